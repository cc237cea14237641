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
import com.mobile.zerobillpay.response.mplan.RofferResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import okhttp3.ResponseBody
import retrofit2.Response

/** Opens the R-offer sheet for a status-1 reply with offers; returns it, or null after a toast. */
private fun <A> A.rOfferSheet(response: Response<RofferResponse>): FilterBottomSheetRofferFragment?
        where A : AppCompatActivity, A : PlanAmountCallBack {
    AppUtilsCommon.dismissProgressDialog()
    AppUtilsCommon.log("PrepaidActivity", "url  ${response.raw().request.url}")
    if (!response.isSuccessful) return null.also { showServerError() }
    val offers = response.body()?.takeIf { it.status == 1 }?.records?.filterNotNull()
    if (offers.isNullOrEmpty()) {
        AppUtilsCommon.showInfoToast(this, getString(R.string.plan_not_available))
        return null
    }
    return FilterBottomSheetRofferFragment(offers, this)
        .also { it.show(supportFragmentManager, FilterBottomSheetRofferFragment::class.java.name) }
}

fun showRechargeROfferResponse(activity: PrepaidActivity, response: Response<RofferResponse>) {
    activity.filterBottomSheetRofferFragment = activity.rOfferSheet(response)
}

fun updateROfferUi(activity: PrepaidActivityOld, response: Response<RofferResponse>) {
    activity.filterBottomSheetRofferFragment = activity.rOfferSheet(response)
}

/** Opens the plan sheet matching optr's plan JSON shape (as PrepaidActivity.parsePlanAndShow). */
fun updateRechargePlanUi(activity: PrepaidActivityOld, response: Response<ResponseBody>, optr: String) {
    AppUtilsCommon.dismissProgressDialog()
    if (!response.isSuccessful) return activity.showServerError()
    val json = response.body()?.string()
    val gson = Gson()
    val fm = activity.supportFragmentManager
    val tag = FilterBottomSheetPlanFragment::class.java.name
    try {
        when (optr) {
            "Vodafone" -> activity.filterBottomSheetPlanVodafoneFragment = FilterBottomSheetPlanVodafoneFragment(
                gson.fromJson(json, MobilePlanResponseVi::class.java).records, activity).also { it.show(fm, tag) }
            "Jio" -> activity.filterBottomSheetJioFragment = FilterBottomSheetPlanJioFragment(
                gson.fromJson(json, MobilePlanResponseJio::class.java).records, activity).also { it.show(fm, tag) }
            "BSNL" -> activity.filterBottomSheetPlanBsnlFragment = FilterBottomSheetPlanBsnlFragment(
                gson.fromJson(json, MobilePlanResponseBsnl::class.java).records, activity).also { it.show(fm, tag) }
            "Airtel" -> activity.filterBottomSheetAirtelFragment = FilterBottomSheetPlanAirtelFragment(
                gson.fromJson(json, MobilePlanResponseAirtel::class.java).records, activity).also { it.show(fm, tag) }
            else -> activity.filterBottomSheetFragment = FilterBottomSheetPlanFragment(
                gson.fromJson(json, MobilePlanResponse::class.java).records, activity).also { it.show(fm, tag) }
        }
    } catch (e: Exception) {
        AppUtilsCommon.showInfoToast(activity, activity.getString(R.string.plan_not_available))
    }
}
