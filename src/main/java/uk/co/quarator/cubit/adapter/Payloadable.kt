package uk.co.quarator.cubit.adapter

/**
 * An item whose payload DiffUtilCallback hands to a partial rebind.
 */
interface Payloadable<out T> {
    val payload: T
}
