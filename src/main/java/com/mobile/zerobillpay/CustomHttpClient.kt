package com.mobile.zerobillpay

import com.mobile.zerobillpay.api.RetrofitClient
import okhttp3.Request

/**
 * Plain GET for the screens that build their URLs by hand (RetrofitClient.server + path).
 */
object CustomHttpClient {

    /** The response body as text, whatever the HTTP status; throws on network failure. */
    fun executeHttpGet(url: String): String? =
        RetrofitClient.httpClient.newCall(Request.Builder().url(url).build()).execute()
            .use { it.body?.string() }
}
