/*
 * Holds a last-updated time in milliseconds and works out its calendar year once, when the object
 * is built.
 */
package uk.co.quarator.appcore.renderer.component.copyright.datatypes

import uk.co.quarator.appcore.renderer.internal.datetime.TimestampUtils
import uk.co.quarator.appcore.renderer.shared.datatypes.Content

public data class CopyrightData(val lastUpdatedMsec: Long) : Content {
    val year: Int = TimestampUtils.msecToYear(lastUpdatedMsec)
}
