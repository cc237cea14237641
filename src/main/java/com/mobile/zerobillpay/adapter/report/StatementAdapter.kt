/*
 * Fills statement rows from a fixed list of StatementDataItem records, using the Context given to
 * the constructor for colours and the currency string. Each bind takes a credit or debit label and
 * an amount background from the type code. It builds one summary line from whichever of recharge
 * info or transfer info is present and shows the remark row only when a remark exists.
 */
package com.mobile.zerobillpay.adapter.report

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.databinding.ItemStatementBinding
import com.mobile.zerobillpay.response.report.StatementDataItem
import com.mobile.zerobillpay.utils.AppUtilsCommon

class StatementAdapter(
    private val context: Context,
    private val dataList: List<StatementDataItem>
) : RecyclerView.Adapter<StatementAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemStatementBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = dataList[position]
        holder.bind(context, data)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class MyViewHolder(private val binding: ItemStatementBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(context: Context, data: StatementDataItem) {
            binding.tvDate.text =
                AppUtilsCommon.finalDate(data.createDate.toString())
            binding.tvPaymentType.text = data.paymentType
            binding.tvPaymentTranferId.text = data.payTrfId.toString()
            // Only the exact, case-sensitive codes "C" and "D" are recognised. Any other code,
            // null included, clears the label and uses blue, so a recycled row never keeps an old
            // label.
            if(data.type=="C"){
                binding.tvPaymentTypeId.text = "Credit"
                binding.tvAmount.setBackgroundColor(ContextCompat.getColor(context, R.color.green))
            }else if(data.type=="D"){
                binding.tvPaymentTypeId.text = "Debit"
                binding.tvAmount.setBackgroundColor(ContextCompat.getColor(context, R.color.colorRed))
            }else {
                binding.tvPaymentTypeId.text = ""
                binding.tvAmount.setBackgroundColor(ContextCompat.getColor(context, R.color.blue))
            }
            binding.tvRechargeId.text = data.rechargeId.toString()
            // The currency string is joined directly to the amount, so an amount of 250 shows as
            // the currency string followed by 250, and a null amount shows "null".
            binding.tvAmount.text = context.getString(R.string.currency) +data.amount
            binding.tvUserName.text = data.userName

            // Recharge info takes priority over transfer info. With service "Prepaid", number
            // "123", amount 50 and requester "abc", the line reads Prepaid - 123 - then the
            // currency string, then 50 by abc.
            if(data.rechargeInfo!=null){
                binding.tvMobileNumber.text = data.rechargeInfo?.serviceName + " - " + data.rechargeInfo?.mobileNo+ " - " + context.getString(R.string.currency) +  data.rechargeInfo?.amount+" by "+ data.rechargeInfo?.requestedBy
            }else if(data.payTransferInfo!=null){
                binding.tvMobileNumber.text = context.getString(R.string.currency) +  data.payTransferInfo?.amount + " - (Dr) "+  data.payTransferInfo?.debitClientName + " - (Cr) "+  data.payTransferInfo?.creditClientName
            }else{
                binding.tvMobileNumber.text = data.mobileNo
            }
            // The else branch sets the remark row visible again because a recycled row may have
            // been hidden by an earlier item that had no remark.
            if(data.remark==null){
                binding.lineRemark.visibility = View.GONE
            }else{
                binding.lineRemark.visibility = View.VISIBLE
                binding.tvRemark.text = data.remark.toString()
            }

        }

    }
}
