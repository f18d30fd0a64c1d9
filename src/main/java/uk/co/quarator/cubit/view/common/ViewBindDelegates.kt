/*
 * Factory functions, used as `var x by bindText { view }`, that wrap a view lambda in the matching
 * delegate. The lambda runs on each property access.
 */
package uk.co.quarator.cubit.view.common

import android.view.View
import android.widget.ImageView
import android.widget.TextView

fun bindText(getView: () -> TextView) = TextChangedDelegate(getView)

fun bindTextAndToggleVisibility(getView: () -> TextView) =
    ToggleVisibilityOnTextChangedDelegate(getView)

fun bindContentDescription(getView: () -> ImageView) = ContentDescriptionChangedDelegate(getView)

fun bindVisibility(getView: () -> View) = VisibilityChangedDelegate(getView)
