/*
 * Calls the dashboard endpoint through RetrofitClient.apiService against the shared fake server
 * after a reset. It checks that the seeded number and PIN give status true with balance 5000.00,
 * while a different PIN gives status false.
 */
package com.mobile.zerobillpay.api

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ReChargeServer

@RunWith(RobolectricTestRunner::class)
class RequestInterfaceTest {

    @Test
    fun dashboardAnswersKnownCredentialsAndRefusesAWrongPin() = runBlocking {
        ReChargeServer.shared().reset() // the seeded balance, whatever ran before
        val api = RetrofitClient.apiService
        val ok = api.dashBoard("9000000004", "4444", "test-device").body()!!
        assertEquals("true", ok.status)
        assertEquals("5000.00", ok.balance)
        val refused = api.dashBoard("9000000004", "0000", "test-device").body()!!
        assertEquals("false", refused.status)
    }
}
