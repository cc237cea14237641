package com.mobile.zerobillpay.activity.recharge

// Nothing is done on the main thread once the operator lookup fails.
internal fun PostpaidActivity.onFetchOperatorFailed() {

}
