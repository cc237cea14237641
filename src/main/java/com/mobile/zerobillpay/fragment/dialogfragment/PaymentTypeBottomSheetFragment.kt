package com.mobile.zerobillpay.fragment.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.zerobillpay.adapter.other.PaymentTypeAdapter
import com.mobile.zerobillpay.databinding.DialogBottomSheetStateBinding
import com.mobile.zerobillpay.interfaces.GetBankCallBack

/**
 * Bottom sheet listing data as payment types; the list and callBack go unchanged to
 * PaymentTypeAdapter, which handles the picks.
 */
class PaymentTypeBottomSheetFragment(val callBack: GetBankCallBack, val data: List<String>?) : BottomSheetDialogFragment() {
    private var binding:DialogBottomSheetStateBinding?=null
    private lateinit var paymentTypeAdapter: PaymentTypeAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding= DialogBottomSheetStateBinding.inflate(inflater)
        initComponentDialog()
        return binding!!.root
    }

    private fun initComponentDialog() {
        binding?.recyclerview?.layoutManager=LinearLayoutManager(requireContext())
        // Built on every onCreateView, so a recreated view gets a fresh adapter rather than one
        // holding an older view.
        paymentTypeAdapter= PaymentTypeAdapter( callBack, data?.toMutableList())
        binding?.recyclerview?.adapter=paymentTypeAdapter
    }

}
