/*
 * Builds the mobile sign-in help links as a centred column: a forgot-password button, a divider, a
 * no-account heading and a sign-up button. Unlike the automotive layout, both buttons navigate to
 * web-view routes (HelpWebViewUi and RegisterWebViewUi). Right after navigating, they call the
 * same NativeSignInViewModel display methods, so the view model receives the same help and
 * registration events on either form factor.
 */
package uk.co.quarator.authtoolkitnativeauthui.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import uk.co.quarator.authtoolkitnativeauthui.NativeSignInViewModel
import uk.co.quarator.authtoolkitnativeauthui.R
import uk.co.quarator.authtoolkitnativeauthui.ui.navigation.Routes

@Composable
internal fun MobileHelpSection(navController: NavController, signInViewModel: NativeSignInViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each button takes 90% of the column width and is centred by the column's horizontal
        // alignment, which leaves a 5% margin on each side.
        TextButton(
            onClick = {
                navController.navigate(Routes.HelpWebViewUi.route)
                signInViewModel.displayHelpScreen()
            },
            modifier = Modifier
                .height(52.dp)
                .fillMaxWidth(fraction = 0.9f),
            content = { Text(stringResource(id = R.string.authtoolkit_forgot_password), style = MaterialTheme.typography.body2) },
        )
        // A 1 dp divider in the theme's secondary colour, with 16 dp above and below, separates
        // the password help from the sign-up prompt.
        TabRowDefaults.Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp, horizontal = 0.dp),
            thickness = 1.dp,
            color = MaterialTheme.colors.secondary
        )
        Text(
            stringResource(R.string.authtoolkit_no_account),
            style = MaterialTheme.typography.h2,
        )
        // Sign-up opens the registration web view and then marks the registration screen as
        // displayed in the view model.
        TextButton(
            onClick = {
                navController.navigate(Routes.RegisterWebViewUi.route)
                signInViewModel.displayRegistrationScreen()
            },
            modifier = Modifier
                .height(52.dp)
                .fillMaxWidth(fraction = 0.9f),
            content = { Text(stringResource(id = R.string.authtoolkit_sign_up), style = MaterialTheme.typography.body2) },
        )
    }
}
