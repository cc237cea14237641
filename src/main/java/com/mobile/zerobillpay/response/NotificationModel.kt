package com.mobile.zerobillpay.response

/**
 * One stored notification: title and msg are URL-encoded, time is epoch milliseconds.
 */
data class NotificationModel(
    val title: String? = null,
    val msg: String? = null,
    val time: Long = 0
)
