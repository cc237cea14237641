/*
 * Binds transaction records into detailed rows: operator logo, status, number, amount, opening and
 * closing balances, operator name, operator id and a timestamp decoded from createdDate. Whether
 * the mds, dist and dealer names appear depends on the user type stored under pref_user_type.
 * PrefManager reads that value on every bind, so the same list shows or hides those names
 * depending on the stored type. Status appears as white text on a green or colorRed background, or
 * as grey text on blue for anything else.
 */
package com.mobile.zerobillpay.adapter.report

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.databinding.ItemTransactionAdapterBinding
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.response.report.TransactionDataItem
import com.mobile.zerobillpay.utils.AppUtilsCommon
import com.mobile.zerobillpay.utils.Constant
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Date

class TransactionAdapter(private val dataList: List<TransactionDataItem>) :
    RecyclerView.Adapter<TransactionAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemTransactionAdapterBinding.inflate(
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

    class MyViewHolder(private val binding: ItemTransactionAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(data: TransactionDataItem) {
            Picasso.get().load(AppUtilsCommon.imagePath+data.operatorSquareImg).into(binding.ivOperator)
            binding.tvStatus.text = data.status.toString().uppercase()
            binding.tvNumber.text = data.mobileNo
            binding.tvAmount.text = data.amount.toString()

           // toString turns null balances into the text "null" instead of throwing.
           binding.tvOpeningBal.text = data.openingBal.toString()
           binding.tvClosingBal.text = data.closingBal.toString()
           binding.tvOperator.text = data.serviceName
            // This raw createdDate is replaced further down by the formatted value.
            binding.tvDate.text = data.createdDate
          binding.tvTransactionID.text = data.operatorId


            // epoch milliseconds are taken from between the last "(" and ")" of createdDate
            var dateParams =data.createdDate.toString().substring(data.createdDate.toString().lastIndexOf("(")+1,data.createdDate.toString().lastIndexOf(")"))
            // If createdDate holds "x(1234)y", dateParams is "1234" and the instant is 1234 ms
            // after the epoch. Without a closing parenthesis, substring throws
            // StringIndexOutOfBoundsException, and non-numeric text between the parentheses makes
            // toLong throw NumberFormatException.
            var milliSeconds: Long = dateParams.toLong()
            // 12-hour clock with its AM/PM marker, in the device's default time zone.
            val dateFormat = SimpleDateFormat("yyyy/MM/dd hh:mm:ss a")

            binding.tvDate.text= dateFormat.format(Date(milliSeconds)).toString()


            // The comparison ignores case, so "dealer" or "USER" also hide the block, and any
            // other value shows it.
            if(PrefManager.getString(binding.root.context,"pref_user_type").equals("Dealer",true) || PrefManager.getString(binding.root.context,"pref_user_type").equals("User",true)){
                binding.llDealer.visibility = View.GONE
                binding.tvMstName.text = ""
                binding.tvDistName.text = ""
                binding.tvDealerName.text = ""
            }else{
                binding.llDealer.visibility = View.VISIBLE
                // The empty-string prefix turns each value into text, so a null name shows as
                // "null".
                binding.tvMstName.text = ""+data.mds
                binding.tvDistName.text = ""+data.dist
                binding.tvDealerName.text = ""+data.dealer
            }


            // Success and fail keep the layout's white text; the other statuses turn it grey.
            binding.tvStatus.setTextColor(ContextCompat.getColor(binding.tvStatus.context, R.color.white))
            // Every branch sets a background so a recycled row loses its previous status colour;
            // the text colour was reset to white just above for the same reason.
            if (data.status.equals(Constant.Success, ignoreCase = true)) {

                binding.tvStatus.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.tvStatus.context,
                        R.color.green
                    )
                )
            } else if (data.status.equals(Constant.Fail, ignoreCase = true)) {

                binding.tvStatus.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.tvStatus.context,
                        R.color.colorRed
                    )
                )


            } else {

                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        binding.tvStatus.context,
                        R.color.grey
                    )
                )
                binding.tvStatus.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.tvStatus.context,
                        R.color.blue
                    )
                )

            }


        }

    }
}
