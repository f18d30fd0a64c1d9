/*
 * Turns a resolved DeepLinkModel into a screen launch request. map dispatches on the sealed
 * subtype, and each private helper builds a Request with action DEEP_LINK, a DeepLink source
 * holding an empty string, and a destination screen made from the model's id. Screen metadata and
 * multi-article data are always the empty values. Because the when is exhaustive over the sealed
 * class, adding a DeepLinkModel subtype stops map compiling until a branch is added.
 */
package uk.co.quarator.deeplink

import javax.inject.Inject
import uk.co.quarator.deeplink.domain.DeepLinkModel
import uk.co.quarator.rubik.uiaction.Action
import uk.co.quarator.rubik.uiaction.MultiArticleData
import uk.co.quarator.rubik.uiaction.Screen
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract
import uk.co.quarator.rubik.uiaction.ScreenMetadata

/**
 * Has no dependencies, so Dagger can construct it directly.
 */
class DeepLinkRequestMapper @Inject constructor() {
    fun map(deepLink: DeepLinkModel): ScreenLauncherContract.Request {
        return when (deepLink) {
            is DeepLinkModel.Article -> mapArticle(deepLink)
            is DeepLinkModel.Index -> mapIndex(deepLink)
            is DeepLinkModel.MediaArticle -> mapMediaArticle(deepLink)
            is DeepLinkModel.Gallery -> mapGallery(deepLink)
            is DeepLinkModel.Web -> mapWeb(deepLink)
        }
    }

    private fun mapArticle(article: DeepLinkModel.Article): ScreenLauncherContract.Request {
        return ScreenLauncherContract.Request(
            action = Action.DEEP_LINK,
            source = Screen.DeepLink(""),
            destination = Screen.Article(
                article.id,
                ScreenMetadata.empty(),
                MultiArticleData.empty()
            )
        )
    }

    private fun mapIndex(index: DeepLinkModel.Index): ScreenLauncherContract.Request {
        return ScreenLauncherContract.Request(
            action = Action.DEEP_LINK,
            source = Screen.DeepLink(""),
            destination = Screen.Index(
                index.id,
                ScreenMetadata.empty()
            )
        )
    }

    private fun mapMediaArticle(article: DeepLinkModel.MediaArticle): ScreenLauncherContract.Request {
        return ScreenLauncherContract.Request(
            action = Action.DEEP_LINK,
            source = Screen.DeepLink(""),
            destination = Screen.MediaArticle(
                article.id,
                ScreenMetadata.empty()
            )
        )
    }

    private fun mapGallery(gallery: DeepLinkModel.Gallery): ScreenLauncherContract.Request {
        return ScreenLauncherContract.Request(
            action = Action.DEEP_LINK,
            source = Screen.DeepLink(""),
            destination = Screen.GridGallery(gallery.id)
        )
    }

    private fun mapWeb(web: DeepLinkModel.Web): ScreenLauncherContract.Request {
        return ScreenLauncherContract.Request(
            action = Action.DEEP_LINK,
            source = Screen.DeepLink(""),
            destination = Screen.Web(web.id)
        )
    }
}
