/*
 * Callback delivering the user item selected from a user list.
 */
package com.mobile.zerobillpay.interfaces

import com.mobile.zerobillpay.response.transfer.UserDataItem

interface GetUserCallBack {
    fun getSelectUser(user: UserDataItem)
}
