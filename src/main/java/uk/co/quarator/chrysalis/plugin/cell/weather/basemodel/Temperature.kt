/*
 * Temperature held as whole degrees Celsius.
 */
package uk.co.quarator.chrysalis.plugin.cell.weather.basemodel

data class Temperature(val celsius: Int)
