/*
 * Shows a bottom sheet listing the cities of the state given by stateid, loaded from the server
 * when the sheet's view is built. onCreateView inflates the layout and calls initComponentDialog,
 * which sets a vertical list and, only when the device is online, calls fetchStateData. That
 * method shows a progress dialog, sends the stored credentials, state id and IMEI on the IO
 * dispatcher, then moves to the main thread. There it dismisses the dialog and either fills the
 * list with a StateAdapter or shows an error toast.
 */
package com.mobile.zerobillpay.fragment.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.adapter.other.StateAdapter
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.DialogBottomSheetStateBinding
import com.mobile.zerobillpay.interfaces.GetStateCallBack
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.response.login.StateDataItem
import com.mobile.zerobillpay.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * from and callBack are handed unchanged to StateAdapter. stateid picks which state's cities are
 * requested.
 */
class CityBottomSheetFragment(val from: Int = 0, val callBack: GetStateCallBack? = null,val stateid:Int? = null) : BottomSheetDialogFragment() {
    private var binding: DialogBottomSheetStateBinding? = null
    /**
     * Stays null until a successful response arrives while callBack is set.
     */
    var adapter: StateAdapter? = null
    var TAG = "CityBottomSheetFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system, it has lost its callback and state, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * initComponentDialog runs before the view is returned, so the request starts as soon as the
     * view exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogBottomSheetStateBinding.inflate(inflater)
        initComponentDialog()
        return binding!!.root
    }

    private fun initComponentDialog() {
        binding?.recyclerview?.layoutManager = LinearLayoutManager(requireContext())
        // When offline, no request is made, the list stays empty and no message is shown.
        if (AppUtilsCommon.getInternetStatus(requireContext())) {
            fetchStateData()
        }
    }

    private fun fetchStateData() {
        // Both the result path and the catch block dismiss this dialog.
        AppUtilsCommon.showProgressDialog(requireContext())
        val apiService = RetrofitClient.apiService
        // The coroutine belongs to the view lifecycle, so it is cancelled when the sheet's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                // A null stateid is sent as the text "null", because toString is called on the
                // nullable Int.
                val response = apiService.citylist(
                    PrefManager.getString(requireContext(), "pref_username"),
                    PrefManager.getString(requireContext(), "pref_password"),
                    stateid.toString(),
                    AppUtilsCommon.getImei(requireContext())
                )
                // The dialog, toasts and adapter are view work and must run on the main thread.
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
                    if (response.isSuccessful) {
                        val body = response.body()
                        AppUtilsCommon.log(TAG, "data  " + response.body().toString())
                        if (body != null) {
                            // The status is compared as text, ignoring case, so "TRUE" also
                            // passes. Any other value shows body.message instead.
                            if (body.status.equals("true", ignoreCase = true)) {
                                // With no callBack this yields null, and the list is left without
                                // an adapter, so it shows nothing.
                                adapter = callBack?.let { StateAdapter(from, it, body.data as List<StateDataItem>) }
                                binding?.recyclerview?.adapter = adapter
                            } else {
                                AppUtilsCommon.showErrorToast(requireContext(), body.message.toString())
                            }
                        }
                    } else {
                        // This branch handles a non-2xx HTTP reply. A null body on a 2xx reply
                        // shows nothing at all.
                        AppUtilsCommon.showErrorToast(requireContext(), getString(R.string.error_server))
                    }
                }
            } catch (e: Exception) {
                // Any exception, including a failed request, dismisses the dialog and, unless the
                // sheet has closed, shows the generic server error.
                AppUtilsCommon.dismissProgressDialog()
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(requireContext(), getString(R.string.error_server))
                }
            }
        }
    }
}
