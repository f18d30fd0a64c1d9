/*
 * View helpers for visibility, and for fading an AppBarLayout while darkening the status and
 * navigation bars as it collapses.
 */
package uk.co.quarator.rubik.videowall.util

import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import uk.co.quarator.rubik.videowall.R

fun View.makeGone() { this.visibility = View.GONE}
fun View.makeVisible() { this.visibility = View.VISIBLE }

/**
 * Scales RGB by factor while keeping alpha; red 200 at factor 0.5 becomes 100, and negative
 * results become 0.
 */
private fun scaleColour(colour: Int, factor: Float): Int {
    val a = Color.alpha(colour)
    val r = Color.red(colour)
    val g = Color.green(colour)
    val b = Color.blue(colour)
    return Color.argb(
        a,
        Math.max(((r.toFloat() * factor).toInt()), 0),
        Math.max(((g.toFloat() * factor).toInt()), 0),
        Math.max(((b.toFloat() * factor).toInt()), 0)
    )
}

fun AppCompatActivity.setStatusBarColour(colour: Int, factor: Float) {
    // Bar colours can be set only from API 21.
    if (Build.VERSION.SDK_INT >= 21) {
        val scaledColour = scaleColour(colour, factor)
        window.statusBarColor = scaledColour
        window.navigationBarColor = scaledColour
    }
}

fun AppBarLayout.tint() {
    addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appbar, offset ->
        (appbar.height.toFloat() + offset).div(appbar.height).apply {
            appbar.alpha = this
            // The alpha read here is the layout's own, just set to that fraction; a context that
            // is not itself an AppCompatActivity skips the bars.
            if (context is AppCompatActivity) (context as AppCompatActivity).setStatusBarColour(ContextCompat.getColor(context,
                R.color.bbc_ebon), alpha)
        }
    })
}
