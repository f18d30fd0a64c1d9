/*
 * Common type for badges, each of which must expose a brand.
 */
package uk.co.quarator.rubik.abl.model

import androidx.annotation.Keep

@Keep
interface Badge {
    val brand: Brand
}
