/*
 * Turns a list of recharge status records into RecyclerView rows. onCreateViewHolder inflates one
 * ItemRechargeStatusAdapterBinding per row, and onBindViewHolder takes the record at the position
 * and passes it to MyViewHolder.bind. bind fills the number, service, amount and date fields and
 * colours the status text. The list and each record in it are declared nullable but are forced
 * non-null, so both must be present before the adapter is asked for its size or a row.
 */
package com.mobile.zerobillpay.adapter.report

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.databinding.ItemRechargeStatusAdapterBinding
import com.mobile.zerobillpay.response.report.RechargeStatusDataItem
import com.mobile.zerobillpay.utils.AppUtilsCommon
import com.mobile.zerobillpay.utils.Constant

class RechargeStatusAdapter(private val dataList: List<RechargeStatusDataItem?>?) :
    RecyclerView.Adapter<RechargeStatusAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemRechargeStatusAdapterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = dataList!![position]!!
        holder.bind(data)
    }

    override fun getItemCount(): Int {
        return dataList!!.size
    }

    class MyViewHolder(private val binding: ItemRechargeStatusAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: RechargeStatusDataItem) {
            // The status is upper-cased only for display, while the colour checks below ignore
            // case, so "success" and "SUCCESS" both show as SUCCESS in green.
            binding.tvStatus.text = data.status.toString().uppercase()
            binding.tvNumber.text = data.mobileNo
            binding.tvServiceName.text = data.serviceName
            binding.tvRechargeAmount.text = data.amount.toString()
            // createdDate goes through toString first, so a null date is passed on as the text
            // "null".
            binding.tvRechargeDate.text =
                AppUtilsCommon.finalDate(data.createdDate.toString())

            // Status is forced non-null here. Every branch sets a colour because a recycled row
            // keeps the colour from its last bind, and any value other than the two constants
            // falls to grey.
            if (data.status!!.equals(Constant.Success, ignoreCase = true)) {

                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        binding.tvStatus.context,
                        R.color.green
                    )
                )
            } else if (data.status.equals(Constant.Fail, ignoreCase = true)) {

                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        binding.tvStatus.context,
                        R.color.red
                    )
                )
            } else {

                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        binding.tvStatus.context,
                        R.color.grey
                    )
                )

            }


        }

    }
}
