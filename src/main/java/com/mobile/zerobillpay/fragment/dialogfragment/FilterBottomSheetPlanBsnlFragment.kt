package com.mobile.zerobillpay.fragment.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.mobile.zerobillpay.adapter.plan.PlanAdapter
import com.mobile.zerobillpay.databinding.DialogBottomSheetRechargePlanBinding
import com.mobile.zerobillpay.databinding.FragmentPlanBinding
import com.mobile.zerobillpay.interfaces.PlanAmountCallBack
import com.mobile.zerobillpay.response.mplan.PlanItem
import com.mobile.zerobillpay.response.mplan.RecordsBsnl

/**
 * Same layout as the Airtel sheet, but with only a single top-up tab.
 */
class FilterBottomSheetPlanBsnlFragment(val data: RecordsBsnl?, val callBack: PlanAmountCallBack) :
    BottomSheetDialogFragment() {
    private var binding: DialogBottomSheetRechargePlanBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogBottomSheetRechargePlanBinding.inflate(inflater)
        initComponentDialog()
        return binding!!.root
    }

    private fun initComponentDialog() {
        val adapter = TabPagerAdapter(requireActivity())
        // Only index 0 is added, so the pager has one page and the "Combo" branch below is never
        // reached.
        adapter.addFragment(PlanFragment(0, data, callBack), "")

        binding?.viewPager?.adapter = adapter

        // With a single page, position is always 0.
        TabLayoutMediator(binding?.tabLayout!!, binding?.viewPager!!) { tab, position ->
            if (position == 0) {
                tab.text = "TOPUp"
            } else {
                tab.text = "Combo"
            }
        }.attach()
    }


    /**
     * Pages are created by the hosting activity and returned exactly as they were added.
     */
    class TabPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {

        private val fragmentList = ArrayList<Fragment>()
        private val titleList = ArrayList<String>()

        fun addFragment(fragment: Fragment, title: String) {
            fragmentList.add(fragment)
            titleList.add(title)
        }

        override fun getItemCount(): Int = fragmentList.size
        override fun createFragment(position: Int): Fragment = fragmentList[position]
    }

    class PlanFragment(
        private val index: Int, val data: RecordsBsnl?, val callBack: PlanAmountCallBack
    ) : Fragment(), PlanAmountCallBack {
        private var _binding: FragmentPlanBinding? = null
        private val binding get() = _binding!!
        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
        ): View {
            _binding = FragmentPlanBinding.inflate(inflater, container, false)
            initCom()
            return binding.root
        }

        /**
         * Only index 0 gets an adapter; for any other index the list stays empty.
         */
        private fun initCom() {
            binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
            if (index == 0) {
                // Throws if the records are null, and the cast fails if topup is null.
                val adapter =
                    PlanAdapter(requireContext(), data!!.topup as List<PlanItem>, this@PlanFragment)
                binding.recyclerview.adapter = adapter
            }
        }

        /**
         * Forwards the chosen amount, then closes the first Bsnl sheet attached to the activity,
         * if one exists.
         */
        override fun setAmount(amt: String, from: Int) {
            callBack.setAmount(amt, from)
            (activity?.supportFragmentManager?.fragments?.firstOrNull { it is FilterBottomSheetPlanBsnlFragment } as? FilterBottomSheetPlanBsnlFragment)?.dismiss()
        }


    }
}
