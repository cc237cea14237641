/*
 * Shows a support screen whose back arrow closes it and whose three social icons each open a fixed
 * web address through a view intent. In initCom, the launching intent's Constant.FROM extra
 * decides whether the linear1 section is shown.
 */
package com.mobile.zerobillpay.activity.other

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.mobile.zerobillpay.databinding.ActivitySupportBinding
import com.mobile.zerobillpay.utils.Constant

class SupportActivity : AppCompatActivity() ,View.OnClickListener {
    private var flag: String = ""
    private lateinit var binding: ActivitySupportBinding

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySupportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initCom()
    }

    private fun initCom() {
        // A missing extra gives null, and Kotlin's toString on null yields the text "null", so
        // flag is never null and then simply doesn't match Constant.EMAIL.
        flag = (intent.getStringExtra(Constant.FROM) as String?).toString()
        if (flag == Constant.EMAIL) binding.linear1.visibility = View.GONE
        binding.backarrow.setOnClickListener(this)
        binding.fltfacebook.setOnClickListener(this)
        binding.fltinsta.setOnClickListener(this)
        binding.fltyoutube.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // The checks are separate ifs rather than else branches, so finish() doesn't end the
        // method, but a view matches at most one of them.
        if (view == binding.backarrow)finish()

        if(view == binding.fltfacebook) {
            val faceb_url = "https://www.facebook.example/share/sample-page/"
            openUrl(faceb_url)
        }

        if(view == binding.fltinsta) {
            val insta_url = "https://www.instagram.example/sample.page"
            openUrl(insta_url)
        }

        if(view == binding.fltyoutube) {
            val youtube_url = "https://www.youtube.example/@SamplePage"
            openUrl(youtube_url)
        }

    }
    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }
}
