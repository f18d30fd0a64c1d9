package uk.co.quarator.rubik.plugin.util

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper

/**
 * This context with the given theme laid over its own.
 */
fun Context.applyTheme(@StyleRes theme: Int): Context = ContextThemeWrapper(this, theme)

/**
 * The night style when this context's configuration is in night mode, else the day one.
 */
@StyleRes
fun Context.defaultStyleByNightMode(@StyleRes day: Int, @StyleRes night: Int): Int =
    if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) night else day
