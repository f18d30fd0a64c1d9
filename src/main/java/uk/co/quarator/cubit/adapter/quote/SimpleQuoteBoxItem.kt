/*
 * Plain data implementation of QuoteBoxItem, with equals and hashCode generated from the three
 * fields.
 */
package uk.co.quarator.cubit.adapter.quote

data class SimpleQuoteBoxItem(
        override val body: String,
        override val attribution: String?,
        override val sourceTitle: String?
) : QuoteBoxItem {
    companion object {
        /**
         * Builds the same object as the constructor given these arguments.
         */
        fun from(body : String, attribution : String?, sourceTitle : String?) : SimpleQuoteBoxItem =
                SimpleQuoteBoxItem(body, attribution, sourceTitle)
    }
}
