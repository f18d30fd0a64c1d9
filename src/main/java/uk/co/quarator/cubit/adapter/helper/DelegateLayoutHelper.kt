/*
 * Builds FlexboxLayoutManager layout params: a callback that sets an item's flex basis from a
 * percent string, and full-width separator params.
 */
package uk.co.quarator.cubit.adapter.helper

import android.view.ViewGroup
import com.google.android.flexbox.FlexboxLayoutManager

fun getCustomFlexBoxLayoutParams(flexBasisPercent: String?): (params: ViewGroup.LayoutParams) -> Unit {
    return {
        (it as? FlexboxLayoutManager.LayoutParams)?.apply {
            // A null string gives a basis of 1 (a whole row); a non-numeric string makes toFloat
            // throw NumberFormatException.
            this.flexBasisPercent = flexBasisPercent?.toFloat() ?: 1f
        }
        Unit
    }
}

fun getCustomSeparatorLayoutParams(): ViewGroup.LayoutParams {
    val lp = FlexboxLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    // setMargins takes raw pixels, so these gaps are not scaled by screen density.
    lp.setMargins(0, 8, 0, 8)
    return lp
}
