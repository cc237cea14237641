/*
 * Sends one unsplit transfer to the fragment's selected recipient and shows the outcome. The
 * network call runs in the caller's coroutine context, and all UI work happens on
 * Dispatchers.Main. The progress dialog is dismissed whether a response arrives or an exception is
 * caught.
 */
package com.mobile.zerobillpay.ekodmr.fragment

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.api.RequestInterface
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Unlike transferMoneyRequest, it takes no split bookkeeping and shows the result itself rather
 * than calling transferMoneyResult.
 */
suspend fun EKOMoneyTrasferBottomSheetFragment.transferMoneySingleRequest(
    apiService: RequestInterface,
    amt: String, channel: String
) {
    try {
        val response = apiService.transferMoneyNew(
            PrefManager.getString(requireContext(), "pref_username"),
            PrefManager.getString(requireContext(), "pref_password"),
            data.ifsc.toString(),
            amt,
            data.bank.toString(),
            PrefManager.getString(requireContext(), "pref_password"),
            data.recipientId.toString(),
            data.recipientMobile.toString(),
            data.recipientName.toString(),
            data.recipientIdType.toString(),
            data.account.toString(),
            channel,
            "",
            "",
            "",
            AppUtilsCommon.dateTime(),
            AppUtilsCommon.getImei(requireContext())
        )
        withContext(Dispatchers.Main) {
            AppUtilsCommon.dismissProgressDialog()
            AppUtilsCommon.log(
                TAG,
                "url  " + response.raw().request.url.newBuilder().query(null).build()
            )
            if (response.isSuccessful) {
                val res = response.body()
                AppUtilsCommon.log(TAG, "url  $res")
                // A successful response with a null body shows nothing beyond closing the dialog.
                res?.let {
                    // The comparison ignores case, so "TRUE" also counts as success. Any other
                    // status shows the server's message as an error.
                    if (it.status.equals("true", true)) {
                        openSuccessFailDialog(amt, it.message.toString())
                    } else {
                        AppUtilsCommon.showErrorToast(
                            requireContext(),
                            it.message.toString()
                        )
                    }
                }
            } else {
                // A non-2xx HTTP status gets the generic error, and the body is not read.
                AppUtilsCommon.showErrorToast(
                    requireContext(),
                    getString(R.string.error_server)
                )
            }
        }
    } catch (e: Exception) {
        AppUtilsCommon.log(TAG, "Exception  $e")
        withContext(Dispatchers.Main) {
            AppUtilsCommon.dismissProgressDialog()
            AppUtilsCommon.showErrorToast(
                requireContext(),
                getString(R.string.error_server)
            )
        }
    }
}
