/*
 * Shows credit report entries as RecyclerView rows. The adapter holds the list and a Context it
 * was given. onBindViewHolder looks up the item by position and passes both to MyViewHolder.bind.
 * bind uses the Context to put the currency string resource in front of each money field, and uses
 * AppUtilsCommon.finalDate to format the creation date.
 */
package com.mobile.zerobillpay.adapter.report

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.databinding.ItemCreditBinding
import com.mobile.zerobillpay.response.report.CreditDataItem
import com.mobile.zerobillpay.utils.AppUtilsCommon

class CreditAdapter(
    private val context: Context,
    private val dataList: List<CreditDataItem>
) :
    RecyclerView.Adapter<CreditAdapter.MyViewHolder>() {

    class MyViewHolder(private val binding: ItemCreditBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(context: Context, data: CreditDataItem) {
            // The type line joins two names in one string: a credit type A with a payment type B
            // reads "A (B)".
            binding.tvType.text =
                data.creditTypeName.toString() + " (" + data.paymentTypeName.toString() + ")"
            binding.tvAmount.text = context.getString(R.string.currency) + data.amount.toString()
            binding.tvDate.text = AppUtilsCommon.finalDate(data.createdDate.toString())
            // The view named for the payment transfer id is filled with paymentTypeId.
            binding.tvPaymentTranferId.text = data.paymentTypeId.toString()
            binding.tvName.text = data.userName.toString()
            binding.tvDebitUsername.text = data.debitUserName.toString()
            binding.tvCurrentAmount.text =
                context.getString(R.string.currency) + data.currentAmount.toString()
            binding.tvMobileNumber.text = data.mobileNo.toString()
            // Both branches set the visibility because holders are reused. Without the VISIBLE
            // branch, a row hidden once for a null remark would stay hidden for every later item
            // bound to it.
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
            ItemCreditBinding.inflate(LayoutInflater.from(parent.context), parent, false)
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
