/*
 * Resolves the overview layout's styled attributes from the theme, using the
 * articleOverviewLayoutStyle attribute when it is set and DefaultOverviewStyle otherwise; each
 * read returns a new TypedArray for the caller to recycle.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage.overview.cards

import android.content.Context
import android.content.res.TypedArray
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R

internal val Context.overviewStyleAttrs: TypedArray
  get() = theme.obtainStyledAttributes(
    null,
    R.styleable.ArticleOverviewLayout,
    R.attr.articleOverviewLayoutStyle,
    R.style.DefaultOverviewStyle
  )
