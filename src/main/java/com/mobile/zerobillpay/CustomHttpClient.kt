package com.mobile.zerobillpay

import com.mobile.zerobillpay.api.RetrofitClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * For the screens that build their URLs by hand (RetrofitClient.server + path + "?" + parameters).
 */
object CustomHttpClient {

    /**
     * POSTs the URL's parameters as a form body, so the login and PIN among them stay out of the URL;
     * the response body as text, whatever the HTTP status; throws on network failure.
     */
    fun executeHttpPost(url: String): String? =
        RetrofitClient.httpClient.newCall(
            Request.Builder().url(url.substringBefore('?'))
                .post(url.substringAfter('?', "").toRequestBody("application/x-www-form-urlencoded".toMediaType())).build()
        ).execute().use { it.body?.string() }
}
