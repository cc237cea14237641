/*
 * Loads and lists the operators for the flow named by the FROM intent extra, in a RecyclerView
 * under a toolbar with a search box. onCreate inflates the binding and calls initCom, which stores
 * that extra in from, wires the back button and search view, and calls fetchData only when
 * AppUtilsCommon reports a connection. fetchData sends the request on an IO coroutine, then
 * switches to the main thread to hide the progress dialog, show or hide the empty view and attach
 * an OperatorAdapter. For the Billpayment flow the items are first narrowed by getFilterList to
 * the category given in the FROM_CATEGORY extra.
 */
package com.mobile.zerobillpay.activity.recharge.bbps

import android.annotation.SuppressLint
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

class BBPSOperatorActivity : AppCompatActivity(), View.OnClickListener, GetOperator {
    private lateinit var binding: ActivityOperatorBinding
    lateinit var mActivity: Activity
    var TAG = "OperatorActivity"


    /**
     * Holds the menu passed to onCreateOptionsMenu so onPrepareOptionsMenu can change the search
     * item; it stays null until the menu is created.
     */
    private var optionsMenu: Menu? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOperatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    /**
     * Assigned only inside fetchData after a response with status true, so reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: OperatorAdapter

    @SuppressLint("SetTextI18n")
    private fun initCom() {
        mActivity = this
        // from must be set before fetchData runs, because it is sent as the request value and
        // decides whether the list is filtered.
        from = intent.getStringExtra(Constant.FROM)
        binding.toolbar.tvTitle.text = getString(R.string.select_operator)
        setSupportActionBar(binding.toolbar.toolbar)
        initSearch()
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.recyclerview.layoutManager =
            LinearLayoutManager(this)
        // When getInternetStatus returns false, no request is made here and the RecyclerView is
        // left without an adapter.
        if (AppUtilsCommon.getInternetStatus(this)) {
            fetchData()
        }
    }

    private fun initSearch() {
        binding.toolbar.searchView.setHintTextColor(resources.getColor(R.color.colorPrimaryDark))
        binding.toolbar.searchView.dismissSuggestions()
        binding.toolbar.searchView.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        binding.toolbar.searchView.setOnSearchViewListener(object :
            MaterialSearchView.SearchViewListener {
            override fun onSearchViewShown() {
            }

            override fun onSearchViewClosed() {
            }
        })

        // Query changes are only logged; the list is not filtered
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
        optionsMenu = menu
        menuInflater.inflate(R.menu.menu_search, menu)

        val item = menu.findItem(R.id.action_search)
        // Binding the menu item lets the toolbar search action open this search view.
        binding.toolbar.searchView.setMenuItem(item)

        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The search action shows only while the search view is closed, so opening the search
        // hides its toolbar icon.
        optionsMenu?.findItem(R.id.action_search)?.isVisible = !binding.toolbar.searchView.isSearchOpen
        return super.onPrepareOptionsMenu(menu)
    }




    private fun fetchData() {
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        // The network call and preference reads run on the IO dispatcher, and every view change is
        // made inside withContext(Dispatchers.Main).
        CoroutineScope(Dispatchers.IO).launch {

            try {
                val username = PrefManager.getString(applicationContext, "pref_username")
                val password = PrefManager.getString(applicationContext, "pref_password")
                val request = from.toString()
                val imeiNo = AppUtilsCommon.getImei(applicationContext)
                // The request carries the stored username and password, the flow name from the
                // intent and the device IMEI.
                val response = apiService.serviceInUseList(username, password,request,imeiNo)


                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)

                    if (response.isSuccessful) {

                        val operatorResponse = response.body()

                        AppUtilsCommon.log(TAG, "url  $operatorResponse")
                        if (operatorResponse != null) {

                            // The status text is compared ignoring case, so "TRUE" and "True" both
                            // count as success; any other value shows the server message as a
                            // toast.
                            if (operatorResponse.status.equals("true", ignoreCase = true)) {

                                // A null data list makes this comparison false, so only a list of
                                // size 0 shows the NoDataFound view.
                                if (operatorResponse.data?.size == 0) {
                                    binding.NoDataFound.root.visibility = View.VISIBLE
                                } else {
                                    binding.NoDataFound.root.visibility = View.GONE

                                }

                                // This match is case-sensitive, so only the exact
                                // Constant.Billpayment value takes the filtering branch.
                                if (from.equals(Constant.Billpayment, ignoreCase = false)){
                                   // The category extra is read here, when the response arrives,
                                   // rather than in initCom.
                                   fromcategory = intent.getStringExtra(Constant.FROM_CATEGORY)
                                        var filteredList =  getFilterList(operatorResponse.data!!, fromcategory.toString())

                                    adapter = OperatorAdapter(mActivity,from.toString(),filteredList)
                                }
                                else {
                                    adapter = OperatorAdapter(
                                        mActivity,
                                        from.toString(),
                                        operatorResponse.data!!
                                    )
                                }

                                binding.recyclerview.adapter = adapter

                            } else {
                                AppUtilsCommon.showErrorToast(applicationContext, operatorResponse.message.toString())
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

    /**
     * Keeps, in their original order, the items whose category equals the given string with case
     * respected. For example, items with categories Electricity, Water and electricity, filtered
     * by Electricity, leave only the first. An empty input gives an empty list.
     */
    fun getFilterList(inputList: List<OperatorDataItem>, from: String): List<OperatorDataItem> {
        AppUtilsCommon.log(TAG, "from  $from")
        val filteredList = mutableListOf<OperatorDataItem>()
            for (item in inputList) {
                if (item.category.equals(from, false)) {
                    filteredList.add(item)
                }
            }

        return filteredList
    }

    var from: String? = ""
    var fromcategory: String? = ""
    override fun onClick(v: View?) {

        // Compares the view by identity, and the back icon is the only view that initCom registers
        // with this listener.
        if (v === binding.toolbar.ivBack) {
            finish()
        }
    }

    override fun setOperator(operator: OperatorDataItem) {
        TODO("Not yet implemented")
    }

}
