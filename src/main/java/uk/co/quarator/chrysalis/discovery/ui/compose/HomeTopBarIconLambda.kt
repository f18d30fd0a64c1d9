/*
 * Draws the account icon inside the top bar's navigation button, with a localised content
 * description.
 */
package uk.co.quarator.chrysalis.discovery.ui.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import uk.co.quarator.chrysalis.discovery.R

internal object HomeTopBarIconLambda {
    @Composable
    fun content() {
        // No tint is set here, so the icon takes the content colour that the enclosing IconButton
        // provides.
        Icon(
            painter = painterResource(R.drawable.ic_header_left),
            contentDescription = stringResource(R.string.toolbar_user_profile),
        )
    }
}
