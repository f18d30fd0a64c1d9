/*
 * Builds the home screen's centred top app bar. Tapping the tinted logo calls onScrollToTop, and
 * tapping the leading icon button calls onAccount. The logo tint and the bar background each come
 * from AppTheme.assets.selectColor choosing between two candidate colours, so they follow the
 * theme.
 */
package uk.co.quarator.chrysalis.discovery.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import uk.co.quarator.appcore.renderer.atoms.modifiers.accessibleClickable
import uk.co.quarator.appcore.renderer.internal.theme.AppTheme
import uk.co.quarator.chrysalis.discovery.R

/**
 * Keeps no state of its own: both callbacks go straight to click handlers, so the caller decides
 * what they do.
 */
@Composable
internal fun HomeTopBar(onScrollToTop: () -> Unit, onAccount: () -> Unit) {
    // The bar and the icon button each copy their default colours and override one slot only
    // (containerColor, contentColor), so every other default is kept.
    CenterAlignedTopAppBar(
        title = {
            Image(
                painter = painterResource(R.drawable.authtoolkit_bbc_logo),
                contentDescription = stringResource(R.string.toolbar_bbc_blocks),
                modifier = Modifier.accessibleClickable(onScrollToTop),
                colorFilter =
                    ColorFilter.tint(
                        AppTheme.assets.selectColor(
                            Color.White,
                            AppTheme.colors.static.serviceLight,
                        ),
                    ),
            )
        },
        navigationIcon = {
            IconButton(
                onClick = onAccount,
                colors = IconButtonDefaults.iconButtonColors().copy(contentColor = Color.White),
            ) {
                // HomeTopBarIconLambda supplies the icon and its accessibility label, so this slot
                // only provides the click target.
                HomeTopBarIconLambda.content()
            }
        },
        colors =
            TopAppBarDefaults.centerAlignedTopAppBarColors().copy(
                containerColor = AppTheme.assets.selectColor(
                    AppTheme.colors.static.serviceDark,
                    Color.Black,
                ),
            ),
    )
}
