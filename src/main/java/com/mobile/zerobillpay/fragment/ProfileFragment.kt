/*
 * Shows the signed-in user's profile screen: the name and mobile number saved in preferences, a
 * balance fetched from the server, and rows that open other screens, log out or delete the
 * account. onCreateView inflates the binding and calls initCom, which makes the fragment the click
 * listener for every row and then starts fetchData. Both network calls run on the IO dispatcher
 * and switch to Main to close the progress dialog and update the views or show toasts. Deletion
 * first goes through a confirmation dialog, then deleteAccountData logs out if the server reports
 * success.
 */
package com.mobile.zerobillpay.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.activity.login.ChangePasswordActivity
import com.mobile.zerobillpay.activity.login.ChangeProfileActivity
import com.mobile.zerobillpay.activity.other.BankDetailsActivity
import com.mobile.zerobillpay.activity.other.SupportActivity
import com.mobile.zerobillpay.activity.other.WebviewActivity
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.DialogDeleteAccountBinding
import com.mobile.zerobillpay.databinding.FragmentProfileBinding
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.response.other.DashboardResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One onClick serves every row, and it tells them apart by comparing the clicked view with each
 * binding field.
 */
class ProfileFragment : Fragment(), View.OnClickListener {
    var TAG = "ProfileFragment"
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment stops holding the view
     * tree once its view is gone.
     */
    private var _binding: FragmentProfileBinding? = null

