/*
 * Collects a user's onboarding details and uploads them with three identity images as one
 * multipart request. The three photo-picker launchers are registered as fields, so they exist
 * before the activity starts, and each stores its result in its own Uri field. Those Uri fields,
 * the text fields and the date of birth set by the date picker are all read back at submit time.
 * onClickSubmit runs validateInput first, and only if it passes does addOnBoardUser build the
 * parts on Dispatchers.IO, call the API and then switch to Main to show the outcome.
 */
package com.mobile.zerobillpay.ekoaeps.activity

import android.app.DatePickerDialog
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.api.RetrofitClient
import com.mobile.zerobillpay.databinding.ActivityAepsOnboardUserBinding
import com.mobile.zerobillpay.prefrence.PrefManager
import com.mobile.zerobillpay.utils.AppUtilsCommon
import com.mobile.zerobillpay.utils.Constant
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class Aeps_OnBoardUserActivity : AppCompatActivity(), View.OnClickListener,
    DatePickerDialog.OnDateSetListener {
    /**
     * Passed as the tag to every AppUtilsCommon.log call in this class.
     */
    var TAG = "Aeps_OnBoardUserActivity"

    private lateinit var binding: ActivityAepsOnboardUserBinding

    /**
     * Filled from the launching intent in initCom, so it is null when that extra is missing, and
     * the submit code then sends the text "null".
     */
    private var aepsId: String? = null
    /**
     * Each image Uri stays null until its picker returns an image, and validateInput refuses to
     * submit while any of the three is null. That check is what makes the !! uses in
     * addOnBoardUser hold.
     */
    var panUri: Uri? = null
    var aadharFrontUri: Uri? = null
    var aadharBackUri: Uri? = null

    /**
     * Registered during construction, as the Activity Result API needs registration to happen
     * before the activity is started. If the user cancels, uri is null and only a log line is
     * written, so any image picked earlier is kept.
     */
    val pickPanCardMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                panUri = uri
                binding.ivPanCard.setImageURI(uri)
            } else {

                AppUtilsCommon.log(TAG, "No media selected    ")

            }
        }

    /**
     * Follows the same rules as the PAN picker but writes to aadharFrontUri and its own preview.
     */
    val pickAadharFrontMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                aadharFrontUri = uri
                binding.ivAadharFront.setImageURI(uri)
            } else {

                AppUtilsCommon.log(TAG, "No media selected    ")

            }
        }

    /**
     * Follows the same rules again, for the back of the Aadhaar card.
     */
    val pickAadharBackMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                aadharBackUri = uri
                binding.ivAadharBack.setImageURI(uri)
            } else {

                AppUtilsCommon.log(TAG, "No media selected    ")

            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The binding must be inflated before initCom, which uses binding.toolbar.
        binding = ActivityAepsOnboardUserBinding.inflate(layoutInflater)
        setContentView(binding.root)


        initCom()
    }


    private fun initCom() {
        // Read once on create; later changes to the intent are not picked up.
        aepsId = intent.getStringExtra(Constant.AEPSID)

        binding.toolbar.tvTitle.text = getString(R.string.aeps_onboarduser)

        binding.toolbar.ivBack.setOnClickListener(this)


    }

    /**
     * The toolbar back button is the only view given this listener, so any other view falls
     * through the when and does nothing.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.toolbar.ivBack -> {
                finish()
            }

        }
    }


    /**
     * These public View-taking handlers only start the picker. The chosen image arrives later
     * through the matching launcher callback, and ImageOnly keeps videos out of the picker.
     */
    fun onClickChoosePanCard(view: View) {
        pickPanCardMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))

    }

    fun onClickAddharFront(view: View) {
        pickAadharFrontMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    fun onClickAadharBack(view: View) {
        pickAadharBackMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    fun onClickDateOfBirth(view: View) {
        showDatePickerDialog()
    }

    /**
     * The dialog opens on the current date, and this activity gets the result through onDateSet.
     * Calendar.MONTH is zero-based, which is the form DatePickerDialog expects.
     */
    private fun showDatePickerDialog() {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(this, this, year, month, day)
        datePickerDialog.show()
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The month is zero-based here too, so month 2 and day 5 come out as "-3-5" after the
        // year, with no zero padding. This exact string is what is sent as dob.
        val date = "$year-${month + 1}-$dayOfMonth"
        binding.etDOB.setText(date)
    }

    fun onClickSubmit(view: View) {
        // && short-circuits, so the internet check runs only once every field and image has passed
        // validation.
        if (validateInput() && AppUtilsCommon.getInternetStatus(this)) {
            addOnBoardUser()
        }
    }

    private fun addOnBoardUser() {

        // Shown on the main thread before the coroutine starts; both the result path and the catch
        // path dismiss it.
        AppUtilsCommon.showProgressDialog(this)
        // Get instance of Retrofit interface
        val apiService = RetrofitClient.apiService
        // Create a coroutine scope for the network call
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // getFileFromUri is called twice for each image, once for the body and once for
                // the file name. If it returns null, the !! on the body throws, and the catch
                // below turns that into the generic server error. All three image parts use the
                // same form field name, "image".
                val panImage = AppUtilsCommon.getFileFromUri(this@Aeps_OnBoardUserActivity, panUri!!)?.asRequestBody("image/*".toMediaTypeOrNull())
                val panImagePart: MultipartBody.Part = MultipartBody.Part.createFormData("image", AppUtilsCommon.getFileFromUri(this@Aeps_OnBoardUserActivity, panUri!!)?.name, panImage!!)

                val aadharFrontImage = AppUtilsCommon.getFileFromUri(this@Aeps_OnBoardUserActivity, aadharFrontUri!!)?.asRequestBody("image/*".toMediaTypeOrNull())
                val aadharFrontPart: MultipartBody.Part = MultipartBody.Part.createFormData("image", AppUtilsCommon.getFileFromUri(this@Aeps_OnBoardUserActivity, aadharFrontUri!!)?.name, aadharFrontImage!!)

                val aadharBackImage = AppUtilsCommon.getFileFromUri(this@Aeps_OnBoardUserActivity, aadharBackUri!!)?.asRequestBody("image/*".toMediaTypeOrNull())
                val aadharBackPart: MultipartBody.Part = MultipartBody.Part.createFormData("image", AppUtilsCommon.getFileFromUri(this@Aeps_OnBoardUserActivity, aadharBackUri!!)?.name, aadharBackImage!!)

                // Convert strings to RequestBody
                val username: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), PrefManager.getString(this@Aeps_OnBoardUserActivity, "pref_username"))
                // Like username, password and aepsvalimob come from PrefManager and not from the
                // form, so they depend on those keys having been stored earlier.
                val password: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), PrefManager.getString(this@Aeps_OnBoardUserActivity, "pref_password"))
                val aepsvalimob = RequestBody.create("text/plain".toMediaTypeOrNull(), PrefManager.getString(this@Aeps_OnBoardUserActivity, "aepsvalimob"))
                // This local aepsId shadows the field, which is why the field is reached through
                // this@Aeps_OnBoardUserActivity. The string template turns a null field into
                // "null" and does not throw.
                val aepsId = RequestBody.create("text/plain".toMediaTypeOrNull(), "${this@Aeps_OnBoardUserActivity.aepsId}")
                // The form values are read when the coroutine runs, not when validation ran.
                val pan = RequestBody.create("text/plain".toMediaTypeOrNull(), binding.etPanNumber.text.toString())
                val address = RequestBody.create("text/plain".toMediaTypeOrNull(), binding.etAddress.text.toString())
                val city = RequestBody.create("text/plain".toMediaTypeOrNull(), binding.etCity.text.toString())
                val state = RequestBody.create("text/plain".toMediaTypeOrNull(), binding.etState.text.toString())
                val pin = RequestBody.create("text/plain".toMediaTypeOrNull(), binding.etPincode.text.toString())
                val district = RequestBody.create("text/plain".toMediaTypeOrNull(), binding.etDistrict.text.toString())
                val area = RequestBody.create("text/plain".toMediaTypeOrNull(), binding.etArea.text.toString())
                val firstname = RequestBody.create("text/plain".toMediaTypeOrNull(), binding.etFirstName.text.toString())
                val lastname = RequestBody.create("text/plain".toMediaTypeOrNull(), binding.etLastName.text.toString())
                val email = RequestBody.create("text/plain".toMediaTypeOrNull(), binding.etEmail.text.toString())
                val shopname = RequestBody.create("text/plain".toMediaTypeOrNull(), binding.etShopName.text.toString())
                val dob = RequestBody.create("text/plain".toMediaTypeOrNull(), binding.etDOB.text.toString())
                val imeiNumber = RequestBody.create("text/plain".toMediaTypeOrNull(), AppUtilsCommon.getImei(this@Aeps_OnBoardUserActivity))

                // The arguments are positional, so their order must match the parameter order of
                // onboardUser exactly. Reordering them here would send values under the wrong
                // fields without any compile error.
                val response = apiService.onboardUser(
                    panImagePart,
                    aadharFrontPart,
                    aadharBackPart,
                    username,
                    password,
                    aepsvalimob,
                    aepsId,
                    pan,
                    address,
                    city,
                    state,
                    pin,
                    district,
                    area,
                    firstname,
                    lastname,
                    email,
                    shopname,
                    dob,
                    imeiNumber
                )

                // Switch to the Main thread for UI updates
                withContext(Dispatchers.Main) {
                    // The dialog is dismissed before any branching, so it also closes when the
                    // body is null and no toast is shown.
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  ${response.raw().request.url}")
                    AppUtilsCommon.log(TAG, "url  ${response.isSuccessful}")
                    // A 2xx response is judged by its body's status field; any non-2xx response
                    // gets only the generic server error.
                    if (response.isSuccessful) {
                        val data = response.body()

                        if (data != null) {

                            AppUtilsCommon.log(TAG, "data  ${data}")


                            // The comparison ignores case, so "TRUE" also counts as success. Only
                            // success closes the screen; any other status leaves the form filled
                            // in so the user can retry.
                            if (data.status.equals("true", ignoreCase = true)) {
                                AppUtilsCommon.showSuccessToast(applicationContext, data.message.toString())
                                finish()

                            } else {
                                AppUtilsCommon.showErrorToast(applicationContext, data.message.toString())
                            }

                        }


                    } else {
                        AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                    }
                }
            } catch (ex: Exception) {
                // This catch handles any exception from file conversion, the !! checks, building
                // the parts or the network call itself.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  ${ex}")
                // Switch to the Main thread for UI updates
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                }
            }
        }


    }

    /**
     * The checks run in a fixed order and stop at the first failure, so only one error is shown at
     * a time. For example, if both PAN and address are empty, only the PAN field is flagged. A
     * length check means spaces alone pass, and images are checked last, with toasts and not field
     * errors.
     */
    private fun validateInput(): Boolean {
        if (binding.etPanNumber.length() == 0) {
            binding.etPanNumber.error = getString(R.string.error_panno)
            return false
        } else if (binding.etAddress.length() == 0) {
            binding.etAddress.error = getString(R.string.error_address)
            return false
        } else if (binding.etCity.length() == 0) {
            binding.etCity.error = getString(R.string.error_city)
            return false
        } else if (binding.etState.length() == 0) {
            binding.etState.error = getString(R.string.error_state)
            return false
        } else if (binding.etArea.length() == 0) {
            binding.etArea.error = getString(R.string.error_area)
            return false
        } else if (binding.etDistrict.length() == 0) {
            binding.etDistrict.error = getString(R.string.error_district)
            return false
        } else if (binding.etPincode.length() == 0) {
            binding.etPincode.error = getString(R.string.error_pincode)
            return false
        } else if (binding.etFirstName.length() == 0) {
            binding.etFirstName.error = getString(R.string.error_firstname)
            return false
        } else if (binding.etLastName.length() == 0) {
            binding.etLastName.error = getString(R.string.error_lastname)
            return false
        } else if (binding.etEmail.length() == 0) {
            binding.etEmail.error = getString(R.string.error_email)
            return false
        } else if (binding.etShopName.length() == 0) {
            binding.etShopName.error = getString(R.string.error_shopname)
            return false
        } else if (binding.etDOB.length() == 0) {
            binding.etDOB.error = getString(R.string.error_dob)
            return false
        } else if (panUri == null) {
            AppUtilsCommon.showWarningToast(this, getString(R.string.error_upload_pancard))
            return false
        } else if (aadharFrontUri == null) {
            AppUtilsCommon.showWarningToast(this, getString(R.string.error_upload_aadharfront))
            return false
        } else if (aadharBackUri == null) {
            AppUtilsCommon.showWarningToast(this, getString(R.string.error_upload_aadharcardback))
            return false

        }
        // Reached only when all twelve text fields are non-empty and all three image Uris are set.
        return true
    }

}
