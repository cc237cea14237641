/*
 * Shows a bottom sheet for entering an OTP. Cancel just closes the sheet. Submit accepts only a
 * code of exactly six characters, shows a warning toast for anything else, and on success passes
 * the text to callBack and closes the sheet.
 */
package com.mobile.zerobillpay.fragment.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.databinding.DialogBottomSheetOtpBinding
import com.mobile.zerobillpay.interfaces.GetOtpCallBack
import com.mobile.zerobillpay.utils.AppUtilsCommon

class LoginOtpBottomSheetFragment(val callBack: GetOtpCallBack? = null) : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView before the click listeners are attached, and the listeners read it.
     */
    private var binding: DialogBottomSheetOtpBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system, it has lost its callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogBottomSheetOtpBinding.inflate(inflater)
        initComponentDialog()
        return binding!!.root
    }

    private fun initComponentDialog() {
        binding?.btnCancel?.setOnClickListener {
            dismiss()
        }

        binding?.btnSubmit?.setOnClickListener {
            // Null or empty text fails the first test, and any other length fails the second. For
            // example, "12345" shows the warning and "123456" goes through; only the length is
            // checked, not the characters.
            if (binding?.otpView?.text.isNullOrEmpty() || binding?.otpView?.text?.length != 6) {
                AppUtilsCommon.showWarningToast(
                    requireContext(),
                    getString(R.string.error_otp)
                )
                return@setOnClickListener
            }
            // With no callBack the code is dropped, but the sheet still closes.
            callBack?.setOtp(binding!!.otpView.text.toString())
            dismiss()
        }
    }

}
