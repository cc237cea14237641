/*
 * Lists payment requests in a RecyclerView, showing requested and approved amounts with a currency
 * prefix, date, transfer id, payment type, parent bank details, child bank name and account, and
 * an optional remark. A status badge's text, colour and background are chosen from the
 * paymetStatus string. Each row is bound by position from a non-null list with the constructor
 * Context.
 */
package com.mobile.zerobillpay.adapter.report

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.databinding.ItemPaymentReqBinding
import com.mobile.zerobillpay.response.report.PaymentReqDataItem
import com.mobile.zerobillpay.utils.AppUtilsCommon
import com.mobile.zerobillpay.utils.Constant

class PaymentRequestAdapter(
    private val context: Context,
    private val dataList: List<PaymentReqDataItem>
) : RecyclerView.Adapter<PaymentRequestAdapter.MyViewHolder>() {

    class MyViewHolder(private val binding: ItemPaymentReqBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(context: Context, data: PaymentReqDataItem) {
            binding.tvAmount.text = context.getString(R.string.currency) + data.amount
            binding.tvApproveAmount.text = context.getString(R.string.currency) + data.approveAmount
            binding.tvDate.text = AppUtilsCommon.finalDate("${data.createdDate}")
            binding.tvTransferId.text = "${data.transferId}"
            binding.tvPaymentType.text = "${data.paymentType}"
            binding.tvPaymentBankDetails.text = "${data.parentBankDetails}"
            binding.tvChildBankName.text = "${data.childBankName}"
            binding.tvChildBankAccount.text = "${data.childAccountNo}"

            // The remark row is shown or hidden on every bind so recycled rows do not keep the
            // previous record's visibility.
            binding.lineRemark.visibility = if (data.remark == null) View.GONE else View.VISIBLE
            if (data.remark != null) binding.tvRemark.text = "${data.remark.toString()}"


            // Status is compared as a string ignoring case: "3" means Success and "1" means Fail,
            // and any other value, such as "2" or " 3" with a space, falls to Pending. These codes
            // differ from the integer codes in LoadWalletReportAdapter, where 2 is success and 3
            // is declined.
            when {
                data.paymetStatus.equals("3", true) -> {
                    binding.tvType.text = Constant.Success
                    binding.tvType.setTextColor(
                        ContextCompat.getColor(
                            binding.tvType.context,
                            R.color.green
                        )
                    )

                    // Text colour and background drawable are set together in each branch, so a
                    // recycled badge never mixes the colour of one status with the background of
                    // another.
                    binding.tvType.background = ContextCompat.getDrawable(
                        binding.tvType.context,
                        R.drawable.green_background
                    )
                }
                data.paymetStatus.equals("1", true) -> {
                    binding.tvType.text = Constant.Fail
                    binding.tvType.setTextColor(
                        ContextCompat.getColor(
                            binding.tvType.context,
                            R.color.red
                        )
                    )

                    // The red background pairs with the red text so that failed requests stand out
                    // from the grey pending ones.
                    binding.tvType.background = ContextCompat.getDrawable(
                        binding.tvType.context,
                        R.drawable.red_background
                    )

                }
                else -> {
                    binding.tvType.text = Constant.Pending
                    binding.tvType.setTextColor(
                        ContextCompat.getColor(
                            binding.tvType.context,
                            R.color.grey
                        )
                    )
                    // Pending is the fallback, so an empty or unknown status always gets the grey
                    // badge and never keeps a colour from an earlier row.
                    binding.tvType.background = ContextCompat.getDrawable(
                        binding.tvType.context,
                        R.drawable.gray_background
                    )
                }
            }

        }

    }

    /**
     * The row is inflated without attaching to the parent, since RecyclerView attaches it when it
     * places the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val dataBinding = ItemPaymentReqBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return MyViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Position comes straight from RecyclerView and is always below getItemCount, so indexing
        // the list directly stays within range.
        holder.bind(context, dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.count()
    }

}
