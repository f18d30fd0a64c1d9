/*
 * Turns a null string into an empty one; non-null text passes unchanged.
 */
package uk.co.quarator.cubit.adapter.util

fun nonNull(text: String?) = text ?: ""
