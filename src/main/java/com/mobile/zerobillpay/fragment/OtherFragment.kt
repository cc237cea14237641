/*
 * Shows a vertical list of five support entries, such as customer care and rate app, by handing
 * two parallel arrays of icons and labels to OtherAdapter. The view binding is created in
 * onCreateView, used to set up the RecyclerView, and cleared in onDestroyView so the fragment
 * holds no views after they are destroyed.
 */
package com.mobile.zerobillpay.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.adapter.other.OtherAdapter
import com.mobile.zerobillpay.databinding.FragmentOtherBinding

class OtherFragment : Fragment() {

    private var _binding: FragmentOtherBinding? = null
    /**
     * Non-null access to _binding, valid only between onCreateView and onDestroyView; it throws
     * outside that window.
     */
    private val binding get() = _binding!!

    private var adapter: OtherAdapter? = null
    private var TAG = FragmentOtherBinding::class.java.simpleName


    /**
     * Images[i] is the icon for Name[i], so both arrays must keep the same length and order.
     */
    var Images = intArrayOf(

        R.drawable.ic_outline_call_24,
        R.drawable.ic_outline_account_balance_24,
        R.drawable.ic_baseline_security_24,
        R.drawable.ic_outline_book_24,
        R.drawable.ic_outline_rate_review_24,

        )
    var Name = arrayOf(
        "Customer Care",
        "Bank Details",
        "Privacy Policy",
        "Terms and Conditions",
        "Rate App",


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

        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        adapter = OtherAdapter(requireContext(), Images, Name)
        binding.recyclerview.adapter = adapter


    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
