/*
 * Lays out a three-column grid of report shortcuts and picks between two icon and label sets by
 * the stored user type. initCom reads pref_user_type through PrefManager and gives ReportsAdapter
 * either the twelve-entry distributor set or the ten-entry set. It reuses the FragmentOtherBinding
 * layout. The binding lives from onCreateView to onDestroyView, and initCom runs inside
 * onCreateView, so the adapter is set before the view is returned.
 */
package com.mobile.zerobillpay.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.adapter.other.ReportsAdapter
import com.mobile.zerobillpay.databinding.FragmentOtherBinding
import com.mobile.zerobillpay.prefrence.PrefManager

class ReportsFragment : Fragment() {

    private var _binding: FragmentOtherBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    private val binding get() = _binding!!

    private var adapter: ReportsAdapter? = null
    private var TAG = FragmentOtherBinding::class.java.simpleName


    /**
     * Parallel to distributorNames by index: twelve icons for twelve labels, with payment history
     * reused for the two payment request lists.
     */
    var distributorImages = intArrayOf(

        R.drawable.ic_transaction_history,
        R.drawable.ic_transaction_report,
        R.drawable.ic_payment_history,
        R.drawable.ic_sale,
        R.drawable.ic_member_profit,

        R.drawable.ic_credit_debit,
        R.drawable.ic_records_search,

        R.drawable.ic_earning,
        R.drawable.ic_wallet_summary,
        R.drawable.ic_payment_history,
        R.drawable.ic_payment_history,
        R.drawable.ic_commission
    )
    /**
     * Index i here labels distributorImages[i]; Downline Payment Request List and Balance Debit
     * List are the two entries that names lacks.
     */
    var distributorNames = arrayOf(
        "Commission",
        "Recharge Status",
        "Transaction Report",
        "Credit Report",
        "Debit Report",
        "Daily Statement",
        "Statement Report",
        "Recharge Report",
        "Recharge Commission Report",
        "My Payment Request List",
        "Downline Payment Request List",
        "Balance Debit List"
    )

    /**
     * images and names are the first ten entries of distributorImages and distributorNames, so
     * edits to the shared reports must be made in both pairs.
     */
    var images = intArrayOf(

        R.drawable.ic_transaction_history,
        R.drawable.ic_transaction_report,
        R.drawable.ic_payment_history,
        R.drawable.ic_sale,
        R.drawable.ic_member_profit,

        R.drawable.ic_credit_debit,
        R.drawable.ic_records_search,

        R.drawable.ic_earning,
        R.drawable.ic_wallet_summary,
        R.drawable.ic_payment_history
    )
    /**
     * ReportsAdapter receives this array together with images, so their lengths must stay equal.
     */
    var names = arrayOf(
        "Commission",
        "Recharge Status",
        "Transaction Report",
        "Credit Report",
        "Debit Report",
        "Daily Statement",
        "Statement Report",
        "Recharge Report",
        "Recharge Commission Report",
        "My Payment Request List"
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOtherBinding.inflate(inflater, container, false)

        initCom()
        return binding.root
    }

    private fun initCom() {

        // With three columns, the twelve distributor entries fill four rows, and the ten other
        // entries fill three rows plus one tile.
        binding.recyclerview.layoutManager = GridLayoutManager(requireContext(), 3)


        // Distributors get the extra downline and balance debit reports
        if (PrefManager.getString(requireContext(), "pref_user_type")
                .equals("distributor", ignoreCase = true) ||
            PrefManager.getString(requireContext(), "pref_user_type")
                .equals("MasterDistributor", ignoreCase = true)
        ) {
            adapter = ReportsAdapter(requireContext(), distributorImages, distributorNames)

        } else {
            adapter = ReportsAdapter(requireContext(), images, names)
        }
        // Set after the branch, so only the adapter built for the chosen set is attached.
        binding.recyclerview.adapter = adapter


    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
