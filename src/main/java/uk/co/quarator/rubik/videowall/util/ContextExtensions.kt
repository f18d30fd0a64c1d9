/*
 * Context helpers resolving color, dimension and drawable resource ids, with ContextCompat doing
 * the color and drawable lookups across API levels.
 */
package uk.co.quarator.rubik.videowall.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun Context.getColorCompat(@ColorRes color: Int): Int = ContextCompat.getColor(this, color)

/**
 * Returns pixels, converted from the resource's declared unit.
 */
fun Context.getDimen(@DimenRes dimen: Int) = resources.getDimension(dimen)

fun Context.getDrawable(@DrawableRes drawable: Int): Drawable? = ContextCompat.getDrawable(this, drawable)
