/*
 * Models where a link came from and maps each source to and from the string sent as the source
 * query parameter; toString and toLinkSource use the same three values.
 */
package uk.co.quarator.deeplink.domain

import timber.log.Timber

sealed class LinkSource {

    object DeepLink : LinkSource() {
        override fun toString() = DEEP_LINK
    }

    object Search : LinkSource() {
        override fun toString() = SEARCH
    }

    object PushNotification : LinkSource() {
        override fun toString() = PUSH_NOTIFICATION
    }

    companion object {
        const val DEEP_LINK = "deep-link"
        const val PUSH_NOTIFICATION = "push-notification"
        const val SEARCH = "search"
    }
}

/**
 * The literals here must match the companion constants, or a source will not convert back to
 * itself from its own toString.
 */
fun String.toLinkSource(): LinkSource {
    return when (this) {
        "deep-link" -> LinkSource.DeepLink
        "push-notification" -> LinkSource.PushNotification
        "search" -> LinkSource.Search
        else -> {
            Timber.e("Unhandled link reference, defaulting to deep-link")
            LinkSource.DeepLink
        }
    }
}
