/*
 * Routes screen-launcher requests to activities. isFor accepts nine destination types, and create
 * switches on the destination to build an intent or call a screen's own start method. Presentation
 * links go through openPresentation, which switches again on the link's presentation type. Media
 * and portrait-video collections check the feature set and the Newstream configuration before
 * choosing among the video wall, Newstream, an article or an index. Each intent this class builds
 * itself is started through Context.open.
 */
package bbc.mobile.news.v3.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import bbc.mobile.news.v3.R
import bbc.mobile.news.v3.common.provider.FeatureConfigurationProvider
import bbc.mobile.news.v3.common.provider.FeatureSetProvider
import bbc.mobile.news.v3.ui.deeplinking.DeepLinkingActivity
import bbc.mobile.news.v3.ui.index.IndexLauncher
import bbc.mobile.news.v3.ui.newstream.NewstreamActivity
import bbc.mobile.news.v3.ui.web.InAppBrowserHelper
import uk.co.quarator.rubik.articleui.FullScreenGalleryActivity
import uk.co.quarator.rubik.articleui.MultiItemArticleActivity
import uk.co.quarator.rubik.articleui.SingleItemArticleActivity
import uk.co.quarator.rubik.baseui.plugin.menu.share.ShareIntentCreator
import uk.co.quarator.rubik.content.presentation.GalleryPresentation
import uk.co.quarator.rubik.content.presentation.GridGalleryPresentation
import uk.co.quarator.rubik.content.presentation.LegacyPresentation
import uk.co.quarator.rubik.content.presentation.MultipleRendererPresentation
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation
import uk.co.quarator.rubik.content.presentation.VideoPresentation
import uk.co.quarator.rubik.content.presentation.VideosOfTheDayPresentation
import uk.co.quarator.rubik.content.presentation.WebPresentation
import uk.co.quarator.rubik.uiaction.Screen
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract
import uk.co.quarator.rubik.videowall.ui.VideoWallActivity

/**
 * Opens the classic screen for each destination the app and the rubik screens ask for: articles,
 * galleries, indexes, web pages, the video wall (when the "videowall" feature is on), Newstream
 * (for a policy newstream instance) and the share sheet.
 */
