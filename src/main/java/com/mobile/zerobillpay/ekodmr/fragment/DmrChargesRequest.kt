/*
 * Fetches the charges for the amount typed into the fragment, sending the stored username and
 * password with the device IMEI. A returned response goes to DmrChargesResponseHandler, and any
 * exception closes the progress dialog and goes to DmrChargesFailureHandler.
 */
package com.mobile.zerobillpay.ekodmr.fragment

import com.mobile.zerobillpay.api.RequestInterface
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EKOMoneyTrasferBottomSheetFragment.dmrChargesRequest(apiService: RequestInterface) {
    try {
        val response = apiService.dmrCharges(
            PrefManager.getString(requireContext(), "pref_username"),
            PrefManager.getString(requireContext(), "pref_password"),
            binding.etAmount.text.toString(),
            AppUtilsCommon.getImei(requireContext())
        )
        // Only the handler is switched to the main thread; the request above runs on whichever
        // dispatcher called this function.
        withContext(Dispatchers.Main) {
            DmrChargesResponseHandler(this@dmrChargesRequest, response).handle()
        }
    } catch (e: Exception) {
        AppUtilsCommon.dismissProgressDialog()
        AppUtilsCommon.log(TAG, "Exception  $e")
        withContext(Dispatchers.Main) {
            DmrChargesFailureHandler(this@dmrChargesRequest).handle()
        }
    }
}
