/*
 * Supplies a dark colour palette through the DarkPalette interface. Each public property is a
 * getter with no backing field that reads the same-named field of the private Values object, so
 * callers see only the interface while the literals stay in one place. Values, as a Kotlin object,
 * is initialised on first access, so every Color is built once and then shared by all reads.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.color

import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.shared.appcoretheme.DarkPalette

/**
 * Getter and field are linked only by name, and every member is a Color, so crossing two names
 * still compiles and silently shows the wrong colour.
 */
internal object NewsDarkColors : DarkPalette {
    /**
     * Getters run in alphabetical order while Values is grouped by role, so an added palette
     * member needs both an override here and a Values field; the two lists hold 48 entries each.
     */
    override val backgroundDark: Color get() = Values.backgroundDark

    override val customColor1ContainerDark: Color get() = Values.customColor1ContainerDark

    override val customColor1Dark: Color get() = Values.customColor1Dark

    override val customColor2ContainerDark: Color get() = Values.customColor2ContainerDark

    override val customColor2Dark: Color get() = Values.customColor2Dark

    override val customColor3ContainerDark: Color get() = Values.customColor3ContainerDark

    override val customColor3Dark: Color get() = Values.customColor3Dark

    override val errorContainerDark: Color get() = Values.errorContainerDark

    override val errorDark: Color get() = Values.errorDark

    override val inverseOnSurfaceDark: Color get() = Values.inverseOnSurfaceDark

    override val inversePrimaryDark: Color get() = Values.inversePrimaryDark

    override val inverseSurfaceDark: Color get() = Values.inverseSurfaceDark

    override val onBackgroundDark: Color get() = Values.onBackgroundDark

    override val onCustomColor1ContainerDark: Color get() = Values.onCustomColor1ContainerDark

    override val onCustomColor1Dark: Color get() = Values.onCustomColor1Dark

    override val onCustomColor2ContainerDark: Color get() = Values.onCustomColor2ContainerDark

    override val onCustomColor2Dark: Color get() = Values.onCustomColor2Dark

    override val onCustomColor3ContainerDark: Color get() = Values.onCustomColor3ContainerDark

    override val onCustomColor3Dark: Color get() = Values.onCustomColor3Dark

    override val onErrorContainerDark: Color get() = Values.onErrorContainerDark

    override val onErrorDark: Color get() = Values.onErrorDark

    override val onPrimaryContainerDark: Color get() = Values.onPrimaryContainerDark

    override val onPrimaryDark: Color get() = Values.onPrimaryDark

    override val onSecondaryContainerDark: Color get() = Values.onSecondaryContainerDark

    override val onSecondaryDark: Color get() = Values.onSecondaryDark

    override val onSurfaceDark: Color get() = Values.onSurfaceDark

    override val onSurfaceVariantDark: Color get() = Values.onSurfaceVariantDark

    override val onTertiaryContainerDark: Color get() = Values.onTertiaryContainerDark

    override val onTertiaryDark: Color get() = Values.onTertiaryDark

    override val outlineDark: Color get() = Values.outlineDark

    override val outlineVariantDark: Color get() = Values.outlineVariantDark

    override val primaryContainerDark: Color get() = Values.primaryContainerDark

    override val primaryDark: Color get() = Values.primaryDark

    override val scrimDark: Color get() = Values.scrimDark

    override val secondaryContainerDark: Color get() = Values.secondaryContainerDark

    override val secondaryDark: Color get() = Values.secondaryDark

    override val surfaceBrightDark: Color get() = Values.surfaceBrightDark

    override val surfaceContainerDark: Color get() = Values.surfaceContainerDark

    override val surfaceContainerHighDark: Color get() = Values.surfaceContainerHighDark

    override val surfaceContainerHighestDark: Color get() = Values.surfaceContainerHighestDark

    override val surfaceContainerLowDark: Color get() = Values.surfaceContainerLowDark

    override val surfaceContainerLowestDark: Color get() = Values.surfaceContainerLowestDark

    override val surfaceDark: Color get() = Values.surfaceDark

    override val surfaceDimDark: Color get() = Values.surfaceDimDark

    override val surfaceTintDark: Color get() = Values.surfaceTintDark

    override val surfaceVariantDark: Color get() = Values.surfaceVariantDark

    override val tertiaryContainerDark: Color get() = Values.tertiaryContainerDark

    override val tertiaryDark: Color get() = Values.tertiaryDark

