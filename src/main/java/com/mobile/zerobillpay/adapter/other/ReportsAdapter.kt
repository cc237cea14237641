/*
 * Builds a menu of report entries from matching icon and label arrays and opens a report screen
 * when an entry is tapped. Each row shows the icon and label at its position. The click handler
 * picks the screen to open by matching the label text. For several labels it also reads the stored
 * user type, which picks a FOS screen or refuses the report.
 */
package com.mobile.zerobillpay.adapter.other

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.zerobillpay.activity.reports.CommissionReportActivity
import com.mobile.zerobillpay.activity.reports.CreditReportActivity
import com.mobile.zerobillpay.activity.reports.DailyStatementActivity
import com.mobile.zerobillpay.activity.reports.DebitReportActivity
import com.mobile.zerobillpay.activity.reports.FOSCreditReportActivity
import com.mobile.zerobillpay.activity.reports.FOSDebitReportActivity
import com.mobile.zerobillpay.activity.reports.FosStatementActivity
import com.mobile.zerobillpay.activity.reports.MyDownLineReportActivity
import com.mobile.zerobillpay.activity.reports.MyPaymentRequestListActivity
import com.mobile.zerobillpay.activity.reports.PaymentreqlistActivity
import com.mobile.zerobillpay.activity.reports.RechargeCommissionActivity
import com.mobile.zerobillpay.activity.reports.RechargeStatementActivity
import com.mobile.zerobillpay.activity.reports.RechargeStatusActivity
import com.mobile.zerobillpay.activity.reports.StatementActivity
import com.mobile.zerobillpay.activity.reports.TransactionReportActivity
import com.mobile.zerobillpay.databinding.ItemReportsBinding
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon

/**
 * imagelist and namelist are read at the same index, so namelist needs at least as many entries as
 * imagelist.
 */
class ReportsAdapter(
    private val context: Context,
    private val imagelist: IntArray,
    private val namelist: Array<String>
) : RecyclerView.Adapter<ReportsAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemReportsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val dataimage = imagelist[position]
        val dataname = namelist[position]
        // context is passed down so the holder can start activities and read preferences when a
        // row is tapped.
        holder.bind(context, dataimage, dataname, position)
    }

    override fun getItemCount(): Int {
        // The row count comes from the icon array alone; with 5 icons and 4 labels, binding
        // position 4 throws ArrayIndexOutOfBoundsException.
        return imagelist.size
    }

    class MyViewHolder(private val binding: ItemReportsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(context: Context, dataimage: Int, dataname: String, position: Int) {
            binding.name.text = dataname
            binding.imageView.setImageResource(dataimage)

            binding.line.setOnClickListener {
                // Routing uses the exact, case-sensitive label text, and a label that matches no
                // branch makes the tap do nothing. Renaming a label in the supplied array means
                // renaming it here too.
                when(dataname){
                    "Transaction Report" ->{
                        context.startActivity(Intent(context, TransactionReportActivity::class.java))
                    }
                    "Statement Report" ->{
                        // The user type is read from preferences on every tap, not at bind time,
                        // and compared ignoring case. So "fos" or "Fos" also opens the FOS
                        // statement, and any other value opens the general one.
                        if (PrefManager.getString(context, "pref_user_type")
                                .equals("FOS", true)
                        ) {
                            context.startActivity(Intent(context, FosStatementActivity::class.java))
                        } else {
                            context.startActivity(Intent(context, StatementActivity::class.java))
                        }
                    }
                    "Daily Statement" ->{
                        if (PrefManager.getString(context, "pref_user_type")
                                .equals("FOS", true)
                        ) {
                            // FOS users get an info toast here instead of a report screen.
                            AppUtilsCommon.showInfoToast(context, "Report not available for fos")
                        }else{
                        context.startActivity(Intent(context, DailyStatementActivity::class.java))
                        }
                    }
                    "Downline Payment Request List" ->{
                        // Entries with no user-type check open the same screen for every user.
                        context.startActivity(Intent(context, PaymentreqlistActivity::class.java))
                    }
                    "My Payment Request List" ->{
                        context.startActivity(Intent(context, MyPaymentRequestListActivity::class.java))
                    }
                    "Commission" ->{
                        context.startActivity(Intent(context, CommissionReportActivity::class.java))
                    }
                    "Debit Report" ->{
                        // Same FOS split as the statement entry: FOS users get the FOS debit
                        // screen, everyone else gets the standard one.
                        if (PrefManager.getString(context, "pref_user_type")
                                .equals("FOS", true)
                        ) {
                            val intent = Intent(context, FOSDebitReportActivity::class.java)
                            context.startActivity(intent)

                        } else {
                            val intent = Intent(context, DebitReportActivity::class.java)
                            context.startActivity(intent)
                        }
                    }
                    "Credit Report" ->{
                        // The credit report follows the same FOS split.
                        if (PrefManager.getString(context, "pref_user_type")
                                .equals("FOS", true)
                        ) {
                            val intent = Intent(context, FOSCreditReportActivity::class.java)
                            context.startActivity(intent)

                        } else {
                            val intent = Intent(context, CreditReportActivity::class.java)
                            context.startActivity(intent)
                        }
                    }
                    "Balance Debit List" ->{
                        // This label's wording differs from the name of the activity it opens, so
                        // trace it by label, not by screen name.
                        context.startActivity(Intent(context, MyDownLineReportActivity::class.java))
                    }
                    "Recharge Report" ->{
                        context.startActivity(Intent(context, RechargeStatementActivity::class.java))
                    }
                    "Recharge Status" ->{
                        context.startActivity(Intent(context, RechargeStatusActivity::class.java))
                    }

                    "Recharge Commission Report" ->{
                        context.startActivity(Intent(context, RechargeCommissionActivity::class.java))
                    }
                }
            }
        }
    }
}
