/*
 * Builds a home dashboard screen from a view binding, two icon grids backed by fixed arrays, and
 * dashboard data loaded from the server. Setup runs once per view in onCreateView through initCom,
 * which wires click handlers, applies role-based visibility from saved preferences and starts the
 * first fetch when the device is online. fetchData calls the dashboard endpoint on the IO
 * dispatcher and hands a successful, status-true body to setViewData on the main thread. The
 * binding is only valid between onCreateView and onDestroyView, and every UI step reads it through
 * the non-null accessor.
 */
package com.mobile.zerobillpay.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.activity.icici.IciciActivity
import com.mobile.zerobillpay.activity.reports.BalanceRevertActivity
import com.mobile.zerobillpay.activity.reports.BalanceRevertFOSActivity
import com.mobile.zerobillpay.activity.reports.BalanceTransferActivity
import com.mobile.zerobillpay.activity.reports.BalanceTransferFOSActivity
import com.mobile.zerobillpay.activity.reports.CreateUserActivity
import com.mobile.zerobillpay.activity.reports.RechargeStatusActivity
import com.mobile.zerobillpay.activity.reports.TransactionReportActivity
import com.mobile.zerobillpay.adapter.BannerSliderAdapter
import com.mobile.zerobillpay.adapter.other.HomeAdapter
import com.mobile.zerobillpay.api.RequestInterface
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.DialogChooseTransferBinding
import com.mobile.zerobillpay.databinding.FragmentHomeOtherBinding
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.response.other.DashboardResponse
import com.mobile.zerobillpay.response.other.MobileBanner
import com.mobile.zerobillpay.sabpaisa.LoadWalletActivity
import com.mobile.zerobillpay.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeOtherFragment : Fragment(), View.OnClickListener {
    /**
     * Nulled in onDestroyView so the fragment does not keep the old view hierarchy while it stays
     * alive without a view.
     */
    private var _binding: FragmentHomeOtherBinding? = null
    private var TAG = "HomeFragment"
    private var downlineAdapter: HomeAdapter? = null
    private var serviceAdapter: HomeAdapter? = null
    /**
     * Paired with downlineNames by index and passed together to HomeAdapter, so both arrays must
     * keep the same length.
     */
    var downlineImages = intArrayOf(R.drawable.ic_baseline_people_alt_24)
    var downlineNames = arrayOf("Downline List")
    /**
     * Six icons matched one-to-one with the six serviceNames entries; the icon at position i is
     * shown with the name at position i.
     */
    var serviceImages = intArrayOf(
        R.drawable.ic_postpaid,
        R.drawable.gas,
        R.drawable.ic_fastag_1,
        R.drawable.ic_electricity,
        R.drawable.ic_landline,
        R.drawable.brodband,
    )
    var serviceNames =
        arrayOf("Postpaid", "GAS", "Fastag", "Electricity", "Landline", "Brodband")


    /**
     * Throws if read before onCreateView assigns the binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeOtherBinding.inflate(inflater, container, false)
        // Must run after the binding is assigned, because initCom reads views through it.
        initCom()
        return binding.root
    }

    private fun initCom() {
        binding.tvUserType.text = PrefManager.getString(requireContext(), "pref_user_type")
        binding.lineCommision.setOnClickListener(this)
        binding.lineTransactionReport.setOnClickListener(this)
        binding.lineLoadmoney.setOnClickListener(this)
        binding.lineBalanceTransfer.setOnClickListener(this)
        binding.lineCreateRetailer.setOnClickListener(this)

        // Four columns, so the six service items lay out as one full row of four and a second row
        // of two.
        binding.rechargeRecyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.serviceRecyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        downlineAdapter = HomeAdapter(requireContext(), downlineImages, downlineNames)
        binding.rechargeRecyclerView.adapter = downlineAdapter

        serviceAdapter = HomeAdapter(requireContext(), serviceImages, serviceNames)
        binding.serviceRecyclerView.adapter = serviceAdapter


        // Fades from invisible to opaque over 200 ms after a 20 ms delay, then reverses forever,
        // so the wallet label keeps blinking.
        val anim = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 200
        anim.startOffset = 20
        anim.repeatMode = Animation.REVERSE
        anim.repeatCount = Animation.INFINITE

        binding.tvLoadwallet.startAnimation(anim)
        binding.tvLoadwallet.setOnClickListener { startActivity(Intent(requireContext(), IciciActivity::class.java)) }

        // With no connection no request is made, and the screen keeps its layout defaults until a
        // refresh succeeds.
        if (AppUtilsCommon.getInternetStatus(requireContext())) fetchData()

        binding.mSwipeRefreshLayout.setOnRefreshListener {
            if (AppUtilsCommon.getInternetStatus(requireContext())) fetchData()
            // The swipe spinner is cleared as soon as the request starts; the progress dialog from
            // fetchData is what covers the actual wait.
            binding.mSwipeRefreshLayout.isRefreshing = false
        }

        // The role match is exact and case-sensitive, so any other stored value, including an
        // empty one, shows the downline card and the create-retailer entry.
        binding.tvGridlabel.text = "Downline"
        // Dealers and users get no downline grid and cannot create retailers
        if (PrefManager.getString(requireContext(), "pref_user_type") == "Dealer" ||
            PrefManager.getString(requireContext(), "pref_user_type") == "User"
        ) {
            binding.cvRecharge.visibility = View.GONE
            binding.cvBillPayment.visibility = View.GONE
            binding.lineCreateRetailer.visibility = View.GONE
        } else {

            binding.cvRecharge.visibility = View.VISIBLE
            binding.cvBillPayment.visibility = View.GONE
            binding.lineCreateRetailer.visibility = View.VISIBLE

        }


    }

    override fun onClick(v: View?) {
        // Separate checks compare the clicked view by reference; a given view matches at most one
        // branch.
        if (v == binding.lineCommision) {
            startActivity(Intent(requireContext(), RechargeStatusActivity::class.java))
        }
        if (v == binding.lineTransactionReport) {
            startActivity(Intent(requireContext(), TransactionReportActivity::class.java))
        }
        if (v == binding.lineLoadmoney) {
            startActivity(Intent(requireContext(), LoadWalletActivity::class.java))
        }
        if (v == binding.lineBalanceTransfer) {
            openTransferDialog()
        }
        if (v == binding.lineCreateRetailer) {
            startActivity(Intent(requireContext(), CreateUserActivity::class.java))
        }

    }

    private fun openTransferDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.RoundShapeTheme)
        val dialogBinding = DialogChooseTransferBinding.inflate(layoutInflater)
        builder.setView(dialogBinding.root)

        val dialog = builder.create()

        // The role is compared with "distributor" ignoring case, so "Distributor" and
        // "DISTRIBUTOR" take this branch.
        if (PrefManager.getString(requireContext(), "pref_user_type").equals("distributor", true)) {
            dialogBinding.btnTransferFOS.visibility = View.GONE
            dialogBinding.btnRevertFOS.visibility = View.GONE
        } else {
            dialogBinding.btnTransferFOS.visibility = View.GONE
            dialogBinding.btnRevertFOS.visibility = View.GONE
        }
        // Each button dismisses the dialog before opening its screen, so the dialog is gone when
        // the user comes back.
        dialogBinding.btnTransfer.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(requireContext(), BalanceTransferActivity::class.java))
        }
        dialogBinding.btnRevert.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(requireContext(), BalanceRevertActivity::class.java))
        }
        dialogBinding.btnTransferFOS.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(requireContext(), BalanceTransferFOSActivity::class.java))
        }
        dialogBinding.btnRevertFOS.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(requireContext(), BalanceRevertFOSActivity::class.java))
        }
        dialog.show()
    }

    private fun fetchData() {
        // Shown on the main thread before the coroutine starts, and dismissed on the success,
        // error and exception paths.
        AppUtilsCommon.showProgressDialog(requireContext())
        val apiService: RequestInterface = RetrofitClient.apiService

        // Tied to the view lifecycle scope, so the coroutine is cancelled when the view is
        // destroyed and later binding reads do not run on a cleared binding.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Username, password and device identifier are read from preferences on every call
                // rather than cached.
                val result = apiService.dashBoard(
                    PrefManager.getString(
                        requireContext(),
                        "pref_username"
                    ), PrefManager.getString(
                        requireContext(),
                        "pref_password"
                    ), AppUtilsCommon.getImei(
                        requireContext()
                    )
                )

                // Views can only be touched on the main thread, so every result handling step
                // switches here.
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + result.raw().request.url)
                    AppUtilsCommon.log(TAG, "url  " + result.isSuccessful)
                    if (result.isSuccessful) {
                        val data = result.body()
                        AppUtilsCommon.log(TAG, "url  $data")

                        // A successful response with an empty body only dismisses the dialog and
                        // shows nothing else.
                        if (data != null) {
                            // The status is compared with "true" ignoring case, so "TRUE" also
                            // succeeds; any other value shows the server message, and a null
                            // message displays as the text null.
                            if (data.status.equals("true", true)) {
                                setViewData(data)
                            } else {
                                AppUtilsCommon.showErrorToast(
                                    requireContext(),
                                    data.message.toString()
                                )
                            }
                        }

                    } else {
                        // Reached for non-2xx HTTP codes, for which a generic server error string
                        // is shown.
                        AppUtilsCommon.showErrorToast(
                            requireContext(),
                            getString(R.string.error_server)
                        )
                    }


                }

            } catch (e: Exception) {
                // Catches network, parsing and any other exception thrown by the call, and turns
                // each into the same generic error toast.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(requireContext(), getString(R.string.error_server))
                }
            }
        }


    }

    @SuppressLint("SetTextI18n")
    private fun setViewData(data: DashboardResponse) {
        // Fields that come back null clear the matching text views, because a TextView shows null
        // text as empty.
        binding.tvWalletBalance.text = data.balance
        binding.tvTodaysSale.text = data.data?.successAmountTotal
        binding.tvTotalCount.text = PrefManager.getString(requireContext(), "pref_u_name")
        binding.tvNews.text = data.news
        // Selecting the view is what lets a TextView that uses marquee ellipsizing scroll its news
        // text.
        binding.tvNews.isSelected = true

        // Null entries are dropped first, then only banners whose isActive is exactly true are
        // kept; for example, active A, a null entry and inactive B leave just A.
        val banners: List<MobileBanner>? =
            data.mobileBanner?.filterNotNull()?.filter { it.isActive == true }
        println("banners==" + banners?.size)
        // When no active banners remain, the slider is left without an adapter and does not cycle.
        if (!banners.isNullOrEmpty()) {

            println("banners isNullOrEmpty==" + banners.size)
            val bannerSliderAdapter = BannerSliderAdapter(requireContext(), banners)
            binding.bannerSlider1.setSliderAdapter(bannerSliderAdapter)
            // Each banner stays on screen for five seconds before auto-cycling to the next one.
            binding.bannerSlider1.setScrollTimeInSec(5)
            binding.bannerSlider1.startAutoCycle()
        }


    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; the binding accessor throws from here until the next
        // onCreateView.
        _binding = null
    }
}