    /**
     * Private, so the raw literals are reachable only through the getters above; Color(Long) reads
     * each literal as 0xAARRGGBB, and the leading FF on all 48 makes every colour fully opaque.
     */
    private object Values {
        /**
         * Roles come in groups of four, base, on-, container and on-container, and the same
         * pattern repeats for secondary, tertiary, error and the three custom colours.
         */
        val primaryDark = Color(0xFFFFB4A6)
        val onPrimaryDark = Color(0xFF561E15)
        val primaryContainerDark = Color(0xFF733429)
        /**
         * onPrimaryContainerDark and onSecondaryContainerDark share one literal, which is also
         * primaryContainerLight in NewsLightColors; they are separate vals, so editing one leaves
         * the others as they are.
         */
        val onPrimaryContainerDark = Color(0xFFFFDAD4)
        val secondaryDark = Color(0xFFE7BDB5)
        val onSecondaryDark = Color(0xFF442A24)
        val secondaryContainerDark = Color(0xFF5D3F3A)
        val onSecondaryContainerDark = Color(0xFFFFDAD4)
        val tertiaryDark = Color(0xFFDDC48C)
        val onTertiaryDark = Color(0xFF3D2E04)
        val tertiaryContainerDark = Color(0xFF554519)
        val onTertiaryContainerDark = Color(0xFFFAE0A6)
        val errorDark = Color(0xFFFFB4AB)
        val onErrorDark = Color(0xFF690005)
        val errorContainerDark = Color(0xFF93000A)
        val onErrorContainerDark = Color(0xFFFFDAD6)
        /**
         * backgroundDark, surfaceDark, surfaceTintDark and surfaceDimDark all hold one literal, so
         * changing the background alone makes it differ from the surfaces.
         */
        val backgroundDark = Color(0xFF1A1110)
        val onBackgroundDark = Color(0xFFF1DFDB)
        val surfaceDark = Color(0xFF1A1110)
        val surfaceTintDark = Color(0xFF1A1110)
        /**
         * onSurfaceDark, onBackgroundDark and inverseSurfaceDark repeat one literal, and
         * surfaceVariantDark equals outlineVariantDark below.
         */
        val onSurfaceDark = Color(0xFFF1DFDB)
        val surfaceVariantDark = Color(0xFF534340)
        val onSurfaceVariantDark = Color(0xFFD8C2BE)
        val outlineDark = Color(0xFFA08C89)
        val outlineVariantDark = Color(0xFF534340)
        /**
         * Same literal as scrimLight in NewsLightColors.
         */
        val scrimDark = Color(0xFF000000)
        val inverseSurfaceDark = Color(0xFFF1DFDB)
        val inverseOnSurfaceDark = Color(0xFF392E2C)
        /**
         * inversePrimaryDark holds the same literal as primaryLight in NewsLightColors; the two do
         * not follow each other, so a change to either must be copied by hand.
         */
        val inversePrimaryDark = Color(0xFF904B3E)
        val surfaceDimDark = Color(0xFF1A1110)
        val surfaceBrightDark = Color(0xFF423735)
        /**
         * The five surfaceContainer values run from Lowest to Highest, each a distinct literal,
         * while the getters above list them in alphabetical rather than this order.
         */
        val surfaceContainerLowestDark = Color(0xFF140C0B)
        val surfaceContainerLowDark = Color(0xFF231918)
        val surfaceContainerDark = Color(0xFF271D1C)
        val surfaceContainerHighDark = Color(0xFF322826)
        val surfaceContainerHighestDark = Color(0xFF3D3230)
        /**
         * The three custom colour groups follow the same four-value pattern as primary; nothing in
         * this object ties them to a particular use.
         */
        val customColor1Dark = Color(0xFFA5D395)
        val onCustomColor1Dark = Color(0xFF12380B)
        val customColor1ContainerDark = Color(0xFF294F20)
        val onCustomColor1ContainerDark = Color(0xFFC1EFAF)
        val customColor2Dark = Color(0xFF80D5D2)
        val onCustomColor2Dark = Color(0xFF003736)
        val customColor2ContainerDark = Color(0xFF00504F)
        val onCustomColor2ContainerDark = Color(0xFF9CF1EF)
        val customColor3Dark = Color(0xFFB2C5FF)
        val onCustomColor3Dark = Color(0xFF172E60)
        val customColor3ContainerDark = Color(0xFF304578)
        val onCustomColor3ContainerDark = Color(0xFFDAE2FF)
    }
}
