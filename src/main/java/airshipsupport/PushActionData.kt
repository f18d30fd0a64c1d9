package airshipsupport

import com.urbanairship.push.PushMessage
import kotlinx.parcelize.Parcelize
import uk.co.quarator.news.push.PushProvider

/**
 * What a push message carries to the app: the extras "assetId", "assetUrl" and "image", the alert as
 * the title, the notification id as push id, and the time it arrived.
 */
@Parcelize
class PushActionData(
    private val id: String,
    private val url: String?,
    private val title: String?,
    private val notificationId: Int,
    private val receivedAt: Long,
    private val hasImage: Boolean
) : PushProvider.ProviderNotification {
    override fun getAssetId() = id
    override fun getAssetUrl() = url
    override fun getAssetTitle() = title
    override fun getPushId() = notificationId
    override fun getDateTime() = receivedAt
    override fun containsImage() = hasImage

    companion object {
        @JvmStatic
        fun from(message: PushMessage, notificationId: Int) = PushActionData(
            message.getExtra("assetId") ?: throw PushException("Push message has no assetId"),
            message.getExtra("assetUrl"),
            message.alert,
            notificationId,
            System.currentTimeMillis(),
            message.getExtra("image") != null
        )
    }
}
