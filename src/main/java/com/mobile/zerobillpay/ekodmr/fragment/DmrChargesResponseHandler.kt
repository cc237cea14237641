/*
 * Turns a finished DMR charges response into feedback on the owning
 * EKOMoneyTrasferBottomSheetFragment. It closes the progress dialog and then either opens the
 * fragment's charges dialog or shows an error toast.
 */
package com.mobile.zerobillpay.ekodmr.fragment

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.response.ekodmr.DMRChargesResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import retrofit2.Response

internal class DmrChargesResponseHandler(
    private val fragment: EKOMoneyTrasferBottomSheetFragment,
    private val response: Response<DMRChargesResponse>
) {

    /**
     * Shows the DMR charges result, or an error toast when the request was not successful.
     */
    fun handle() {

        // Dismissed first on every path, because dmrChargesData showed the progress dialog before
        // it sent the request.
        AppUtilsCommon.dismissProgressDialog()
        AppUtilsCommon.log(fragment.TAG, "url  ${response.raw().request.url}")

        if (response.isSuccessful) {

            val data = response.body()
            AppUtilsCommon.log(fragment.TAG, "url  $data")

            if (data != null) {
                // status is compared as text, ignoring case, so any value other than "true" shows
                // the server's message. A null body shows nothing at all.
                if (data.status.equals("true", ignoreCase = true)) {

                    fragment.openDmrChargeDialog(data.DMRCharge.toString())

                } else {
                    AppUtilsCommon.showErrorToast(
                        fragment.requireContext(),
                        data.message.toString()
                    )
                }
            }

        } else {
            AppUtilsCommon.showErrorToast(
                fragment.requireContext(),
                fragment.getString(R.string.error_server)
            )
        }
    }
}
