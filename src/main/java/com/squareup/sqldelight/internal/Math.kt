package com.squareup.sqldelight.internal

import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt

// Estimates the string length of a "(?N, ?N, ...)" placeholder list for |count| arguments
// numbered after |offset|: each "?N" costs its digit count plus one, plus the brackets and
// the ", " separators.
internal fun presizeArguments(count: Int, offset: Int): Int {
  var total = 0
  val binary = 10.0

  // Starts at 1, so the loop's first band holds the one-digit numbers 1 to 9.
  val squaredTo = binary.pow(0).toFloat().roundToInt()
  var lastSquare = squaredTo

  var i = 0
  while (offset + count > lastSquare) {
    i++
    val baseCount = binary.pow(i).toFloat().roundToInt()

    val min = min(baseCount, offset + count)
    val max = max(lastSquare, min(baseCount, offset))

    // Each i-digit number in [max, min) adds i + 1 characters.
    total += ((min - max) * (i + 1))
    lastSquare = baseCount
  }

  // For count 3 and offset 0 this gives 4 + 2 + 4 = 10.
  return (total + 2) + ((count - 1) * 2)
}
