/*
 * Seven constants naming products, with no values or behaviour attached.
 */
package uk.co.quarator.rubik.content

enum class Product {
    Bitesize,
    Food,
    IPlayer,
    News,
    Sounds,
    Sport,
    Weather;
}
