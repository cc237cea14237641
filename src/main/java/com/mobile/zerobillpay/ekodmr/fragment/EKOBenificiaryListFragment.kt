/*
 * Shows the beneficiaries saved for the mobile number stored under pref_validate_mobile, together
 * with an available limit and an account balance, each filled by its own network request. When the
 * view is created and the device reports connectivity, initCom starts three independent
 * coroutines: validateData fills the limit, fetchData fills the balance and getBeneficiaryData
 * builds the list adapter. Each one reads the stored credentials and a device id on the IO
 * dispatcher, calls RetrofitClient.apiService, and then switches to the main thread to update the
 * binding and show toasts. Because the three requests run concurrently, they can finish in any
 * order. The same three loads run again on swipe-to-refresh, and when the adapter calls
 * refreshList through RefreshCallBack.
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
import com.mobile.zerobillpay.databinding.FragmentEkoBenificiaryListBinding
import com.mobile.zerobillpay.ekodmr.adapter.EKOBenificiaryAdapter
import com.mobile.zerobillpay.interfaces.RefreshCallBack
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.response.ekodmr.BenificiaryResponse
import com.mobile.zerobillpay.response.ekodmr.ValidateResponse
import com.mobile.zerobillpay.response.other.DashboardResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Implements RefreshCallBack so that the adapter it creates can ask it to reload all three panels.
 */
class EKOBenificiaryListFragment : Fragment(), RefreshCallBack {
    private var _binding: FragmentEkoBenificiaryListBinding? = null
    /**
     * _binding is non-null only between onCreateView and onDestroyView, so reading binding outside
     * that window throws a NullPointerException.
     */
    private val binding get() = _binding!!
     /**
      * Each successful beneficiary load replaces this with a new instance.
      */
     var adapter: EKOBenificiaryAdapter?=null
    var TAG = "EKOBenificiaryListFragment"


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentEkoBenificiaryListBinding.inflate(inflater, container, false)

