/*
 * Shows a fixed list of circle names in a bottom sheet. onCreateView inflates the sheet layout and
 * gives its RecyclerView a vertical linear layout manager. When a callback was passed, it also
 * sets a PlanStateAdapter over CIRCLES. With no callback the list gets no adapter and shows
 * nothing.
 */
package com.mobile.zerobillpay.fragment.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.zerobillpay.adapter.other.PlanStateAdapter
import com.mobile.zerobillpay.databinding.DialogBottomSheetStateBinding
import com.mobile.zerobillpay.interfaces.GetPlanStateCallBack

/**
 * Lists the telecom circles as the plan look-up spells them; the tapped one goes to
 * callBack.getPlanState.
 */
class PlanStateBottomSheetFragment(val callBack: GetPlanStateCallBack? = null) : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and only read there right after assignment, so the !! uses cannot fail.
     */
    private var binding: DialogBottomSheetStateBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system, it has lost its callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogBottomSheetStateBinding.inflate(inflater)
        binding!!.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerview.adapter = callBack?.let { PlanStateAdapter(it, CIRCLES) }
        return binding!!.root
    }

    companion object {
        /**
         * Fixed, ordered list of 23 names held in the companion, so every instance hands the same
         * list object to its adapter.
         */
        val CIRCLES = listOf(
            "Andhra Pradesh Telangana", "Assam", "Bihar Jharkhand", "Chennai", "Delhi NCR", "Gujarat",
            "Haryana", "Himachal Pradesh", "Jammu Kashmir", "Karnataka", "Kerala", "Kolkata",
            "Madhya Pradesh Chhattisgarh", "Maharashtra Goa", "Mumbai", "North East", "Orissa",
            "Punjab", "Rajasthan", "Tamil Nadu", "UP East", "UP West", "West Bengal"
        )
    }
}
