/*
 * Builds a centre-aligned top app bar with a tinted logo image as its title and an account icon
 * button in its navigation slot. HomeTopBar passes each callback down unchanged: tapping the logo
 * runs onScrollToTop, and tapping the icon runs onAccount. The bar container and the logo tint
 * come from ServiceTheme's navigation colours.
 */
package uk.co.quarator.chrysalis.index.common.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription

import uk.co.quarator.appcore.renderer.atoms.modifiers.accessibleClickable
import uk.co.quarator.appcore.renderer.theme.api.ServiceTheme
import uk.co.quarator.chrysalis.index.common.R

@Composable fun HomeTopBar(
    onScrollToTop: () -> Unit,
    onAccount: () -> Unit,
) {
    // Starts from the default centre-aligned colours and replaces only the container colour, so
    // every other default colour stays as Material provides it.
    CenterAlignedTopAppBar(
        title = {
            BbcLogoTitle(onScrollToTop)
        },
        navigationIcon = {
            AccountAction(
                onAccount = onAccount,
            )
        },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors()
            .copy(
                containerColor = ServiceTheme.extendedColors.navigationColors.container,
            ),

    )
}

@Composable private fun BbcLogoTitle(onScrollToTop: () -> Unit) {
    val description = stringResource(uk.co.quarator.chrysalis.index.common.R.string.toolbar_bbc_blocks)

    // The image has no description of its own; clearAndSetSemantics replaces the semantics of this
    // node and its children with the resource string, so accessibility services announce only that
    // label for the clickable logo.
    Image(
        painter = painterResource(id = R.drawable.authtoolkit_bbc_logo),
        contentDescription = null,
        colorFilter = ColorFilter.tint(color = ServiceTheme.extendedColors.navigationColors.logo),
        modifier = Modifier
            .clearAndSetSemantics { contentDescription = description }
            .accessibleClickable(onClick = onScrollToTop),
    )
}

@Composable private fun AccountAction(
    onAccount: () -> Unit,
) {
    // The content colour is fixed white rather than read from the theme, so the icon stays white
    // under any theme.
    IconButton(
        onClick = onAccount,
        colors = IconButtonDefaults.iconButtonColors().copy(contentColor = Color.White),
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_header_left),
            contentDescription = stringResource(R.string.toolbar_user_profile),
        )
    }
}
