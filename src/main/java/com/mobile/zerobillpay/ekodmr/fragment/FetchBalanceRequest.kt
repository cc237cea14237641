/*
 * Loads the user's dashboard data to refresh the fragment's mainBalance, sending the stored
 * username, password and device IMEI. The response is read on the main thread. If the body's
 * status is "true" in any letter case, mainBalance is set from its balance, and any other status
 * toasts the body's message. An unsuccessful HTTP code or any exception toasts the generic server
 * error.
 */
package com.mobile.zerobillpay.ekodmr.fragment

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.api.RequestInterface
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EKOMoneyTrasferBottomSheetFragment.fetchBalanceRequest(apiService: RequestInterface) {
    try {
        val response = apiService.dashBoard(
            PrefManager.getString(requireContext(), "pref_username"),
            PrefManager.getString(requireContext(), "pref_password"),
            AppUtilsCommon.getImei(requireContext())
        )
        withContext(Dispatchers.Main) {
            AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
            if (response.isSuccessful) {
                val responseModel = response.body()
                AppUtilsCommon.log(TAG, "url  $responseModel")
                // A null body is skipped silently, with no toast, and mainBalance keeps its old
                // value.
                responseModel?.let {
                    if (it.status.equals("true", true)) {
                        // A null balance sets mainBalance to null rather than keeping the previous
                        // value.
                        mainBalance = it.balance?.toFloat()
                    } else {
                        AppUtilsCommon.showErrorToast(requireContext(), it.message.toString())
                    }
                }
            } else {
                AppUtilsCommon.showErrorToast(requireContext(), getString(R.string.error_server))
            }
        }
    } catch (e: Exception) {
        AppUtilsCommon.log(TAG, "Exception  $e")
        withContext(Dispatchers.Main) {
            AppUtilsCommon.showErrorToast(requireContext(), getString(R.string.error_server))
        }
    }
}
