package com.mobile.zerobillpay.interfaces

/**
 * Called with the chosen name by the bank and payment-type pickers.
 */
interface GetBankCallBack {
    /** from: 1 = bank list, 2 = payment type list. */
    fun getBankName(bankName: String, from: Int)
}
