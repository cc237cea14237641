/*
 * Shows a bottom sheet whose ViewPager2 holds five PlanFragment pages. Each page lists one
 * category of plans from the shared RecordsVi through a PlanAdapter. initComponentDialog builds
 * the pages in a fixed order, and TabLayoutMediator labels the tabs by position, so each page's
 * index, its tab text and the list it reads must stay aligned. When a plan row reports an amount,
 * the page passes it to the sheet's callBack and then looks up the sheet through the activity's
 * fragment manager and dismisses it.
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
import com.mobile.zerobillpay.response.mplan.RecordsVi

/**
 * Bottom sheet with five plan tabs built from one RecordsVi; each tab's PlanFragment reads a
 * different list of it, and a tab whose list is missing, or every tab when data is null, stays
 * empty.
 */
open class FilterBottomSheetPlanVodafoneFragment(val data: RecordsVi? = null, val callBack: PlanAmountCallBack? = null) :
    BottomSheetDialogFragment() {
    /**
     * Set in onCreateView before initComponentDialog runs, which the later !! reads in
     * initComponentDialog rely on.
     */
    private var binding: DialogBottomSheetRechargePlanBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system, it has lost its data and callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBottomSheetRechargePlanBinding.inflate(inflater)
        initComponentDialog()
        return binding!!.root
    }

    private fun initComponentDialog() {
        // The sheet is passed as the host, so the pages are its child fragments.
        val adapter = TabPagerAdapter(this)
        // The first argument chooses which RecordsVi list the page shows, and it must match the
        // tab text for the same position in the mediator below; for example, page 1 reads
        // jsonMember3G4G under the "3G/4G" tab.
        adapter.addFragment(PlanFragment(0, data, callBack), "")
        adapter.addFragment(PlanFragment(1, data, callBack), "")
        adapter.addFragment(PlanFragment(2, data, callBack), "")
        adapter.addFragment(PlanFragment(3, data, callBack), "")
        adapter.addFragment(PlanFragment(4, data, callBack), "")

        binding!!.viewPager.adapter = adapter

        val tabLayout = binding!!.tabLayout
        val viewPager = binding!!.viewPager

        // attach needs the ViewPager2 to already have its adapter, which is why the adapter is set
        // first. The lambda then names one tab for each of the five pages.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text =
                when (position) {
                    0 -> "TOPUP"
                    1 -> "3G/4G"
                    2 -> "RATE CUTTER"
                    3 -> "Romaing"
                    4 -> "COMBO"
                    else -> "Combo"
                }
        }.attach()
    }


    /**
     * Passes itself to PlanAdapter as the callback, so row taps reach setAmount here before going
     * on to the sheet's callBack.
     */
    class PlanFragment(private val index: Int = 0, val data: RecordsVi? = null, val callBack: PlanAmountCallBack? = null) :
        Fragment(), PlanAmountCallBack {
        private var _binding: FragmentPlanBinding? = null
        /**
         * Throws if read before onCreateView has inflated _binding.
         */
        private val binding get() = _binding!!
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            _binding = FragmentPlanBinding.inflate(inflater, container, false)
            initCom()
            return binding.root
        }

        private fun initCom() {


            binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())

            // Each branch casts the chosen field to List<PlanItem>; a null field, or null data (a
            // page re-created by the system), shows empty.
            val adapter = when (index) {
                0 -> PlanAdapter(requireContext(), data?.jsonMemberTOPUP.orEmpty() as List<PlanItem>, this)
                1 -> PlanAdapter(requireContext(), data?.jsonMember3G4G.orEmpty() as List<PlanItem>, this)
                2 -> PlanAdapter(requireContext(), data?.rateCutter.orEmpty() as List<PlanItem>, this)
                3 -> PlanAdapter(requireContext(), data?.romaing.orEmpty() as List<PlanItem>, this)
                4 -> PlanAdapter(requireContext(), data?.combo.orEmpty() as List<PlanItem>, this)
                else -> return
            }
            binding.recyclerview.adapter = adapter


        }

        /**
         * Passes amt and from unchanged to the sheet's callBack, or does nothing if there is none.
         * It then dismisses the first FilterBottomSheetPlanVodafoneFragment among the activity's
         * fragments; if no such fragment is found, the sheet stays open.
         */
        override fun setAmount(amt: String, from: Int) {
            callBack?.setAmount(amt, from)
            val fragment = activity?.supportFragmentManager?.fragments?.firstOrNull { it is FilterBottomSheetPlanVodafoneFragment }
            (fragment as? FilterBottomSheetPlanVodafoneFragment)?.dismiss()

        }
    }

    class TabPagerAdapter(sheet: Fragment) :
        FragmentStateAdapter(sheet) {
        /**
         * Holds the prebuilt pages in the order addFragment was called, which sets both the page
         * count and the position of each page.
         */
        private val fragmentList = ArrayList<Fragment>()
        private val titleList = ArrayList<String>()

        fun addFragment(fragment: Fragment, title: String) {
            fragmentList.add(fragment)
            titleList.add(title)
        }

        override fun getItemCount(): Int {
            return fragmentList.size
        }

        /**
         * Returns the instance built earlier rather than creating a new one, so that page keeps
         * its index, data and callBack.
         */
        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }
    }


}
