package com.mobile.zerobillpay.response.login

import com.google.gson.annotations.SerializedName

/**
 * The logged-in user: name goes to pref_u_name, userType to pref_user_type ("Dealer", "User",
 * "Distributor", "MasterDistributor", ...).
 */
data class LoginData(

    @field:SerializedName("Name")
    val name: String? = null,

    @field:SerializedName("UserType")
    val userType: String? = null,

    @field:SerializedName("Balance")
    val balance: String? = null
)
