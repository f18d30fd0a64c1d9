/*
 * Renders the password input of the native sign-in form by configuring the shared TextField with a
 * visibility toggle, a password keyboard and a Done action. Visibility lives in a remembered
 * Boolean local to this composable. The trailing icon, its description and the visual
 * transformation all read that Boolean, so flipping it recomposes the field as plain or masked
 * text. A tap on the icon first reports the current description to showOrHidePassword, then flips
 * the state. Pressing Done calls signIn with the username and password passed in, then clears
 * focus.
 */
package uk.co.quarator.authtoolkitnativeauthui.ui.textFields

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

import uk.co.quarator.authtoolkitnativeauthui.R
import uk.co.quarator.authtoolkitnativeauthui.ui.NativeSignInUiState
import uk.co.quarator.authtoolkitnativeauthui.ui.components.DeviceType

/**
 * Every read and write of the visibility flag in this file goes through these two helpers.
 */
private fun isPasswordVisible(state: MutableState<Boolean>) = state.value

private fun setPasswordVisible(
    state: MutableState<Boolean>,
    value: Boolean,
) {
    state.value = value
}

@Composable
internal fun PasswordField(
    username: String,
    password: String,
    onPasswordChange: (String) -> Unit,
    deviceType: DeviceType,
    errorUiState: NativeSignInUiState,
    clearErrorState: () -> Unit,
    signIn: (String, String) -> Unit,
    showOrHidePassword: (String) -> Unit
) {
    // Starts masked. remember keeps the flag across recompositions, but it resets to false if the
    // field leaves composition.
    val passwordVisible = remember { mutableStateOf(false) }
    val trailingIcon: @Composable (() -> Unit) =
        {
            val visibilityIcon = if (isPasswordVisible(passwordVisible)) R.drawable.authtoolkit_password_visibility_off_icon else R.drawable.authtoolkit_password_visibility_icon
            val description = if (isPasswordVisible(passwordVisible)) stringResource(R.string.authtoolkit_hide_password) else stringResource(R.string.authtoolkit_show_password)
            val action = remember(showOrHidePassword, description) {
                {
                    // The lambda is re-created whenever the description changes, so after each
                    // toggle it reports the current label. While the text is visible, that label
                    // is the hide-password string, naming what this tap will do.
                    showOrHidePassword(description)
                    // Runs after the report, so the callback sees the pre-toggle description.
                    // Writing the state triggers recomposition with the other icon and
                    // transformation.
                    setPasswordVisible(passwordVisible, !isPasswordVisible(passwordVisible))}
            }

            IconButton(onClick = action) {
                Icon(
                    painterResource(id = visibilityIcon),
                    contentDescription = description
                )
            }
        }

    val focusManager = LocalFocusManager.current
    // ImeAction.Done is what makes the keyboard invoke the onDone handler below.
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done)
    // signIn receives the username and password given to this composition rather than reading the
    // field. Focus is cleared only after sign-in has been requested.
    val keyboardActions = KeyboardActions(
        onDone = {
            signIn(username, password)
            focusManager.clearFocus()
        }
    )

    // Arguments are positional, so their order must match TextField's parameter list. The last one
    // masks each character with a bullet unless visibility is on.
    TextField(
        password,
        clearErrorState,
        onPasswordChange,
        errorUiState,
        deviceType.fieldHeight,
        trailingIcon,
        keyboardOptions,
        keyboardActions,
        stringResource(R.string.authtoolkit_password),
        if (isPasswordVisible(passwordVisible)) VisualTransformation.None else PasswordVisualTransformation('●')
    )
}
