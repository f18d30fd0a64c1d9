/*
 * Returns this as List<T> if every element is T, otherwise null; empty lists pass.
 */
package uk.co.quarator.cubit.adapter.util

inline fun <reified T> Any.asListOfType(): List<T>? {
    return takeIf { it is List<*> && it.all { v -> v is T } } as? List<T>
}
