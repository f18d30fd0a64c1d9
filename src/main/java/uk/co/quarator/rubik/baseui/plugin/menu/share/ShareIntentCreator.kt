package uk.co.quarator.rubik.baseui.plugin.menu.share

import android.content.Context
import android.content.Intent
import uk.co.quarator.rubik.baseui.R

/**
 * The share sheet for an article: the text to share, with the article's title as its subject.
 */
object ShareIntentCreator {
    @JvmStatic
    fun articleShareIntent(context: Context, shareText: String, subject: String): Intent = Intent.createChooser(
        Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, shareText)
            .putExtra(Intent.EXTRA_SUBJECT, subject),
        context.getString(R.string.share)
    )
}
