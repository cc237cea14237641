// Stand-in for the AlertView library's com.irozon.alertview.enums.AlertStyle.
package com.irozon.alertview.enums

enum class AlertStyle { BOTTOM_SHEET, DIALOG }