    // This property is only valid between onCreateView and onDestroyView
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        // Must come after inflation, because initCom reads binding and needs the fragment attached
        // for requireContext.
        initCom()
        return binding.root
    }

    private fun initCom() {
        binding.logoutLayout.setOnClickListener(this)
        binding.changeProfileLayout.setOnClickListener(this)
        binding.changePasswordLayout.setOnClickListener(this)
        binding.customerCareLayout.setOnClickListener(this)
        binding.bankDetailsLayout.setOnClickListener(this)
        binding.privacyPolicyLayout.setOnClickListener(this)
        binding.termConditionLayout.setOnClickListener(this)
        binding.deleteAccountLayout.setOnClickListener(this)
        // Name and number come straight from preferences, so they appear without waiting for the
        // network.
        binding.tvCustomerName.setText(PrefManager.getString(requireContext(), "pref_u_name"))
        binding.tvMobileNumber.setText(PrefManager.getString(requireContext(), "pref_username"))
        // Only the balance depends on the server call, and a failed call leaves the stored name
        // and number on screen.
        fetchData()
    }

    private fun fetchData() {
        AppUtilsCommon.showProgressDialog(requireContext())
        val apiService = RetrofitClient.apiService
        // The view lifecycle scope cancels this work when the view is destroyed, which keeps later
        // steps from writing to a cleared binding.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Sends the stored username, the stored password and the value from getImei with
                // every dashboard request.
                val response = apiService.dashBoard(
                    PrefManager.getString(requireContext(),
                        "pref_username"), PrefManager.getString(requireContext(),
                        "pref_password"),AppUtilsCommon.getImei(requireContext()))

                // The progress dialog, the views and the toasts are touched only on the main
                // thread.
                withContext(Dispatchers.Main) {

                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
                    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)

                    // There are four outcomes. An HTTP failure shows the generic server error. A
                    // status of "true" fills in the balance. Any other status shows the server's
                    // message. A null body shows nothing.
                    if (response.isSuccessful) {
                        val userDetailsResponse = response.body()
                        AppUtilsCommon.log(TAG, "url  $userDetailsResponse")
                        if (userDetailsResponse != null) {
                            // Comparing text while ignoring case means "TRUE" and "True" also
                            // count as success, but a value such as "1" does not.
                            if (userDetailsResponse.status.equals("true", ignoreCase = true)) {
                                setViewData(userDetailsResponse)
                            } else {
                                AppUtilsCommon.showErrorToast(
                                    requireContext(),
                                    userDetailsResponse.message.toString()
                                )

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
                // Any exception from the call or the Main block lands here and gets the generic
                // server error, unless the view is gone.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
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
     * Writes the balance into tvUserID with a fixed prefix, so a balance of 250.50 shows as
     * "Balance : ₹ 250.50".
     */
    fun setViewData(data: DashboardResponse) {
        "Balance : ₹ ${data.balance}".also { binding.tvUserID.text = it }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Each check is a separate if, but the clicked view can match at most one field, so only one
     * action runs. A null view matches none of them.
     */
    override fun onClick(view: View?) {

        if (view == binding.logoutLayout) {
            AppUtilsCommon.logOut(requireContext())
        }

        if (view == binding.changeProfileLayout) {
            startActivity(Intent(requireContext(), ChangeProfileActivity::class.java))
        }

        if (view == binding.changePasswordLayout) {
            startActivity(Intent(requireContext(), ChangePasswordActivity::class.java))

        }
        if (view == binding.deleteAccountLayout) {
            openDeleteAccountDialog()

        }

        if (view == binding.customerCareLayout) {
            startActivity(Intent(requireContext(), SupportActivity::class.java))

        }

        if (view == binding.bankDetailsLayout) {
            startActivity(Intent(requireContext(), BankDetailsActivity::class.java))

        }

        if (view == binding.privacyPolicyLayout) {
            // Uses the nullable context, so nothing opens if the fragment is detached. The title
            // and address travel as the extras "title" and "url".
            context?.startActivity(
                Intent(
                    context, WebviewActivity::class.java
                )
                    .putExtra("title", context?.getString(R.string.privacy_policy))
                    .putExtra("url", context?.getString(R.string.privacy_policy_url))
            )
        }


        // Same extras as the privacy row, filled from the terms strings instead.
        if (view == binding.termConditionLayout) {
            context?.startActivity(
                Intent(
                    context, WebviewActivity::class.java
                )
                    .putExtra("title", context?.getString(R.string.terms_and_conditions))
                    .putExtra("url", context?.getString(R.string.tnc_url))
            )
        }

    }

    /**
     * Builds a confirmation dialog from a custom layout. Delete closes it and then starts the
     * deletion, while Cancel only closes it, so no request is sent.
     */
    private fun openDeleteAccountDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.RoundShapeTheme)
        val layout = DialogDeleteAccountBinding.inflate(layoutInflater)
        builder.setView(layout.root)

        val alertDialog = builder.create()

        layout.btnDelete.setOnClickListener {
            alertDialog.dismiss()

            deleteAccountData()
        }
        layout.btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * Repeats the dashboard pattern (progress dialog, IO call with stored credentials, Main-thread
     * handling) against RemoveUserAccount.
     */
    private fun deleteAccountData() {
        AppUtilsCommon.showProgressDialog(requireContext())
        val apiService = RetrofitClient.apiService
        // Not bound to the view, and with the application context: once the server has deleted the
        // account, the logout must still happen if the user has left the screen.
        val appContext = requireContext().applicationContext
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = apiService.RemoveUserAccount(
                    PrefManager.getString(requireContext(),
                        "pref_username"), PrefManager.getString(requireContext(),
                        "pref_password"),AppUtilsCommon.getImei(requireContext()))

                withContext(Dispatchers.Main) {



                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
                    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)

                    // On an HTTP failure the code shows the generic error and returns early, so
                    // logout never runs.
                    if (!response.isSuccessful) {
                        AppUtilsCommon.showErrorToast(
                            appContext,
                            appContext.getString(R.string.error_server)
                        )
                        return@withContext
                    }

                    // A null body ends the handling silently, after the progress dialog has
                    // already been closed.
                    val deleteResponse = response.body() ?: return@withContext

                    AppUtilsCommon.log(TAG, "status  " + deleteResponse.status)

                    // Whatever message the server returns is shown through the error toast,
                    // whether the status is success or failure.
                    AppUtilsCommon.showErrorToast(
                        appContext,
                        deleteResponse.message.toString()
                    )

                    // Only a "true" status, in any case, clears the session through logOut, and
                    // any other status leaves the user signed in.
                    if (deleteResponse.status.equals("true", ignoreCase = true)) {
                        AppUtilsCommon.logOut(appContext)
                    }
                }
            } catch (e: Exception) {
                // Network and parsing errors never lead to logout. They only close the dialog, log
                // the exception and show the generic error.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(
                        appContext,
                        appContext.getString(R.string.error_server)
                    )
                }
            }

        }
    }
}
