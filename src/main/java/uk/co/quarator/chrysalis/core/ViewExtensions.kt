package uk.co.quarator.chrysalis.core

import android.view.Window
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Shows the toolbar's back arrow and runs onBack when it is tapped.
 */
fun Toolbar.setBackNavigation(onBack: () -> Unit) {
    setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
    setNavigationOnClickListener { onBack() }
}

/**
 * Full screen: the status and navigation bars are hidden.
 */
fun hideSystemUI(window: Window) =
    WindowCompat.getInsetsController(window, window.decorView).hide(WindowInsetsCompat.Type.systemBars())
