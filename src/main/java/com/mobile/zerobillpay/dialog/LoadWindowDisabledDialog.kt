/*
 * Builds a fixed alert titled with R.string.load_money and a single OK button whose null listener
 * just lets the dialog close; the class is open, so it can be subclassed.
 */
package com.mobile.zerobillpay.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.mobile.zerobillpay.R

/**
 * Tells the user that wallet loading is closed at this time.
 */
open class LoadWindowDisabledDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.load_money)
            .setMessage("Wallet loading is closed at this time. Please try again later.")
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
