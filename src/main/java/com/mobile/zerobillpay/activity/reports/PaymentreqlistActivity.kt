/*
 * Shows a downline's payment requests for a chosen date range and lets the user collect, transfer,
 * partially transfer or reject each one. onCreate fills both date fields with today's date and
 * loads the list. The submit button and every completed action reload the list through
 * getDetailsreqlist, which builds a query URL from the date fields and stored credentials and
 * passes it to JSONDailyStmtAsyncTask. That task parses rows on a pool thread, then on the main
 * thread swaps them into dailyStmt and attaches a fresh adapter. Row icons open dialogs that may
 * prefill amounts from a commission lookup and then post the chosen status through AsynkPayReject.
 */
package com.mobile.zerobillpay.activity.reports

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.mobile.zerobillpay.CustomHttpClient
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityPayreqlistBinding
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import org.json.JSONArray

class PaymentreqlistActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityPayreqlistBinding
    /**
     * A new adapter replaces this one after every load rather than being refilled; the field only
     * keeps the latest one so it can be notified.
     */
    private var adapterDailyStmt: LazyAdapterDailyStatementGridView? = null
    /**
     * Backing list shared with the adapter. It is changed only in onPostExecute on the main
     * thread, where it is cleared and refilled from the finished task's own rows.
     */
    private val dailyStmt = LinkedList<ModelClassPayreqlist>()

    /**
     * Picker state: the year as shown, the month zero-based as Calendar and DatePickerDialog give
     * it, and the day one-based. onCreate seeds it with today, and it is reused as the picker's
     * initial selection.
     */
    private var startYear = 0
    private var startMonth = 0
    private var startDay = 0
    private var endYear = 0
    private var endMonth = 0
    private var endDay = 0

    /**
     * Zero-padded lookup tables: arrDay[d - 1] and arrMonth[m] turn a one-based day and a
     * zero-based month into two digits, so month 2 gives "03" and day 5 gives "05".
     */
    private val arrDay = Array(31) { (it + 1).toString().padStart(2, '0') }
    private val arrMonth = Array(12) { (it + 1).toString().padStart(2, '0') }

    private val startDateListener =
        DatePickerDialog.OnDateSetListener { _, year, month, day ->
            startYear = year
            startMonth = month
            startDay = day
            // Writes yyyy-MM-dd, ten characters long. The text field, not these ints, is what
            // getDetailsreqlist later reads back.
            binding.edtStartDT.setText("$startYear-${arrMonth[startMonth]}-${arrDay[startDay - 1]}")
        }

    private val endDateListener =
        DatePickerDialog.OnDateSetListener { _, year, month, day ->
            endYear = year
            endMonth = month
            endDay = day
            // The end date is never compared with the start date; the server receives whatever
            // pair the two fields hold.
            binding.edtEndDT.setText("$endYear-${arrMonth[endMonth]}-${arrDay[endDay - 1]}")
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayreqlistBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.tvTitle.text =
            getString(R.string.downline_payment_req_list)

        binding.toolbar.ivBack.setOnClickListener(this)

        val c: Calendar = Calendar.getInstance()
        startYear = c.get(Calendar.YEAR)
        startMonth = c.get(Calendar.MONTH)
        startDay = c.get(Calendar.DAY_OF_MONTH)
        endYear = startYear
        endMonth = startMonth
        endDay = startDay

        binding.edtStartDT.setText("$startYear-${arrMonth[startMonth]}-${arrDay[startDay - 1]}")
        binding.edtEndDT.setText("$endYear-${arrMonth[endMonth]}-${arrDay[endDay - 1]}")

        binding.edtStartDT.setOnClickListener(this)
        binding.edtEndDT.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)

        getDetailsreqlist()
    }

    /**
     * Views are matched by identity against the binding, so a click from any other view falls
     * through and does nothing.
     */
    override fun onClick(view: View) {
        when (view) {
            binding.toolbar.ivBack -> navigateBack()
            // Reopens at the last picked start date, or at today if nothing was picked yet.
            binding.edtStartDT -> DatePickerDialog(this, startDateListener, startYear, startMonth, startDay).show()
            binding.edtEndDT -> DatePickerDialog(this, endDateListener, endYear, endMonth, endDay).show()
            binding.btnSubmit -> getDetailsreqlist()
        }
    }

    /**
     * Reads the dates back from the text fields, so the same call serves the first load, the
     * submit button and the reload after each action.
     */
    private fun getDetailsreqlist() {
        val startDate = binding.edtStartDT.text.toString().trim()
        val endDate = binding.edtEndDT.text.toString().trim()

        when {
            // A formatted date has ten characters. Nine or fewer means the field is empty or cut
            // short, so only a toast is shown and no request is sent.
            startDate.length <= 9 -> Toast.makeText(this, "Invalid From Date.", Toast.LENGTH_LONG).show()
            endDate.length <= 9 -> Toast.makeText(this, "Invalid To Date.", Toast.LENGTH_LONG).show()
            else -> {
                // Placeholders are filled by plain text replacement. Only the two dates are
                // URL-encoded; the stored username, pin and device id are inserted as they are.
                var urlstmt =
                    RetrofitClient.server("https://payments.example/") + "ReCharge/AndroidApi.asmx/ChiledPaymentRequestList?MobileNo=<mob>&PinNo=<pin>&ApiAuthKey=<imei>&StartDate=<dt1>&EndDate=<dt2>"
                urlstmt = urlstmt.replace("<mob>", PrefManager.getString(applicationContext, "pref_username"))
                urlstmt = urlstmt.replace("<pin>", PrefManager.getString(applicationContext, "pref_password"))
                urlstmt = urlstmt.replace("<dt1>", URLEncoder.encode(startDate))
                urlstmt = urlstmt.replace("<dt2>", URLEncoder.encode(endDate))
                urlstmt = urlstmt.replace("<imei>", AppUtilsCommon.getImei(applicationContext))
                // Runs on the shared thread pool, so several loads can overlap. Each task owns its
                // rows, and whichever task finishes last decides what is shown.
                JSONDailyStmtAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urlstmt)
            }
        }
    }

    /**
     * Loads one list: it shows a progress dialog, fetches and parses off the main thread, then
     * publishes the rows on the main thread.
     */
    inner class JSONDailyStmtAsyncTask : AsyncTask<String, Void, Boolean>() {
        override fun onPreExecute() {
            AppUtilsCommon.showProgressDialog(this@PaymentreqlistActivity)
        }

        /**
         * Filled only in doInBackground and read only in onPostExecute, so the shared dailyStmt
         * list is never touched from the pool thread.
         */
        private val rows = LinkedList<ModelClassPayreqlist>()

        override fun doInBackground(vararg urls: String): Boolean {
            try {
                val result = CustomHttpClient.executeHttpPost(urls[0])
                // An empty or null reply leaves rows empty, which onPostExecute reports as no
                // data.
                if (result == null || result.isBlank()) return true
                // The reply is a single JSON object; wrapping it in brackets lets it be read as an
                // array. If several objects came back, only the last one's Status and Data would
                // be kept.
                val jsonarray = JSONArray("[$result]")
                var status = ""
                var data = ""
                for (i in 0 until jsonarray.length()) {
                    status = jsonarray.getJSONObject(i).getString("Status").trim()
                    data = jsonarray.getJSONObject(i).getString("Data").trim()
                }
                if (status.equals("True", ignoreCase = true)) {
                    // Data holds a JSON array encoded as a string, so it needs a second parse.
                    val newDayarray = JSONArray(data)
                    for (i in 0 until newDayarray.length()) {
                        val request = newDayarray.getJSONObject(i)
                        // Remark and Outstanding fall back to "NA" and "0" when missing. Any other
                        // missing key throws and drops into the catch below.
                        rows.add(
                            ModelClassPayreqlist(
                                request.getString("Id").trim(),
                                request.getString("parentBankDetails").trim(),
                                request.getString("ChildBankName").trim(),
                                request.getString("ChildAccountNo").trim(),
                                request.getString("TransferId").trim(),
                                request.getString("paymentType").trim(),
                                request.getString("Amount").trim(),
                                request.getString("ApproveAmount").trim(),
                                try { request.getString("Remark").trim() + " " + request.getString("Requestedusername").trim() } catch (e: Exception) { "NA" },
                                request.getString("paymentStatus").trim(),
                                request.getString("CreateDate").trim(),
                                try { request.getString("Outstanding").trim() } catch (e: Exception) { "0" },
                                request.getString("CreatedBy").trim()
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // Clearing on any failure means a half-parsed reply shows as no data rather than
                // as a partial list.
                rows.clear()
            }
            return true
        }

        /**
         * Runs after every fetch, including failed ones, so the progress dialog is always
         * dismissed and the list is always replaced.
         */
        override fun onPostExecute(result: Boolean) {
            AppUtilsCommon.dismissProgressDialog()
            dailyStmt.clear()
            dailyStmt.addAll(rows)
            if (dailyStmt.isEmpty()) {
                Toast.makeText(this@PaymentreqlistActivity, "No Data Found between Selected Dates..!", Toast.LENGTH_LONG).show()
            }
            // The list view gets a new adapter on each load, bound to the same dailyStmt instance.
            adapterDailyStmt = LazyAdapterDailyStatementGridView(this@PaymentreqlistActivity, dailyStmt)
            binding.lazyList.adapter = adapterDailyStmt
            adapterDailyStmt!!.notifyDataSetChanged()
        }
    }

    /**
     * Binds one request row: its created time, status text, amounts, bank details and four action
     * icons, whose clicks capture that row's model.
     */
    inner class LazyAdapterDailyStatementGridView(
        private val activity: Activity,
        private val pdeatils: List<ModelClassPayreqlist>
    ) : BaseAdapter() {
        private val inflater: LayoutInflater =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        override fun getCount(): Int = pdeatils.size
        override fun getItem(position: Int): ModelClassPayreqlist = pdeatils[position]
        override fun getItemId(position: Int): Long = position.toLong()

        @SuppressLint("SetTextI18n")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Recycled rows come in through convertView. Every field and click listener below is
            // set again, so a reused row never keeps another request's text or action target.
            val vi = convertView ?: inflater.inflate(R.layout.payreqlistrows, null)
            val model = pdeatils[position]

            // CreateDate carries the epoch milliseconds between parentheses
            val createDate = model.createDate
            // Takes the characters between the last '(' and the last ')' as milliseconds, so
            // "x(1500)y" gives 1500. Content that is not a number falls back to 0, which formats
            // as the epoch start.
            val durationInMillis = createDate.substring(createDate.lastIndexOf('(') + 1, createDate.lastIndexOf(')')).toLongOrNull() ?: 0L
            vi.findViewById<TextView>(R.id.txtCreatedDate).text =
                SimpleDateFormat("yyyy/MM/dd hh:mm:ss a", Locale.getDefault()).format(Date(durationInMillis))

            val actionRow = vi.findViewById<TableRow>(R.id.tablerowaccrej)
            val tvPayStatus = vi.findViewById<TextView>(R.id.txtOpeningBal)
            // Statuses 4, 5, 3 and 1 get the label shown and hide the action icons. Any other
            // value, including blank, shows "Payment Requested" and keeps the icons visible.
            when (model.paymentStatus.trim()) {
                "4" -> { tvPayStatus.text = "Payment Collected"; actionRow.visibility = View.GONE }
                "5" -> { tvPayStatus.text = "Payment Collected With Partial Transfer"; actionRow.visibility = View.GONE }
                "3" -> { tvPayStatus.text = "Payment Collected With Transfer"; actionRow.visibility = View.GONE }
                "1" -> { tvPayStatus.text = "Payment Rejected"; actionRow.visibility = View.GONE }
                else -> { tvPayStatus.text = "Payment Requested"; actionRow.visibility = View.VISIBLE }
            }

            // The pairing of view ids to model fields here decides which value each label shows,
            // whatever the ids are called.
            vi.findViewById<TextView>(R.id.txtoutst).text = model.outstanding
            vi.findViewById<TextView>(R.id.txtCompayIn).text = model.paymentType
            vi.findViewById<TextView>(R.id.txtCompayOut).text = model.amount
            vi.findViewById<TextView>(R.id.txtBookingIn).text = model.approveAmount
            vi.findViewById<TextView>(R.id.txtSurchargeIn).text = model.transferId
            vi.findViewById<TextView>(R.id.txtSurchargeOut).text = model.parentBankDetails
            vi.findViewById<TextView>(R.id.txtPaymentIn).text = model.childBankName
            vi.findViewById<TextView>(R.id.txtPaymentOut).text = model.childAccountNo
            vi.findViewById<TextView>(R.id.txtRevertIn).text = model.remark

            // Collect: posts status "4" with the confirmed amount and a transfer amount of "0".
            vi.findViewById<ImageView>(R.id.imagecollect).setOnClickListener {
                showCollectionDialog(model, "4", "Collection ?", "COLLECTION")
            }

            // Same dialog, but posts status "3".
            vi.findViewById<ImageView>(R.id.imagecollecttfr).setOnClickListener {
                showCollectionDialog(model, "3", "Collection With Transfer ?", "COLLECTION WITH TRANSFER")
            }

            // Partial transfer posts status "5" and also sends a transfer amount.
            vi.findViewById<ImageView>(R.id.imagecollecttfrprt).setOnClickListener {
                showPartialTransferDialog(model)
            }

            // Reject posts status "1" with zero amounts.
            vi.findViewById<ImageView>(R.id.imagereject).setOnClickListener {
                showRejectDialog(model)
            }

            return vi
        }
    }

    /**
     * Used by both collect actions. It prefills the requested amount, which the commission lookup
     * may overwrite when it returns. The user can edit the amount before confirming.
     */
    private fun showCollectionDialog(model: ModelClassPayreqlist, pStatus: String, title: String, btnLabel: String) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.payreqacceptdialog)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        applyDialogStyle(dialog)
        // Not cancelable, so it closes only through its two buttons.
        dialog.setCancelable(false)

        val tvTitle = dialog.findViewById<TextView>(R.id.textViewtitle1)
        val tvMsg = dialog.findViewById<TextView>(R.id.textViewmsgamnt)
        val edtAmount = dialog.findViewById<EditText>(R.id.rechedtamountappr)
        tvTitle.text = title
        tvMsg.text = ""
        edtAmount.setText(model.amount)

        val btnOk = dialog.findViewById<Button>(R.id.BTN_OK1)
        btnOk.text = btnLabel
        // Runs asynchronously. If the user confirms before it returns, the requested amount as
        // prefilled is what gets sent.
        fetchCommissionAndFill(model.createdBy, model.amount, tvMsg, edtAmount)

        btnOk.setOnClickListener {
            val appAmt = edtAmount.text.toString().trim()
            // Text that is not a number counts as 0, so "abc", "0" and negative values are all
            // rejected and the dialog stays open.
            if ((appAmt.toDoubleOrNull() ?: 0.0) <= 0.0) {
                Toast.makeText(this, "Invalid Approval Amount.", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            dialog.dismiss()
            // The dialog closes before the post starts, so the progress dialog shown by
            // AsynkPayReject is not hidden behind it.
            executePayReject(buildPayUrl(model, pStatus, appAmt, "0"))
        }
        dialog.findViewById<Button>(R.id.BTN_CANCEL1).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Shows the outstanding amount, lets the lookup fill the total approve amount and the
     * suggested transfer amount, and posts status "5" with both.
     */
    private fun showPartialTransferDialog(model: ModelClassPayreqlist) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.outstandingtransferpartial)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        applyDialogStyle(dialog)
        dialog.setCancelable(false)

        val tvOutAmt = dialog.findViewById<TextView>(R.id.textptoutstdamt)
        val tvApprvAmt = dialog.findViewById<TextView>(R.id.textptapprvamt)
        val edtTfrAmt = dialog.findViewById<EditText>(R.id.edttfrptamount)
        tvOutAmt.text = model.outstanding

        fetchCommissionPartial(model.createdBy, model.amount, model.outstanding, tvApprvAmt, edtTfrAmt)

        dialog.findViewById<Button>(R.id.btntrfptoutok).setOnClickListener {
            val tfrAmt = edtTfrAmt.text.toString().trim()
            if ((tfrAmt.toDoubleOrNull() ?: 0.0) <= 0.0) {
                Toast.makeText(this, "Invalid Transfer Amount.", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            dialog.dismiss()
            // The approve amount is read from the text view, so it is the computed total only if
            // the commission lookup filled it first.
            executePayReject(buildPayUrl(model, "5", tvApprvAmt.text.toString().trim(), tfrAmt, model.outstanding))
        }
        dialog.findViewById<Button>(R.id.btntrfptoutcancel).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Asks for confirmation only; no amounts are entered, and both amounts go out as "0".
     */
    private fun showRejectDialog(model: ModelClassPayreqlist) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.customdialog)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        applyDialogStyle(dialog)
        dialog.setCancelable(false)

        dialog.findViewById<TextView>(R.id.textViewtitle1).text = "Reject?"
        val tvMsg = dialog.findViewById<TextView>(R.id.textViewmsg1)
        tvMsg.text = "Are you sure want to Reject this Payment Request?"
        tvMsg.movementMethod = ScrollingMovementMethod()

        val btnOk = dialog.findViewById<Button>(R.id.BTN_OK1)
        btnOk.text = "REJECT"
        btnOk.setOnClickListener {
            dialog.dismiss()
            executePayReject(buildPayUrl(model, "1", "0", "0"))
        }

        dialog.findViewById<Button>(R.id.BTN_CANCEL1).apply {
            text = "CANCEL"
            setOnClickListener { dialog.dismiss() }
        }
        dialog.show()
    }

    /**
     * A transparent window background lets the layout's own background show. Any failure here is
     * ignored and the dialog still opens.
     */
    private fun applyDialogStyle(dialog: Dialog) {
        try {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } catch (_: Exception) {}
    }

    /**
     * Builds the URL for one action on one request. The model's id, requested amount and creator
     * go in with the given status and amounts, all inserted without URL encoding.
     */
    private fun buildPayUrl(model: ModelClassPayreqlist, pStatus: String, appAmt: String, btAmt: String, outAmt: String = ""): String {
        var url = RetrofitClient.server("https://payments.example/") + "Recharge/AndroidApi.asmx/PaymentRequestProcessNew?MobileNo=<mob>&PinNo=<pin>&ApiAuthKey=<imei>&PaymentReqId=<pid>&ProcessStatus=<st>&RequestAmount=<ramt>&ApproveAmount=<appamt>&BalanceTransferAmount=<btamt>&CreatedBy=<cby>"
        url = url.replace("<mob>", PrefManager.getString(applicationContext, "pref_username"))
        url = url.replace("<pin>", PrefManager.getString(applicationContext, "pref_password"))
        url = url.replace("<imei>", AppUtilsCommon.getImei(applicationContext))
        url = url.replace("<pid>", model.id)
        url = url.replace("<st>", pStatus)
        url = url.replace("<ramt>", model.amount)
        url = url.replace("<appamt>", appAmt)
        url = url.replace("<btamt>", btAmt)
        url = url.replace("<outamt>", outAmt)
        url = url.replace("<cby>", model.createdBy)
        return url
    }

    /**
     * Every row action, whether collect, transfer, partial transfer or reject, posts through here.
     */
    private fun executePayReject(urlstmt: String) {
        AsynkPayReject().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urlstmt)
    }

    /**
     * Posts one action and shows the server's reply text as a toast, then reloads the list so the
     * row shows its new status.
     */
    inner class AsynkPayReject : AsyncTask<String, Void, Boolean>() {
        /**
         * Stays empty when the post throws, so the toast is blank in that case.
         */
        private var ress: String? = ""

        override fun onPreExecute() {
            AppUtilsCommon.showProgressDialog(this@PaymentreqlistActivity)
        }

        override fun doInBackground(vararg urls: String): Boolean {
            try {
                ress = CustomHttpClient.executeHttpPost(urls[0])
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }

        override fun onPostExecute(result: Boolean) {
            AppUtilsCommon.dismissProgressDialog()
            Toast.makeText(this@PaymentreqlistActivity, ress, Toast.LENGTH_LONG).show()
            // Reloads using whatever the date fields hold now, and the new list replaces the old
            // one when it arrives.
            getDetailsreqlist()
        }
    }

    /**
     * Fetches the creator's commission on a plain thread and touches views only inside
     * runOnUiThread. With amt 1000 and AdvanceCommision 2, the flat commission is 20 and the
     * amount field becomes 1020.0.
     */
    private fun fetchCommissionAndFill(createdBy: String, amt: String, textmsg: TextView, amountField: EditText) {
        AppUtilsCommon.showProgressDialog(this)
        Thread {
            val result = fetchCommission(createdBy)
            runOnUiThread {
                AppUtilsCommon.dismissProgressDialog()
                // A blank reply or any parse error leaves the dialog with its prefilled values.
                if (result.isBlank()) return@runOnUiThread
                try {
                    val jsonarray = JSONArray("[$result]")
                    for (i in 0 until jsonarray.length()) {
                        val status = jsonarray.getJSONObject(i).getString("Status").trim()
                        if (status.equals("True", ignoreCase = true)) {
                            val data = jsonarray.getJSONObject(i).getString("Data").trim()
                            val newDayarray = JSONArray(data)
                            // Only the first entry of Data is used; an empty array throws and is
                            // swallowed by the catch.
                            val advCOmm = newDayarray.getJSONObject(0).getString("AdvanceCommision").trim()
                            val applyAmt = amt.toDoubleOrNull() ?: 0.0
                            val advCOmmAmt = (advCOmm.toDoubleOrNull() ?: 0.0) * applyAmt / 100
                            textmsg.text = "Applied Amount = $amt\nAdv Commission % = $advCOmm\nAdv Commission Flat = $advCOmmAmt"
                            amountField.setText((applyAmt + advCOmmAmt).toString())
                        }
                    }
                } catch (_: Exception) {}
            }
        }.start()
    }

    /**
     * Same lookup as fetchCommissionAndFill, but for the partial dialog. With amt 1000, commission
     * 2 and outstanding 300, the approve total is 1020.0 and the transfer field becomes 720.0.
     */
    private fun fetchCommissionPartial(createdBy: String, amt: String, outby: String, apprvView: TextView, tfrField: EditText) {
        AppUtilsCommon.showProgressDialog(this)
        Thread {
            val result = fetchCommission(createdBy)
            runOnUiThread {
                AppUtilsCommon.dismissProgressDialog()
                if (result.isBlank()) return@runOnUiThread
                try {
                    val jsonarray = JSONArray("[$result]")
                    for (i in 0 until jsonarray.length()) {
                        val status = jsonarray.getJSONObject(i).getString("Status").trim()
                        if (status.equals("True", ignoreCase = true)) {
                            val data = jsonarray.getJSONObject(i).getString("Data").trim()
                            val newDayarray = JSONArray(data)
                            val advCOmm = newDayarray.getJSONObject(0).getString("AdvanceCommision").trim()
                            val applyAmt = amt.toDoubleOrNull() ?: 0.0
                            val totl = applyAmt + (advCOmm.toDoubleOrNull() ?: 0.0) * applyAmt / 100
                            apprvView.text = totl.toString()
                            // The suggested transfer is the total minus the outstanding amount,
                            // and it can come out zero or negative. The confirm check then blocks
                            // it until the user edits the value.
                            tfrField.setText((totl - (outby.toDoubleOrNull() ?: 0.0)).toString())
                        }
                    }
                } catch (_: Exception) {}
            }
        }.start()
    }

    /**
     * Called on the worker thread started by its callers. It returns "" when building or posting
     * the request fails or the reply is null, and callers treat that as leaving the dialog
     * unchanged.
     */
    private fun fetchCommission(createdBy: String): String {
        return try {
            PreferenceManager.getDefaultSharedPreferences(this)
            var urlstmt = RetrofitClient.server("https://payments.example/") + "Recharge/AndroidApi.asmx/GetDownlineOutstandingList?MobileNo=<mob>&PinNo=<pin>&ApiAuthKey=<imei>&Cid=<cid>"
            urlstmt = urlstmt.replace("<mob>", PrefManager.getString(applicationContext, "pref_username"))
            urlstmt = urlstmt.replace("<pin>", PrefManager.getString(applicationContext, "pref_password"))
            urlstmt = urlstmt.replace("<imei>", AppUtilsCommon.getImei(applicationContext))
            urlstmt = urlstmt.replace("<cid>", createdBy)
            CustomHttpClient.executeHttpPost(urlstmt) ?: ""
        } catch (_: Exception) { "" }
    }

    /**
     * Ends this screen without passing any result back.
     */
    private fun navigateBack() { finish() }
}
