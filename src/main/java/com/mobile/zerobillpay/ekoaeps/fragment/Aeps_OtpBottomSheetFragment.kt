/*
 * Shows a bottom sheet where the user types an OTP. The layout is inflated in onCreateView, then
 * the Cancel and Submit buttons are wired. Submit rejects an empty field with a warning toast and
 * otherwise hands the text to the callback given to the constructor. Submit does not dismiss the
 * sheet itself.
 */
package com.mobile.zerobillpay.ekoaeps.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.databinding.DialogBottomSheetAepsOtpBinding
import com.mobile.zerobillpay.interfaces.GetOtpCallBack
import com.mobile.zerobillpay.utils.AppUtilsCommon

/**
 * When callBack is null, Submit still validates but delivers the OTP nowhere.
 */
class Aeps_OtpBottomSheetFragment(val callBack: GetOtpCallBack? = null) : BottomSheetDialogFragment() {
    private var binding: DialogBottomSheetAepsOtpBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system, it has lost its callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogBottomSheetAepsOtpBinding.inflate(inflater)
        // This must run after inflation, because the apply block is skipped while binding is null.
        initComponentDialog()
        return binding!!.root
    }


    private fun initComponentDialog() {
        binding?.apply {
            btnCancel?.setOnClickListener {
                dismiss()
            }
            btnSubmit?.setOnClickListener {
                // Only an empty field is rejected, so an input of " " passes and is sent as is.
                if(etOtp.text.isEmpty()){
                    AppUtilsCommon.showWarningToast(requireContext(), getString(R.string.error_otp))
                }else{
                    callBack?.setOtp(binding!!.etOtp.text.toString())
                }
            }
        }
    }


}
