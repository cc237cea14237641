/*
 * Fetches the state list from the server and shows it in a bottom sheet. onCreateView inflates the
 * sheet, then initComponentDialog sets a linear layout manager and starts fetchStateData only when
 * AppUtilsCommon reports connectivity. fetchStateData shows a progress dialog and sends the saved
 * username and password prefs plus the IMEI on the IO dispatcher. It then switches to Main to
 * dismiss the progress dialog and either bind a StateAdapter or show an error toast.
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
 * Lists the states; the twin of CityBottomSheetFragment. from and callBack are passed on to
 * StateAdapter.
 */
class StateBottomSheetFragment(val from: Int = 0, val callBack: GetStateCallBack? = null) : BottomSheetDialogFragment() {
    private var binding: DialogBottomSheetStateBinding? = null
    /**
     * Stays null until a response arrives with status "true" and a non-null callBack.
     */
    var adapter: StateAdapter? = null
    var TAG = "StateBottomSheetFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system, it has lost its callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogBottomSheetStateBinding.inflate(inflater)
        initComponentDialog()
        return binding!!.root
    }

    private fun initComponentDialog() {
        binding?.recyclerview?.layoutManager = LinearLayoutManager(requireContext())
        // Offline, nothing is fetched, and the list stays empty with no message from this class.
        if (AppUtilsCommon.getInternetStatus(requireContext())) {
            fetchStateData()
        }
    }

    private fun fetchStateData() {
        AppUtilsCommon.showProgressDialog(requireContext())
        val apiService = RetrofitClient.apiService
        // Tied to the view's lifecycle, so the coroutine is cancelled when the view is destroyed;
        // the network call itself runs on IO, off the main thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = apiService.statelist(
                    PrefManager.getString(requireContext(), "pref_username"),
                    PrefManager.getString(requireContext(), "pref_password"),
                    AppUtilsCommon.getImei(requireContext())
                )
                // Every UI change after the request happens on Main, where views, dialogs and
                // toasts must be touched.
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
                    if (response.isSuccessful) {
                        val body = response.body()
                        AppUtilsCommon.log(TAG, "data  " + response.body().toString())
                        if (body != null) {
                            // status is compared ignoring case, so "TRUE" or "True" also count as
                            // success; any other value shows the server's message as a toast.
                            if (body.status.equals("true", ignoreCase = true)) {
                                adapter = callBack?.let { StateAdapter(from, it, body.data as List<StateDataItem>) }
                                binding?.recyclerview?.adapter = adapter
                            } else {
                                AppUtilsCommon.showErrorToast(requireContext(), body.message.toString())
                            }
                        }
                    } else {
                        AppUtilsCommon.showErrorToast(requireContext(), getString(R.string.error_server))
                    }
                }
            } catch (e: Exception) {
                // Any failure in the request or its handling lands here; the progress dialog is
                // dismissed before the switch to Main for the error toast.
                AppUtilsCommon.dismissProgressDialog()
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(requireContext(), getString(R.string.error_server))
                }
            }
        }
    }
}
