/*
 * Provides a ready ServiceTheme for each service: News and Sport get palettes of their own, the
 * neutral theme uses the default palettes, and Weather, iPlayer, Sounds and Bitesize share that
 * neutral instance. dynamicServiceTheme instead builds both palettes from the system's dynamic
 * Material 3 colour schemes and needs API 31 or later.
 */
package uk.co.quarator.appcore.renderer.theme.services

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import uk.co.quarator.appcore.renderer.internal.appcoretheme.color.DefaultDarkColors
import uk.co.quarator.appcore.renderer.internal.appcoretheme.color.DefaultLightColors
import uk.co.quarator.appcore.renderer.internal.appcoretheme.color.NewsDarkColors
import uk.co.quarator.appcore.renderer.internal.appcoretheme.color.NewsLightColors
import uk.co.quarator.appcore.renderer.internal.appcoretheme.color.SportDarkColors
import uk.co.quarator.appcore.renderer.internal.appcoretheme.color.SportLightColors
import uk.co.quarator.appcore.renderer.shared.appcoretheme.DarkPalette
import uk.co.quarator.appcore.renderer.shared.appcoretheme.LightPalette
import uk.co.quarator.appcore.renderer.theme.api.ServiceTheme

/**
 * Top-level values like this are built once, when the file's properties are first touched, and the
 * same instance is handed to every caller.
 */
public val newsServiceTheme: ServiceTheme = ServiceTheme(NewsLightColors, NewsDarkColors)

public val sportServiceTheme: ServiceTheme = ServiceTheme(SportLightColors, SportDarkColors)

/**
 * The services without palettes of their own take the Material baseline.
 */
public val neutralServiceTheme: ServiceTheme = ServiceTheme(DefaultLightColors, DefaultDarkColors)
/**
 * These four are the same object as neutralServiceTheme, not copies, so they always theme
 * identically.
 */
public val weatherServiceTheme: ServiceTheme = neutralServiceTheme
public val iPlayerServiceTheme: ServiceTheme = neutralServiceTheme
public val soundsServiceTheme: ServiceTheme = neutralServiceTheme
public val bitesizeServiceTheme: ServiceTheme = neutralServiceTheme

/**
 * The palettes Android 12 and later derive from the wallpaper.
 */
@RequiresApi(Build.VERSION_CODES.S)
public fun dynamicServiceTheme(context: Context): ServiceTheme = ServiceTheme(
    object : LightPalette {
        // Computed once when the palette object is created, so a later change of the system
        // colours shows only in a newly built theme.
        override val base: ColorScheme = dynamicLightColorScheme(context)
    },
    object : DarkPalette {
        override val base: ColorScheme = dynamicDarkColorScheme(context)
    },
)