        initCom()
        return binding.root
    }

    /**
     * The layout manager is set before any adapter can arrive, and the loads start only when
     * connected. The refresh listener is registered in every case, so a user who opened the screen
     * offline can still pull to retry.
     */
    private fun initCom() {
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        if (AppUtilsCommon.getInternetStatus(requireContext())) {
            validateData()
            fetchData()
            getBeneficiaryData()
        }
        // The pull path does not recheck connectivity before starting the three requests.
        binding.swipeRefreshLayout.setOnRefreshListener{
            validateData()
            fetchData()
            getBeneficiaryData()
        }
    }

    /**
     * Loads the beneficiaries for the validated mobile number and installs a fresh adapter. A
     * progress dialog stays up for the whole request and is dismissed on both the success path and
     * the exception path.
     */
    private fun getBeneficiaryData() {
        AppUtilsCommon.showProgressDialog(requireContext())
        val apiService = RetrofitClient.apiService
        // Tied to the view lifecycle scope, so the coroutine is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val username = PrefManager.getString(
                    requireContext(),
                    "pref_username"
                )

                val password = PrefManager.getString(
                    requireContext(),
                    "pref_password"
                )
                // The device id from getImei is sent with the stored username and password on
                // every call.
                val deviceId = AppUtilsCommon.getImei(requireContext())
                val validateMobile = PrefManager.getString(
                    requireContext(),
                    "pref_validate_mobile"
                )
                val response: Response<BenificiaryResponse> = apiService.allBeneficiary(
                    username,
                    password,
                    deviceId,
                    validateMobile
                )
                // Views, dialogs and toasts must be touched on the main thread, which is why the
                // dialog is dismissed and the list is set only after this switch.
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    // Logs the request URL without its port or query string; see requestUrl.
                    AppUtilsCommon.log(TAG, "url  " + requestUrl(response))
                    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
                    if (response.isSuccessful) {
                        val responseBody = response.body()
                        AppUtilsCommon.log(
                            TAG, "url  " +
                                    responseBody
                        )
                        if (responseBody != null) {
                            try {
                                // The status is a string compared case-insensitively, so "TRUE"
                                // and "true" both pick the list branch. If data is null, or the
                                // status is neither true nor false, nothing is shown and the
                                // previous adapter stays.
                                if (responseBody.data?.status.equals("true", true)) {
                                    // If the nested list is missing, the !! throws. The inner
                                    // catch logs it, and the list keeps its current adapter.
                                    adapter = EKOBenificiaryAdapter(
                                        requireContext(),
                                        responseBody.data?.data!!,
                                        this@EKOBenificiaryListFragment
                                    )
                                    binding.recyclerview.adapter = adapter

                                } else if (responseBody.data?.status.equals("false", true)) {
                                    AppUtilsCommon.showErrorToast(
                                        requireContext(),
                                        responseBody.data?.message.toString()
                                    )

                                }
                            } catch (e: Exception) {
                                AppUtilsCommon.log(
                                    TAG,
                                    "eeeeeeee  " + e
                                )
                            }

                        }


                    } else {
                        // A non-2xx HTTP status gets the generic server error toast.
                        AppUtilsCommon.showErrorToast(
                            requireContext(),
                            getString(R.string.error_server)
                        )
                    }


                }
            } catch (e: Exception) {
                // This dismissal covers exceptions thrown before the main-thread block is reached,
                // such as a network failure inside allBeneficiary.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(
                    TAG, "Exception  " +
                            e
                )
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(
                        requireContext(),
                        getString(R.string.error_server)
                    )
                }
            }
        }
    }

    /**
     * Validates the customer for the stored mobile number and, when the status is true, shows a
     * success toast and the available limit from companyData. This load shows no progress dialog,
     * and its failures only reach the log.
     */
    private fun validateData() {
        val apiService = RetrofitClient.apiService
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val username = PrefManager.getString(
                    requireContext(),
                    "pref_username"
                )

                val password = PrefManager.getString(
                    requireContext(),
                    "pref_password"
                )
                val deviceId = AppUtilsCommon.getImei(requireContext())
                val validateMobile = PrefManager.getString(
                    requireContext(),
                    "pref_validate_mobile"
                )

                val response: Response<ValidateResponse> = apiService.validateCustomer(
                    username,
                    password,
                    deviceId,
                    validateMobile
                )
                withContext(Dispatchers.Main) {

                    AppUtilsCommon.log(TAG, "url  " + requestUrl(response))
                    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
                    if (response.isSuccessful) {
                        val responseBody = response.body()
                        AppUtilsCommon.log(
                            TAG, "url  " +
                                    responseBody
                        )
                        if (responseBody != null) {
                            try {
                                if (responseBody.data?.status.equals("true", true)) {
                                    AppUtilsCommon.showSuccessToast(
                                        requireContext(),
                                        responseBody.data?.message.toString()
                                    )
                                    // The limit is taken from companyData, which sits beside data
                                    // rather than inside it.
                                    binding.tvRemainingLimit.setText(responseBody.companyData?.availableLimit.toString())

                                } else if (responseBody.data?.status.equals("false", true)) {

                                }
                            } catch (e: Exception) {
                                AppUtilsCommon.log(
                                    TAG,
                                    "eeeeeeee  " + e
                                )
                            }

                        }


                    }


                }
            } catch (e: Exception) {
                AppUtilsCommon.log(
                    TAG, "Exception  " +
                            e
                )

            }
        }
    }

    /**
     * Loads the account balance from the dashboard endpoint, which takes no mobile number. Of the
     * three loads, only this one clears the swipe refresh indicator, so the spinner stops when
     * this request finishes, whatever the state of the other two.
     */
    private fun fetchData() {
        val apiService = RetrofitClient.apiService
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val username = PrefManager.getString(
                    requireContext(),
                    "pref_username"
                )

                val password = PrefManager.getString(
                    requireContext(),
                    "pref_password"
                )
                val deviceId = AppUtilsCommon.getImei(requireContext())

                val response: Response<DashboardResponse> = apiService.dashBoard(
                    username,
                    password,
                    deviceId
                )
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.log(TAG, "url  " + requestUrl(response))
                    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
                    // The indicator is cleared before the outcome is checked, so it stops on any
                    // HTTP result.
                    binding.swipeRefreshLayout.isRefreshing = false
                    if (response.isSuccessful) {
                        val responseBody = response.body()
                        AppUtilsCommon.log(
                            TAG, "url  " +
                                    responseBody
                        )
                        if (responseBody != null) {
                            // Here status, balance and message sit at the top level of the
                            // response, not under a nested data object as in the other two calls.
                            if (responseBody.status.equals("true", true)) {
                                binding.tvBalance.setText(responseBody.balance)
                            } else {
                                AppUtilsCommon.showErrorToast(requireContext(), responseBody.message.toString())
                            }
                        }

                    } else {
                        AppUtilsCommon.showErrorToast(
                            requireContext(),
                            getString(R.string.error_server)
                        )
                    }
                }
            } catch (e: Exception) {
                AppUtilsCommon.log(
                    TAG, "Exception  " +
                            e
                )
                // The indicator is also cleared on an exception, so a failed pull does not leave
                // the spinner running.
                withContext(Dispatchers.Main) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    AppUtilsCommon.showErrorToast(
                        requireContext(),
                        getString(R.string.error_server)
                    )
                }
            }
        }
    }

    private fun requestUrl(response: Response<*>): String {
        val url = response.raw().request.url
        return url.scheme + "://" + url.host + url.encodedPath
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be garbage-collected. No code may read
        // binding after this point.
        _binding = null
    }

    /**
     * Called by the adapter, which received this fragment in getBeneficiaryData. It rechecks
     * connectivity and then starts the same three loads, this time with the list first.
     */
    override fun refreshList() {
        if (AppUtilsCommon.getInternetStatus(requireContext())) {
            getBeneficiaryData()
            validateData()
            fetchData()
        }
    }
}
