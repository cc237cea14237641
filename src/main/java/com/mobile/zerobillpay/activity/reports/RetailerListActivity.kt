/*
 * Shows a searchable list of active downline users loaded from the server. On creation the
 * activity binds its layout, attaches a search watcher and requests the list once, using stored
 * credentials and the device IMEI on an IO coroutine; the response is handled back on the main
 * thread. Active users from a successful response fill userList, and a new UserAdapter built over
 * that list displays them. Each search keystroke builds a separate filtered list from userList and
 * hands it to the adapter, so the filter never modifies userList.
 */
package com.mobile.zerobillpay.activity.reports

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.adapter.other.UserAdapter
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityRetailerListBinding
import com.mobile.zerobillpay.interfaces.GetUserCallBack
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.response.transfer.UserDataItem
import com.mobile.zerobillpay.response.transfer.UserListResponse
import com.mobile.zerobillpay.utils.AppUtilsCommon.dismissProgressDialog
import com.mobile.zerobillpay.utils.AppUtilsCommon.getImei
import com.mobile.zerobillpay.utils.AppUtilsCommon.log
import com.mobile.zerobillpay.utils.AppUtilsCommon.showErrorToast
import com.mobile.zerobillpay.utils.AppUtilsCommon.showProgressDialog

import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RetailerListActivity : AppCompatActivity(), GetUserCallBack {

    lateinit var binding: ActivityRetailerListBinding

    var TAG = "RetailerListActivity"
    /**
     * Full set of active users from the last successful load; filter always starts from this list,
     * so an emptied search box brings every entry back.
     */
    var userList: ArrayList<UserDataItem> = ArrayList()
    /**
     * Stays null until the first successful load, so typing before data arrives filters nothing.
     */
    var adapter: UserAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRetailerListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = "Downline List"
        binding.recyclerview.layoutManager = LinearLayoutManager(this@RetailerListActivity)

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Runs on every text change, re-filtering the whole list each time.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                filter(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // The list is requested once, when the screen is created.
        userListData("","")

    }

    /**
     * Closes the screen.
     */
    fun onBack(view: View){
        finish()
    }

    /**
     * Case-insensitive substring match on userName or mobileNo, e.g. "ram" keeps "Ramesh". An
     * empty query keeps every item whose userName or mobileNo is non-null; items with both null
     * are always dropped.
     */
    private fun filter(text: String) {
        val list = ArrayList<UserDataItem>()
        userList.forEach {
            if (it.userName?.lowercase(Locale.ROOT)?.contains(text.lowercase(Locale.ROOT)) == true || it.mobileNo?.lowercase(
                    Locale.ROOT
                )?.contains(text.lowercase(Locale.ROOT)) == true
            ) {
                list.add(it)
            }
        }
        adapter?.filterList(list)
    }


    private fun userListData(Username: String, Mobile_no: String) {
        showProgressDialog(this@RetailerListActivity)
        val apiService = RetrofitClient.apiService
        // The request runs on the IO dispatcher; everything that touches views switches to Main
        // below.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = apiService.getchiledBalance(
                    PrefManager.getString(applicationContext, "pref_username"),
                    PrefManager.getString(applicationContext, "pref_password"),
                    getImei(this@RetailerListActivity)
                )
                // Dialog dismissal, toasts and adapter changes must happen on the main thread.
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                    log(TAG, "url  " + response.raw().request.url)
                    log(TAG, "url  " + response.isSuccessful)
                    if (response.isSuccessful) {
                        val userListResponse: UserListResponse? = response.body()
                        log(TAG, "url  " + userListResponse)
                        if (userListResponse != null) {
                            try {
                                // Status is compared ignoring case; any value other than "true" or
                                // "false" shows nothing.
                                if (userListResponse.status.equals("true", true)) {
                                    var data = userListResponse.data
                                    // Only active users are listed
                                    data = data?.filter { it?.isActive == true }
                                    // Clearing first keeps a repeated load from duplicating
                                    // entries.
                                    userList.clear()
                                    userList.addAll(data as List<UserDataItem>)
                                    // A fresh adapter is built over userList itself on each
                                    // successful load and replaces the previous one.
                                    adapter = UserAdapter(
                                        this@RetailerListActivity,
                                        this@RetailerListActivity,
                                        this@RetailerListActivity.userList
                                    )
                                    binding.recyclerview.adapter = adapter
                                } else if (userListResponse.status.equals("false", true)) {
                                    showErrorToast(
                                        this@RetailerListActivity,
                                        userListResponse.message.toString()
                                    )
                                }
                            } catch (e: Exception) {
                                log(TAG, "eeeeeeee  " + e)
                            }
                        }

                    } else {
                        // A non-successful HTTP response gets a generic server error.
                        showErrorToast(applicationContext, getString(R.string.error_server))
                    }

                }
            } catch (e: Exception) {
                dismissProgressDialog()
                // Any failure during the request lands here and is reported with the same generic
                // error as a failed response.
                log(TAG, "Exception  " + e)
                withContext(Dispatchers.Main) {
                    showErrorToast(applicationContext, getString(R.string.error_server))

                }
            }
        }

    }

    /**
     * Selection callback from GetUserCallBack; choosing a user on this screen does nothing.
     */
    override fun getSelectUser(user: UserDataItem) {

    }
}
