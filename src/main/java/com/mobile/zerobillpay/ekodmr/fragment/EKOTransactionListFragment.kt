/*
 * Shows the user's transaction list fetched from the server. onCreateView inflates the view
 * binding and calls initCom, which sets up a vertical list. If the device reports internet access,
 * initCom then starts transactionData. That method shows a progress dialog and calls the
 * transaction list endpoint on the IO dispatcher with saved credentials and a device identifier.
 * It then switches to the main thread to dismiss the dialog and either attach an adapter or show
 * an error toast. The binding lives in a nullable field that onDestroyView clears.
 */
package com.mobile.zerobillpay.ekodmr.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.FragmentEkoTransactionListBinding
import com.mobile.zerobillpay.ekodmr.adapter.EKOTransactionAdapter
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EKOTransactionListFragment : Fragment() {
    private var _binding: FragmentEkoTransactionListBinding? = null
    /**
     * Non-null accessor, usable only between onCreateView and onDestroyView; outside that window
     * it throws.
     */
    private val binding get() = _binding!!
    var adapter: EKOTransactionAdapter? = null
    var TAG = "EKOTransactionListFragment"
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEkoTransactionListBinding.inflate(inflater, container, false)
        initCom()
        return binding.root
    }

    private fun initCom() {
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        // With no connection nothing is requested and no message is shown, so the list stays
        // empty.
        if (AppUtilsCommon.getInternetStatus(requireContext())) {
            transactionData()
        }
    }

    private fun transactionData() {
        AppUtilsCommon.showProgressDialog(requireContext())
        val apiService = RetrofitClient.apiService
        // Runs in the view's lifecycle scope, so the job is cancelled together with the fragment's
        // view.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = apiService.transactionList(
                    PrefManager.getString(requireContext(), "pref_username"),
                    PrefManager.getString(requireContext(), "pref_password"),
                    PrefManager.getString(requireContext(), "pref_validate_mobile"),
                    AppUtilsCommon.getImei(requireContext())
                )
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(
                        TAG,
                        "url  " + response.raw().request.url.newBuilder().query(null).build()
                    )
                    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
                    if (response.isSuccessful) {
                        val data = response.body()
                        AppUtilsCommon.log(TAG, "url  " + data)
                        if (data != null) {
                            try {
                                // Only a status of "true", in any letter case, counts as success.
                                // The data list is then force-unwrapped, so a null list throws
                                // into the catch below, which only logs: no adapter is set and no
                                // toast appears.
                                if (data.status.equals("true", ignoreCase = true)) {
                                    adapter = EKOTransactionAdapter(
                                        requireContext(),
                                        data.data!!
                                    )
                                    binding.recyclerview.adapter = adapter
                                } else {
                                    // The server's own message is shown when it reports a non-true
                                    // status.
                                    AppUtilsCommon.showErrorToast(
                                        requireContext(),
                                        data.message.toString()
                                    )
                                }
                            } catch (e: Exception) {
                                AppUtilsCommon.log(TAG, "eeeeeeee  " + e)
                            }
                        }
                    } else {
                        // A non-2xx HTTP response gets the generic server error instead.
                        AppUtilsCommon.showErrorToast(
                            requireContext(), getString(
                                R.string.error_server
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // Network or parsing failures land here; the dialog is dismissed before switching
                // to the main thread for the toast.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  " + e)
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(
                        requireContext(), getString(
                            R.string.error_server
                        )
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

}
