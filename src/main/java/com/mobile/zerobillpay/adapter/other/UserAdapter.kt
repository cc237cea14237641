/*
 * Shows users with name, mobile number and balance, and hands the tapped user to a
 * GetUserCallBack. filterList lets the caller swap in a filtered list. It replaces the backing
 * list and redraws every row, so later binds index into the new list.
 */
package com.mobile.zerobillpay.adapter.other

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.databinding.ItemUserBinding
import com.mobile.zerobillpay.interfaces.GetUserCallBack
import com.mobile.zerobillpay.response.transfer.UserDataItem

class UserAdapter(
    val context: Context,
    val callBack: GetUserCallBack,
    private var dataList: List<UserDataItem>?
) : RecyclerView.Adapter<UserAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = dataList!![position]
        holder.bind(context, item, callBack)
    }

    override fun getItemCount(): Int {
        return dataList!!.size
    }

    class MyViewHolder(private val binding: ItemUserBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(context: Context, data: UserDataItem, callBack: GetUserCallBack) {

            binding.tvUserName.text = data.userName
            binding.tvMobileNumber.text = data.mobileNo
            // The balance text is the currency string, a space, then the balance as stored; for
            // example, a balance of 150 shows as the currency followed by " 150".
            binding.tvAmount.text = context.getString(R.string.currency) + " " + data.balance

            binding.root.setOnClickListener {
                callBack.getSelectUser(data)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun filterList(filterlist: ArrayList<UserDataItem>) {
        // The passed list becomes the backing list, held by reference, so later changes to that
        // ArrayList change what the adapter reads. An empty list leaves zero rows.
        dataList = filterlist
        notifyDataSetChanged()
    }

}
