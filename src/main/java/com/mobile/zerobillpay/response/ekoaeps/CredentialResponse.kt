/*
 * Gson model of a configuration reply. It holds optional string settings read from JSON, and each
 * one is null when its key is absent.
 */
package com.mobile.zerobillpay.response.ekoaeps

import com.google.gson.annotations.SerializedName

/**
 * Here user_code is typed Any, so Gson turns a JSON number into a Double and a JSON string into a
 * String. Callers must check the runtime type before they use it.
 */
data class CredentialResponse(

    @SerializedName("callback_url") val callbackUrl: String? = null,

    @SerializedName("secret_key") val secretKey: String? = null,

    @SerializedName("environment") val environment: String? = null,

    @SerializedName("product") val product: String? = null,

    @SerializedName("user_code") val userCode: Any? = null,

    @SerializedName("initiator_id") val initiatorId: String? = null,

    @SerializedName("partner_name") val partnerName: String? = null,

    @SerializedName("secret_key_timestamp") val secretKeyTimestamp: String? = null,

    @SerializedName("developer_key") val developerKey: String? = null,

    @SerializedName("initiator_logo_url") val initiatorLogoUrl: String? = null,

    @SerializedName("language") val language: String? = null
)
