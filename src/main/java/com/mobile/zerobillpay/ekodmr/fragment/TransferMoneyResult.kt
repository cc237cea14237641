/*
 * Records the outcome of one split of a money transfer and moves the split chain forward. Each
 * call appends a numbered line to splitlist with the split's amount and either the server message
 * or, for an unsuccessful HTTP response, a generic error. It then compares the shared counter with
 * countForLoop. When they are equal it closes the progress dialog and shows every line in
 * openSuccessFailDialog, otherwise it increments counter and calls transferamount for the next
 * split.
 */
package com.mobile.zerobillpay.ekodmr.fragment

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.response.ekodmr.MoneyTransferResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import retrofit2.Response

internal suspend fun EKOMoneyTrasferBottomSheetFragment.transferMoneyResult(response: Response<MoneyTransferResponse>, index: Int, amt: String, countForLoop: Int, totalAmt: String, splitAmount: String, channel: String) {
    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
    if (response.isSuccessful) {
        val responseModel = response.body()
        AppUtilsCommon.log(TAG, "url  $responseModel")
        // A null body adds no line for this split, but the chain below still continues.
        responseModel?.let {
            if (it.status.equals("true", true)) {
                splitlist.add("${index}" + ")" + "Transfer Amount = Rs. " + "$amt" + " - ${it.message}")
            } else {
                splitlist.add("${index}" + ")" + "Transfer Amount = Rs. " + "$amt" + " - ${it.message}")
            }
        }
    } else {
        splitlist.add("${index}" + ")" + "Transfer Amount = Rs. " + "$amt" + " - " + getString(R.string.error))
        AppUtilsCommon.showErrorToast(requireContext(), getString(R.string.error_server))
    }
    AppUtilsCommon.log(TAG, "after i  $index    counterforloop= $countForLoop")
    try {
        // Show the summary once every split has been sent, otherwise send the next split
        if (counter == countForLoop) {
            AppUtilsCommon.dismissProgressDialog()
            openSuccessFailDialog(totalAmt, splitlist.joinToString(",\n\n"))
        } else {
            // The counter is raised before the next split is sent, so the chain stops once it
            // equals countForLoop.
            counter += 1
            transferamount(splitAmount, channel, countForLoop, amount.toString())
        }
    } catch (e: Exception) {
        AppUtilsCommon.log(TAG, "Exception splitlist  $e")
    }
}
