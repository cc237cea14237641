package com.mobile.zerobillpay.fragment.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.zerobillpay.adapter.plan.ROfferAdapter
import com.mobile.zerobillpay.databinding.DialogBottomSheetRofferPlanBinding
import com.mobile.zerobillpay.interfaces.PlanAmountCallBack
import com.mobile.zerobillpay.response.mplan.ROfferRecordsItem

/**
 * Bottom sheet listing offers from data; with no data or callBack (a sheet re-created by the
 * system) the list stays empty.
 */
class FilterBottomSheetRofferFragment(
    val data: List<ROfferRecordsItem>? = null,
    val callBack: PlanAmountCallBack? = null
) : BottomSheetDialogFragment() {

    private var binding: DialogBottomSheetRofferPlanBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system, it has lost its offers and callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogBottomSheetRofferPlanBinding.inflate(inflater)
        initComponentDialog()
        return binding!!.root
    }


    private fun initComponentDialog() {

        // The safe calls make these lines do nothing if binding is null, but onCreateView sets
        // binding just before calling this.
        binding?.recyclerview?.layoutManager = LinearLayoutManager(requireContext())
        val adapter = ROfferAdapter(requireContext(), data.orEmpty(), callBack ?: return)
        binding?.recyclerview?.adapter = adapter
        

    }


}
