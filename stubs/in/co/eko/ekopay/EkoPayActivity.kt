// Stand-in for the Eko AEPS SDK's EkoPayActivity (fingerprint device and bank); without them it answers declined.
package `in`.co.eko.ekopay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import org.json.JSONObject

class EkoPayActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No UI; finishes at once, unlike the SDK.
        val (code, result) = nextResult ?: (RESULT_OK to JSONObject()
            .put("status", "DECLINED")
            .put("Message", "Transaction declined: no fingerprint device")
            .toString())
        nextResult = null
        setResult(code, Intent().putExtra("result", result))
        finish()
    }

    companion object {
        /** Set only by a test's own call: result code and "result" extra for the next launch (used once). */
        @JvmStatic
        var nextResult: Pair<Int, String?>? = null
    }
}
