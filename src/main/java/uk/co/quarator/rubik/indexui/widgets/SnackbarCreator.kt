/*
 * Builds a Snackbar whose message line limit, colours and optional action are applied after
 * creation, returning it unshown for the caller to display.
 */
package uk.co.quarator.rubik.indexui.widgets

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar

object SnackbarCreator {

  fun make(
    parent: View,
    message: String,
    duration: Int = Snackbar.LENGTH_INDEFINITE,
    maxLines: Int = Integer.MAX_VALUE,
    @ColorInt messageColor: Int? = null,
    @ColorInt backgroundColor: Int? = null,
    actionBundle: ActionBundle? = null
  ) = Snackbar.make(parent, message, duration)
      .also { snackbar ->
        snackbar.view.findViewById<TextView>(R.id.snackbar_text)
            .apply {
              // The default Integer.MAX_VALUE removes any practical line limit on the message.
              this.maxLines = maxLines
              messageColor?.let { this.setTextColor(it) }
            }
        // Null colour arguments skip the setter, leaving the Snackbar's default styling.
        backgroundColor?.let { snackbar.view.setBackgroundColor(it) }
        actionBundle?.let { bundle ->
          snackbar.setAction(bundle.message, bundle.listener)
          // The action colour is set only when the bundle supplies one.
          bundle.messageColor?.let { snackbar.setActionTextColor(it) }
        }
      }

  data class ActionBundle(
    val message: String,
    @ColorInt val messageColor: Int? = null,
    val listener: View.OnClickListener
  )
}
