/*
 * Lists beneficiaries as rows showing name, account, bank, IFSC and a yes/no verified flag. Each
 * row offers three actions. Transfer opens a money-transfer bottom sheet for that beneficiary.
 * Delete asks for confirmation and then calls the deleteBeneficiary API off the main thread.
 * Verify runs an internet-status check. The RefreshCallBack passes from the adapter into each
 * bind, then on to the transfer sheet and the delete flow, and refreshList is what tells the owner
 * to reload after a successful delete.
 */
package com.mobile.zerobillpay.ekodmr.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.irozon.alertview.AlertView
import com.irozon.alertview.enums.AlertActionStyle
import com.irozon.alertview.enums.AlertStyle
import com.irozon.alertview.objects.AlertAction
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ItemEkoBenBinding
import com.mobile.zerobillpay.ekodmr.fragment.EKOMoneyTrasferBottomSheetFragment
import com.mobile.zerobillpay.interfaces.RefreshCallBack
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.response.ekodmr.BenDataItem
import com.mobile.zerobillpay.utils.AppUtilsCommon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EKOBenificiaryAdapter(
    private val context: Context?,
    private val dataList: List<BenDataItem>?,
    private val refreshCallBack: RefreshCallBack,
) :
    RecyclerView.Adapter<EKOBenificiaryAdapter.MyViewHolder>() {
    class MyViewHolder(binding: ItemEkoBenBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val dataBinding = binding
        /**
         * Holds the most recent transfer sheet opened from this row; each tap replaces it with a
         * new instance.
         */
        var dialogTransfer: EKOMoneyTrasferBottomSheetFragment? = null
        var TAG = "EKOBenificiaryAdapter"
        fun bind(
            data: BenDataItem,
            context: Context?,
            refreshCallBack: RefreshCallBack,
        ) {
            dataBinding.tvBenName.text = data.recipientName
            dataBinding.tvAccountnumber.text = data.account
            dataBinding.tvBankName.text = data.bank
            dataBinding.tvIfscCode.text = data.ifsc
            dataBinding.tvVerified.text = data.isVerified
            dataBinding.ivDelete.setOnClickListener {
                // Deleting needs a non-null context; a null one throws here on tap.
                openConfirmDeleteDialog(context!!, data, refreshCallBack)
            }
            // The flag is a string: exactly "0" shows "no" with a verify button. Any other value,
            // such as "1" or null, shows "yes" with reverify.
            if (data.isVerified.equals("0")) {
                dataBinding.tvVerified.text = context?.getString(R.string.no)
                dataBinding.btnverify.text = context?.getString(R.string.verify)
            } else {
                dataBinding.tvVerified.text = context?.getString(R.string.yes)
                dataBinding.btnverify.text = context?.getString(R.string.reverify)
            }
            dataBinding.btntransfer.setOnClickListener {
                dialogTransfer = EKOMoneyTrasferBottomSheetFragment(
                    data,
                    refreshCallBack
                )
                // The context must be an AppCompatActivity, because its supportFragmentManager
                // hosts the sheet; any other Context throws a ClassCastException here.
                dialogTransfer!!.show(
                    (context as AppCompatActivity).supportFragmentManager,
                    EKOMoneyTrasferBottomSheetFragment::class.java.name
                )
            }

            dataBinding.btnverify.setOnClickListener {
                AppUtilsCommon.getInternetStatus(context as AppCompatActivity)
            }
        }

        /**
         * The delete action starts the network delete. The cancel action has an empty handler, so
         * it only dismisses the sheet.
         */
        private fun openConfirmDeleteDialog(
            context: Context,
            data: BenDataItem,
            refreshCallBack: RefreshCallBack
        ) {
            AlertView(
                context.getString(R.string.confirm_delete),
                "",
                AlertStyle.BOTTOM_SHEET
            ).apply {
                addAction(
                    AlertAction(
                        context.getString(R.string.delete),
                        AlertActionStyle.DEFAULT
                    ) {
                        deleteBen(context, data, refreshCallBack)
                    })
                addAction(AlertAction(context.getString(R.string.cancel), AlertActionStyle.NEGATIVE) {

                })
            }.show(context as AppCompatActivity)
        }

        /**
         * Shows a progress dialog, then sends the stored login fields, the recipient's id and id
         * type, and the device IMEI to the delete endpoint. It reports the result on the main
         * thread.
         */
        private fun deleteBen(context: Context, data: BenDataItem, refreshCallBack: RefreshCallBack) {
            AppUtilsCommon.showProgressDialog(context)
            val apiService = RetrofitClient.apiService
            // A new scope is created on every call, so nothing here ties the request to the row's
            // or the activity's lifetime.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val username =
                        PrefManager.getString(context, "pref_username")
                    val password =
                        PrefManager.getString(context, "pref_password")
                    val validateMobile =
                        PrefManager.getString(context, "pref_validate_mobile")
                    // toString() turns a null id into the text "null", which is what gets sent.
                    val recipientId =data.recipientId.toString()
                    val recipientIdType =data.recipientIdType.toString()
                    val imei = AppUtilsCommon.getImei(context)
                    val response = apiService.deleteBeneficiary(
                        username,
                        password,
                        validateMobile,
                        recipientId,
                        recipientIdType,
                        imei
                    )
                    // UI work (dismissing progress, toasts, refreshing the list) has to run on the
                    // main thread, hence the switch back from IO.
                    withContext(Dispatchers.Main) {
                        AppUtilsCommon.dismissProgressDialog()
                        AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
                        AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
                        if (response.isSuccessful) {
                            val deleteResponse = response.body()
                            AppUtilsCommon.log(TAG, "url  " + deleteResponse)
                            deleteResponse?.let { result ->
                                try {
                                    // The status comparison ignores case, so "TRUE" also counts as
                                    // success. Only then is refreshList called; any other status
                                    // shows the server's message.
                                    if (result.status.equals("true", true)) {
                                        refreshCallBack.refreshList()
                                    } else {
                                        AppUtilsCommon.showErrorToast(
                                            context,
                                            result.message.toString()
                                        )
                                    }
                                } catch (e: Exception) {
                                    AppUtilsCommon.log(TAG, "eeeeeeee  " + e)
                                }
                            }
                        } else {
                            // A non-2xx HTTP reply shows the generic server-error toast, whatever
                            // its body contains.
                            AppUtilsCommon.showErrorToast(context, context.getString(R.string.error_server))
                        }
                    }
                } catch (e: Exception) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "Exception  " + e)
                    withContext(Dispatchers.Main) {
                        AppUtilsCommon.showErrorToast(
                            context,
                            context.getString(R.string.error_server)
                        )
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemEkoBenBinding = ItemEkoBenBinding.inflate(inflater, parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The list must be non-null; a null list throws as soon as the RecyclerView asks for the
        // count.
        return dataList!!.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(dataList!![position], context, refreshCallBack)
    }


}
