/*
 * Lists transfer records in a RecyclerView, showing debit and payment type names,
 * currency-prefixed amount and current balance, formatted date, transfer id, the two user names
 * and an optional remark. The adapter binds each non-null MyTopUpDataItem by position with the
 * constructor Context.
 */
package com.mobile.zerobillpay.adapter.report

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.databinding.ItemMyTopupBinding
import com.mobile.zerobillpay.response.report.MyTopUpDataItem
import com.mobile.zerobillpay.utils.AppUtilsCommon

class MyDownLineAdapter(private val context: Context,
                        private val dataList: List<MyTopUpDataItem>) :
    RecyclerView.Adapter<MyDownLineAdapter.MyViewHolder>() {

    class MyViewHolder(private val binding: ItemMyTopupBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(context: Context,data: MyTopUpDataItem) {

            // Null fields are interpolated as the text null, so a missing payment type reads like
            // "X (null)".
            binding.tvType.text = "${data.debitTypeName} (${data.paymentTypeName})"
            // The currency resource is concatenated directly with the amount, so an amount of 100
            // shows as the currency string followed by 100.
            binding.tvAmount.text = context.getString(R.string.currency) + data.amount
            binding.tvDate.text = AppUtilsCommon.finalDate("${data.createdDate}")
            binding.tvPaymentTranferId.text = "${data.payTrfId}"
            binding.tvName.text = "${data.userName}"
            binding.tvDebitUsername.text = "${data.creditUserName}"
            binding.tvCurrentAmount.text = context.getString(R.string.currency) + data.currentAmount


            // Visibility is set on every bind because rows are recycled. The remark text is only
            // written when present, so a hidden row may keep stale text, but it is never visible.
            binding.lineRemark.visibility = if (data.remark == null) View.GONE else View.VISIBLE
            if (data.remark != null)
                binding.tvRemark.text = "${data.remark.toString()}"

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val dataBinding = ItemMyTopupBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return MyViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(context, dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.count()
    }

}
