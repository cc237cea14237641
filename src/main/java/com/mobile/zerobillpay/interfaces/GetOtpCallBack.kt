/*
 * Callback that delivers an OTP string to whoever implements it.
 */
package com.mobile.zerobillpay.interfaces

interface GetOtpCallBack {
    fun setOtp(otp: String)
}
