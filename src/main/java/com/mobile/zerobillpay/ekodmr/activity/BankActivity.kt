/*
 * Shows a searchable list of banks fetched from the server. initCom wires the toolbar, search view
 * and recycler view, then calls fetchData only when the internet check passes. fetchData runs the
 * request on the IO dispatcher, then switches to Main to store the response in data and attach a
 * new adapter. filter reads that same data field on each query change and pushes the matches to
 * the adapter. The FROM extra is handed to the adapter unchanged.
 */
package com.mobile.zerobillpay.ekodmr.activity

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.miguelcatalan.materialsearchview.MaterialSearchView
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityOperatorBinding
import com.mobile.zerobillpay.ekodmr.adapter.EKOBankAdapter
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.response.ekodmr.BankDataItem
import com.mobile.zerobillpay.response.ekodmr.BankResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon
import com.mobile.zerobillpay.utils.Constant
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BankActivity : AppCompatActivity(), View.OnClickListener {

    var TAG = "BankActivity"
    private var optionsMenu: Menu? = null
    lateinit var binding: ActivityOperatorBinding
    var mActivity: Activity? = null
    var data: BankResponse? = null
    var adapter: EKOBankAdapter? = null
    /**
     * Filled from the FROM intent extra in initCom; a missing extra leaves it null, which toString
     * in fetchData turns into the text "null".
     */
    private var from: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOperatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    private fun initCom() {
        mActivity = this
        from = intent.getStringExtra(Constant.FROM)
        setSupportActionBar(binding.toolbar.toolbar)
        initSearch()
        binding.toolbar.tvTitle.text = getString(R.string.select_bank)
        binding.toolbar.ivBack.setOnClickListener(this)

        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        // When the check fails nothing is fetched, so data stays null and filter returns at once
        // for every query.
        if (AppUtilsCommon.getInternetStatus(this)) {
            fetchData()
        }
    }

    private fun initSearch() {
        binding.toolbar.searchView.setHintTextColor(resources.getColor(R.color.colorPrimaryDark))
        binding.toolbar.searchView.dismissSuggestions()
        binding.toolbar.searchView.setBackgroundColor(
            ContextCompat.getColor(
                this@BankActivity,
                R.color.white
            )
        )
        binding.toolbar.searchView.setOnSearchViewListener(object :
            MaterialSearchView.SearchViewListener {
            override fun onSearchViewShown() {
            }

            override fun onSearchViewClosed() {
            }
        })
        // Submitting does nothing extra; every text change refilters the list.
        binding.toolbar.searchView.setOnQueryTextListener(object :
            MaterialSearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // Each change filters the full list held in data, not the previous result, so deleting
            // characters widens the matches again.
            override fun onQueryTextChange(newText: String): Boolean {
                AppUtilsCommon.log(TAG, "fil $newText")
                filter(newText)
                return false
            }

        })
    }

    private fun filter(text: String) {
        val filteredlist = ArrayList<BankDataItem>()
        // Nothing to filter until the bank list has been loaded
        for (item in data?.data ?: return) {
            // Case-insensitive substring match using Locale.ROOT; for example "sbi" matches "SBI
            // Bank". Items whose bankName is null never match, and an empty query matches every
            // named item.
            if (item.bankName?.lowercase(Locale.ROOT)?.contains(text.lowercase(Locale.ROOT)) == true) {
                filteredlist.add(item)
            }
        }
        // When nothing matches, the adapter keeps its previous list and only a toast is shown.
        if (filteredlist.isEmpty()) {
            AppUtilsCommon.showInfoToast(this, "No Data Found..")
        } else {
            adapter?.filterList(filteredlist)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        optionsMenu = menu
        menuInflater.inflate(R.menu.menu_search, menu)
        // Binds the menu's search item to the search view so tapping it opens the search.
        binding.toolbar.searchView.setMenuItem(menu.findItem(R.id.action_search))
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Hides the search icon while the search view is open; relies on optionsMenu saved in
        // onCreateOptionsMenu.
        optionsMenu?.findItem(R.id.action_search)?.isVisible =
            !binding.toolbar.searchView.isSearchOpen
        return super.onPrepareOptionsMenu(menu)
    }

    private fun fetchData() {
        // Shown before the coroutine starts; both the response path and the exception path dismiss
        // it.
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        // Runs the network call off the main thread; all view and adapter updates happen inside
        // withContext(Dispatchers.Main).
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = apiService.bankList(
                    PrefManager.getString(applicationContext, "pref_username"),
                    PrefManager.getString(applicationContext, "pref_password"),
                    AppUtilsCommon.getImei(applicationContext)
                )
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  ${response.raw().request.url}")

                    // Covers HTTP-level success only; an application-level failure arrives as a
                    // status other than "true", and its message is shown as a toast. A null body
                    // shows nothing.
                    if (response.isSuccessful) {
                        data = response.body()
                        AppUtilsCommon.log(TAG, "url  $data")
                        if (data != null) {
                            // Compared with ignoreCase, so "TRUE" also counts; a null status takes
                            // the error branch.
                            if (data?.status.equals("true", true)) {

                                // An empty list shows the NoDataFound view, but the adapter is
                                // still created and attached.
                                if (data?.data?.size == 0) binding.NoDataFound.root.visibility =
                                    View.VISIBLE else binding.NoDataFound.root.visibility = View.GONE
                                adapter = EKOBankAdapter(mActivity, from.toString(), data?.data!!)
                                binding.recyclerview.adapter = adapter
                            } else {
                                AppUtilsCommon.showErrorToast(
                                    applicationContext,
                                    data?.message.toString()
                                )
                            }
                        }
                    } else {
                        AppUtilsCommon.showErrorToast(
                            applicationContext,
                            getString(R.string.error_server)
                        )
                    }
                }
            } catch (e: Exception) {
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(
                        applicationContext,
                        getString(R.string.error_server)
                    )
                }
            }

        }
    }

    override fun onClick(v: View?) {
        // Only the toolbar back arrow is handled; it closes the screen.
        when (v) {
            binding.toolbar.ivBack -> {
                finish()
            }
        }
    }
}
