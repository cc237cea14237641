/*
 * Fetches special recharge offers for a mobile number and then the operator's plan list, and hands
 * both to showPlanResponse on the main thread. The offer request runs only when the caller marks
 * the number as valid. Any failure there is logged and leaves the offers null, so the plans still
 * load. The plan request always runs, filling a URL template with stored credentials, the circle
 * and the operator code. If the plan request throws, the progress dialog is dismissed and a server
 * error is shown instead.
 */
package com.mobile.zerobillpay.activity.recharge

import com.mobile.zerobillpay.api.RequestInterface
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.response.mplan.ROfferRecordsItem
import com.mobile.zerobillpay.utils.AppUtilsCommon
import com.mobile.zerobillpay.utils.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PrepaidActivity.fetchCombinedROfferAndPlan(
    hasValidMobile: Boolean,
    mobileNum: String,
    apiService: RequestInterface
) {

    // Stays null when the number is invalid, the request throws, the HTTP call fails, the status
    // is not 1 or no records come back.
    var roffers: List<ROfferRecordsItem?>? = null

    // 1. FETCH ROFFERS (only if mobile valid)
    if (hasValidMobile) {
        try {
            var roffer: String = Constant.ROFFER
            roffer = roffer.replace("<mob>", PrefManager.getString(applicationContext, "pref_username"))
            roffer = roffer.replace("<pin>", PrefManager.getString(applicationContext, "pref_password"))
            roffer = roffer.replace("<mobi>", mobileNum)
            // If operatorItem or its mplanCode is null, toString() puts the text "null" into the
            // template.
            roffer = roffer.replace("<optr>", (operatorItem?.mplanCode).toString())

            val rofferResponse = apiService.rOffer(roffer)

            if (rofferResponse.isSuccessful) {
                val rofferBody = rofferResponse.body()
                if (rofferBody?.status == 1) {
                    // ifEmpty turns an empty record list into null, so callers see one "no offers"
                    // value in every case.
                    roffers = rofferBody.records.orEmpty().ifEmpty { null }
                }
            }

        } catch (e: Exception) {
            AppUtilsCommon.log("PrepaidActivity", "ROffer fetch error: $e")
        }
    }
    // 2. FETCH PLANS (always)
    val opCode = (operatorItem?.mplanCode).toString()

    try {
        var simple: String = Constant.simplePlan
        simple = simple.replace("<mob>", PrefManager.getString(applicationContext, "pref_username"))
        simple = simple.replace("<pin>", PrefManager.getString(applicationContext, "pref_password"))
        simple = simple.replace("<cirl>", circle)
        simple = simple.replace("<optr>", opCode)

        val plansResponse = apiService.simple(simple)
        // The raw response is passed on, so showPlanResponse checks its success and body on the
        // main thread.
        withContext(Dispatchers.Main) {
            showPlanResponse(plansResponse, opCode, roffers)
        }
    } catch (e: Exception) {
        // This path hides the dialog here, because showPlanResponse is not reached.
        AppUtilsCommon.dismissProgressDialog()
        AppUtilsCommon.log("PrepaidActivity", "Plan fetch error: $e")
        withContext(Dispatchers.Main) {
            showServerError()
        }
    }
}
