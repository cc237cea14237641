/*
 * Shows debit report entries as RecyclerView rows, built the same way as the credit list.
 * onBindViewHolder takes the item at the given position, and MyViewHolder.bind writes its type,
 * amounts, date, names and remark. bind uses the Context for the currency prefix and
 * AppUtilsCommon.finalDate for the date.
 */
package com.mobile.zerobillpay.adapter.report

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.databinding.ItemDebitBinding
import com.mobile.zerobillpay.response.report.DebitDataItem
import com.mobile.zerobillpay.utils.AppUtilsCommon

class DebitAdapter(
    private val context: Context,
    private val dataList: List<DebitDataItem>
) :
    RecyclerView.Adapter<DebitAdapter.MyViewHolder>() {

    class MyViewHolder(private val binding: ItemDebitBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(context: Context, data: DebitDataItem) {
            binding.tvType.text = data.debitTypeName + " (" + data.paymentTypeName.toString() + ")"
            binding.tvAmount.text = context.getString(R.string.currency) + data.amount.toString()
            binding.tvDate.text = AppUtilsCommon.finalDate(data.createdDate.toString())
            binding.tvPaymentTranferId.text = data.paymentTypeId.toString()
            binding.tvName.text = data.userName.toString()
            // The view named tvDebitUsername is filled from creditUserName.
            binding.tvDebitUsername.text = data.creditUserName.toString()
            binding.tvCurrentAmount.text =
                context.getString(R.string.currency) + data.currentAmount.toString()
            // Besides the current amount, a debit row also shows closingBal in tvClosingAmount.
            // CreditAdapter's bind does not set this field.
            binding.tvClosingAmount.text =
                context.getString(R.string.currency) + data.closingBal.toString()
            // Visibility is set in both branches because holders are recycled. A null remark hides
            // the whole remark line, and a later non-null remark must make it visible again.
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
            ItemDebitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = dataList[position]
        holder.bind(context, item)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
