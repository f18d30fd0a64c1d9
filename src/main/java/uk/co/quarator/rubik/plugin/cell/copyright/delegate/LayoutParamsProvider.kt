/*
 * Layout params to give a cell view; the flex-box kind spans the full width.
 */
package uk.co.quarator.rubik.plugin.cell.copyright.delegate

import android.view.ViewGroup
import com.google.android.flexbox.FlexboxLayoutManager

interface LayoutParamsProvider {
    val params: ViewGroup.LayoutParams
}

/**
 * A full row of the flex-box grid.
 */
class FlexBoxParamsProvider : LayoutParamsProvider {
    /**
     * Each read builds a new params object, so views never share one.
     */
    override val params: ViewGroup.LayoutParams
        get() = FlexboxLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
