/*
 * Connects a SignInView and a menu item to the sign-in provider. bind sets the view's initial
 * state and its three button handlers, then registers two listeners with the provider: one keeps
 * the view and menu item in step with sign-in events, the other shows a dialog when sign-in fails.
 * unbind removes those same two listeners. Each bind should be paired with an unbind, because a
 * second bind overwrites the stored listener references.
 */
package bbc.mobile.news.v3.ui.preference

import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import bbc.mobile.news.v3.ui.dialog.SignInFailedDialogFragment
import bbc.mobile.news.v3.ui.dialog.SignOutDialogFragment
import uk.co.quarator.signin.SignInListener
import uk.co.quarator.signin.SignInProvider
import javax.inject.Inject

class SignInViewBinder @Inject constructor(
    private val signInProvider: SignInProvider
) {

    private companion object {

        const val TAG_SIGN_IN_FAILED_DIALOG = "SignInViewBinder.SIGN_IN_FAILED_DIALOG"
        const val TAG_SIGN_OUT_DIALOG = "SignInViewBinder.SIGN_OUT_DIALOG"
    }

    private var stateTracker: SignInListener? = null
    private var dialogController: SignInListener? = null

    private val isSignedIn: Boolean
        get() = signInProvider.isSignedIn()

    fun bind(view: SignInView, activity: AppCompatActivity, menuItem: MenuItem) {
        view.setIsSignedIn(signInProvider.isSignedIn())
        view.signInButtonListener =
            View.OnClickListener {
                // When the provider reports itself unavailable, a tap on the sign-in button does
                // nothing.
                if (signInProvider.isAvailable) {
                    signInProvider.launchSignInActivity()
                }
            }
        view.registerButtonListener =
            View.OnClickListener {
                signInProvider.register()
            }
        view.signOutButtonListener =
            View.OnClickListener {
                // This button only opens the sign-out dialog; the provider is not called here.
                SignOutDialogFragment().show(activity.fragmentManager, TAG_SIGN_OUT_DIALOG)
            }
        stateTracker = SignInStateTracker(view, menuItem)
        stateTracker?.let { signInProvider.addOnSignInListener(it) }
        dialogController = DialogController(activity)
        dialogController?.let { signInProvider.addOnSignInListener(it) }
        // The menu item is shown only while signed out, the same rule SignInStateTracker applies
        // to later events.
        menuItem.isVisible = !isSignedIn
    }

    fun unbind() {
        stateTracker?.let { signInProvider.removeOnSignInListener(it) }
        dialogController?.let { signInProvider.removeOnSignInListener(it) }
    }

    /**
     * Sign-in hides the menu item and sign-out shows it again; a failed sign-in only resets the
     * view, because the menu item was already visible.
     */
    private class SignInStateTracker(private val view: SignInView, private val menuItem: MenuItem) : SignInListener {

        override fun onSignIn() {
            view.setIsSignedIn(true)
            menuItem.isVisible = false
        }

        override fun onSignInFailed() {
            view.setIsSignedIn(false)
        }

        override fun onSignedOut() {
            view.setIsSignedIn(false)
            menuItem.isVisible = true
        }
    }

    private class DialogController(private val activity: AppCompatActivity) : SignInListener {
        override fun onSignInFailed() {
            // The dialog is shown through a lifecycle observer, so it appears once the activity
            // reaches resumed. If the activity is already resumed, the lifecycle replays ON_RESUME
            // to the new observer straight away.
            activity.lifecycle.addObserver(DialogLifecycleObserver(activity) {
                SignInFailedDialogFragment.newInstance()
                        .show(activity.fragmentManager, TAG_SIGN_IN_FAILED_DIALOG)
            })
        }

        /**
         * Successful sign-in and sign-out need no dialog.
         */
        override fun onSignIn() {
        }

        override fun onSignedOut() {
        }
    }

    // Runs the action once the activity resumes, then stops observing
    private class DialogLifecycleObserver(
      private val activity: AppCompatActivity,
      private val executeAction: (FragmentManager) -> Unit) : LifecycleObserver {

      @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
      fun onResume() {
          executeAction(activity.supportFragmentManager)
          // The observer removes itself after one run, so each failure shows its dialog once and
          // later resumes do not repeat it.
          activity.lifecycle.removeObserver(this)
      }
    }
}
