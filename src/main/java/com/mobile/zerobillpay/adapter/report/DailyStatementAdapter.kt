/*
 * Lists daily account statements as one expandable card per day. Each bind formats the date
 * through AppUtilsCommon.finalDate. It also fills every money figure with the currency string from
 * the Context it was given: the opening balance, the in/out pairs for commission, booking,
 * surcharge, payment, revert and refund, and the closing balance. The detail section starts
 * collapsed, and a click on lineSee toggles it. The row's own views hold the expanded state, so
 * neither the adapter nor the data list stores anything about expansion.
 */
package com.mobile.zerobillpay.adapter.report

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.databinding.ItemDailyStatementBinding
import com.mobile.zerobillpay.response.report.DailyStatementDataItem
import com.mobile.zerobillpay.utils.AppUtilsCommon

class DailyStatementAdapter(
    private val context: Context,
    private val dataList: List<DailyStatementDataItem>
) :
    RecyclerView.Adapter<DailyStatementAdapter.MyViewHolder>() {

    class MyViewHolder(private val binding: ItemDailyStatementBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(context: Context, data: DailyStatementDataItem) {
            binding.tvDate.text = AppUtilsCommon.finalDate(data.createdDate.toString())
            // The amount view shows the recharge figure. For a recharge of 250, the text is the
            // currency string followed by 250, and every field below follows the same
            // prefix-plus-value pattern.
            binding.tvAmount.text = context.getString(R.string.currency) + data.recharge.toString()
            binding.tvOpeningBalance.text =
                context.getString(R.string.currency) + data.openingbal.toString()
            binding.tvCommisionPayin.text =
                context.getString(R.string.currency) + data.compayin.toString()
            binding.tvCommisionPayOut.text =
                context.getString(R.string.currency) + data.compayout.toString()
            binding.tvBookingIn.text =
                context.getString(R.string.currency) + data.bookingin.toString()
            binding.tvSurchargeIn.text =
                context.getString(R.string.currency) + data.surchargein.toString()
            binding.tvSurchargeOut.text =
                context.getString(R.string.currency) + data.surchargeout.toString()
            binding.tvPaymentIn.text =
                context.getString(R.string.currency) + data.paymentin.toString()
            binding.tvPaymentOut.text =
                context.getString(R.string.currency) + data.paymentout.toString()
            binding.tvRevertIn.text =
                context.getString(R.string.currency) + data.revertin.toString()
            binding.tvRevertOut.text =
                context.getString(R.string.currency) + data.revertout.toString()
            binding.tvRefundIn.text =
                context.getString(R.string.currency) + data.refundin.toString()
            binding.tvRefundOut.text =
                context.getString(R.string.currency) + data.refundout.toString()
            binding.tvClosingBalance.text =
                context.getString(R.string.currency) + data.closingbal.toString()

            // Every bind starts collapsed, and a new listener replaces the old one, so a recycled row
            // keeps neither an earlier item's expanded state nor its click handler.
            binding.tvMore.text = "See More Details"
            binding.lineMore.visibility = View.GONE
            // The arrow's background, not its image source, is swapped between the down and up
            // drawables. It is reset to down here so it matches the collapsed text.
            binding.ivArrow.background = ContextCompat.getDrawable(binding.ivArrow.context, R.drawable.baseline_keyboard_arrow_down_24)
            binding.lineSee.setOnClickListener {
                // The visibility of lineMore is the only expansion state. The first tap on a
                // freshly bound row finds GONE and expands, and the second finds VISIBLE and
                // collapses. Text, visibility and arrow are always changed together, so the three
                // stay in step.
                if (binding.lineMore.visibility == View.VISIBLE) {
                    binding.tvMore.text = "See More Details"
                    binding.lineMore.visibility = View.GONE
                    binding.ivArrow.background = ContextCompat.getDrawable(binding.ivArrow.context, R.drawable.baseline_keyboard_arrow_down_24)
                } else {
                    binding.tvMore.text = "See Less Details"
                    binding.lineMore.visibility = View.VISIBLE
                    binding.ivArrow.background = ContextCompat.getDrawable(binding.ivArrow.context, R.drawable.baseline_keyboard_arrow_up_24)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            ItemDailyStatementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    /**
     * Each call replaces the row's values and click listener with those of the item at this
     * position, which runs from 0 to one less than getItemCount().
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = dataList[position]
        holder.bind(context, item)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
