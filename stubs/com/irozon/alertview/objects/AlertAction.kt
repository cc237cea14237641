// Stand-in for the AlertView library's com.irozon.alertview.objects.AlertAction.
package com.irozon.alertview.objects

import com.irozon.alertview.enums.AlertActionStyle

class AlertAction(val title: String, val style: AlertActionStyle, val action: (AlertAction) -> Unit)
