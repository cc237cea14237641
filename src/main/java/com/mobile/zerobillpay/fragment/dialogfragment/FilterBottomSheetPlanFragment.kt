/*
 * Shows recharge plans from a Records object in a bottom sheet with five tabbed pages and reports
 * the amount the user picks. The sheet builds five PlanFragment pages up front. Each page holds
 * the same data and callBack plus its own tab index. TabPagerAdapter returns those instances to
 * the ViewPager2 by position, and TabLayoutMediator labels the tabs by the same positions, so each
 * label stays paired with its list. A pick in a page's PlanAdapter reaches that page's setAmount,
 * which forwards it to callBack and then closes the sheet.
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
import com.mobile.zerobillpay.response.mplan.Records

/**
 * Bottom sheet that shows the plans in data across five tabs and passes the chosen amount to
 * callBack. A tab whose list is missing in data, or every tab when data is null, stays empty.
 */
class FilterBottomSheetPlanFragment(val data: Records? = null, val callBack: PlanAmountCallBack? = null) : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView before initComponentDialog runs, so the !! uses below rely on inflate
     * having happened first.
     */
    private var binding: DialogBottomSheetRechargePlanBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system, it has lost its data and callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBottomSheetRechargePlanBinding.inflate(inflater)
        initComponentDialog()

        return binding!!.root
    }

    private fun initComponentDialog() {
        // The pager is built on this sheet, so the page fragments belong to its child fragment
        // manager and go away with it.
        val adapter = TabPagerAdapter(this)
        // Page order fixes the category. Position 0 is built with index 0, which the mediator
        // labels TOPUP and initCom fills from topup. All five are added before the adapter reaches
        // the pager, because getItemCount reads the list size and nothing signals a later change.
        adapter.addFragment(PlanFragment(0,data,callBack), "")
        adapter.addFragment(PlanFragment(1,data,callBack), "")
        adapter.addFragment(PlanFragment(2,data,callBack), "")
        adapter.addFragment(PlanFragment(3,data,callBack), "")
        adapter.addFragment(PlanFragment(4,data,callBack), "")
        binding!!.viewPager.adapter = adapter

        // Attached only after the adapter is set, since TabLayoutMediator.attach throws when the
        // pager has no adapter. Position 3, for example, becomes the Roaming tab, whose page reads
        // romaing.
        TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> "TOPUP"
                1 -> "3G/4G"
                2 -> "RATE CUTTER"
                3 -> "Roaming"
                4 -> "Combo"
                else -> ""
            }
        }.attach()

    }

     /**
      * One tab's list. It passes itself to PlanAdapter as the PlanAmountCallBack, so a picked plan
      * comes back through setAmount here before it goes on to the sheet's callBack.
      */
     class PlanFragment(private val index: Int = 0,val data: Records? = null, val callBack: PlanAmountCallBack? = null) : Fragment(),
        PlanAmountCallBack {
        private var _binding: FragmentPlanBinding? = null
        /**
         * Throws if read before onCreateView assigns _binding.
         */
        private val binding get() = _binding!!

        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            _binding = FragmentPlanBinding.inflate(inflater, container, false)
            initCom()
            return binding.root
        }

        private fun initCom(){

            binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())

           // The index picks which list of data to show. A value outside 0 to 4 sets no adapter,
           // so the list stays blank.
           when(index){
               0->{
                   // A missing list, or null data (a page re-created by the system), shows empty.
                   binding.recyclerview.adapter = PlanAdapter(requireContext(),data?.topup.orEmpty() as List<PlanItem>,this)
               }
               1->{
                   binding.recyclerview.adapter = PlanAdapter(requireContext(),data?.jsonMember3G4G.orEmpty() as List<PlanItem>,this)

               }
               2->{
                   binding.recyclerview.adapter = PlanAdapter(requireContext(),data?.rateCutter.orEmpty() as List<PlanItem>,this)

               }
               3->{
                   binding.recyclerview.adapter = PlanAdapter(requireContext(),data?.romaing.orEmpty() as List<PlanItem>,this)

               }
               4->{
                   binding.recyclerview.adapter = PlanAdapter(requireContext(),data?.combo.orEmpty() as List<PlanItem>,this)

               }
           }
        }

         /**
          * Forwards first, then closes the first FilterBottomSheetPlanFragment found among the
          * activity's fragments. If callBack is null, nothing is forwarded but the sheet still
          * closes. With no activity, or no such sheet found, only the forwarding happens.
          */
         override fun setAmount(amt: String,from: Int) {
             callBack?.setAmount(amt,from)
             (activity?.supportFragmentManager?.fragments?.find { it is FilterBottomSheetPlanFragment } as? FilterBottomSheetPlanFragment)?.dismiss()
         }
    }

     /**
      * Serves pages from instances built ahead of time rather than making a new one for each
      * position. The count is the number of pages added, five here.
      */
     class TabPagerAdapter(sheet: Fragment) : FragmentStateAdapter(sheet) {
        private val fragmentList = ArrayList<Fragment>()
        private val titleList = ArrayList<String>()

        fun addFragment(fragment: Fragment, title: String) {
            fragmentList.add(fragment)
            titleList.add(title)
        }

        override fun getItemCount(): Int {
            return fragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            // Position must be below the number of pages added, or the list lookup throws.
            return fragmentList[position]
        }
    }

}
