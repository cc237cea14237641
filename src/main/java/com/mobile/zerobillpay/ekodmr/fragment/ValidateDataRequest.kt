/*
 * Updates the money transfer sheet's remaining balance by validating the stored customer with the
 * server. It reads credentials, the IMEI and the mobile number from preferences and calls
 * validateCustomer on the caller's dispatcher. It then switches to the main thread to read the
 * Retrofit response. Every exception is logged and swallowed.
 */
package com.mobile.zerobillpay.ekodmr.fragment

import com.mobile.zerobillpay.api.RequestInterface
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.response.ekodmr.ValidateResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This must run while the fragment is attached, because requireContext throws otherwise and that
 * exception only reaches the outer catch.
 */
suspend fun EKOMoneyTrasferBottomSheetFragment.validateDataRequest(apiService: RequestInterface) {
    try {
        val userName = PrefManager.getString(requireContext(), "pref_username")
        val password = PrefManager.getString(requireContext(), "pref_password")
        val imeiNumber = AppUtilsCommon.getImei(requireContext())
        val validateMobile =
            PrefManager.getString(requireContext(), "pref_validate_mobile")

        val response =
            apiService.validateCustomer(userName, password, imeiNumber, validateMobile)
        withContext(Dispatchers.Main) {
            AppUtilsCommon.log(TAG, "url  ${response.raw().request.url}")
            AppUtilsCommon.log(TAG, "url  ${response.isSuccessful}")
            if (response.isSuccessful) {
                val validationResponse: ValidateResponse? = response.body()
                AppUtilsCommon.log(TAG, "url  $validationResponse")
                if (validationResponse != null) {
                    try {
                        // The null-tolerant String equals makes a missing status match neither
                        // branch, while "TRUE" or "True" count as true.
                        if (validationResponse.data?.status.equals(
                                "true",
                                ignoreCase = true
                            )
                        ) {
                            // A null companyData or availableLimit sets remainBalance to null
                            // instead of keeping its previous value.
                            remainBalance =
                                validationResponse.companyData?.availableLimit?.toFloat()

                        } else if (validationResponse.data?.status.equals(
                                "false",
                                ignoreCase = true
                            )
                        ) {

                        }
                    } catch (e: Exception) {
                        // On an error here, remainBalance keeps whatever value it had.
                        AppUtilsCommon.log(TAG, "eeeeeeee  $e")
                    }
                }
            }
        }

    } catch (e: Exception) {
        AppUtilsCommon.log(TAG, "Exception  $e")
    }
}
