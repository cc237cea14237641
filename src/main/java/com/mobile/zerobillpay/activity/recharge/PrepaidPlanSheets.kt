/*
 * Turns Retrofit replies of the prepaid recharge screens into bottom sheets. PrepaidActivity and
 * PrepaidActivityOld both go through rOfferSheet, passing themselves as activity and as
 * PlanAmountCallBack and keeping the returned sheet or null in their
 * filterBottomSheetRofferFragment field. updateRechargePlanUi reads the raw plan JSON, picks a
 * Gson response class and a sheet by operator name, and stores the sheet in the matching field of
 * PrepaidActivityOld. All three entry points dismiss the caller's progress dialog before anything
 * else, so it closes on errors too.
 */
package com.mobile.zerobillpay.activity.recharge

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.fragment.dialogfragment.FilterBottomSheetPlanAirtelFragment
import com.mobile.zerobillpay.fragment.dialogfragment.FilterBottomSheetPlanBsnlFragment
import com.mobile.zerobillpay.fragment.dialogfragment.FilterBottomSheetPlanFragment
import com.mobile.zerobillpay.fragment.dialogfragment.FilterBottomSheetPlanJioFragment
import com.mobile.zerobillpay.fragment.dialogfragment.FilterBottomSheetPlanVodafoneFragment
import com.mobile.zerobillpay.fragment.dialogfragment.FilterBottomSheetRofferFragment
import com.mobile.zerobillpay.interfaces.PlanAmountCallBack
import com.mobile.zerobillpay.response.mplan.MobilePlanResponse
import com.mobile.zerobillpay.response.mplan.MobilePlanResponseAirtel
import com.mobile.zerobillpay.response.mplan.MobilePlanResponseBsnl
import com.mobile.zerobillpay.response.mplan.MobilePlanResponseJio
import com.mobile.zerobillpay.response.mplan.MobilePlanResponseVi
import com.mobile.zerobillpay.response.mplan.ROfferRecordsItem
import com.mobile.zerobillpay.response.mplan.RofferResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import okhttp3.ResponseBody
import retrofit2.Response

/** Opens the R-offer sheet for a status-1 reply with offers; returns it, or null after a toast. */
private fun rOfferSheet(
    activity: AppCompatActivity,
    callBack: PlanAmountCallBack,
    response: Response<RofferResponse>
): FilterBottomSheetRofferFragment? {
    AppUtilsCommon.dismissProgressDialog()
    AppUtilsCommon.log("PrepaidActivity", "url  ${response.raw().request.url}")
    // A non-2xx status calls showServerError on the activity and yields no sheet.
    if (!response.isSuccessful) {
        activity.showServerError()
        return null
    }
    val rofferResponse = response.body()
    var offers: List<ROfferRecordsItem>? = null
    // Only a body with status 1 counts; any other status, or a null body, leaves offers null and
    // leads to the toast.
    if (rofferResponse != null && rofferResponse.status == 1) {
        // filterNotNull drops null entries: records [a, null, b] give [a, b], and [null] gives an
        // empty list, which also ends in the toast.
        offers = rofferResponse.records?.filterNotNull()
    }
    if (offers.isNullOrEmpty()) {
        AppUtilsCommon.showInfoToast(activity, activity.getString(R.string.plan_not_available))
        return null
    }
    val sheet = FilterBottomSheetRofferFragment(offers, callBack)
    sheet.show(activity.supportFragmentManager, FilterBottomSheetRofferFragment::class.java.name)
    return sheet
}

fun showRechargeROfferResponse(activity: PrepaidActivity, response: Response<RofferResponse>) {
    // Assigning the result means a failed lookup clears any earlier sheet reference held by the
    // activity.
    activity.filterBottomSheetRofferFragment = rOfferSheet(activity, activity, response)
}

fun updateROfferUi(activity: PrepaidActivityOld, response: Response<RofferResponse>) {
    activity.filterBottomSheetRofferFragment = rOfferSheet(activity, activity, response)
}

/** Opens the plan sheet matching optr's plan JSON shape (as PrepaidActivity.parsePlanAndShow). */
fun updateRechargePlanUi(activity: PrepaidActivityOld, response: Response<ResponseBody>, optr: String) {
    AppUtilsCommon.dismissProgressDialog()
    if (!response.isSuccessful) {
        activity.showServerError()
        return
    }
    // A null body gives null json; Gson returns null for null input, so reading records throws and
    // the catch below shows the plan-unavailable toast.
    val json = response.body()?.string()
    val gson = Gson()
    val fm = activity.supportFragmentManager
    // Every operator's sheet is shown with the general plan fragment's class name as its tag.
    val tag = FilterBottomSheetPlanFragment::class.java.name
    try {
        // optr is matched exactly and with case: "jio" is not "Jio" and falls to the general
        // MobilePlanResponse parse.
        when (optr) {

            "Vodafone" -> {
                val vodafonePlans = gson.fromJson(json, MobilePlanResponseVi::class.java).records
                activity.filterBottomSheetPlanVodafoneFragment = FilterBottomSheetPlanVodafoneFragment(vodafonePlans, activity)
                activity.filterBottomSheetPlanVodafoneFragment?.show(fm, tag)
            }

            "Jio" -> {
                val jioPlans = gson.fromJson(json, MobilePlanResponseJio::class.java).records
                activity.filterBottomSheetJioFragment = FilterBottomSheetPlanJioFragment(jioPlans, activity)
                activity.filterBottomSheetJioFragment?.show(fm, tag)
            }

            "BSNL" -> {
                val bsnlPlans = gson.fromJson(json, MobilePlanResponseBsnl::class.java).records
                activity.filterBottomSheetPlanBsnlFragment = FilterBottomSheetPlanBsnlFragment(bsnlPlans, activity)
                activity.filterBottomSheetPlanBsnlFragment?.show(fm, tag)
            }

            "Airtel" -> {
                val airtelPlans = gson.fromJson(json, MobilePlanResponseAirtel::class.java).records
                activity.filterBottomSheetAirtelFragment = FilterBottomSheetPlanAirtelFragment(airtelPlans, activity)
                activity.filterBottomSheetAirtelFragment?.show(fm, tag)
            }

            else -> {
                val generalPlan = gson.fromJson(json, MobilePlanResponse::class.java).records
                activity.filterBottomSheetFragment = FilterBottomSheetPlanFragment(generalPlan, activity)
                activity.filterBottomSheetFragment?.show(fm, tag)
            }
        }
    } catch (e: Exception) {
        // JSON that does not fit the chosen class, or any other exception while building the
        // sheet, ends here as a toast rather than a crash.
        AppUtilsCommon.showInfoToast(activity, activity.getString(R.string.plan_not_available))
    }
}