class AppScreenCreator(
    private val featureSetProvider: FeatureSetProvider,
    private val featureConfigurationProvider: FeatureConfigurationProvider
) : ScreenLauncherContract.Creator {

    /**
     * Keep this list in step with create: a type accepted here but not handled there falls to
     * create's else branch and opens nothing.
     */
    override fun isFor(request: ScreenLauncherContract.Request) = when (request.destination) {
        is Screen.Article, is Screen.MediaArticle, is Screen.Presentation, is Screen.Web, is Screen.Gallery,
        is Screen.GridGallery, is Screen.Index, is Screen.VideoWall, is Screen.ArticleShare -> true
        else -> false
    }

    override fun create(context: Context, request: ScreenLauncherContract.Request) {
        // An article with linked ids, for example [a, b], opens the multi-item pager at screen.id,
        // and an empty list opens a single article. The request source is read only for
        // presentations, to tell openPresentation whether the launch came from a deep link.
        when (val screen = request.destination) {
            is Screen.Article -> context.open(
                if (screen.multiArticleData.linkedIds.isEmpty()) SingleItemArticleActivity.newIntent(context, screen.id)
                else MultiItemArticleActivity.newIntent(context, screen.id, screen.multiArticleData.linkedIds, screen.multiArticleData.title))
            is Screen.MediaArticle -> openMedia(context, screen.id, null)
            is Screen.Web -> InAppBrowserHelper.openUrl(context, screen.url, null)
            is Screen.Gallery -> context.open(FullScreenGalleryActivity.newIntent(context, screen.collectionId, screen.id))
            is Screen.GridGallery -> PictureGalleryGridActivity.start(context, screen.id, true, null)
            is Screen.Index -> IndexLauncher().launch(screen.sectionId, null, Navigation.ReferralSource.NONE)
            is Screen.VideoWall -> VideoWallActivity.start(context, null, screen.id, R.style.AppTheme_NoActionBar_Black)
            is Screen.ArticleShare -> context.open(ShareIntentCreator.articleShareIntent(context, screen.shareUrl, screen.headline))
            is Screen.Presentation -> openPresentation(context, screen, request.source is Screen.DeepLink)
            else -> Unit
        }
    }

    /**
     * fromDeepLink matters only for a legacy AppShallowLink, where it sets the referral source to
     * PUSH instead of NONE.
     */
    private fun openPresentation(context: Context, screen: Screen.Presentation, fromDeepLink: Boolean) {
        // The same uri serves as article id, index section, gallery collection, video id or web
        // address, depending on the presentation.
        val uri = screen.link.destination.uri
        // A single renderer opens as an article only when canShare is set, and otherwise as an
        // index titled screen.title. A web presentation leaves the app only when
        // shouldOpenInExternalBrowser is set. Presentation types not listed fall to else and open
        // nothing.
        when (val presentation = screen.link.destination.presentation) {
            is SingleRendererPresentation ->
                if (presentation.canShare) context.open(SingleItemArticleActivity.newIntent(context, uri))
                else IndexLauncher().launch(uri, screen.title, Navigation.ReferralSource.NONE)
            is MultipleRendererPresentation -> context.open(MultiItemArticleActivity.newIntent(context, uri,
                presentation.rendererLinks.map { it.destination.uri }, screen.title))
            is GalleryPresentation -> context.open(FullScreenGalleryActivity.newIntent(context, presentation.itemId, uri))
            is GridGalleryPresentation -> PictureGalleryGridActivity.start(context, uri, true, screen.title)
            is VideoPresentation -> openMedia(context, uri, screen.title)
            is VideosOfTheDayPresentation -> openNewstream(context, uri)
            is WebPresentation ->
                if (presentation.shouldOpenInExternalBrowser) context.open(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                else InAppBrowserHelper.openUrl(context, uri, null)
            is LegacyPresentation -> when (val legacy = presentation.screen) {
                LegacyPresentation.Screen.Collection -> IndexLauncher().launch(uri, screen.title, Navigation.ReferralSource.NONE)
                // A shallow link is dispatched again through DeepLinkingActivity. A carousel story
                // with linkedArticleIds opens the multi-item pager at uri, and with null ids it
                // opens a single article.
                LegacyPresentation.Screen.AppShallowLink -> context.open(DeepLinkingActivity.createIntent(context, uri,
                    if (fromDeepLink) Navigation.ReferralSource.PUSH else Navigation.ReferralSource.NONE))
                is LegacyPresentation.Screen.CarouselStory -> context.open(legacy.linkedArticleIds.let { ids ->
                    if (ids == null) SingleItemArticleActivity.newIntent(context, uri)
                    else MultiItemArticleActivity.newIntent(context, uri, ids, screen.title) })
            }
            else -> Unit
        }
    }

    /** Media opens in the video wall when the app has one, else as an article. */
    private fun openMedia(context: Context, id: String, title: String?) {
        // A missing feature (null) counts the same as a disabled one.
        val feature = featureSetProvider.getFeatureBlocking("videowall")
        // With the feature on, the video opens in the video wall with the given title. Otherwise
        // the id opens as a single article and the title is dropped.
        if (feature != null && feature.isEnabled) VideoWallActivity.start(context, title, id, R.style.AppTheme_NoActionBar_Black)
        else context.open(SingleItemArticleActivity.newIntent(context, id))
    }

    /** A portrait video collection opens in Newstream when the policy has an enabled instance for it. */
    private fun openNewstream(context: Context, cpsId: String) {
        // Takes the first instance that is enabled and whose cpsId equals the one asked for. For
        // example, with [{X, disabled}, {X, enabled}] it takes the second. A null configuration, a
        // null instance list or no match all give null.
        val instance = featureConfigurationProvider.newstream?.instances?.firstOrNull { it.isEnabled && it.cpsId == cpsId }
        if (instance != null) {
            context.open(NewstreamActivity.newInstance(context, instance.newstreamId, null, null, 0, instance.isWelcomeEnabled, true))
        } else {
            // With no matching instance, the collection opens as a plain index with no title.
            IndexLauncher().launch(cpsId, null, Navigation.ReferralSource.NONE)
        }
    }

    /**
     * Starting an activity from a context that is not an Activity, such as the application, needs
     * FLAG_ACTIVITY_NEW_TASK, or Android refuses the start. An Activity context keeps the new
     * screen in its own task.
     */
    private fun Context.open(intent: Intent) {
        if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}
