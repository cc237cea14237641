/*
 * Shows a searchable list of AEPS banks. On creation it inflates the layout, sets up the toolbar
 * and search view, and, only if the device reports an internet connection, fetches the bank list
 * using the stored username, password and IMEI. The response body is kept in `data`, which the
 * search filter rescans on every query change; matching items are pushed into the adapter built
 * from that response. Searching only finds results after a successful fetch, because before that
 * `data` is null and every query produces the "No Data Found" toast.
 */
package com.mobile.zerobillpay.ekoaeps.activity

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.miguelcatalan.materialsearchview.MaterialSearchView
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityOperatorBinding
import com.mobile.zerobillpay.ekoaeps.adapter.Aeps_BankAdapter
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.response.ekoaeps.Aeps_BankResponse
import com.mobile.zerobillpay.response.ekoaeps.BankDataItem
import com.mobile.zerobillpay.utils.AppUtilsCommon
import com.mobile.zerobillpay.utils.Constant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Aeps_BankActivity : AppCompatActivity(), View.OnClickListener {
    var adapter: Aeps_BankAdapter? = null
    lateinit var binding: ActivityOperatorBinding
    /**
     * Holds the last successful response body; stays null until fetchData succeeds, and filter
     * reads its bank list on every query.
     */
    var data: Aeps_BankResponse? = null
    lateinit var mActivity: Activity
    private var optionsMenu: Menu? = null
    var TAG = "BankActivity"
    /**
     * Holds the Constant.FROM intent extra and is handed to the adapter via toString(), so a
     * missing extra reaches the adapter as the text "null".
     */
    var from: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOperatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()

    }


    /**
     * The support action bar is set here, so the search view is set up before onCreateOptionsMenu
     * attaches the search menu item to it. When offline, no fetch runs and the list simply stays
     * empty.
     */
    private fun initCom() {
        mActivity = this@Aeps_BankActivity
        from = intent.getStringExtra(Constant.FROM)
        setSupportActionBar(binding.toolbar.toolbar)
        initSearch()
        binding.toolbar.tvTitle.text = getString(R.string.select_bank)
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        if (AppUtilsCommon.getInternetStatus(this)) {
            fetchData()
        }

    }

    private fun initSearch() {
        binding.toolbar.searchView.setHintTextColor(resources.getColor(R.color.colorPrimaryDark))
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
        binding.toolbar.searchView.setOnQueryTextListener(object :
            MaterialSearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // Every keystroke triggers a full refilter of the fetched list; returning false leaves
            // the query event to the search view's default handling.
            override fun onQueryTextChange(newText: String): Boolean {
                AppUtilsCommon.log(TAG, "fil " + newText)
                filter(newText)
                return false
            }
        })
    }

    /**
     * Keeps the banks whose bankName contains the query, compared in lowercase; for example, "co"
     * matches "City Cooperative". Items with a null bankName never match, and empty text matches
     * every named bank.
     */
    private fun filter(text: String) {
        val filteredlist: ArrayList<BankDataItem> = ArrayList()
        for (item in data?.data.orEmpty()) {
            if (item.bankName?.lowercase()?.contains(text.lowercase()) == true) {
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
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_search, menu)
        binding.toolbar.searchView.setMenuItem(menu.findItem(R.id.action_search))
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Before the menu is inflated, optionsMenu is null and the default handling is used. After
        // that, the search icon is hidden while the search view is open.
        val item: MenuItem = optionsMenu?.findItem(R.id.action_search) ?: return super.onPrepareOptionsMenu(menu)
        item.isVisible = !binding.toolbar.searchView.isSearchOpen
        return super.onPrepareOptionsMenu(menu)
    }

    private fun fetchData() {
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        // The scope is created per call and is not tied to the activity lifecycle; UI changes are
        // switched to the Main dispatcher below.
        val scope = CoroutineScope(Dispatchers.IO)

        scope.launch {
            try {
                val username = PrefManager.getString(applicationContext, "pref_username")
                val password = PrefManager.getString(applicationContext, "pref_password")
                val imei = AppUtilsCommon.getImei(applicationContext)
                val response = apiService.bankListAEPS(username, password, imei)
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG,"url  ${response.raw().request.url.encodedPath}")
                    if (response.isSuccessful) {
                        data  = response.body()
                        AppUtilsCommon.log(TAG,"url  $data")
                        if(data != null){
                            // The status field is compared to "true" ignoring case; any other
                            // value shows the server's message instead of the list. A successful
                            // response with a null body changes nothing on screen.
                            if (data?.status.equals("true", true)) {
                                if(data?.data?.size==0)
                                    binding.NoDataFound.root.visibility = View.VISIBLE
                                else
                                    binding.NoDataFound.root.visibility = View.GONE

                                // A new adapter replaces any earlier one on each successful fetch,
                                // and later filtering acts on this adapter.
                                adapter = Aeps_BankAdapter(mActivity, from.toString(), data?.data!!)
                                binding.recyclerview.adapter = adapter
                            } else
                                AppUtilsCommon.showErrorToast(applicationContext, data?.message.toString())
                        }
                    } else {
                        AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                    }
                }
            } catch (e: Exception) {
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG,"Exception  $e")
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.toolbar.ivBack -> finish()
        }
    }
}
