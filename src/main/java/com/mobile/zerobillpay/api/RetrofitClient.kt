package com.mobile.zerobillpay.api

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The one RequestInterface of the app. The server is set by the Java system property
 * zerobillpay.server; see [server].
 */
object RetrofitClient {
    const val SERVER_PROPERTY = "zerobillpay.server"

    /**
     * The server every URL of the app goes to: the zerobillpay.server property when set, else
     * defaultHost. Always ends in "/", so a path without a leading "/" can be appended.
     */
    fun server(defaultHost: String): String =
        System.getProperty(SERVER_PROPERTY)?.trimEnd('/')?.plus("/") ?: defaultHost

    /**
     * Shared by apiService and CustomHttpClient, so both use these timeouts.
     */
    val httpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /**
     * The property is read once, on first use. Setting it later changes nothing.
     */
    val apiService: RequestInterface by lazy {
        Retrofit.Builder()
            .baseUrl(server("https://payments.example/"))
            .client(httpClient)
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) } // as Retrofit does on Android: Call callbacks on the main thread
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(RequestInterface::class.java)
    }
}
