/*
 * Immutable snapshot of one configuration: account, project, environment key and version, plus
 * lists of experiments, feature flags, rollouts and events.
 */
package uk.co.quarator.authtoolkitexperimentation.data

data class ExperimentConfigDataModel(
    val accountId: String,
    val projectId: String,
    val experiments: List<Experiment>,
    val featureFlags: List<FeatureFlag>,
    val rollouts: List<Rollout>,
    val environmentKey: String,
    val events: List<Event>,
    val version: String
)
