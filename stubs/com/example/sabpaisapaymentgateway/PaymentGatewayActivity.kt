// Stand-in for the SabPaisa payment gateway SDK's PaymentGatewayActivity; no payment is taken, so it answers unpaid.
package com.example.sabpaisapaymentgateway

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class PaymentGatewayActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val request = intent.getParcelableExtra<SabPaisaPaymentGateway>("sabPaisaPaymentGateway")?.fields
        val response = nextResult ?: PaymentResponse(
            request?.getString("clientTxnId"), request?.getString("amount"),
            "FAILED", "UNPAID", "Payment not completed"
        )
        nextResult = null
        setResult(RESULT_OK, Intent().putExtra("paymentResponse", response))
        finish()
    }

    companion object {
        /** Set only by a test's own call: the answer for the next launch (used once); otherwise unpaid. */
        @JvmStatic
        var nextResult: PaymentResponse? = null
    }
}
