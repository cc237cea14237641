package com.mobile.zerobillpay.prefrence

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings in one private SharedPreferences file. Login keeps pref_username (mobile),
 * pref_password (PIN), pref_user_type and pref_u_name here.
 */
object PrefManager {
    private const val PREF_NAME = "zerobillpay_pref"

    /**
     * Android caches SharedPreferences per file name, so looking it up on every call is cheap.
     */
    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /** The stored text, or "" when the key was never saved. */
    fun getString(context: Context, key: String): String = prefs(context).getString(key, "") ?: ""

    fun getBoolean(context: Context, key: String): Boolean = prefs(context).getBoolean(key, false)

    fun saveString(context: Context, key: String, value: String) {
        // apply writes to disk in the background; getString sees the new value at once.
        prefs(context).edit().putString(key, value).apply()
    }

    fun saveBoolean(context: Context, key: String, value: Boolean) {
        prefs(context).edit().putBoolean(key, value).apply()
    }

    /**
     * All keys are removed in one edit, so they vanish together.
     */
    fun remove(context: Context, vararg keys: String) {
        val editor = prefs(context).edit()
        keys.forEach { editor.remove(it) }
        editor.apply()
    }
}
