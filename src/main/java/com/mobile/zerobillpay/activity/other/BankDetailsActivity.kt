/*
 * Shows the bank details screen with its toolbar title taken from a string resource. The activity
 * is its own click listener, and onClick compares the clicked view with the toolbar back icon,
 * closing the screen on a match.
 */
package com.mobile.zerobillpay.activity.other

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.databinding.ActivityBankdetailsBinding

class BankDetailsActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityBankdetailsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBankdetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()

    }
    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.bank_details)
        binding.toolbar.ivBack.setOnClickListener(this)

    }
    override fun onClick(v: View?) {
        when (v) {
            binding.toolbar.ivBack -> {
                finish()
            }
        }
    }
}
