/*
 * Default diff rules: the same runtime class means the same item, and equals decides whether the
 * contents match.
 */
package uk.co.quarator.cubit.adapter

interface Diffable {

    fun itemTheSame(diffable: Diffable): Boolean {
        return this::class.java == diffable::class.java
    }

    fun contentsTheSame(diffable: Diffable): Boolean {
        return this == diffable
    }
}
