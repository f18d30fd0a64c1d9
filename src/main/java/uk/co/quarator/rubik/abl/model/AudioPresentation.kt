/*
 * A single shared audio presentation, usable wherever a Presentation is expected.
 */
package uk.co.quarator.rubik.abl.model

import androidx.annotation.Keep

@Keep
object AudioPresentation : Presentation
