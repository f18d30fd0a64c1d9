/*
 * Declares the entry point that turns a parsed schema response into a business response model; by
 * default, unrecognised items do not fail the mapping.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.StandardResponseModel
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.BaseResponse

interface StandardResponseMapper {
    fun map(baseResponse: BaseResponse, failOnUnrecognisedItems: Boolean = false): StandardResponseModel
}
