package uk.co.quarator.appcore.renderer.theme.api

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import uk.co.quarator.appcore.renderer.theme.api.model.ColourMode
import uk.co.quarator.appcore.renderer.theme.api.model.Service
import uk.co.quarator.appcore.renderer.theme.services.bitesizeServiceTheme
import uk.co.quarator.appcore.renderer.theme.services.dynamicServiceTheme
import uk.co.quarator.appcore.renderer.theme.services.iPlayerServiceTheme
import uk.co.quarator.appcore.renderer.theme.services.neutralServiceTheme
import uk.co.quarator.appcore.renderer.theme.services.newsServiceTheme
import uk.co.quarator.appcore.renderer.theme.services.soundsServiceTheme
import uk.co.quarator.appcore.renderer.theme.services.sportServiceTheme
import uk.co.quarator.appcore.renderer.theme.services.weatherServiceTheme

/**
 * A composable wrapper to apply a ServiceTheme based on the [Service].
 * The Dynamic service falls back to the neutral theme below Android 12.
 *
 * @param service the [Service] to use for this theme.
 * @param mode the [ColourMode] to use for this theme.
 * @param content the content to apply the theme to.
 */
@Composable
public fun ApplyServiceTheme(
    service: Service,
    mode: ColourMode? = ColourMode.System,
    content: @Composable () -> Unit,
) {
    when (service) {
        // mode may be null and is forwarded unchanged; each theme also receives the service it was
        // chosen for.
        Service.News -> newsServiceTheme.Apply(service, mode, content)
        Service.Sport -> sportServiceTheme.Apply(service, mode, content)
        Service.Weather -> weatherServiceTheme.Apply(service, mode, content)
        Service.IPlayer -> iPlayerServiceTheme.Apply(service, mode, content)
        Service.Sounds -> soundsServiceTheme.Apply(service, mode, content)
        Service.Bitesize -> bitesizeServiceTheme.Apply(service, mode, content)
        Service.Neutral -> neutralServiceTheme.Apply(service, mode, content)
        // Dynamic needs Android 12 (VERSION_CODES.S) or later; older devices render with the
        // neutral theme instead.
        Service.Dynamic ->
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // The dynamic theme is built on each call from LocalContext, so it can only be
                // created during composition.
                dynamicServiceTheme(LocalContext.current).Apply(service, mode, content)
            } else {
                neutralServiceTheme.Apply(service, mode, content)
            }
    }
}
