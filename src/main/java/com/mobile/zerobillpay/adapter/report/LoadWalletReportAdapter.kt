/*
 * Lists wallet load records in a RecyclerView, one row per record, showing order id, UTR number,
 * amount, formatted date and a coloured status label. The adapter inflates each row from the item
 * binding and passes each holder its record along with the Context given to the constructor. Rows
 * whose status is not one of the three known codes show a check-status button. Tapping it, while
 * AppUtilsCommon reports a connection, calls the payment status API on the IO dispatcher using
 * stored preference values and the device id. It then switches to the main dispatcher to close the
 * progress dialog and show a toast, without changing the list.
 */
package com.mobile.zerobillpay.adapter.report

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.api.RequestInterface
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ItemLoadWalletReportBinding
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.response.report.LoadDataItem
import com.mobile.zerobillpay.utils.AppUtilsCommon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Callers must pass a non-null list with no null entries, because getItemCount and
 * onBindViewHolder both dereference it with !! and would throw otherwise.
 */
class LoadWalletReportAdapter(
    private val context: Context,
    private val dataList: List<LoadDataItem?>?
) : RecyclerView.Adapter<LoadWalletReportAdapter.MyViewHolder>() {

    class MyViewHolder(private val binding: ItemLoadWalletReportBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: LoadDataItem, context: Context) {
            binding.tvNumber.text = "Order Id: ${data.orderId}"
            binding.tvServiceName.text = "UTR No: ${data.pgUtr}"
            binding.tvRechargeAmount.text = "${data.amount}"
            binding.tvRechargeDate.text = AppUtilsCommon.finalDate("${data.createdDate}")

            // Status code 2 maps to green SUCCESS, 1 to red FAIL and 3 to deep orange DECLINED.
            // Any other value, including null, maps to grey PENDING. Each branch sets the button
            // visibility explicitly because holders are recycled, so a row that was last pending
            // would otherwise keep its button.
            when (data.status) {
                2->{
                    binding.btnCheckStatus.visibility = View.GONE
                    binding.tvStatus.setTextColor(
                        ContextCompat.getColor(
                            binding.tvStatus.context,
                            R.color.green
                        )
                    )
                    binding.tvStatus.text = "SUCCESS"
                }
                1->{
                    binding.btnCheckStatus.visibility = View.GONE
                    binding.tvStatus.setTextColor(
                        ContextCompat.getColor(
                            binding.tvStatus.context,
                            R.color.red
                        )
                    )
                    binding.tvStatus.text = "FAIL"
                }
                3->{
                    binding.btnCheckStatus.visibility = View.GONE
                    binding.tvStatus.setTextColor(
                        ContextCompat.getColor(
                            binding.tvStatus.context,
                            R.color.md_deep_orange_300
                        )
                    )
                    binding.tvStatus.text = "DECLINED"
                }
                else->{
                    binding.btnCheckStatus.visibility = View.VISIBLE
                    binding.tvStatus.setTextColor(
                        ContextCompat.getColor(
                            binding.tvStatus.context,
                            R.color.grey
                        )
                    )
                    binding.tvStatus.text = "PENDING"
                }
            }

            // The listener is replaced on every bind so it captures this row's orderId rather than
            // one from an earlier record. A tap while offline does nothing and shows no message.
            binding.btnCheckStatus.setOnClickListener {
                if (AppUtilsCommon.getInternetStatus(context)) {
                    fetchData(context, data.orderId)
                }
            }
        }

        /**
         * The progress dialog is shown on the calling thread before the coroutine starts, so every
         * path below has to dismiss it.
         */
        private fun fetchData(context: Context, orderId: String?) {
            AppUtilsCommon.showProgressDialog(context)
            val apiService: RequestInterface =
                RetrofitClient.apiService

            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val apiResponse = apiService.PaymentStatusCheck(
                        PrefManager.getString(context, "pref_username"),
                        PrefManager.getString(context, "pref_password"),
                        "$orderId",
                        AppUtilsCommon.getImei(context)
                    )

                    // Dismissing the dialog and showing toasts touch the UI, so this block runs on
                    // the main dispatcher after the IO-bound request returns.
                    withContext(Dispatchers.Main) {
                        AppUtilsCommon.dismissProgressDialog()
                        AppUtilsCommon.log("TAG", "url  ${apiResponse.raw().request.url}")
                        // A non-2xx response shows the generic server error. A successful response
                        // with a null body only closes the dialog and shows nothing.
                        if (apiResponse.isSuccessful) {
                            val statusResponse = apiResponse.body()
                            AppUtilsCommon.log("TAG", "url  $statusResponse")
                            if (statusResponse != null) {
                                val message = statusResponse.message.toString()
                                AppUtilsCommon.showInfoToast(context, message)
                            }
                        } else {
                            val message = context.getString(R.string.error_server)
                            AppUtilsCommon.showErrorToast(context, message)
                        }
                    }

                } catch (e: Exception) {
                    // This catch handles exceptions from the request and from the main-dispatcher
                    // block alike, and always ends with the generic server error toast.
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log("TAG", "Exception  $e")
                    withContext(Dispatchers.Main) {
                        val message = context.getString(R.string.error_server)
                        AppUtilsCommon.showErrorToast(context, message)
                    }
                }
            }
        }

    }


    /**
     * attachToParent is false because RecyclerView adds the row view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val dataBinding = ItemLoadWalletReportBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return MyViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(dataList!![position]!!, context)
    }

    override fun getItemCount(): Int {
        return dataList!!.size
    }

}
