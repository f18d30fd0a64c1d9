package uk.co.quarator.news.app

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import uk.co.quarator.deeplink.ui.DeepLinkActivity

/**
 * Trampoline for notification taps: it turns the incoming URI into a deeplink URL, forwards it to
 * DeepLinkActivity, then closes itself.
 */
class DeepLinkSwitchActivity : AppCompatActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val deepLinkUrl = buildDeepLinkUrl(
                fromPushNotification = intent.getBooleanExtra(EXTRA_PUSH_NOTIFICATION_FLAG, false),
                contentId = intent.data.toString()
        )
        startActivity(Intent(this, DeepLinkActivity::class.java)
                .setData(Uri.parse(deepLinkUrl)))
        finish()
    }

    fun buildDeepLinkUrl(fromPushNotification: Boolean, contentId: String): String =
            Uri.parse("deeplink://chrysalis")
                    .buildUpon()
                    .appendQueryParameter("resolve", contentId)
                    .appendQueryParameter("source", if (fromPushNotification) "push-notification" else "deep-link")
                    .toString()

    companion object {
        const val EXTRA_PUSH_NOTIFICATION_FLAG = "extra_push_notification_flag"
    }
}
