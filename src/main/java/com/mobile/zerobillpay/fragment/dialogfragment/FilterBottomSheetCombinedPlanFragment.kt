/*
 * Shows a full-height bottom sheet where the user picks a recharge plan from tabbed lists, and
 * reports the chosen amount back to the caller. A companion factory stores the offer list, one
 * operator's plan records and a PlanAmountCallBack on a new instance. onCreateView then calls
 * buildTabs, which fills a TabPagerAdapter with one page fragment per tab and keeps a matching
 * list of titles for TabLayoutMediator. Each page picks one list from its records by tab index.
 * When a row reports an amount, the page passes it to the shared callback and then dismisses the
 * sheet.
 */
package com.mobile.zerobillpay.fragment.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.mobile.zerobillpay.adapter.plan.PlanAdapter
import com.mobile.zerobillpay.adapter.plan.ROfferAdapter
import com.mobile.zerobillpay.databinding.DialogBottomSheetRechargePlanBinding
import com.mobile.zerobillpay.databinding.DialogBottomSheetRofferPlanBinding
import com.mobile.zerobillpay.databinding.FragmentPlanBinding
import com.mobile.zerobillpay.interfaces.PlanAmountCallBack
import com.mobile.zerobillpay.response.mplan.PlanItem
import com.mobile.zerobillpay.response.mplan.ROfferRecordsItem
import com.mobile.zerobillpay.response.mplan.Records
import com.mobile.zerobillpay.response.mplan.RecordsAirtel
import com.mobile.zerobillpay.response.mplan.RecordsBsnl
import com.mobile.zerobillpay.response.mplan.RecordsJio
import com.mobile.zerobillpay.response.mplan.RecordsVi

/**
 * Bottom sheet listing recharge plans for one operator, with an optional "Best Offers" tab first.
 * Build it only through the newInstance factories, which set every field directly on the instance
 * and pass nothing through arguments. The no-argument constructor is public only so the
 * FragmentManager can re-create the sheet, which then has none of those fields and closes itself.
 */
