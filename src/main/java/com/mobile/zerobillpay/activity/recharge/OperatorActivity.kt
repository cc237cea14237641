/*
 * Shows the operators for the service named by the FROM intent extra. On creation the activity
 * inflates its binding, sets up the toolbar and search view, and calls fetchData only when
 * AppUtilsCommon reports an internet connection. fetchData runs the serviceInUseList Retrofit call
 * on an IO coroutine, using the stored username and password and the device IMEI. It then switches
 * to the main thread to close the progress dialog and either bind an OperatorAdapter or show an
 * error toast. The options menu links the search item to the toolbar's MaterialSearchView.
 */
package com.mobile.zerobillpay.activity.recharge

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.miguelcatalan.materialsearchview.MaterialSearchView
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.adapter.recharge.OperatorAdapter
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityOperatorBinding
import com.mobile.zerobillpay.interfaces.GetOperator
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.response.recharge.OperatorDataItem
import com.mobile.zerobillpay.utils.AppUtilsCommon
import com.mobile.zerobillpay.utils.Constant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OperatorActivity : AppCompatActivity(), View.OnClickListener,
    GetOperator {

    var TAG: String = "OperatorActivity"
    lateinit var mActivity: Activity

    lateinit var binding: ActivityOperatorBinding

    private var optionsMenu: Menu? = null
    var adapter: OperatorAdapter? = null
    /**
     * Service name read from the intent in initCom. It is sent to the API as serviceInUse and
     * passed to the adapter. Because of from.toString(), a missing extra becomes the text "null".
     */
    var from: String? = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOperatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    private fun initCom() {
        mActivity = this@OperatorActivity
        from = intent.getStringExtra(Constant.FROM)

        setSupportActionBar(binding.toolbar.toolbar)
        initSearch()
        binding.toolbar.tvTitle.text = getString(R.string.select_operator)
        binding.toolbar.ivBack.setOnClickListener(this)

        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        // Without a connection nothing is requested, so the list stays empty and neither the
        // dialog nor a toast appears.
        if (AppUtilsCommon.getInternetStatus(this)) {
            fetchData()
        }

    }


    private fun initSearch() {
        binding.toolbar.searchView.setHintTextColor(this.resources.getColor(R.color.colorPrimaryDark))
        binding.toolbar.searchView.dismissSuggestions()
        binding.toolbar.searchView.setBackgroundColor(
            ContextCompat.getColor(
                this,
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

        //<--For Search Listener-->
        binding.toolbar.searchView.setOnQueryTextListener(object :
            MaterialSearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                AppUtilsCommon.log(TAG, "fil $newText")
                return false
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Kept so that onPrepareOptionsMenu can toggle the search item's visibility.
        optionsMenu = menu
        menuInflater.inflate(R.menu.menu_search, menu)
        // The menu must be inflated first, or findItem would not find action_search to attach to
        // the search view.
        binding.toolbar.searchView.setMenuItem(menu.findItem(R.id.action_search))
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Hide the search action while the search view is open
        optionsMenu?.findItem(R.id.action_search)?.isVisible =
            !binding.toolbar.searchView.isSearchOpen
        return super.onPrepareOptionsMenu(menu)
    }

    private fun fetchData() {
        AppUtilsCommon.showProgressDialog(this)
        val apiInterface = RetrofitClient.apiService


        // The request runs off the main thread. Every view and toast update below goes back
        // through Dispatchers.Main, because views may only be touched there.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val username: String = PrefManager.getString(
                    applicationContext,
                    "pref_username"
                )
                val password: String = PrefManager.getString(
                    applicationContext,
                    "pref_password"
                )
                val serviceInUse: String = from.toString()
                val imei: String = AppUtilsCommon.getImei(applicationContext)

                val response = apiInterface.serviceInUseList(username, password, serviceInUse, imei)

                // The dialog closes before any branching, so it goes away alike on success, on a
                // false status, on an HTTP error and on a null body. A null body shows nothing
                // further.
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  ${response.raw().request.url}")
                    if (response.isSuccessful) {
                        val data = response.body()
                        AppUtilsCommon.log(TAG, "url  $data")

                        if (data != null) {
                            // Success is a status string compared without case, so "TRUE" counts
                            // as success. Any other value shows the server's message instead.
                            if (data.status.equals("true", ignoreCase = true)) {

                                // An empty list shows NoDataFound. If data.data is null, size is
                                // null, which is not 0, so the view is hidden.
                                if (data.data?.size == 0) {
                                    binding.NoDataFound.root.visibility = View.VISIBLE
                                } else {
                                    binding.NoDataFound.root.visibility = View.GONE
                                }

                                // Built again on each fetch, with the same from value that was
                                // sent in the request.
                                adapter =
                                    OperatorAdapter(mActivity, from.toString(), data.data as List<OperatorDataItem>)
                                binding.recyclerview.adapter = adapter

                            } else {
                                AppUtilsCommon.showErrorToast(
                                    applicationContext,
                                    data.message.toString()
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
                // Errors from the preferences, the IMEI lookup, the network call or the
                // main-thread block all end here and show the generic server error.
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
        // Only the back icon is handled. Clicks from any other view passed here are ignored.
        if (v == binding.toolbar.ivBack) {
            finish()
        }
    }

    override fun setOperator(operator: OperatorDataItem) {
        TODO("Not yet implemented")
    }
}
