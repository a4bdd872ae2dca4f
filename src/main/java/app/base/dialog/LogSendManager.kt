package app.base.dialog

import android.app.Dialog
import android.content.Context

/**
 * The Dialog that BaseDialog builds on.
 */
open class LogSendManager(context: Context, themeResId: Int) : Dialog(context, themeResId)
