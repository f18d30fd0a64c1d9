/*
 * Turns business-layer content items into renderer content for the UI, and builds error and
 * image-viewer screens. The map method creates one MappingContext per call and sends each item
 * through its item mapper with position flags taken from the whole list. It then flattens the
 * per-item results and applies the failure policy to null entries. The error helpers resolve an
 * AppError's string resources into ErrorData with a refresh action.
 */
package uk.co.quarator.nswapps.presmapping.appcore

import android.content.Context
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.io.IOException
import javax.inject.Inject
import uk.co.quarator.android.error.data.AppError
import uk.co.quarator.android.media.player.MediaPlayerFactory
import uk.co.quarator.appcore.renderer.component.error.datatypes.ErrorData
import uk.co.quarator.appcore.renderer.integrations.ScreenContentType
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.RefreshLink
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ContentItem
import uk.co.quarator.nswapps.gama.GamaFeatureInterface
import uk.co.quarator.nswapps.presmapping.appcore.items.ImageContainerToImageViewerMapper

class ModelToAppCoreMapper @Inject constructor(
    private val androidContext: Context,
    private val mediaPlayerFactory: MediaPlayerFactory,
    private val gamaFeature: GamaFeatureInterface? = null
) {
    fun map(
        items: List<ContentItem>,
        failOnUnrecognisedItems: Boolean = false,
        onError: ((rel: String?) -> Unit)? = null,
        contentUrl: String? = null
    ): List<Content> {
        // A new context is built per call, so failOnUnrecognisedItems and contentUrl apply only to
        // this call, while replaceNotSupportedWithTextData and currentTime keep their defaults.
        val mappingContext = MappingContext(
            androidContext = androidContext,
            failOnUnrecognisedItems = failOnUnrecognisedItems,
            mediaPlayerFactory = mediaPlayerFactory,
            gamaFeature = gamaFeature,
            contentUrl = contentUrl
        )

        // Each item maps to a list, so one item can give several entries; the first-item,
        // previous-header and first-divider flags are computed from the index and the full input
        // list.
        return items.mapIndexed { index, item ->
            mappingContext.contentItemMapper().map(
                item,
                ContentItemMapperUtil.isFirstItem(index),
                ContentItemMapperUtil.previousItemIsHeader(items, index),
                ContentItemMapperUtil.hasFirstDivider(items, index),
                onError
            )
        }.flatten().let { list ->
            val containsOptional = list.contains(null)
            // With the flag set, any null entry aborts the whole mapping; otherwise nulls are
            // dropped, so [A, null, B] becomes [A, B].
            if (containsOptional && mappingContext.failOnUnrecognisedItems) {
                throw ModelToAppCoreMappingException
            } else {
                list.filterNotNull()
            }
        }
    }

    fun mapErrorToScreenContentType(error: AppError, bottomSpacingOffset: Dp = 0.dp): ScreenContentType {
        // The title, subtitle and button text come from the AppError's resource IDs, resolved
        // against the injected context's resources.
        val errorData = with(androidContext.resources) {
            ErrorData(
                getString(error.title),
                getString(error.subtitle),
                getString(error.buttonText),
                RefreshLink
            )
        }
        // The single error item fills the screen, and bottomSpacingOffset defaults to 0.dp.
        return ScreenContentType.LoadedFullscreen(
            listOf(errorData),
            bottomSpacingOffset
        )
    }

    @Deprecated("It should be preferred to map to the AppError type early instead of passing Throwables to the UI/presentation layer. Therefore, make use of the `mapErrorData(error: AppError): ErrorData` method instead.")
    fun createErrorData(error: Throwable?): ErrorData {
        // IOException and its subclasses map to NO_NETWORK; every other throwable, and null, map
        // to GENERIC.
        val appError = if (error is IOException) AppError.NO_NETWORK else AppError.GENERIC
        return with(androidContext.resources) {
            ErrorData(
                getString(appError.title),
                getString(appError.subtitle),
                getString(appError.buttonText),
                RefreshLink
            )
        }
    }

    fun createImageViewerData(items: List<ContentItem>, imageURL: String?): List<Content> {
        // When the image-viewer mapper returns null, generic error data takes its place, so the
        // list always holds exactly one element.
        return listOf(ImageContainerToImageViewerMapper().map(items, imageURL) ?: createErrorData(null))
    }
}
