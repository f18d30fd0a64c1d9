/*
 * Lays out the automotive sign-in help links as a full-width row with two fixed-size text buttons,
 * one labelled create account and one labelled forgot password. Each button first asks the
 * NavController to navigate to a native screen route (register or help). It then calls the
 * matching display method on the shared NativeSignInViewModel, so one tap changes both the visible
 * screen and the view model's state.
 */
package uk.co.quarator.authtoolkitnativeauthui.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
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
internal fun AutomotiveHelpSection(navController: NavController, signInViewModel: NativeSignInViewModel) {
    // SpaceBetween pushes the two buttons to opposite edges of the full-width row and leaves any
    // spare width between them.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Create-account button: navigates to the native register route, then tells the view model
        // that the registration screen is shown.
        TextButton(
            onClick = {
                navController.navigate(Routes.RegisterScreenUi.route)
                signInViewModel.displayRegistrationScreen()
            },
            modifier = Modifier
                .clickable(onClick = {
                    navController.navigate(Routes.RegisterScreenUi.route)
                    signInViewModel.displayRegistrationScreen()
                })
                .height(76.dp)
                .width(230.dp),
            content = { Text(stringResource(id = R.string.automotive_create_account), style = MaterialTheme.typography.body2) },
        )
        // Labelled forgot password, but it routes to HelpScreenUi and calls displayHelpScreen, the
        // same help destination used elsewhere.
        TextButton(
            onClick = {
                navController.navigate(Routes.HelpScreenUi.route)
                signInViewModel.displayHelpScreen()
            },
            modifier = Modifier
                .clickable(onClick = {
                    navController.navigate(Routes.HelpScreenUi.route)
                    signInViewModel.displayHelpScreen()
                })
                .height(76.dp)
                .width(230.dp),
            content = { Text(stringResource(id = R.string.authtoolkit_forgot_password), style = MaterialTheme.typography.body2) },
        )
    }
}
