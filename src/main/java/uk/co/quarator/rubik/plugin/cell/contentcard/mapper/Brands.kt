/*
 * Brand name constants, each holding a string equal to its own name.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.mapper

internal const val DEFAULT = "DEFAULT"

internal const val CHRYSALIS = "CHRYSALIS"

internal const val NEWS = "NEWS"

internal const val SPORT = "SPORT"
