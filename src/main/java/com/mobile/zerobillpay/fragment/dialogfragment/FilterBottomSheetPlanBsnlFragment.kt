/*
 * Shows BSNL recharge plans in a bottom sheet whose ViewPager2 holds a single PlanFragment page
 * listing the topup plans of a RecordsBsnl. The sheet builds its page through TabPagerAdapter and
 * names the tab with a TabLayoutMediator. The page fills a RecyclerView with a PlanAdapter that
 * reports picks back to it. The page then passes the picked amount to the sheet's callBack and
 * dismisses the sheet.
 */
package com.mobile.zerobillpay.fragment.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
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
 * Both constructor values go unchanged to the page. A null data shows an empty list, and a null
 * callBack means a pick only closes the sheet.
 */
class FilterBottomSheetPlanBsnlFragment(val data: RecordsBsnl? = null, val callBack: PlanAmountCallBack? = null) :
    BottomSheetDialogFragment() {
    private var binding: DialogBottomSheetRechargePlanBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system, it has lost its data and callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogBottomSheetRechargePlanBinding.inflate(inflater)
        initComponentDialog()
        return binding!!.root
    }

    private fun initComponentDialog() {
        // Only index 0 is added, so the pager has one page and one tab.
        val adapter = TabPagerAdapter(this)
        adapter.addFragment(PlanFragment(0, data, callBack), "")

        binding?.viewPager?.adapter = adapter

        // This runs after the adapter is set because attach() needs one. With one page, only
        // position 0 is labelled, as TOPUp.
        TabLayoutMediator(binding?.tabLayout!!, binding?.viewPager!!) { tab, position ->
            if (position == 0) {
                tab.text = "TOPUp"
            } else {
                tab.text = "Combo"
            }
        }.attach()
    }


    /**
     * Pages belong to the sheet's child fragment manager and are returned exactly as they were
     * added.
     */
    class TabPagerAdapter(sheet: Fragment) :
        FragmentStateAdapter(sheet) {

        private val fragmentList = ArrayList<Fragment>()
        private val titleList = ArrayList<String>()

        fun addFragment(fragment: Fragment, title: String) {
            fragmentList.add(fragment)
            titleList.add(title)
        }

        override fun getItemCount(): Int = fragmentList.size
        override fun createFragment(position: Int): Fragment = fragmentList[position]
    }

    /**
     * The index defaults to 0, the only value this page turns into a list.
     */
    class PlanFragment(
        private val index: Int = 0, val data: RecordsBsnl? = null, val callBack: PlanAmountCallBack? = null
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

        private fun initCom() {
            binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
            // Any index other than 0 leaves the RecyclerView with a layout manager but no adapter,
            // so the page stays blank.
            if (index == 0) {
                // A null topup, or null records (a page re-created by the system), shows empty.
                val adapter =
                    PlanAdapter(requireContext(), data?.topup.orEmpty() as List<PlanItem>, this)
                binding.recyclerview.adapter = adapter
            }
        }

        /**
         * PlanAdapter calls this with the chosen amount. After forwarding it, the page dismisses
         * the first sheet of this type it finds in the activity's fragment manager, and leaves the
         * sheet open if none is found.
         */
        override fun setAmount(amt: String, from: Int) {
            callBack?.setAmount(amt, from)
            (activity?.supportFragmentManager?.fragments?.firstOrNull { it is FilterBottomSheetPlanBsnlFragment } as? FilterBottomSheetPlanBsnlFragment)?.dismiss()
        }


    }
}
