/*
 * Sets the text of the TextView with id title_tv, from a string or resource id, in a Fragment's
 * view or an Activity's layout; missing views are skipped silently.
 */
package app.ui.title

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.app.framework.R

/**
 * Before the fragment's view exists, view is null and nothing is set.
 */
fun Fragment.setTitleValue(titleStr: String?) {
    view?.findViewById<TextView>(R.id.title_tv)?.setText(titleStr)
}

fun Fragment.setTitleValue(titleId: Int) {
    view?.findViewById<TextView>(R.id.title_tv)?.setText(titleId)
}

fun Activity.setTitleValue(titleId: Int) {
    findViewById<TextView>(R.id.title_tv)?.setText(titleId)
}

fun Activity.setTitleValue(titleStr: String?) {
    findViewById<TextView>(R.id.title_tv)?.setText(titleStr)
}
