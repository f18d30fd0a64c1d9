/*
 * Renders the username or email input of the native sign-in form through the shared TextField,
 * with an email keyboard and no trailing icon or masking. Its Next action moves focus downward to
 * the next focusable element.
 */
package uk.co.quarator.authtoolkitnativeauthui.ui.textFields

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

import uk.co.quarator.authtoolkitnativeauthui.R
import uk.co.quarator.authtoolkitnativeauthui.ui.NativeSignInUiState
import uk.co.quarator.authtoolkitnativeauthui.ui.components.DeviceType

@Composable
internal fun UserNameField(
    username: String,
    onUsernameChange: (String) -> Unit,
    deviceType: DeviceType,
    errorUiState: NativeSignInUiState,
    clearErrorState: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next)
    // ImeAction.Next pairs with this onNext handler. moveFocus(Down) picks the nearest focusable
    // element below, so the screen layout decides which field receives focus.
    val keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })

    // Positional arguments follow the same order as PasswordField's call. null leaves the trailing
    // icon slot empty, and VisualTransformation.None shows the text as typed.
    TextField(
        username,
        clearErrorState,
        onUsernameChange,
        errorUiState,
        deviceType.fieldHeight,
        null,
        keyboardOptions,
        keyboardActions,
        stringResource(R.string.authtoolkit_email_or_username),
        VisualTransformation.None,
    )
}
