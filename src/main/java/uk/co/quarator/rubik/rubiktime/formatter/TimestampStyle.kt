/*
 * Public choice between long and short timestamp formatting.
 */
package uk.co.quarator.rubik.rubiktime.formatter

enum class TimestampStyle {
    LongTimestamp,
    ShortTimestamp,
    ;
}
