/*
 * View helpers for finding an enclosing ViewPager, resolving a theme colour and applying a text
 * appearance taken from styled attributes.
 */
package uk.co.quarator.cubit.view.common

import android.content.Context
import android.content.res.TypedArray
import android.view.ViewParent
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.annotation.StyleableRes
import androidx.core.widget.TextViewCompat
import androidx.viewpager.widget.ViewPager

/**
 * Climbs the parent chain, returning the nearest ViewPager or null at the root.
 */
tailrec fun findParentViewPager(parent: ViewParent?): ViewPager? =
    when (parent) {
        is ViewPager -> parent
        null -> null
        else -> findParentViewPager(parent.parent)
    }

@ColorInt
fun Context.themeColor(@AttrRes themeAttrId: Int): Int {
    return obtainStyledAttributes(
        intArrayOf(themeAttrId)
    ).run {
        // The colour at index 0 falls back to a fixed value when it does not resolve, and the
        // TypedArray is recycled after being read.
        getColor(0, 0xFFFF00FF.toInt()).also { recycle() }
    }
}

fun TextView.setTextAppearance(
    attrs: TypedArray,
    @StyleableRes style: Int,
    @StyleRes defaultResId: Int
) = TextViewCompat.setTextAppearance(this, attrs.getResourceId(style, defaultResId))

/**
 * Both functions would compile to the same static JVM signature in this file's class, so this one
 * gets a distinct JVM name.
 */
@JvmName("setTextAppearanceOf")
fun setTextAppearance(
    textView: TextView,
    attributeArray: TypedArray,
    @StyleableRes attribute: Int,
    @StyleRes defaultStyleRes: Int
) = textView.setTextAppearance(attributeArray, attribute, defaultStyleRes)
