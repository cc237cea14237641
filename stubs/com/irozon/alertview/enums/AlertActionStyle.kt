// Stand-in for the AlertView library's com.irozon.alertview.enums.AlertActionStyle.
package com.irozon.alertview.enums

enum class AlertActionStyle { DEFAULT, NEGATIVE }
