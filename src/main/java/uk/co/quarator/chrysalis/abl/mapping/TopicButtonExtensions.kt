/*
 * Creates a topic button keyed by the resource id and labelled with the topic text. Its state
 * always starts as Loading, and each tracked event is converted in order.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.rubik.content.TopicButton
import uk.co.quarator.rubik.content.TopicButtonState

fun uk.co.quarator.chrysalis.abl.model.TopicButton.toEntity(): TopicButton {
    return TopicButton(
        topicId = resourceId,
        topicText = topic.text,
        state = TopicButtonState.Loading,
        trackedEvents = trackedEvents.map { t -> t.toEntity() }
    )
}
