/*
 * Shows transaction records in a RecyclerView, one row per item. onCreateViewHolder inflates the
 * row layout through its view binding, and onBindViewHolder passes the item at a position and the
 * adapter's context to MyViewHolder.bind. bind copies each field into a text view and styles a
 * status label by its code. The adapter only reads the list it is given.
 */
package com.mobile.zerobillpay.ekodmr.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.databinding.ItemEkoTransactionBinding
import com.mobile.zerobillpay.response.ekodmr.EKOTransactionDataItem
import com.mobile.zerobillpay.utils.AppUtilsCommon

class EKOTransactionAdapter(
    private val context: Context,
    private val dataList: List<EKOTransactionDataItem>?
) : RecyclerView.Adapter<EKOTransactionAdapter.MyViewHolder>() {

    class MyViewHolder(private val binding: ItemEkoTransactionBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each field goes through toString(), so a null field shows as the text "null" rather than
         * as a blank.
         */
        fun bind(data: EKOTransactionDataItem, context: Context?) {


            binding.tvAmount.text = data.amount.toString()
            binding.tvDate.text = AppUtilsCommon.finalDate(data.createdDate.toString())
            binding.tvName.text = data.recipientName.toString()
            binding.tvMobileNumber.text = data.recipientMobile.toString()
            binding.tvBankName.text = data.bankName.toString()
            binding.tvAccountnumber.text = data.accountno.toString()
            binding.tvRechargeId.text = data.rechargeId.toString()
            binding.tvBankReffNo.text = data.bankRefrenceNo.toString()


            // 7 = success, 6 = failed, anything else is shown as pending
            when (data.transactionStatus) {
                7 -> {
                    binding.tvStatus.text = context?.getString(R.string.success)
                    binding.tvStatus.setTextColor(ContextCompat.getColor(binding.tvStatus.context, R.color.green))
                    binding.tvStatus.background = ContextCompat.getDrawable(binding.tvStatus.context, R.drawable.green_background)

                }
                6 -> {
                    binding.tvStatus.text = context?.getString(R.string.failed)
                    binding.tvStatus.setTextColor(ContextCompat.getColor(binding.tvStatus.context, R.color.red))
                    binding.tvStatus.background = ContextCompat.getDrawable(binding.tvStatus.context, R.drawable.red_background)
                }
                else -> {
                    binding.tvStatus.text = context?.getString(R.string.pending)
                    binding.tvStatus.setTextColor(ContextCompat.getColor(binding.tvStatus.context, R.color.grey))
                    binding.tvStatus.background = ContextCompat.getDrawable(binding.tvStatus.context, R.drawable.gray_background)
                }
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // The parent is passed so the row gets its layout params, and attachToParent is false
        // because RecyclerView adds the row itself.
        val binding = ItemEkoTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(dataList!![position], context)
    }

    /**
     * The !! throws a NullPointerException when the list is null, so callers must pass a non-null
     * list.
     */
    override fun getItemCount(): Int = dataList!!.size
}
