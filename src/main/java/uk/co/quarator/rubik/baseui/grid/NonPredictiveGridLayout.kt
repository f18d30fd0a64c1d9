package uk.co.quarator.rubik.baseui.grid

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * A grid without predictive item animations, for lists whose items are replaced wholesale.
 */
class NonPredictiveGridLayout(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    override fun supportsPredictiveItemAnimations() = false
}
