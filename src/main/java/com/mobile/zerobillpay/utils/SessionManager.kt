package com.mobile.zerobillpay.utils

/**
 * The user logged in on this run of the app; LoginActivity sets it.
 */
object SessionManager {
    data class UserModel(val userId: String?)

    /**
     * In memory only: null after a process restart until login sets it again.
     */
    private var userModel: UserModel? = null

    fun setUserModel(user: UserModel?) {
        userModel = user
    }

    fun getUserModel(): UserModel? = userModel
}
