/*
 * Shows the manage-profile screen with its toolbar title set. Both the back icon and
 * onClickResetPassword only call finish(), so nothing is read, validated or sent.
 */
package com.mobile.zerobillpay.activity.login

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.databinding.ActivityChangeprofileBinding

class ChangeProfileActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var binding: ActivityChangeprofileBinding

    private var TAG = "ChangeProfileActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityChangeprofileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()

    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.manage_profile)
        binding.toolbar.ivBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == binding.toolbar.ivBack) {
            finish()
        }
    }

    /**
     * The View parameter is ignored, and the call just closes the screen.
     */
    fun onClickResetPassword(view: View) {
        finish()
    }
}
