/*
 * Lets any AppCompatActivity show the generic server-error toast with one call.
 */
package com.mobile.zerobillpay.activity.recharge

import androidx.appcompat.app.AppCompatActivity
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.utils.AppUtilsCommon

internal fun AppCompatActivity.showServerError() {
    AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
}
