/*
 * Fixed set of brands, each value matching its constant name.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep

@Keep
enum class Brand(val value: String) {
    CHRYSALIS("CHRYSALIS"),
    DEFAULT("DEFAULT"),
    NEWS("NEWS"),
    SPORT("SPORT")
}
