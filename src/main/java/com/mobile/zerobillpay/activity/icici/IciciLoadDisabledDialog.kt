package com.mobile.zerobillpay.activity.icici

import com.mobile.zerobillpay.dialog.LoadWindowDisabledDialog

/**
 * The load-window-closed dialog of the UPI QR screen.
 */
class IciciLoadDisabledDialog : LoadWindowDisabledDialog()
