package uk.co.quarator.cubit.adapter.util

import android.content.Context

import androidx.annotation.StyleRes

import androidx.appcompat.view.ContextThemeWrapper

// A theme of -1 means no theme: the context is returned unwrapped.
fun wrap(context: Context, @StyleRes theme: Int): Context {
    return if (theme != -1) ContextThemeWrapper(context, theme) else context
}
