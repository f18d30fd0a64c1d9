/*
 * Checks palette selection. ApplyServiceTheme picks the color scheme and extended colors from the
 * service and colour mode, and when no mode is given it follows the device's night setting and
 * width. SelectTheme with a brand supplies its own dynamic colors. Each composable test records
 * theme values into a list during composition and compares the list after waitForIdle. The last
 * test only compares two palette constants.
 */
package uk.co.quarator.appcore.renderer

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme
import uk.co.quarator.appcore.renderer.internal.appcoretheme.color.NewsDarkColors
import uk.co.quarator.appcore.renderer.internal.appcoretheme.color.NewsLightColors
import uk.co.quarator.appcore.renderer.internal.appcoretheme.color.SportDarkColors
import uk.co.quarator.appcore.renderer.internal.theme.AppTheme
import uk.co.quarator.appcore.renderer.internal.theme.SelectTheme
import uk.co.quarator.appcore.renderer.internal.theme.ThemeBrand
import uk.co.quarator.appcore.renderer.theme.api.ApplyServiceTheme
import uk.co.quarator.appcore.renderer.theme.api.ServiceTheme
import uk.co.quarator.appcore.renderer.theme.api.model.ColourMode
import uk.co.quarator.appcore.renderer.theme.api.model.Service

@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun serviceAndColourModeChooseThePalette() {
        // Values are appended in composition order, and the assertion depends on that order.
        val seen = mutableListOf<Color>()
        rule.setContent {
            ApplyServiceTheme(Service.Sport, ColourMode.Dark) {
                seen += MaterialTheme.colorScheme.primary
                // The Sport dark navigation container is expected to equal
                // SportDarkColors.surfaceDark.
                seen += ServiceTheme.extendedColors.navigationColors.container
            }
            ApplyServiceTheme(Service.News, ColourMode.Light) { seen += MaterialTheme.colorScheme.primary }
        }
        // waitForIdle lets composition finish before the list is read.
        rule.waitForIdle()
        assertEquals(listOf(SportDarkColors.primaryDark, SportDarkColors.surfaceDark, NewsLightColors.primaryLight), seen)
    }

    /**
     * The qualifiers make Robolectric report a 700dp-wide screen in night mode.
     */
    @Test
    @Config(qualifiers = "w700dp-night")
    fun systemModeAndWidthFollowTheDevice() {
        val seen = mutableListOf<Any>()
        rule.setContent {
            // With no colour mode passed, the night qualifier selects the News dark palette.
            ApplyServiceTheme(Service.News) {
                seen += MaterialTheme.colorScheme.surface
                seen += AppCoreTheme.screenSpacing.horizontalOuterSpacing
            }
            SelectTheme(ThemeBrand.News) { seen += AppTheme.colors.dynamic.primaryBackground }
        }
        rule.waitForIdle()
        // Mixing colors with the plain Int 48 means the spacing value must equal an Int, and the
        // SelectTheme background is compared with a literal Color.
        assertEquals(listOf<Any>(NewsDarkColors.surfaceDark, 48, Color(0xFF141414)), seen)
    }

    @Test
    fun sportDarkSecondaryContainerContrastsWithItsContent() {
        // Needs no composition; it compares two constants of the Sport dark palette.
        assertNotEquals(SportDarkColors.onSecondaryContainerDark, SportDarkColors.secondaryContainerDark)
    }
}
