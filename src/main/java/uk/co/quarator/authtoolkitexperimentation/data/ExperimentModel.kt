/*
 * Immutable per-user record tying an account and user to a rollout id, with nullable experiment,
 * layer, variant and events.
 */
package uk.co.quarator.authtoolkitexperimentation.data

data class ExperimentModel(
  val accountId: String,
  val userId: String,
  val experimentId: String?,
  val rolloutId: String,
  val layerId: String?,
  val variantKey: String?,
  val variantId: String?,
  val events: List<Event>?,
  val eventTracking: Boolean
)
