/*
 * Runs a home dashboard screen. It inflates a view binding, sends tile clicks to report, wallet,
 * transfer and user-creation activities, and fills two tile grids from fixed arrays. It also loads
 * the wallet balance, sales, news and banners from a dashboard API call. The stored
 * "pref_user_type" preference decides which cards and tiles are visible. fetchData makes the
 * request on the IO dispatcher, then switches to Main to pass a successful response to
 * setViewData. The binding exists only between onCreateView and onDestroyView, so every method
 * that touches views must run inside that window.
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
import com.mobile.zerobillpay.databinding.FragmentHomeBinding
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.response.other.DashboardResponse
import com.mobile.zerobillpay.sabpaisa.LoadWalletActivity
import com.mobile.zerobillpay.utils.AppUtilsCommon

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragment : Fragment(), View.OnClickListener {

    private var _binding: FragmentHomeBinding? = null
    /**
     * Non-null accessor over _binding; it throws if read before onCreateView assigns it or after
     * onDestroyView clears it.
     */
    private val binding get() = _binding!!
    var TAG = "HomeFragment"

    /**
     * Both adapters are created in initCom and kept here; nothing else in this class reads them.
     */
    private var rechargeAdapter: HomeAdapter? = null
    private var serviceAdapter: HomeAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentHomeBinding.inflate(inflater, container, false)

        // Must run after the inflate above, because initCom configures views through binding.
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

        // Two columns, so the two recharge entries fit on a single row.
        binding.rechargeRecyclerView.layoutManager =
            GridLayoutManager(requireContext(), 2)

        // Four columns, so the eight service entries fill exactly two rows.
        binding.serviceRecyclerView.layoutManager = GridLayoutManager(requireContext(), 4)

        // Set adapter with data
        rechargeAdapter = HomeAdapter(requireContext(), rechargeImages, rechargeNames)
        binding.rechargeRecyclerView.adapter = rechargeAdapter

        // The image and name arrays are property initializers declared further down. They are
        // filled when the fragment is constructed, so they are already set by the time
        // onCreateView reaches here.
        serviceAdapter = HomeAdapter(requireContext(), serviceImages, serviceNames)
        binding.serviceRecyclerView.adapter = serviceAdapter

        // Fades from fully transparent to opaque over 200 ms. With REVERSE and INFINITE repeats it
        // then fades back, so the label blinks forever, one full blink taking about 400 ms.
        val anim: Animation = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 200

        //Add some start delay
        anim.startOffset = 20
        anim.repeatMode = Animation.REVERSE
        anim.repeatCount = Animation.INFINITE

        //then Set the animation on your TextView
        binding.tvLoadwallet.startAnimation(anim)
        binding.tvLoadwallet.setOnClickListener { startActivity(Intent(requireContext(), IciciActivity::class.java)) }

        // The first load happens only when online. When offline, the text fields keep their layout
        // defaults and no error is shown.
        if (AppUtilsCommon.getInternetStatus(requireContext())) {
            fetchData()
        }

        binding.mSwipeRefreshLayout.setOnRefreshListener {
            if (AppUtilsCommon.getInternetStatus(requireContext())) {
                fetchData()
            }
            // The refresh spinner is cleared right after the fetch starts, not when it ends. The
            // progress dialog shown by fetchData covers the wait instead.
            binding.mSwipeRefreshLayout.isRefreshing = false
        }

        // "Dealer" and "User" show the recharge and bill-payment cards and hide create-retailer.
        // Any other value, including an empty or missing preference, hides those cards and shows
        // create-retailer. This match is case-sensitive, unlike the one in openTransferDialog.
        if (PrefManager.getString(requireContext(), "pref_user_type") != "Dealer") {
            if (PrefManager.getString(requireContext(), "pref_user_type") != "User") {
                binding.cvRecharge.visibility = View.GONE
                binding.cvBillPayment.visibility = View.GONE
                binding.lineCreateRetailer.visibility = View.VISIBLE
            } else {
                binding.cvRecharge.visibility = View.VISIBLE
                binding.cvBillPayment.visibility = View.VISIBLE
                binding.lineCreateRetailer.visibility = View.GONE
            }
        } else {
            binding.cvRecharge.visibility = View.VISIBLE
            binding.cvBillPayment.visibility = View.VISIBLE
            binding.lineCreateRetailer.visibility = View.GONE
        }



    }

    /**
     * Each check compares the clicked view by equality with one binding view, so a click matches
     * at most one branch.
     */
    override fun onClick(v: View?) {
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

    /**
     * Builds a dialog with a custom view. Each button dismisses the dialog before starting its
     * activity.
     */
    private fun openTransferDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.RoundShapeTheme)

        val bindingSheet = DialogChooseTransferBinding.inflate(layoutInflater)
        val dialogView = bindingSheet.root
        builder.setView(dialogView)
        val dialog = builder.create()

        val userType = PrefManager.getString(requireContext(), "pref_user_type")

        // Both branches hide the two FOS buttons, so only Transfer and Revert are visible whatever
        // the user type is.
        if (userType.equals("distributor", ignoreCase = true)) {
            bindingSheet.btnTransferFOS.visibility = View.GONE
            bindingSheet.btnRevertFOS.visibility = View.GONE
        } else {
            bindingSheet.btnTransferFOS.visibility = View.GONE
            bindingSheet.btnRevertFOS.visibility = View.GONE
        }

        bindingSheet.btnTransfer.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(requireContext(), BalanceTransferActivity::class.java))
        }

        bindingSheet.btnRevert.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(requireContext(), BalanceRevertActivity::class.java))
        }

        bindingSheet.btnTransferFOS.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(requireContext(), BalanceTransferFOSActivity::class.java))
        }

        bindingSheet.btnRevertFOS.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(requireContext(), BalanceRevertFOSActivity::class.java))
        }

        dialog.show()
    }

    private fun fetchData() {
        // The dialog is shown on the calling thread before the coroutine starts. The success path
        // and the catch path both dismiss it.
        AppUtilsCommon.showProgressDialog(requireContext())
        val apiService: RequestInterface = RetrofitClient.apiService
        // Launched in the view lifecycle scope, so the request is cancelled when the fragment's
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val username = PrefManager.getString(requireContext(), "pref_username")
                val password = PrefManager.getString(requireContext(), "pref_password")

                val imei: String = AppUtilsCommon.getImei(requireContext())
                // The call returns a Retrofit Response. An HTTP error status comes back normally
                // and is handled by the isSuccessful check. A network or parsing failure throws
                // into the catch block.
                val response = apiService.dashBoard(username, password, imei)
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url.encodedPath);
                    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful);
                    if (response.isSuccessful) {
                        val res: DashboardResponse? = response.body()
                        AppUtilsCommon.log(TAG, "url  " + res);
                        // A successful response with a null body changes nothing and shows no
                        // message. The status match ignores case, so "TRUE" also counts as
                        // success.
                        if (res != null) {
                            if (res.status.equals("true", ignoreCase = true)) {
                                setViewData(res)
                            } else {
                                // Shows the server's own message when the status is anything other
                                // than "true".
                                AppUtilsCommon.showErrorToast(requireContext(), res.message.toString())
                            }
                        }
                    } else {
                        AppUtilsCommon.showErrorToast(requireContext(), getString(R.string.error_server))
                    }
                }
            } catch (e: Exception) {
                // Any exception from the preference reads, the device id lookup or the request
                // lands here, and the user gets the generic server error.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  " + e);
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(requireContext(), getString(R.string.error_server))
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setViewData(data: DashboardResponse) {
        binding.tvWalletBalance.text = data.balance
        binding.tvTodaysSale.text = data.data?.successAmountTotal
        binding.tvTotalCount.text =
            PrefManager.getString(requireContext(), "pref_u_name")
        binding.tvNews.text = data.news
        // Selecting the view lets it scroll its text when the layout gives it marquee ellipsizing.
        binding.tvNews.isSelected = true

        // Drops null entries, then keeps only banners whose isActive is exactly true, since null
        // is treated as inactive. For example [active, null, inactive] becomes [active]. If
        // mobileBanner itself is null, the result is null.
        val banners = data.mobileBanner
            ?.filterNotNull()              // remove null items
            ?.filter { it.isActive == true }
        println("banners==" + banners?.size)
        // When no active banners come back, the slider is left as it was, so a refresh keeps any
        // adapter set by an earlier load.
        if (!banners.isNullOrEmpty()) {
            println("banners isNullOrEmpty==" + banners?.size)
            val adapter = BannerSliderAdapter(requireContext(), banners)
            binding.bannerSlider1.setSliderAdapter(adapter)
            // Auto-cycling advances the slider to the next banner every 5 seconds.
            binding.bannerSlider1.setScrollTimeInSec(5) // Set scroll time in seconds
            binding.bannerSlider1.startAutoCycle()
        }


    }

    /**
     * Each icon's position matches its label in rechargeNames, both arrays having two entries.
     */
    var rechargeImages = intArrayOf(
        R.drawable.ic_baseline_phone_iphone_24,
        R.drawable.ic_dth
    )

    var rechargeNames = arrayOf("Mobile", "DTH")


    /**
     * The eight icons pair by position with the eight labels in serviceNames, so adding or
     * removing an entry means changing both arrays in the same place.
     */
    var serviceImages = intArrayOf(
        R.drawable.ic_postpaid,
        R.drawable.gas,
        R.drawable.ic_fastag_1,
        R.drawable.ic_electricity,
        R.drawable.ic_landline,
        R.drawable.brodband,
        R.drawable.ic_outline_account_balance_24,
        R.drawable.baseline_fingerprint_24
    )

    var serviceNames = arrayOf("Postpaid", "GAS", "Fastag", "Electricity", "Landline", "Brodband", "DMT", "AEPS")
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment instance lives on. After this, binding
        // throws until onCreateView runs again.
        _binding = null
    }
}
