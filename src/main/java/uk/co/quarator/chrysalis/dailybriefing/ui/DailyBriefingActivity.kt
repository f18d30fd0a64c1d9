package uk.co.quarator.chrysalis.dailybriefing.ui

import android.content.Context
import android.content.Intent
import uk.co.quarator.chrysalis.index.ui.IndexActivity

/**
 * The daily briefing page that its local notification opens: the index of the briefing endpoint.
 */
class DailyBriefingActivity : IndexActivity() {
    companion object {
        fun newIntent(context: Context, endpoint: String): Intent =
            Intent(context, DailyBriefingActivity::class.java).putExtra(EXTRA_CONTENT_URLS, arrayOf(endpoint))
    }
}
