/*
 * One-method interface; implementers reload their list when refreshList is called.
 */
package com.mobile.zerobillpay.interfaces

interface RefreshCallBack {
    fun refreshList()
}
