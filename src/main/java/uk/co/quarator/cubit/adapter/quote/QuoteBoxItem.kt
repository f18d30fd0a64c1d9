/*
 * Describes a quote row: a required body with an optional attribution and source title.
 */
package uk.co.quarator.cubit.adapter.quote

import uk.co.quarator.cubit.adapter.Diffable

interface QuoteBoxItem : Diffable {
    val body : String
    val attribution : String?
    val sourceTitle : String?
}
