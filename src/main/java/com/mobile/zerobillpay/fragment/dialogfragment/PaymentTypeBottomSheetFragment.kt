/*
 * Shows a bottom sheet that lists payment type strings in a RecyclerView using the state layout
 * binding. The adapter is given the callBack so that it can report the chosen type. Without a
 * callBack, the list is never filled.
 */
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

class PaymentTypeBottomSheetFragment(val callBack: GetBankCallBack? = null, val data: List<String>? = null) : BottomSheetDialogFragment() {
    private var binding:DialogBottomSheetStateBinding?=null
    /**
     * Assigned only in initComponentDialog, and left unset when callBack is null.
     */
    private lateinit var paymentTypeAdapter: PaymentTypeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system, it has lost its callback and payment types, so it closes.
        if (savedInstanceState != null) dismiss()
    }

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
        // A null callBack returns here before an adapter exists, leaving the list empty.
        // toMutableList gives the adapter its own copy of data, and null data is passed on as
        // null.
        paymentTypeAdapter= PaymentTypeAdapter( callBack ?: return, data?.toMutableList())
        binding?.recyclerview?.adapter=paymentTypeAdapter
    }

}
