/*
 * Supplies a light colour palette through the LightPalette interface, matching NewsDarkColors
 * member for member with Light in place of Dark. Each overriding getter has no backing field and
 * reads the same-named field of the private Values object, which Kotlin initialises on first
 * access, so all 48 Color values are built once and shared. The literals live only in Values; the
 * getters add no logic.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.color

import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.shared.appcoretheme.LightPalette

/**
 * Names alone link getter to field; every member is a Color, so swapping two names compiles and
 * quietly shows the wrong colour.
 */
internal object NewsLightColors : LightPalette {
    /**
     * Getters follow alphabetical order, so surfaceContainerHighLight sorts before
     * surfaceContainerLight; Values instead groups by role, and an added palette member needs both
     * an override and a field.
     */
    override val backgroundLight: Color get() = Values.backgroundLight

    override val customColor1ContainerLight: Color get() = Values.customColor1ContainerLight

    override val customColor1Light: Color get() = Values.customColor1Light

    override val customColor2ContainerLight: Color get() = Values.customColor2ContainerLight

    override val customColor2Light: Color get() = Values.customColor2Light

    override val customColor3ContainerLight: Color get() = Values.customColor3ContainerLight

    override val customColor3Light: Color get() = Values.customColor3Light

    override val errorContainerLight: Color get() = Values.errorContainerLight

    override val errorLight: Color get() = Values.errorLight

    override val inverseOnSurfaceLight: Color get() = Values.inverseOnSurfaceLight

    override val inversePrimaryLight: Color get() = Values.inversePrimaryLight

    override val inverseSurfaceLight: Color get() = Values.inverseSurfaceLight

    override val onBackgroundLight: Color get() = Values.onBackgroundLight

    override val onCustomColor1ContainerLight: Color get() = Values.onCustomColor1ContainerLight

    override val onCustomColor1Light: Color get() = Values.onCustomColor1Light

    override val onCustomColor2ContainerLight: Color get() = Values.onCustomColor2ContainerLight

    override val onCustomColor2Light: Color get() = Values.onCustomColor2Light

    override val onCustomColor3ContainerLight: Color get() = Values.onCustomColor3ContainerLight

    override val onCustomColor3Light: Color get() = Values.onCustomColor3Light

    override val onErrorContainerLight: Color get() = Values.onErrorContainerLight

    override val onErrorLight: Color get() = Values.onErrorLight

    override val onPrimaryContainerLight: Color get() = Values.onPrimaryContainerLight

    override val onPrimaryLight: Color get() = Values.onPrimaryLight

    override val onSecondaryContainerLight: Color get() = Values.onSecondaryContainerLight

    override val onSecondaryLight: Color get() = Values.onSecondaryLight

    override val onSurfaceLight: Color get() = Values.onSurfaceLight

    override val onSurfaceVariantLight: Color get() = Values.onSurfaceVariantLight

    override val onTertiaryContainerLight: Color get() = Values.onTertiaryContainerLight

    override val onTertiaryLight: Color get() = Values.onTertiaryLight

    override val outlineLight: Color get() = Values.outlineLight

    override val outlineVariantLight: Color get() = Values.outlineVariantLight

    override val primaryContainerLight: Color get() = Values.primaryContainerLight

    override val primaryLight: Color get() = Values.primaryLight

    override val scrimLight: Color get() = Values.scrimLight

    override val secondaryContainerLight: Color get() = Values.secondaryContainerLight

    override val secondaryLight: Color get() = Values.secondaryLight

    /**
     * Unlike the dark set, where surfaceBrightDark has its own literal, this getter ends on the
     * same value as surfaceLight.
     */
    override val surfaceBrightLight: Color get() = Values.surfaceBrightLight

    override val surfaceContainerHighLight: Color get() = Values.surfaceContainerHighLight

    override val surfaceContainerHighestLight: Color get() = Values.surfaceContainerHighestLight

    override val surfaceContainerLight: Color get() = Values.surfaceContainerLight

    override val surfaceContainerLowLight: Color get() = Values.surfaceContainerLowLight

    override val surfaceContainerLowestLight: Color get() = Values.surfaceContainerLowestLight

    override val surfaceDimLight: Color get() = Values.surfaceDimLight

    override val surfaceLight: Color get() = Values.surfaceLight

    override val surfaceTintLight: Color get() = Values.surfaceTintLight

    override val surfaceVariantLight: Color get() = Values.surfaceVariantLight

    override val tertiaryContainerLight: Color get() = Values.tertiaryContainerLight

