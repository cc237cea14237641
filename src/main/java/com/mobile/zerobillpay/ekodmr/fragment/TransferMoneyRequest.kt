package com.mobile.zerobillpay.ekodmr.fragment

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.api.RequestInterface
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends one part of a split transfer. index, countForLoop, totalAmt and splitAmount are not used
 * here. They are passed on so transferMoneyResult can decide what follows this part.
 */
suspend fun EKOMoneyTrasferBottomSheetFragment.transferMoneyRequest(
    apiService: RequestInterface,
    amt: String, channel: String, index: Int, countForLoop: Int,
    totalAmt: String, splitAmount: String
) {
    try {
        val response = apiService.transferMoneyNew(
            PrefManager.getString(requireContext(), "pref_username"),
            PrefManager.getString(requireContext(), "pref_password"),
            data.ifsc.toString(),
            amt,
            data.bank.toString(),
            PrefManager.getString(requireContext(), "pref_password"), data.recipientId.toString(),
            data.recipientMobile.toString(),
            data.recipientName.toString(),
            data.recipientIdType.toString(),
            data.account.toString(),
            channel,
            "",
            "",
            "",
            AppUtilsCommon.dateTime(), AppUtilsCommon.getImei(requireContext())
        )

        // Handling the response touches the fragment's UI, so it runs on the main thread.
        withContext(Dispatchers.Main) {
            transferMoneyResult(
                response = response,
                index = index,
                amt = amt,
                countForLoop = countForLoop,
                totalAmt = totalAmt,
                splitAmount = splitAmount,
                channel = channel
            )
        }
    } catch (e: Exception) {
        // Any failure of the call or its parsing ends in the generic server error, and
        // transferMoneyResult is not called.
        AppUtilsCommon.log(TAG, "Exception  $e")
        withContext(Dispatchers.Main) {
            AppUtilsCommon.showErrorToast(
                requireContext(),
                getString(R.string.error_server)
            )
        }
    }
}
