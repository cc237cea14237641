/*
 * Shows transaction records as rows with an operator logo, status, number, amount and formatted
 * date. The adapter only inflates ItemTransaction2AdapterBinding and forwards the item at each
 * position to MyViewHolder.bind. TransactionAdapter binds the same item type, but this adapter
 * shows no balances or hierarchy names and colours the status text instead of its background.
 */
package com.mobile.zerobillpay.adapter.report

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.databinding.ItemTransaction2AdapterBinding
import com.mobile.zerobillpay.response.report.TransactionDataItem
import com.mobile.zerobillpay.utils.AppUtilsCommon
import com.mobile.zerobillpay.utils.Constant
import com.squareup.picasso.Picasso

class Transaction2Adapter(private val dataList: List<TransactionDataItem>) :
    RecyclerView.Adapter<Transaction2Adapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemTransaction2AdapterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = dataList[position]
        holder.bind(data)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class MyViewHolder(private val binding: ItemTransaction2AdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: TransactionDataItem) {
            // The image URL is the shared imagePath prefix joined to the item's image name, and a
            // new load starts on every bind.
            Picasso.get().load(AppUtilsCommon.imagePath+data.operatorSquareImg).into(binding.ivOperator)
            binding.tvStatus.text = data.status.toString().uppercase()
            binding.tvNumber.text = data.mobileNo
            binding.tvRechargeAmount.text = data.amount.toString()
            binding.tvRechargeDate.text =
                AppUtilsCommon.finalDate(data.createdDate.toString())

            // Both checks ignore case. A status matching neither constant falls through to grey,
            // and every branch sets a colour so a reused row drops its previous one.
            if (data.status.equals(Constant.Success, ignoreCase = true)) {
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
