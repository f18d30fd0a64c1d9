/*
 * Builds a TopicHeader from values the caller must give in full, since no parameter has a default.
 */
package uk.co.quarator.rubik.content.factory

import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.TopicHeader

/**
 * Values go to the constructor by position, so swapping any of the three adjacent Boolean flags
 * would still compile but silently mix them up.
 */
fun createTopicHeader(
    topicId: String,
    title: String,
    description: String?,
    badgeImage: Image?,
    isFollowing: Boolean,
    isFollowable: Boolean,
    areNotificationsEnabled: Boolean,
    personalisationLocation: String?
) = TopicHeader(topicId, title, description, badgeImage, isFollowing, isFollowable, areNotificationsEnabled, personalisationLocation)
