/*
 * Bottom sheet that lists banks from a DataItem list, with a GetBankCallBack passed through to
 * BankAdapter; both come from the constructor. Because the callback and list exist only as
 * constructor arguments, onCreate closes a sheet that the system rebuilds from saved state.
 */
package com.mobile.zerobillpay.fragment.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.zerobillpay.adapter.other.BankAdapter
import com.mobile.zerobillpay.databinding.DialogBottomSheetStateBinding
import com.mobile.zerobillpay.interfaces.GetBankCallBack
import com.mobile.zerobillpay.response.other.DataItem

class BankBottomSheetFragment(val callBack: GetBankCallBack? = null,val data:List<DataItem>? = null) : BottomSheetDialogFragment() {


    private var binding: DialogBottomSheetStateBinding? = null
    private var bankAdapter: BankAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system, it has lost its callback and banks, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogBottomSheetStateBinding.inflate(inflater)
        initComponentDialog()
        return binding!!.root
    }

    private fun initComponentDialog() {
        binding?.recyclerview?.layoutManager = LinearLayoutManager(requireContext())
        // With no callback, the method returns before any adapter is set, so the list stays empty.
        // The data is copied into a new mutable list, or passed as null when absent.
        bankAdapter = BankAdapter(callBack ?: return,data?.toMutableList())
        binding?.recyclerview?.adapter = bankAdapter
    }
}
