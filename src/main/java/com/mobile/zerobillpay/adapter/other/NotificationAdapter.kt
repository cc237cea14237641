/*
 * Shows notifications in a RecyclerView, one row per item, with the title and message URL-decoded
 * and the time turned into a date string by AppUtilsCommon.longToDate.
 */
package com.mobile.zerobillpay.adapter.other

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.zerobillpay.databinding.ItemNotificationBinding
import com.mobile.zerobillpay.response.NotificationModel
import com.mobile.zerobillpay.utils.AppUtilsCommon
import java.net.URLDecoder

class NotificationAdapter(private val context: Context, private val notificationList: List<NotificationModel>): RecyclerView.Adapter<NotificationAdapter.MyViewHolder>() {
    class MyViewHolder(private val binding: ItemNotificationBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(data: NotificationModel, context: Context) {
            // The one-argument URLDecoder.decode uses the platform default charset, turns "+" into
            // a space and "%41" into "A", and throws IllegalArgumentException on a malformed
            // escape such as a lone "%".
            binding.tvNotificationTitle.text = URLDecoder.decode(data.title)
            binding.tvNotificationBody.text = URLDecoder.decode(data.msg)
            binding.tvNotificationDate.text = AppUtilsCommon.longToDate(data.time)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(notificationList[position], context)
    }

    override fun getItemCount(): Int {
        // The row count follows notificationList, which is held as given and not changed here.
        return notificationList.size
    }
}
