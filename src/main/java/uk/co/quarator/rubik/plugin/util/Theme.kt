package uk.co.quarator.rubik.plugin.util

import android.content.Context
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper

/**
 * This context with the given theme laid over its own.
 */
fun Context.applyTheme(@StyleRes theme: Int): Context = ContextThemeWrapper(this, theme)
