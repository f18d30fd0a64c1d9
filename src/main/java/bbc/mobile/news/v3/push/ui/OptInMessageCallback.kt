/*
 * Links the opt-in message's display to the walkthrough and prompt managers. When the message
 * starts, the walkthrough is marked as waiting on the fragment manager; when it ends, that wait is
 * cleared and the push registration prompt is recorded as shown.
 */
package bbc.mobile.news.v3.push.ui

import bbc.mobile.news.v3.common.prompt.PromptManager
import bbc.mobile.news.v3.common.walkthrough.WalkThroughManager

import javax.inject.Inject

import uk.co.quarator.news.pushui.optin.Callback

class OptInMessageCallback @Inject constructor(private val promptManager: PromptManager, private val walkThroughManager: WalkThroughManager) : Callback {

    override fun optInMessageDisplayStart() {
        walkThroughManager.setWaitingOnFragmentManager(true)
    }

    override fun optInMessageDisplayEnd() {
        walkThroughManager.setWaitingOnFragmentManager(false)
        promptManager.setPushRegPromptShown()
    }

    override fun sendAnalytics(isPositive: Boolean) {
    }
}
