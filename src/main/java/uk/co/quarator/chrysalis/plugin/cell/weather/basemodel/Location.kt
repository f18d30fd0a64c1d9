/*
 * Place that forecasts are for, flagged when it is the device's current location.
 */
package uk.co.quarator.chrysalis.plugin.cell.weather.basemodel

data class Location(val name: String, val isCurrentLocation: Boolean)
