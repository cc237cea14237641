// Stand-in for the AlertView library's com.irozon.alertview.AlertView: title, message and action buttons.
package com.irozon.alertview

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.irozon.alertview.enums.AlertActionStyle
import com.irozon.alertview.enums.AlertStyle
import com.irozon.alertview.objects.AlertAction

class AlertView(private val title: String, private val message: String, private val style: AlertStyle) {
    private val actions = ArrayList<AlertAction>()

    fun addAction(action: AlertAction) {
        actions.add(action)
    }

    fun show(activity: AppCompatActivity) {
        val pad = (16 * activity.resources.displayMetrics.density).toInt()
        val root = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
        }
        root.addView(TextView(activity).apply {
            text = title
            textSize = 18f
            setTypeface(typeface, Typeface.BOLD)
        })
        if (message.isNotEmpty()) root.addView(TextView(activity).apply {
            text = message
            setPadding(0, pad / 2, 0, pad / 2)
        })
        lateinit var dialog: Dialog
        for (a in actions) root.addView(Button(activity).apply {
            text = a.title
            if (a.style == AlertActionStyle.NEGATIVE) setTextColor(Color.RED)
            setOnClickListener {
                dialog.dismiss()
                a.action(a)
            }
        })
        dialog = if (style == AlertStyle.BOTTOM_SHEET) BottomSheetDialog(activity).apply { setContentView(root) }
        else AlertDialog.Builder(activity).setView(root).create()
        dialog.show()
    }
}
