package com.mobile.zerobillpay.activity.other

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.mobile.zerobillpay.R

/** Shows the page of extra "url" under the toolbar title of extra "title". */
class WebviewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)

        // A missing "title" extra leaves the title empty.
        findViewById<TextView>(R.id.tv_title)?.text = intent.getStringExtra("title")
        findViewById<View>(R.id.ivBack)?.setOnClickListener { finish() }
        findViewById<WebView>(R.id.webview)?.apply {
            // Links open inside this view rather than in a browser.
            webViewClient = WebViewClient()
            // A missing "url" extra becomes the text "null", which is then loaded as the URL.
            loadUrl(intent.getStringExtra("url").toString())
        }
    }
}
