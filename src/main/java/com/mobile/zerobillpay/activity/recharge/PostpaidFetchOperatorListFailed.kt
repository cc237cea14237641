package com.mobile.zerobillpay.activity.recharge

// Nothing is done on the main thread once loading the operator list fails.
private fun PostpaidActivity.onFetchOperatorListFailed() {

}
