/*
 * Polymorphic base for serialized badges, each of which must expose a brand.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep

import kotlinx.serialization.Polymorphic

@Polymorphic
@Keep
interface Badge {
    val brand: Brand
}
