/*
 * Lists date-wise commission entries using the same row layout as CommissionAdapter, with its
 * three text views holding the service name, the recharge amount and the commission. The Context
 * passed in supplies the currency string for both money figures.
 */
package com.mobile.zerobillpay.adapter.report

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.databinding.ItemCommissionAdapterBinding
import com.mobile.zerobillpay.response.report.DatewiseDataItem

class DateWiseCommissionAdapter(
    private val context: Context,
    private val dataList: List<DatewiseDataItem>
) :
    RecyclerView.Adapter<DateWiseCommissionAdapter.MyViewHolder>() {

    class MyViewHolder(private val binding: ItemCommissionAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Here the commission is shown as a currency amount, not a percentage. A commission of 12
         * appears as "Commission: " plus the currency string plus 12. The recharge amount fills
         * tvCommission, the view that CommissionAdapter uses for the rate.
         */
        @SuppressLint("SetTextI18n")
        fun bind(context: Context, data: DatewiseDataItem) {
            binding.tvOperator.text = data.serviceName.toString()
            binding.tvCommission.text =
                "Recharge Amount: " + context.getString(R.string.currency) + data.rechargeAmount.toString()
            binding.tvServiceType.text =
                "Commission: " + context.getString(R.string.currency) + data.commission.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            ItemCommissionAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(context, dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
