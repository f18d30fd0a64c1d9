/*
 * Supplies a fixed dark colour set as a singleton implementing DarkPalette, one Compose Color per
 * role the interface declares. Each value is an ARGB literal whose leading 0xFF byte makes it
 * fully opaque. The object holds no other state or logic, so each property always returns the same
 * colour. Roles come in groups of four: a colour, the on-colour for content drawn on it, a
 * container and an on-container colour.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme.color

import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.shared.appcoretheme.DarkPalette

/**
 * Being internal, the object is visible only inside its module.
 */
internal object SportDarkColors : DarkPalette {
    override val primaryDark = Color(0xFFFFB4A6)
    override val onPrimaryDark = Color(0xFF561E15)
    override val primaryContainerDark = Color(0xFF733429)
    override val onPrimaryContainerDark = Color(0xFFFFDAD4)
    override val secondaryDark = Color(0xFFE7BDB5)
    override val onSecondaryDark = Color(0xFF442A24)
    override val secondaryContainerDark = Color(0xFF5D3F3A)
    override val onSecondaryContainerDark = Color(0xFFFFDAD4)
    override val tertiaryDark = Color(0xFFDDC48C)
    override val onTertiaryDark = Color(0xFF3D2E04)
    override val tertiaryContainerDark = Color(0xFF554519)
    override val onTertiaryContainerDark = Color(0xFFFAE0A6)
    override val errorDark = Color(0xFFFFB4AB)
    override val onErrorDark = Color(0xFF690005)
    override val errorContainerDark = Color(0xFF93000A)
    override val onErrorContainerDark = Color(0xFFFFDAD6)
    /**
     * Background, surface and surfaceDim share one value, so areas built on any of them show no
     * contrast against each other.
     */
    override val backgroundDark = Color(0xFF1A1110)
    override val onBackgroundDark = Color(0xFFF1DFDB)
    override val surfaceDark = Color(0xFF1A1110)
    override val onSurfaceDark = Color(0xFFF1DFDB)
    override val surfaceTintDark = Color(0xFFF5DDD9)
    override val surfaceVariantDark = Color(0xFF534340)
    override val onSurfaceVariantDark = Color(0xFFD8C2BE)
    override val outlineDark = Color(0xFFA08C89)
    override val outlineVariantDark = Color(0xFF534340)
    override val scrimDark = Color(0xFF000000)
    /**
     * inverseSurfaceDark equals onSurfaceDark, and inversePrimaryDark equals primaryLight in
     * SportLightColors, so editing one side breaks those matches.
     */
    override val inverseSurfaceDark = Color(0xFFF1DFDB)
    override val inverseOnSurfaceDark = Color(0xFF392E2C)
    override val inversePrimaryDark = Color(0xFF904B3E)
    override val surfaceDimDark = Color(0xFF1A1110)
    override val surfaceBrightDark = Color(0xFF423735)
    /**
     * The five surface containers rise in every channel from Lowest to Highest, red going 0x14,
     * 0x23, 0x27, 0x32, 0x3D, so higher tiers draw lighter on the dark background.
     */
    override val surfaceContainerLowestDark = Color(0xFF140C0B)
    override val surfaceContainerLowDark = Color(0xFF231918)
    override val surfaceContainerDark = Color(0xFF271D1C)
    override val surfaceContainerHighDark = Color(0xFF322826)
    override val surfaceContainerHighestDark = Color(0xFF3D3230)
    override val customColor1Dark = Color(0xFFA5D395)
    override val onCustomColor1Dark = Color(0xFF12380B)
    override val customColor1ContainerDark = Color(0xFF294F20)
    override val onCustomColor1ContainerDark = Color(0xFFC1EFAF)
    override val customColor2Dark = Color(0xFF80D5D2)
    override val onCustomColor2Dark = Color(0xFF003736)
    override val customColor2ContainerDark = Color(0xFF00504F)
    override val onCustomColor2ContainerDark = Color(0xFF9CF1EF)
    override val customColor3Dark = Color(0xFFB2C5FF)
    override val onCustomColor3Dark = Color(0xFF172E60)
    override val customColor3ContainerDark = Color(0xFF304578)
    override val onCustomColor3ContainerDark = Color(0xFFDAE2FF)
}
