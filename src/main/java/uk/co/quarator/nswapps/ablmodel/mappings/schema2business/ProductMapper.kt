/*
 * Maps each schema product enum constant one-to-one onto a business Product value, with no context
 * needed.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Product
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Product as SchemaProduct

class ProductMapper {
    fun map(product: SchemaProduct): Product {
        // The when has no else, so a new schema product constant needs a branch here.
        return when (product) {
            SchemaProduct.IPLAYER -> Product.IPlayer
            SchemaProduct.NEWS -> Product.News
            SchemaProduct.SOUNDS -> Product.Sounds
            SchemaProduct.SPORT -> Product.Sport
            SchemaProduct.WEATHER -> Product.Weather
            SchemaProduct.BITESIZE -> Product.Bitesize
        }
    }

    fun mapOptional(product: SchemaProduct?) = product?.let { map(it) }
}
