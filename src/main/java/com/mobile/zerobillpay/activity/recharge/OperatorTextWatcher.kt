package com.mobile.zerobillpay.activity.recharge

import android.text.Editable
import android.text.TextWatcher

/** Watcher on the operator field; like PrepaidActivityOld's, it acts on no edit. */
class OperatorTextWatcher : TextWatcher {
    /**
     * Every member must be overridden because TextWatcher gives none of them a default body.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}
