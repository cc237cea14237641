/*
 * Shows a bottom sheet for entering an OTP. Cancel closes it, and Submit passes the text to the
 * optional GetOtpCallBack. onCreateView inflates the binding and then wires both buttons, so the
 * listeners exist before the view is returned.
 */
package com.mobile.zerobillpay.ekodmr.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.databinding.DialogEkoDmrBottomSheetOtpBinding
import com.mobile.zerobillpay.interfaces.GetOtpCallBack
import com.mobile.zerobillpay.utils.AppUtilsCommon

class EKOOtpBottomSheetFragment(
    val callBack: GetOtpCallBack? = null
) : BottomSheetDialogFragment() {


    /**
     * This is set in onCreateView, and the click listeners read it with !!, so they rely on the
     * view still existing when a button is tapped.
     */
    private var binding: DialogEkoDmrBottomSheetOtpBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system, it has lost its callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogEkoDmrBottomSheetOtpBinding.inflate(inflater)
        initComponentDialog()
        return binding!!.root
    }

    private fun initComponentDialog() {
        binding?.btnCancel?.setOnClickListener {
            dismiss()
        }

        binding?.btnSubmit?.setOnClickListener {
            // Only text of exactly three characters passes; "12" or "1234" shows the warning toast
            // and leaves the sheet open.
            if (binding!!.otpView.text == null || binding!!.otpView.text?.length != 3) {
                AppUtilsCommon.showWarningToast(requireContext(), getString(R.string.error_otp))
            } else {
                // The sheet stays open after a valid submit, so closing it is left to the
                // callback; with no callback the tap does nothing.
                callBack?.setOtp("${binding!!.otpView.text}")
            }
        }
    }
}
