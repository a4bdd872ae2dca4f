/*
 * Shows an AppCompat alert with a title, a message and a confirm button, reading the title and
 * labels from string resources unless the caller gives them. Tapping confirm runs onSuccess, and a
 * cancel button that dismisses the dialog is added only when its label is non-empty.
 */
package com.lanvotia.framework.widegt.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.app.framework.R

object AlertShowDialog {

    private fun onPositiveClick(
        onSuccess: () -> Unit,
        di: DialogInterface,
        i: Int
    ) {
        onSuccess()
    }

    private fun onNegativeClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    fun showDialog(
        context: Context,
        title: String = context.getString(R.string.prompt_text),
        mes: String,
        confirmStr: String = context.getString(R.string.confirm_text),
        cancelStr: String = context.getString(R.string.cancel_text),
        onSuccess: () -> Unit = {}
    ) {
        AlertDialog.Builder(context).apply {
            setTitle(title)
            setMessage(mes)
            setPositiveButton(confirmStr) { di, i ->
                onPositiveClick(onSuccess, di, i)
            }
            // Passing an empty cancelStr gives a dialog with the confirm button alone.
            if (cancelStr.isNotEmpty()) {
                setNegativeButton(cancelStr) { di, i ->
                    onNegativeClick(di, i)
                }
            }
        }.show()
    }

}
