/*
 * Shows Airtel recharge plans in a bottom sheet as four swipeable tabs, one page per plan category
 * in a RecordsAirtel. The sheet fills a ViewPager2 with PlanFragment pages through TabPagerAdapter
 * and names the tabs with a TabLayoutMediator. Each page lists its category in a RecyclerView
 * through a PlanAdapter, with the page itself as the callback. A picked amount goes from the
 * adapter to the page's setAmount, then to the sheet's callBack, and then the sheet closes.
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
import com.mobile.zerobillpay.response.mplan.RecordsAirtel

/**
 * Both constructor values are passed unchanged to every page. A null data shows empty lists, and a
 * null callBack means a pick only closes the sheet.
 */
class FilterBottomSheetPlanAirtelFragment(val data: RecordsAirtel? = null, val callBack: PlanAmountCallBack? = null) :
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
        // The pager adapter is tied to this sheet, so its pages are owned by its child fragment
        // manager and go away with it.
        val adapter = TabPagerAdapter(this)
        // The first argument is the category index. Here 0 selects topup, which is shown under the
        // tab at position 0 labelled TOPUP. Titles stay empty because the tab text comes from the
        // mediator.
        adapter.addFragment(PlanFragment(0, data, callBack), "")
        adapter.addFragment(PlanFragment(1, data, callBack), "")
        adapter.addFragment(PlanFragment(2, data, callBack), "")
        adapter.addFragment(PlanFragment(3, data, callBack), "")

        // The adapter must be on the pager before attach() below, which throws when the ViewPager2
        // has no adapter.
        binding?.viewPager?.adapter = adapter

        // Labels follow page order. Positions 0 to 2 get fixed names, and any other position, here
        // 3, gets Combo, which matches the combo list that PlanFragment index 3 selects.
        TabLayoutMediator(binding?.tabLayout!!, binding?.viewPager!!) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = "TOPUP"
                }

                1 -> {
                    tab.text = "3G/4G"
                }

                2 -> {
                    tab.text = "Roaming"
                }

                else -> {
                    tab.text = "Combo"
                }
            }
        }.attach()
    }


    /**
     * The page count equals the number of addFragment calls, and createFragment returns the same
     * instance that was added at that position.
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

    class PlanFragment(
        private val index: Int = 0, val data: RecordsAirtel? = null, val callBack: PlanAmountCallBack? = null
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
            // 0 maps to topup, 1 to jsonMember3G4G, 2 to romaing and 3 to combo. Any other index
            // returns before an adapter is set, so the list stays blank.
            val list = when (index) {
                // A null category list, or null records (a page re-created by the system), shows
                // empty.
                0 -> data?.topup.orEmpty() as List<PlanItem>
                1 -> data?.jsonMember3G4G.orEmpty() as List<PlanItem>
                2 -> data?.romaing.orEmpty() as List<PlanItem>
                3 -> data?.combo.orEmpty()
                else -> return
            }
            binding.recyclerview.adapter =
                PlanAdapter(requireContext(), list, this)
        }

        /**
         * PlanAdapter calls this with the chosen amount. It forwards the amount, then dismisses
         * the first sheet of this type in the activity's fragment manager, and does nothing more
         * if none is found there.
         */
        override fun setAmount(amt: String, from: Int) {
            callBack?.setAmount(amt, from)
            (activity?.supportFragmentManager?.fragments?.firstOrNull { it is FilterBottomSheetPlanAirtelFragment } as? FilterBottomSheetPlanAirtelFragment)?.dismiss()
        }


    }
}
