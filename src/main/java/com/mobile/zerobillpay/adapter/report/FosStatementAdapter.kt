/*
 * Renders statement entries in the shared statement row layout. For each position, bind formats
 * the creation date with AppUtilsCommon.finalDate and puts the currency string from the given
 * Context in front of the amount. It then copies the mobile number, user name, payment type,
 * transfer id and recharge id.
 */
package com.mobile.zerobillpay.adapter.report

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.databinding.ItemStatementBinding
import com.mobile.zerobillpay.response.report.FosDataItem
import com.mobile.zerobillpay.utils.AppUtilsCommon

class FosStatementAdapter(
    private val context: Context,
    private val dataList: List<FosDataItem>
) :
    RecyclerView.Adapter<FosStatementAdapter.MyViewHolder>() {

    class MyViewHolder(private val binding: ItemStatementBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(context: Context, data: FosDataItem) {
            binding.tvDate.text = AppUtilsCommon.finalDate(data.createDate.toString())
            binding.tvAmount.text = context.getString(R.string.currency) + data.amount.toString()
            binding.tvMobileNumber.text = data.mobileNo.toString()
            binding.tvUserName.text = data.userName
            binding.tvPaymentType.text = data.paymentType
            binding.tvPaymentTranferId.text = data.payTrfId.toString()
            binding.tvRechargeId.text = data.rechargeId.toString()
            // Resetting visibility in both branches matters because rows are recycled. A null
            // remark hides the whole remark line, not just its text.
            if (data.remark == null) {
                binding.lineRemark.visibility = View.GONE
            } else {
                binding.lineRemark.visibility = View.VISIBLE
                binding.tvRemark.text = data.remark.toString()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            ItemStatementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    /**
     * The adapter keeps the list it was given and never calls a notify method itself, so code that
     * changes that list must notify the adapter to refresh the rows.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = dataList[position]
        holder.bind(context, item)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
