/*
 * Same as Context.applyTheme, taking the context as an argument.
 */
package uk.co.quarator.rubik.plugin.util

import android.content.Context
import androidx.annotation.StyleRes

fun applyTheme(context: Context, @StyleRes theme: Int): Context = context.applyTheme(theme)
