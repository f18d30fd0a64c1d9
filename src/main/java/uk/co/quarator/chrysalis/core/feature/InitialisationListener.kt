/*
 * Callback that receives a Bundle of fields when the app reports initialisation.
 */
package uk.co.quarator.chrysalis.core.feature

import android.os.Bundle

interface InitialisationListener {
    fun initialisedApp(fields: Bundle)
}
