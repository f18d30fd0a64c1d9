package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.rubik.content.Quote

/**
 * The fields are renamed: text becomes quote, source becomes attribution, sourceTitle becomes
 * role.
 */
fun uk.co.quarator.nswapps.ablmodel.Quote.toEntity(): Quote = Quote(
    quote = text,
    attribution = source,
    role = sourceTitle
)
