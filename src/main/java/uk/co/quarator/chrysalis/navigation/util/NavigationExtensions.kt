/*
 * Small helpers for starting activities, opening URLs and listener callbacks.
 */
package uk.co.quarator.chrysalis.navigation.util

import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri
import uk.co.quarator.cubit.helper.findActivity

/**
 * Runs the block and always returns true, for callbacks that must report the event as handled.
 */
fun consume(block: () -> Unit) = true.also { block() }

fun Intent.launch(context: Context) = context.findActivity().let { activity ->
    if (activity != null) {
        activity.startActivity(this)
    } else {
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

fun launchFromDeeplink(context: Context, vararg intents: Intent) {
    // The intents are stacked in the order given, so the last one is shown and back navigation
    // goes to the earlier ones.
    TaskStackBuilder.create(context).apply { intents.forEach { addNextIntent(it) } }.startActivities()
}

fun Context.navigateToUrl(url: String) =
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
