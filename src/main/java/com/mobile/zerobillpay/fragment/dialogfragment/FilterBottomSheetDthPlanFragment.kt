/*
 * Shows a bottom sheet with two swipeable tabs, "Plan" and "Add-On Pack", each listing DTH plans
 * from the same DthPlanRecords. initComponentDialog puts two PlanFragment pages into a
 * TabPagerAdapter and sets it on the ViewPager2. A TabLayoutMediator then names each tab by its
 * position. Each page builds a DthPlanAdapter over its own list and passes it the shared
 * PlanAmountCallBack.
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
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mobile.zerobillpay.adapter.plan.DthPlanAdapter
import com.mobile.zerobillpay.databinding.DialogBottomSheetRechargePlanBinding
import com.mobile.zerobillpay.databinding.FragmentPlanBinding
import com.mobile.zerobillpay.interfaces.PlanAmountCallBack
import com.mobile.zerobillpay.response.mplan.DTHPlanItem
import com.mobile.zerobillpay.response.mplan.DthPlanRecords

/**
 * data and callBack are passed unchanged to both pages, so both tabs read the same records.
 */
class FilterBottomSheetDthPlanFragment(val data: DthPlanRecords? = null, val callBack: PlanAmountCallBack? = null) : BottomSheetDialogFragment() {
    private var binding: DialogBottomSheetRechargePlanBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system, it has lost its data and callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogBottomSheetRechargePlanBinding.inflate(inflater)
        initComponentDialog()
        return binding!!.root
    }

    private fun initComponentDialog() {
        // Passing this sheet ties the pages to the sheet's child fragments and lifecycle.
        val adapter = TabPagerAdapter(this)
        // Index 0 shows data.plan and index 1 shows data.addOnPack. The empty titles do not
        // matter, because the tab text comes from the strategy below.
        adapter.addFragment(PlanFragment(0, data, callBack), "")
        adapter.addFragment(PlanFragment(1, data, callBack), "")
        binding!!.viewPager.adapter = adapter
        val tabLayout = binding!!.tabLayout
        val viewPager = binding!!.viewPager
        // Positions 0 and 1 match the order in which the pages were added above.
        val strategy = TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
            tab.text = when (position) {
                0 -> "Plan"
                1 -> "Add-On Pack"
                else -> {
                    ""
                }
            }
        }
        // attach requires the ViewPager2 to already have its adapter, which is why the adapter is
        // set first. It throws IllegalStateException otherwise.
        TabLayoutMediator(tabLayout, viewPager, strategy).attach()
    }

    /**
     * Holds ready-made page instances instead of building them on demand. Pages must be added
     * before the adapter is set on the ViewPager2.
     */
    class TabPagerAdapter(sheet: Fragment) : FragmentStateAdapter(sheet) {
        private val fragmentList = ArrayList<Fragment>()
        private val titleList = ArrayList<String>()
        fun addFragment(fragment: Fragment, title: String) {
            fragmentList.add(fragment)
            titleList.add(title)
        }

        /**
         * The count is the number of pages added, which is two here.
         */
        override fun getItemCount(): Int {
            return fragmentList.size
        }

        /**
         * Returns the stored instance for the position, in the order it was added.
         */
        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }
    }

    /**
     * index picks the list: 0 shows data.plan, 1 shows data.addOnPack, and any other value, or no
     * callBack (a page re-created by the system), leaves the list without an adapter.
     */
    class PlanFragment(private val index: Int = 0, val data: DthPlanRecords? = null, val callBack: PlanAmountCallBack? = null) : Fragment() {
        private var _binding: FragmentPlanBinding? = null

        /**
         * Throws if read before onCreateView assigns _binding.
         */
        private val binding get() = _binding!!
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            _binding = FragmentPlanBinding.inflate(inflater, container, false)
            initCom()
            return binding.root
        }

        private fun initCom() {
            binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
            // Without a callback the page stops here, so its list has a layout manager but no
            // adapter.
            val callBack = callBack ?: return
            when (index) {
                0 -> {
                    // A null list, or null data, shows empty.
                    val adapter = DthPlanAdapter(requireContext(),data?.plan.orEmpty() as List<DTHPlanItem>,callBack)
                    binding.recyclerview.adapter = adapter
                }
                1 -> {
                    // Same as index 0, but uses addOnPack. A null list or null data shows an empty
                    // page.
                    val adapter = DthPlanAdapter(requireContext(), data?.addOnPack.orEmpty() as List<DTHPlanItem>, callBack)
                    binding.recyclerview.adapter = adapter
                }
            }
        }
    }
}
