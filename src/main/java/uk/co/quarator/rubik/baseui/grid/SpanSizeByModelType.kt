/*
 * Gives each grid position a span width based on the type of the item at that position in
 * diffables. Four promo view model types get a fraction read from a string resource, multiplied by
 * spanCount. Any other type, or a position outside the list, takes the full row. diffables is read
 * by index, so it has to match the adapter's items position for position.
 */
package uk.co.quarator.rubik.baseui.grid

import android.content.Context
import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.baseui.R
import uk.co.quarator.rubik.plugin.cell.contentcard.horizontalpromo.model.HorizontalPromoViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.imageledpromo.model.ImageLedPromoViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.largepromo.model.LargePromoViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.verticalpromo.model.VerticalPromoViewModel
import kotlin.math.roundToInt

class SpanSizeByModelType(
    private val context: Context,
    private val spanCount: Int
) : GridLayoutManager.SpanSizeLookup() {

    var diffables: List<Diffable> = listOf()

    private fun spanSizeFor(diffable: Diffable): Int = when (diffable) {
        is LargePromoViewModel -> widthFromResource(R.string.large_width_float)
        is HorizontalPromoViewModel -> widthFromResource(R.string.small_horizontal_width_float)
        is VerticalPromoViewModel -> widthFromResource(R.string.small_vertical_width_float)
        is ImageLedPromoViewModel -> widthFromResource(R.string.image_led_card_width_ratio)
        else -> spanCount
    }

    override fun getSpanSize(position: Int) = diffables.getOrNull(position)?.let(::spanSizeFor) ?: spanCount

    /**
     * The resource string is parsed as a float and scaled by spanCount, then rounded to the
     * nearest span. For example, "0.5" with spanCount 12 gives 6, and "0.33" gives 3.96, which
     * rounds to 4. A string that is not a number makes toFloat throw NumberFormatException.
     */
    private fun widthFromResource(@StringRes widthResource: Int): Int = (context.getString(widthResource).toFloat() * spanCount).roundToInt()
}
