/*
 * Five constants pairing full-width or contained with top, bottom or neither.
 */
package uk.co.quarator.rubik.content

enum class BillboardTopicPromoCellSpecType {
    FullWidthTop,
    FullWidth,
    FullWidthTopBottom,
    ContainedTopBottom,
    ContainedTop;
}
