/*
 * Defines preview annotations that show a background and fix the preview width: 180dp for grid
 * promos and 320dp for text-only horizontal promos.
 */
package uk.co.quarator.appcore.renderer.component.promo.preview

import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true, widthDp = 180)
public annotation class GridPromoPreviewAnnotation

@Preview(showBackground = true, widthDp = 320)
public annotation class HorizontalTextOnlyPreviewAnnotation
