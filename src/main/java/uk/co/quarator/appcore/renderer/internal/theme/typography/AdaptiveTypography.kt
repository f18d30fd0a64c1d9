/*
 * Builds text styles in two scales, one always at compact sizes and one sized by screen width,
 * each offering a regular and a bold weight.
 */
package uk.co.quarator.appcore.renderer.internal.theme.typography

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

public class Weights(fontFamily: FontFamily, size: Int) {
    /**
     * Line height is size times four thirds in integer arithmetic, so 24 gives 32sp but 14 gives
     * 18sp rather than 18.67.
     */
    public val regular: TextStyle = TextStyle(fontFamily = fontFamily, fontSize = size.sp, lineHeight = (size * 4 / 3).sp)
    /**
     * Same size and line height as regular, with only the weight raised.
     */
    public val bold: TextStyle = regular.copy(fontWeight = FontWeight.Bold)
}

/**
 * Headings (h) and body text (d), larger on expanded screens; [secondaryFont] is the same scale
 * in the secondary font.
 */
public class TypeScale(fontFamily: FontFamily, private val secondaryFontFamily: FontFamily, private val expanded: Boolean) {
    public val h3: Weights = Weights(fontFamily, if (expanded) 32 else 24)
    public val h6: Weights = Weights(fontFamily, if (expanded) 22 else 18)
    public val h7: Weights = Weights(fontFamily, if (expanded) 18 else 16)
    public val d1: Weights = Weights(fontFamily, if (expanded) 18 else 16)
    public val d2: Weights = Weights(fontFamily, if (expanded) 16 else 14)
    /**
     * Builds a new scale on every read; both families passed are the secondary one, so nesting
     * secondaryFont changes nothing further.
     */
    public val secondaryFont: TypeScale get() = TypeScale(secondaryFontFamily, secondaryFontFamily, expanded)
}

public class AdaptiveTypography(public val static: TypeScale, public val dynamic: TypeScale)

/**
 * static ignores isExpandedScreen; in dynamic, h3 is 32sp when expanded and 24sp otherwise.
 */
public fun appTypography(
    isExpandedScreen: Boolean,
    fontFamily: FontFamily,
    secondaryFontFamily: FontFamily,
): AdaptiveTypography = AdaptiveTypography(
    static = TypeScale(fontFamily, secondaryFontFamily, false),
    dynamic = TypeScale(fontFamily, secondaryFontFamily, isExpandedScreen),
)

public val localTypography = staticCompositionLocalOf { appTypography(false, FontFamily.Default, FontFamily.Default) }
