/*
 * Supplies the light counterpart as a singleton implementing LightPalette, with the same roles as
 * the dark set, each a fully opaque ARGB Compose Color held as a constant. Several values repeat
 * across the two objects, such as primaryContainerLight matching onPrimaryContainerDark, so the
 * palettes are tied by value rather than by reference.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.color

import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.shared.appcoretheme.LightPalette

internal object SportLightColors : LightPalette {
    override val primaryLight = Color(0xFF904B3E)
    /**
     * Every on-colour for the primary, secondary, tertiary, error and three custom roles is plain
     * white, so content over those filled roles is drawn in one colour.
     */
    override val onPrimaryLight = Color(0xFFFFFFFF)
    override val primaryContainerLight = Color(0xFFFFDAD4)
    override val onPrimaryContainerLight = Color(0xFF3A0A04)
    override val secondaryLight = Color(0xFF775650)
    override val onSecondaryLight = Color(0xFFFFFFFF)
    override val secondaryContainerLight = Color(0xFFFFDAD4)
    override val onSecondaryContainerLight = Color(0xFF2C1511)
    override val tertiaryLight = Color(0xFF6F5C2E)
    override val onTertiaryLight = Color(0xFFFFFFFF)
    override val tertiaryContainerLight = Color(0xFFFAE0A6)
    override val onTertiaryContainerLight = Color(0xFF251A00)
    override val errorLight = Color(0xFFBA1A1A)
    override val onErrorLight = Color(0xFFFFFFFF)
    override val errorContainerLight = Color(0xFFFFDAD6)
    override val onErrorContainerLight = Color(0xFF410002)
    override val backgroundLight = Color(0xFFFFF8F6)
    override val onBackgroundLight = Color(0xFF231918)
    /**
     * Surface, background and surfaceBright share one value, while surfaceDim has lower channel
     * values.
     */
    override val surfaceLight = Color(0xFFFFF8F6)
    override val onSurfaceLight = Color(0xFF231918)
    override val surfaceTintLight = Color(0xFFF5DDD9)
    override val surfaceVariantLight = Color(0xFFF5DDD9)
    override val onSurfaceVariantLight = Color(0xFF534340)
    override val outlineLight = Color(0xFF857370)
    override val outlineVariantLight = Color(0xFFD8C2BE)
    override val scrimLight = Color(0xFF000000)
    /**
     * inversePrimaryLight equals primaryDark in SportDarkColors, and inverseSurfaceLight equals
     * inverseOnSurfaceDark, so the two objects swap these roles by value.
     */
    override val inverseSurfaceLight = Color(0xFF392E2C)
    override val inverseOnSurfaceLight = Color(0xFFFFEDE9)
    override val inversePrimaryLight = Color(0xFFFFB4A6)
    override val surfaceDimLight = Color(0xFFE8D6D3)
    override val surfaceBrightLight = Color(0xFFFFF8F6)
    /**
     * The surface containers fall from Lowest to Highest, green going 0xFF, 0xF0, 0xEA, 0xE4,
     * 0xDF, the reverse of the dark set's rising steps, so higher tiers read darker on a light
     * background.
     */
    override val surfaceContainerLowestLight = Color(0xFFFFFFFF)
    override val surfaceContainerLowLight = Color(0xFFFFF0EE)
    override val surfaceContainerLight = Color(0xFFFCEAE6)
    override val surfaceContainerHighLight = Color(0xFFF7E4E1)
    override val surfaceContainerHighestLight = Color(0xFFF1DFDB)
    override val customColor1Light = Color(0xFF406835)
    override val onCustomColor1Light = Color(0xFFFFFFFF)
    override val customColor1ContainerLight = Color(0xFFC1EFAF)
    override val onCustomColor1ContainerLight = Color(0xFF012200)
    override val customColor2Light = Color(0xFF006A68)
    override val onCustomColor2Light = Color(0xFFFFFFFF)
    override val customColor2ContainerLight = Color(0xFF9CF1EF)
    override val onCustomColor2ContainerLight = Color(0xFF00201F)
    override val customColor3Light = Color(0xFF485D92)
    override val onCustomColor3Light = Color(0xFFFFFFFF)
    override val customColor3ContainerLight = Color(0xFFDAE2FF)
    override val onCustomColor3ContainerLight = Color(0xFF001847)
}
