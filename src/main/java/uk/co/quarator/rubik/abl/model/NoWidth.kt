/*
 * ImageSizingMethod with no fields; all references share the one object instance.
 */
package uk.co.quarator.rubik.abl.model

import androidx.annotation.Keep

@Keep
object NoWidth : ImageSizingMethod
