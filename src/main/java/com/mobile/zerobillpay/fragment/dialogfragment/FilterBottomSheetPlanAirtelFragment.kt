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
import com.mobile.zerobillpay.response.mplan.RecordsAirtel

/**
 * Shows one tab per plan category from the supplied records; picking a plan passes its amount to
 * callBack and closes this sheet.
 */
class FilterBottomSheetPlanAirtelFragment(val data: RecordsAirtel?, val callBack: PlanAmountCallBack) :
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
        // The pager adapter is tied to the hosting activity, so its pages are owned by the
        // activity's fragment manager and not by this sheet.
        val adapter = TabPagerAdapter(requireActivity())
        // The first constructor argument selects the category list inside PlanFragment; 0 to 3
        // must line up with the tab titles below.
        adapter.addFragment(PlanFragment(0, data, callBack), "")
        adapter.addFragment(PlanFragment(1, data, callBack), "")
        adapter.addFragment(PlanFragment(2, data, callBack), "")
        adapter.addFragment(PlanFragment(3, data, callBack), "")

        binding?.viewPager?.adapter = adapter

        // Positions map to PlanFragment indexes: 0 TOPUP, 1 3G/4G, 2 Roaming, and any other
        // position is labelled Combo.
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


    class TabPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {

        private val fragmentList = ArrayList<Fragment>()
        private val titleList = ArrayList<String>()

        fun addFragment(fragment: Fragment, title: String) {
            fragmentList.add(fragment)
            titleList.add(title)
        }

        override fun getItemCount(): Int = fragmentList.size
        /**
         * Returns the same instance that was added, so any state a page holds stays with that
         * page.
         */
        override fun createFragment(position: Int): Fragment = fragmentList[position]
    }

    /**
     * Also acts as the callback for its own PlanAdapter, so a selected plan is routed through
     * setAmount here.
     */
    class PlanFragment(
        private val index: Int, val data: RecordsAirtel?, val callBack: PlanAmountCallBack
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
            val data = when (index) {
                // Throws if the sheet was built with null records; a null category list fails the
                // cast as well.
                0 -> this@PlanFragment.data!!.tOPUP as List<PlanItem>
                1 -> this@PlanFragment.data!!.jsonMember3G4G as List<PlanItem>
                2 -> this@PlanFragment.data!!.romaing as List<PlanItem>
                3 -> this@PlanFragment.data!!.combo as List<PlanItem>
                else -> return
            }
            binding.recyclerview.adapter =
                PlanAdapter(requireContext(), data, this@PlanFragment)
        }

        /**
         * Forwards the amount first and only then closes the first matching sheet found among the
         * activity's fragments.
         */
        override fun setAmount(amt: String, from: Int) {
            callBack.setAmount(amt, from)
            (activity?.supportFragmentManager?.fragments?.firstOrNull { it is FilterBottomSheetPlanAirtelFragment } as? FilterBottomSheetPlanAirtelFragment)?.dismiss()
        }


    }
}
