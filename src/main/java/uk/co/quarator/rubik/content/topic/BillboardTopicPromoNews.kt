/*
 * Plain data holder for one billboard topic promo shown as a Content item. It adds no logic beyond
 * the equality, hashing and copy a data class gives, and its date, timestamp, image, topic, badge,
 * blurb and formatter may each be null.
 */
package uk.co.quarator.rubik.content.topic

import uk.co.quarator.cubit.cubit.time.TimestampFormatter
import uk.co.quarator.rubik.content.BillboardTopicPromoCellSpecType
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.TitleBadge
import uk.co.quarator.rubik.content.Topic
import uk.co.quarator.rubik.content.link.Link

data class BillboardTopicPromoNews(
    val language: String,
    val title: String,
    val date: String?,
    val timestamp: Long?,
    val topicImage: Image?,
    val link: Link,
    val topic: Topic?,
    val titleBadge: TitleBadge?,
    val cellSpecType: BillboardTopicPromoCellSpecType,
    val blurb: String?,
    val timestampFormatter: TimestampFormatter?
) : Content