    override val tertiaryLight: Color get() = Values.tertiaryLight

    /**
     * Private, so the literals are reachable only through the getters; Color(Long) takes
     * 0xAARRGGBB, and every literal here starts with FF, so each colour is fully opaque.
     */
    private object Values {
        val primaryLight = Color(0xFF904B3E)
        /**
         * Seven on-colours (primary, secondary, tertiary, error and the three custom colours)
         * share this one literal, as does surfaceContainerLowestLight.
         */
        val onPrimaryLight = Color(0xFFFFFFFF)
        /**
         * primaryContainerLight and secondaryContainerLight hold one literal, which is also
         * onPrimaryContainerDark in NewsDarkColors; each is a separate val, so edits do not carry
         * over.
         */
        val primaryContainerLight = Color(0xFFFFDAD4)
        val onPrimaryContainerLight = Color(0xFF3A0A04)
        val secondaryLight = Color(0xFF775650)
        val onSecondaryLight = Color(0xFFFFFFFF)
        val secondaryContainerLight = Color(0xFFFFDAD4)
        val onSecondaryContainerLight = Color(0xFF2C1511)
        val tertiaryLight = Color(0xFF6F5C2E)
        val onTertiaryLight = Color(0xFFFFFFFF)
        val tertiaryContainerLight = Color(0xFFFAE0A6)
        val onTertiaryContainerLight = Color(0xFF251A00)
        val errorLight = Color(0xFFBA1A1A)
        val onErrorLight = Color(0xFFFFFFFF)
        val errorContainerLight = Color(0xFFFFDAD6)
        val onErrorContainerLight = Color(0xFF410002)
        /**
         * backgroundLight, surfaceLight, surfaceTintLight and surfaceBrightLight all share one
         * literal.
         */
        val backgroundLight = Color(0xFFFFF8F6)
        val onBackgroundLight = Color(0xFF231918)
        val surfaceLight = Color(0xFFFFF8F6)
        val surfaceTintLight = Color(0xFFFFF8F6)
        val onSurfaceLight = Color(0xFF231918)
        val surfaceVariantLight = Color(0xFFF5DDD9)
        /**
         * onSurfaceVariantLight equals surfaceVariantDark, and outlineVariantLight equals
         * onSurfaceVariantDark in NewsDarkColors.
         */
        val onSurfaceVariantLight = Color(0xFF534340)
        val outlineLight = Color(0xFF857370)
        val outlineVariantLight = Color(0xFFD8C2BE)
        val scrimLight = Color(0xFF000000)
        /**
         * The inverse values cross over to the dark set: inverseSurfaceLight matches
         * inverseOnSurfaceDark and inversePrimaryLight matches primaryDark.
         */
        val inverseSurfaceLight = Color(0xFF392E2C)
        val inverseOnSurfaceLight = Color(0xFFFFEDE9)
        val inversePrimaryLight = Color(0xFFFFB4A6)
        val surfaceDimLight = Color(0xFFE8D6D3)
        val surfaceBrightLight = Color(0xFFFFF8F6)
        /**
         * The five surfaceContainer literals are distinct and ordered Lowest to Highest; the last,
         * surfaceContainerHighestLight, equals onSurfaceDark.
         */
        val surfaceContainerLowestLight = Color(0xFFFFFFFF)
        val surfaceContainerLowLight = Color(0xFFFFF0EE)
        val surfaceContainerLight = Color(0xFFFCEAE6)
        val surfaceContainerHighLight = Color(0xFFF7E4E1)
        val surfaceContainerHighestLight = Color(0xFFF1DFDB)
        /**
         * Custom colour groups keep the four-value pattern, and each container here equals the
         * dark set's on-container value for the same custom colour.
         */
        val customColor1Light = Color(0xFF406835)
        val onCustomColor1Light = Color(0xFFFFFFFF)
        val customColor1ContainerLight = Color(0xFFC1EFAF)
        val onCustomColor1ContainerLight = Color(0xFF012200)
        val customColor2Light = Color(0xFF006A68)
        val onCustomColor2Light = Color(0xFFFFFFFF)
        val customColor2ContainerLight = Color(0xFF9CF1EF)
        val onCustomColor2ContainerLight = Color(0xFF00201F)
        val customColor3Light = Color(0xFF485D92)
        val onCustomColor3Light = Color(0xFFFFFFFF)
        val customColor3ContainerLight = Color(0xFFDAE2FF)
        val onCustomColor3ContainerLight = Color(0xFF001847)
    }
}
