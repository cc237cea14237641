package com.mobile.zerobillpay.response.login

import com.google.gson.annotations.SerializedName

/**
 * One state or city; id of a state is sent back as StateId to citylist.
 */
data class StateDataItem(

    @field:SerializedName("Id")
    val id: Int? = null,

    @field:SerializedName("Name")
    val name: String? = null
)
