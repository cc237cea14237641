/*
 * Shows Jio recharge plans from a RecordsJio object in a bottom sheet with five tabbed pages and
 * reports the amount the user picks. Five PlanFragment pages share data and callBack, and each
 * reads the list matching its index. TabPagerAdapter hands these fixed instances to the
 * ViewPager2. TabLayoutMediator names each tab by its position, so tab order and list order must
 * match. A plan picked in a page goes through that page's setAmount to callBack, and then the
 * sheet is dismissed.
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
import com.mobile.zerobillpay.response.mplan.RecordsJio

/**
 * Jio version of the plan sheet, with the same layout and flow but different categories. A tab
 * whose list is missing in data, or every tab when data is null, stays empty.
 */
class FilterBottomSheetPlanJioFragment(val data: RecordsJio? = null, val callBack: PlanAmountCallBack? = null) : BottomSheetDialogFragment() {

    /**
     * Assigned by inflate in onCreateView, and the !! reads after it depend on that order.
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
    ): View? {
        binding = DialogBottomSheetRechargePlanBinding.inflate(inflater)
        initComponentDialog()

        return binding!!.root
    }

    private fun initComponentDialog() {
        // The adapter is tied to this sheet, so the pages live in its child fragment manager and go
        // away with it.
        val adapter = TabPagerAdapter(this)
        // Position and index match, so tab 0 is labelled Full TT and reads fullTt, while tab 3 is
        // labelled 2G and reads jsonMember2G. Pages must all be added before the adapter is set,
        // because later additions are never notified to the pager.
        adapter.addFragment(PlanFragment(0,data,callBack), "")
        adapter.addFragment(PlanFragment(1,data,callBack), "")
        adapter.addFragment(PlanFragment(2,data,callBack), "")
        adapter.addFragment(PlanFragment(3,data,callBack), "")
        adapter.addFragment(PlanFragment(4,data,callBack), "")
        binding!!.viewPager.adapter = adapter

        // Must come after the pager has its adapter, because attach throws otherwise. Only
        // positions 0 to 4 get a label, and any other position would get an empty one.
        TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> "Full TT"
                1 -> "TOPUP"
                2 -> "3G/4G"
                3 -> "2G"
                4 -> "Roaming"
                else -> ""
            }
        }.attach()

    }

     /**
      * Page for one category. It acts as PlanAdapter's PlanAmountCallBack, so row picks come back
      * to setAmount here.
      */
     class PlanFragment(private val index: Int = 0,val data: RecordsJio? = null, val callBack: PlanAmountCallBack? = null) : Fragment(),
        PlanAmountCallBack {
        private var _binding: FragmentPlanBinding? = null
        /**
         * Throws if used before onCreateView sets _binding.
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

           // Chooses the list of data for this page. Indexes other than 0 to 4 leave the list with
           // no adapter, so it stays blank.
           when(index){
               0->{
                   // A missing list, or null data (a page re-created by the system), shows empty.
                   binding.recyclerview.adapter = PlanAdapter(requireContext(),data?.fullTt.orEmpty() as List<PlanItem>,this)
               }
               1->{
                   binding.recyclerview.adapter = PlanAdapter(requireContext(),data?.topup.orEmpty() as List<PlanItem>,this)

               }
               2->{
                   binding.recyclerview.adapter = PlanAdapter(requireContext(),data?.jsonMember3G4G.orEmpty() as List<PlanItem>,this)

               }
               3->{
                   binding.recyclerview.adapter = PlanAdapter(requireContext(),data?.jsonMember2G.orEmpty() as List<PlanItem>,this)

               }
               4->{
                   binding.recyclerview.adapter = PlanAdapter(requireContext(),data?.romaing.orEmpty() as List<PlanItem>,this)

               }
           }
        }

         /**
          * Calls callBack, if it is set, and then dismisses the first
          * FilterBottomSheetPlanJioFragment in the activity's fragment manager. If there is no
          * activity or no such sheet, nothing is closed.
          */
         override fun setAmount(amt: String,from: Int) {
             callBack?.setAmount(amt,from)
             (activity?.supportFragmentManager?.fragments?.find { it is FilterBottomSheetPlanJioFragment } as? FilterBottomSheetPlanJioFragment)?.dismiss()
         }
    }

     /**
      * Returns the pages built beforehand by position, and the page count equals how many were
      * added.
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
            // A position at or beyond the added count makes this lookup throw.
            return fragmentList[position]
        }
    }

}
