/*
 * Declares callbacks for reporting article link clicks, gallery opens and the referring action.
 */
package bbc.mobile.news.v3.article

interface AnalyticsHook {
    fun sendClickInlineLinkEvent()
    fun sendExternalLinkClickEvent(link: String)
    fun sendInternalLinkClickEvent(link: String)
    fun sendGalleryOpenEvent()
    fun setReferringAction(action: String)
}
