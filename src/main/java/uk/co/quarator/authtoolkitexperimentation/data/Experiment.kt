/*
 * Immutable experiment description with its variations and traffic allocation.
 */
package uk.co.quarator.authtoolkitexperimentation.data

data class Experiment(
  val id: String,
  val key: String,
  val status: String,
  val layerId: String,
  val variations: List<Variation>,
  val forcedVariations: Map<String, String>?,
  val trafficAllocation: List<TrafficAllocation>
)
