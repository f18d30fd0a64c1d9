package uk.co.quarator.rubik.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.text.format.DateUtils
import android.view.View
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

private const val EXTRA_THEME = "uk.co.quarator.rubik.common.THEME"

/**
 * Asks the activity that this intent starts to use the given theme (see [applyTheme]).
 */
fun Intent.withTheme(@StyleRes theme: Int): Intent = putExtra(EXTRA_THEME, theme)

/**
 * Sets the theme that the starting intent asked for, if any; call it before the layout is inflated.
 */
fun Activity.applyTheme() {
    val theme = intent.getIntExtra(EXTRA_THEME, 0)
    if (theme != 0) setTheme(theme)
}

fun AppCompatActivity.bindToolbarWithHomeAsUp(toolbar: Toolbar, title: String?) {
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.title = title
}

val Context.isAppRtl: Boolean
    get() = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

fun Context.isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600

/**
 * In landscape a leading image or video would hide the headline, so it goes first.
 */
fun Fragment.showHeadlineOnTop(): Boolean =
    resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * Seconds as "MM:SS", or "H:MM:SS" from an hour up.
 */
fun Long.formatElapsedTime(): String = DateUtils.formatElapsedTime(this)

tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}
