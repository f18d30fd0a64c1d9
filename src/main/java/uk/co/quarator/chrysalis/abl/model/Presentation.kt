/*
 * Marker interface; fields of this type serialize polymorphically, so implementations need
 * registering.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.Polymorphic

@Polymorphic
@Keep
interface Presentation
