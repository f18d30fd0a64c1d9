/*
 * Parcelable enum of seven origins, so it can travel through Intents and Bundles.
 */
package uk.co.quarator.chrysalis.core.referer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class Referer : Parcelable {
    SETTINGS_CHRYSALIS, SETTINGS_CLASSIC, WIDGET, PUSH, EXTERNAL, NONE, DEEPLINK_CHRYSALIS_OPT_IN
}
