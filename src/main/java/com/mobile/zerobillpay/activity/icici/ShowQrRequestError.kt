/*
 * Shows the generic server-error toast after the QR request throws, using the activity's
 * application context.
 */
package com.mobile.zerobillpay.activity.icici

import androidx.appcompat.app.AppCompatActivity

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.utils.AppUtilsCommon

fun AppCompatActivity.showQrRequestError(activity: IciciActivity){

    AppUtilsCommon.showErrorToast(
        activity.applicationContext,
        activity.getString(R.string.error_server)
    )
}
