/*
 * Shows the stored notifications in a vertical list under a toolbar titled with the notifications
 * string, and closes when the toolbar's back icon is tapped. onCreate inflates the binding first
 * because initCom reads its views. The list is read from DatabaseHelper once, at setup, and is not
 * refreshed while the screen stays open.
 */
package com.mobile.zerobillpay.activity.other

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.mobile.zerobillpay.R
import com.mobile.zerobillpay.adapter.other.NotificationAdapter
import com.mobile.zerobillpay.database.DatabaseHelper
import com.mobile.zerobillpay.databinding.ActivityNotificationBinding

class NotificationActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityNotificationBinding
    private var TAG = "NotificationActivity"
    private var adapter: NotificationAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.notifications)

        binding.toolbar.ivBack.setOnClickListener(this)

        val db = DatabaseHelper(this)
        // With no notifications, the recycler view gets no layout manager or adapter, so nothing
        // is drawn and adapter stays null.
        if(!db.getAllNotifications().isEmpty()) {

            binding.recyclerview.layoutManager = LinearLayoutManager(this)
            adapter = NotificationAdapter(this, db.getAllNotifications())
            binding.recyclerview.adapter = adapter
        }
    }

    override fun onClick(v: View?) {
        if(v == binding.toolbar.ivBack) {
            finish()
        }
    }

}
