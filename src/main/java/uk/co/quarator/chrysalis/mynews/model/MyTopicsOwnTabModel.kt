/*
 * Mutable pair of an experiment flag and a nullable tab number.
 */
package uk.co.quarator.chrysalis.mynews.model

data class MyTopicsOwnTabModel(
    var inExperiment: Boolean,
    var tabSelected: Int?,
)
