/*
 * insertNotification adds one row per call and getAllNotifications reads every row back. onUpgrade
 * drops and recreates the table, so raising the version passed to SQLiteOpenHelper discards all
 * stored notifications.
 */
package com.mobile.zerobillpay.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.mobile.zerobillpay.response.NotificationModel

/** The notifications received on this device, kept in a local SQLite table. */
class DatabaseHelper(context: Context) : SQLiteOpenHelper(context, "notifications.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE notifications (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, msg TEXT, time INTEGER)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS notifications")
        // Rebuilds the empty table after the drop.
        onCreate(db)
    }

    /** title and msg as received (URL-encoded), time in epoch milliseconds. */
    fun insertNotification(title: String?, msg: String?, time: Long = System.currentTimeMillis()): Long {
        val values = ContentValues()
        values.put("title", title)
        values.put("msg", msg)
        values.put("time", time)
        // Returns the new row id, or -1 if SQLite rejects the insert.
        return writableDatabase.insert("notifications", null, values)
    }

    /** Newest first. */
    fun getAllNotifications(): List<NotificationModel> {
        val list = ArrayList<NotificationModel>()
        // Rows with equal time are ordered by id descending, so of two rows at 1000 ms with ids 3
        // and 4, id 4 comes first.
        readableDatabase.query("notifications", arrayOf("title", "msg", "time"), null, null, null, null, "time DESC, id DESC")
            .use { c ->
                while (c.moveToNext()) list.add(NotificationModel(c.getString(0), c.getString(1), c.getLong(2)))
            }
        return list
    }
}