class FilterBottomSheetCombinedPlanFragment : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws if read
     * outside that window.
     */
    private var _binding: DialogBottomSheetRechargePlanBinding? = null
    private val binding get() = _binding!!

    /**
     * The same callback object is handed to every page fragment; buildTabs needs it non-null
     * whenever it builds at least one tab.
     */
    private var callBack: PlanAmountCallBack? = null
    /**
     * A factory sets only the records field that matches operatorKey, so the other three stay
     * null; a null records object makes each of its pages show an empty list.
     */
    private var planJio: RecordsJio? = null
    private var planAirtel: RecordsAirtel? = null
    private var planVi: RecordsVi? = null
    private var planBsnl: RecordsBsnl? = null
    private var planGeneric: Records? = null
    /**
     * Null or empty means no "Best Offers" tab; otherwise that tab takes pager position 0 and
     * every operator tab moves one place right.
     */
    private var rOfferList: List<ROfferRecordsItem>? = null
    /**
     * Must be exactly "Jio", "Airtel", "Vodafone", "BSNL" or "Generic" (planGeneric) to get
     * operator tabs. Any other value matches no branch in buildTabs, so only the offers tab can
     * appear.
     */
    private var operatorKey: String = ""  // tells us which operator tabs to build

    companion object {
        /**
         * Every factory sets rOfferList, operatorKey and callBack plus exactly one records field,
         * and the operatorKey string it writes is the key buildTabs switches on.
         */
        fun newInstanceJio(
            rOfferList: List<ROfferRecordsItem>?,
            records: RecordsJio?,
            callBack: PlanAmountCallBack
        ): FilterBottomSheetCombinedPlanFragment {
            return FilterBottomSheetCombinedPlanFragment().apply {
                this.rOfferList = rOfferList
                this.operatorKey = "Jio"
                this.planJio = records
                this.callBack = callBack
            }
        }

        fun newInstanceAirtel(
            rOfferList: List<ROfferRecordsItem>?,
            records: RecordsAirtel?,
            callBack: PlanAmountCallBack
        ): FilterBottomSheetCombinedPlanFragment {
            return FilterBottomSheetCombinedPlanFragment().apply {
                this.rOfferList = rOfferList
                this.operatorKey = "Airtel"
                this.planAirtel = records
                this.callBack = callBack
            }
        }

        fun newInstanceVi(
            rOfferList: List<ROfferRecordsItem>?,
            records: RecordsVi?,
            callBack: PlanAmountCallBack
        ): FilterBottomSheetCombinedPlanFragment {
            return FilterBottomSheetCombinedPlanFragment().apply {
                this.rOfferList = rOfferList
                // The Vi factory stores "Vodafone", which is the branch name buildTabs matches for
                // ViPlanFragment pages.
                this.operatorKey = "Vodafone"
                this.planVi = records
                this.callBack = callBack
            }
        }

        fun newInstanceBsnl(
            rOfferList: List<ROfferRecordsItem>?,
            records: RecordsBsnl?,
            callBack: PlanAmountCallBack
        ): FilterBottomSheetCombinedPlanFragment {
            return FilterBottomSheetCombinedPlanFragment().apply {
                this.rOfferList = rOfferList
                this.operatorKey = "BSNL"
                this.planBsnl = records
                this.callBack = callBack
            }
        }

        fun newInstanceGeneric(
            rOfferList: List<ROfferRecordsItem>?,
            records: Records?,
            callBack: PlanAmountCallBack
        ): FilterBottomSheetCombinedPlanFragment {
            return FilterBottomSheetCombinedPlanFragment().apply {
                this.rOfferList = rOfferList
                this.operatorKey = "Generic"
                this.planGeneric = records
                this.callBack = callBack
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system, it has lost its data and callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false, because the dialog fragment attaches the returned root
        // view itself.
        _binding = DialogBottomSheetRechargePlanBinding.inflate(inflater, container, false)
        // Runs on every view creation, so each new view gets a fresh adapter and title list built
        // from the fields as they stand.
        buildTabs()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // If there is no dialog or it is not a BottomSheetDialog, the sheet keeps its default size
        // and state.
        val dialog = dialog as? BottomSheetDialog ?: return
        // R here is the Material library's R, and design_bottom_sheet is the container id inside a
        // BottomSheetDialog.
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            // MATCH_PARENT height, the expanded state and skipCollapsed together open the sheet at
            // full screen; with isHideable a downward drag hides it instead of stopping at a
            // half-height peek.
            it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            behavior.isHideable = true
        }
    }

    // ---------- ViewPager2 + TabLayout wiring ----------
    private fun buildTabs() {
        // Pages go in this sheet's child fragment manager, so they go away with it.
        val adapter = TabPagerAdapter(this)
        // Kept in step with the adapter's pages: the title at position n must belong to page n,
        // because the mediator reads titles[pos] for each tab.
        val titles = ArrayList<String>()

        // 1) Top tab (ROffer) if present
        if (!rOfferList.isNullOrEmpty()) {
            // Example: Jio with three offers gives six pages, with titles "Best Offers", "Full
            // TT", "TOPUP", "3G/4G", "2G" and "Roaming"; pager position 1 is JioPlanFragment with
            // index 0.
            adapter.addFragment(ROfferFragment(rOfferList!!, callBack!!))
            titles.add("Best Offers")
        }

        // 2) One tab per operator plan category
        when (operatorKey) {
            "Jio" -> {
                // Full TT, TOPUP, 3G/4G, 2G, Roaming
                val jioTitles = listOf("Full TT", "TOPUP", "3G/4G", "2G", "Roaming")
                // The index passed on is the position within this operator's list, not the pager
                // position, so an offers tab in front does not change which records list a page
                // shows.
                for ((index, title) in jioTitles.withIndex()) {
                    adapter.addFragment(JioPlanFragment(index, planJio, callBack!!))
                    titles.add(title)
                }
            }

            "Vodafone" -> {
                // TOPUP, 3G/4G, RateCutter, Romaing, Combo
                val viTitles = listOf("TOPUP", "3G/4G", "RATE CUTTER", "Romaing", "COMBO")
                for ((index, title) in viTitles.withIndex()) {
                    adapter.addFragment(ViPlanFragment(index, planVi, callBack!!))
                    titles.add(title)
                }
            }

            "Airtel" -> {
                // TOPUP, 3G/4G, Roaming, Combo
                val titlesList = listOf("TOPUP", "3G/4G", "Roaming", "Combo")
                for ((index, title) in titlesList.withIndex()) {
                    adapter.addFragment(AirtelPlanFragment(index, planAirtel, callBack!!))
                    titles.add(title)
                }
            }

            "BSNL" -> {
                // BSNL gets a single page, and index 0 selects its topup list.
                adapter.addFragment(BsnlPlanFragment(0, planBsnl, callBack!!))
                titles.add("TOPUp")
            }

            "Generic" -> {
                // TOPUP, 3G/4G, RATE CUTTER, Roaming, Combo, as FilterBottomSheetPlanFragment shows
                // a Records; its PlanFragment picks the list by the same index.
                val genericTitles = listOf("TOPUP", "3G/4G", "RATE CUTTER", "Roaming", "Combo")
                for ((index, title) in genericTitles.withIndex()) {
                    // Each page is built with its position in genericTitles and the same
                    // planGeneric records.
                    adapter.addFragment(FilterBottomSheetPlanFragment.PlanFragment(index, planGeneric, callBack!!))
                    titles.add(title)
                }
            }
        }

        // The adapter is set only after every page has been added, since TabPagerAdapter never
        // signals changes and later additions would not appear.
        binding.viewPager.adapter = adapter

        // attach() follows setting the adapter because the mediator builds its tabs from the
        // adapter's item count at that moment.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, pos ->
            tab.text = titles[pos]
        }.attach()
    }

    /** ---------------------- ViewPager2 Adapter for tabs (Fragments) ---------------------- */
    class TabPagerAdapter(sheet: Fragment) : FragmentStateAdapter(sheet) {
        /**
         * Holds page instances made up front; createFragment hands back the stored object for a
         * position instead of building a new one, and getItemCount is the number added.
         */
        private val fragments = mutableListOf<Fragment>()
        /**
         * Returns the Boolean result of the list add, which callers ignore.
         */
        fun addFragment(f: Fragment) = fragments.add(f)
        override fun getItemCount() = fragments.size
        override fun createFragment(position: Int): Fragment = fragments[position]
    }

    /** ---------------------- ROffer fragment ---------------------- */
    class ROfferFragment(
        private val data: List<ROfferRecordsItem> = emptyList(),
        private val callBack: PlanAmountCallBack? = null
    ) : Fragment() {
        private var _b: DialogBottomSheetRofferPlanBinding? = null
        private val b get() = _b!!

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            _b = DialogBottomSheetRofferPlanBinding.inflate(inflater, container, false)
            // Pages hosted by ViewPager2 must fill the pager in both directions, so the root's
            // layout params are replaced with MATCH_PARENT.
            b.root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            b.recyclerview.layoutManager = LinearLayoutManager(requireContext())
            // Wraps the outer callback so that picking an offer both reports the amount and closes
            // the sheet.
            b.recyclerview.adapter = ROfferAdapter(requireContext(), data, object : PlanAmountCallBack {
                override fun setAmount(amt: String, from: Int) {
                    // With the default null callBack a selection only closes the sheet and reports
                    // nothing.
                    callBack?.setAmount(amt, from)
                    dismissParent()
                }
            })
            return b.root
        }

        override fun onDestroyView() {
            super.onDestroyView()
            _b = null
        }

        /**
         * Tries the parent fragment first, which is the sheet when the page sits in the sheet's
         * child manager; otherwise it closes the first sheet among the activity's fragments, and
         * does nothing if neither is found.
         */
        private fun dismissParent() {
            (parentFragment as? FilterBottomSheetCombinedPlanFragment)?.dismiss()
                ?: activity?.supportFragmentManager?.fragments?.filterIsInstance<FilterBottomSheetCombinedPlanFragment>()?.firstOrNull()?.dismiss()
        }
    }

    /** ---------------------- Jio plan fragment ---------------------- */
    class JioPlanFragment(
        private val index: Int = 0,
        private val data: RecordsJio? = null,
        private val callBack: PlanAmountCallBack? = null
    ) : Fragment() {
        private var _b: FragmentPlanBinding? = null
        private val b get() = _b!!

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            _b = FragmentPlanBinding.inflate(inflater, container, false)
            b.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            b.recyclerview.layoutManager = LinearLayoutManager(requireContext())

            // Maps the tab index to one records list, e.g. index 2 gives jsonMember3G4G under the
            // "3G/4G" title; a null records object or an index outside 0..4 gives an empty list.
            val list = when (index) {
                0 -> data?.fullTt ?: emptyList() // Full TT uses fullTt
                1 -> data?.topup ?: emptyList()
                2 -> data?.jsonMember3G4G ?: emptyList()
                3 -> data?.jsonMember2G ?: emptyList()
                4 -> data?.romaing ?: emptyList()
                else -> emptyList()
            } as List<PlanItem>
            // Every tap in the list goes through a fresh callback object that forwards the amount
            // and then closes the sheet.
            b.recyclerview.adapter = PlanAdapter(requireContext(), list, makeCallBack())
            return b.root
        }

        override fun onDestroyView() {
            super.onDestroyView()
            _b = null
        }

        /**
         * Creates a new wrapper on each call; the amount is passed on unchanged with its from code
         * before the sheet is closed.
         */
        private fun makeCallBack() = object : PlanAmountCallBack {
            override fun setAmount(amt: String, from: Int) {
                callBack?.setAmount(amt, from)
                dismissParent()
            }
        }

        private fun dismissParent() {
            // Looks only among the activity's top-level fragments and closes the first sheet
            // found; with no activity or no match, the sheet stays open.
            activity?.supportFragmentManager?.fragments?.filterIsInstance<FilterBottomSheetCombinedPlanFragment>()?.firstOrNull()?.dismiss()
        }
    }

    /** ---------------------- Vi plan fragment ---------------------- */
    class ViPlanFragment(
        private val index: Int = 0,
        private val data: RecordsVi? = null,
        private val callBack: PlanAmountCallBack? = null
    ) : Fragment() {
        private var _b: FragmentPlanBinding? = null
        private val b get() = _b!!

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            _b = FragmentPlanBinding.inflate(inflater, container, false)
            b.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            b.recyclerview.layoutManager = LinearLayoutManager(requireContext())

            // Index order matches the "Vodafone" titles in buildTabs: 0 TOPUP, 1 3G/4G, 2 RATE
            // CUTTER, 3 Romaing, 4 COMBO; anything else gives an empty list.
            val list = when (index) {
                0 -> data?.jsonMemberTOPUP ?: emptyList()
                1 -> data?.jsonMember3G4G ?: emptyList()
                2 -> data?.rateCutter ?: emptyList()
                3 -> data?.romaing ?: emptyList()
                4 -> data?.combo ?: emptyList()
                else -> emptyList()
            } as List<PlanItem>
            // The chosen list, possibly empty, goes to PlanAdapter together with the forwarding
            // callback.
            b.recyclerview.adapter = PlanAdapter(requireContext(), list, makeCallBack())
            return b.root
        }

        override fun onDestroyView() {
            super.onDestroyView()
            _b = null
        }

        private fun makeCallBack() = object : PlanAmountCallBack {
            override fun setAmount(amt: String, from: Int) {
                callBack?.setAmount(amt, from)
                dismissParent()
            }
        }

        private fun dismissParent() {
            // Same lookup as in the other plan pages: the first sheet in the activity's fragment
            // list, or nothing.
            activity?.supportFragmentManager?.fragments?.filterIsInstance<FilterBottomSheetCombinedPlanFragment>()?.firstOrNull()?.dismiss()
        }
    }

    /** ---------------------- Airtel plan fragment ---------------------- */
    class AirtelPlanFragment(
        private val index: Int = 0,
        private val data: RecordsAirtel? = null,
        private val callBack: PlanAmountCallBack? = null
    ) : Fragment() {
        private var _b: FragmentPlanBinding? = null
        private val b get() = _b!!

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            _b = FragmentPlanBinding.inflate(inflater, container, false)
            b.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            b.recyclerview.layoutManager = LinearLayoutManager(requireContext())

            // Only four lists exist here, matching the four Airtel titles; index 4 and above fall
            // to the empty list.
            val list = when (index) {
                0 -> data?.topup ?: emptyList()
                1 -> data?.jsonMember3G4G ?: emptyList()
                2 -> data?.romaing ?: emptyList()
                3 -> data?.combo ?: emptyList()
                else -> emptyList()
            } as List<PlanItem>

            // The list is shown as it comes from the records, without sorting or filtering.
            b.recyclerview.adapter = PlanAdapter(requireContext(), list, makeCallBack())
            return b.root
        }

        override fun onDestroyView() {
            super.onDestroyView()
            _b = null
        }

        private fun makeCallBack() = object : PlanAmountCallBack {
            override fun setAmount(amt: String, from: Int) {
                callBack?.setAmount(amt, from)
                dismissParent()
            }
        }

        private fun dismissParent() {
            // Closes the first sheet among the activity's fragments after the callback has run, so
            // the caller sees the amount before the sheet goes away.
            activity?.supportFragmentManager?.fragments?.filterIsInstance<FilterBottomSheetCombinedPlanFragment>()?.firstOrNull()?.dismiss()
        }
    }

    /** ---------------------- BSNL plan fragment ---------------------- */
    class BsnlPlanFragment(
        private val index: Int = 0,
        private val data: RecordsBsnl? = null,
        private val callBack: PlanAmountCallBack? = null
    ) : Fragment() {
        private var _b: FragmentPlanBinding? = null
        private val b get() = _b!!

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            _b = FragmentPlanBinding.inflate(inflater, container, false)
            b.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            b.recyclerview.layoutManager = LinearLayoutManager(requireContext())

            // Only index 0 is meaningful, and buildTabs passes nothing else; any other index shows
            // an empty list.
            val list = when (index) {
                0 -> data?.topup ?: emptyList()
                else -> emptyList()
            } as List<PlanItem>
            // An empty or null topup list still installs the adapter, so the page shows an empty
            // list.
            b.recyclerview.adapter = PlanAdapter(requireContext(), list, makeCallBack())
            return b.root
        }

        override fun onDestroyView() {
            super.onDestroyView()
            _b = null
        }

        private fun makeCallBack() = object : PlanAmountCallBack {
            override fun setAmount(amt: String, from: Int) {
                callBack?.setAmount(amt, from)
                dismissParent()
            }
        }

        private fun dismissParent() {
            // Like the other plan pages, this page does not check parentFragment and relies on the
            // activity's fragment list alone.
            activity?.supportFragmentManager?.fragments?.filterIsInstance<FilterBottomSheetCombinedPlanFragment>()?.firstOrNull()?.dismiss()
        }
    }
}
