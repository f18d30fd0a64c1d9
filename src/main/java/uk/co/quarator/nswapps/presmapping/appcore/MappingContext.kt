/*
 * Holds the settings for one mapping run and creates the mappers that use them: the Android
 * context, the policy for unrecognised items, the clock, the media player factory, the optional
 * feature interface and the content URL. Mappers that need these settings receive this context,
 * and the others are built without arguments. Every factory method builds a new instance on each
 * call, so nothing is cached or shared between callers. It also builds the placeholder text item
 * shown for unsupported content types.
 */
package uk.co.quarator.nswapps.presmapping.appcore

import android.content.Context
import android.os.Build
import kotlin.reflect.KClass
import uk.co.quarator.android.media.player.MediaPlayerFactory
import uk.co.quarator.appcore.renderer.component.richtext.datatypes.TextData
import uk.co.quarator.appcore.renderer.shared.datatypes.CrossheadSpanRange
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.utilities.duration.DurationParser
import uk.co.quarator.appcore.renderer.utilities.timestamp.CurrentTime
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ContentItem
import uk.co.quarator.nswapps.gama.GamaFeatureInterface
import uk.co.quarator.nswapps.platformutils.externaljourneys.WeatherHelper
import uk.co.quarator.nswapps.presmapping.appcore.shareditems.BadgesMapper
import uk.co.quarator.nswapps.presmapping.appcore.shareditems.ContextMenuMapper
import uk.co.quarator.nswapps.presmapping.appcore.shareditems.DurationMapper
import uk.co.quarator.nswapps.presmapping.appcore.shareditems.ImageMapper
import uk.co.quarator.nswapps.presmapping.appcore.shareditems.LinkMapper
import uk.co.quarator.nswapps.presmapping.appcore.shareditems.ServiceMapper
import uk.co.quarator.nswapps.presmapping.appcore.shareditems.SpanMapper
import uk.co.quarator.nswapps.presmapping.appcore.shareditems.TimestampMapper
import uk.co.quarator.nswapps.presmapping.appcore.shareditems.TopicMapper
import uk.co.quarator.nswapps.presmapping.appcore.shareditems.TrackedEventMapper
import uk.co.quarator.nswapps.presmapping.appcore.shareditems.TrackerMapper

/**
 * Only androidContext, mediaPlayerFactory and contentUrl lack defaults and must be passed;
 * contentUrl may be null but still has to be given explicitly.
 */
data class MappingContext(
    val androidContext: Context,
    val failOnUnrecognisedItems: Boolean = false,
    val replaceNotSupportedWithTextData: Boolean = false,
    val currentTime: CurrentTime = CurrentTime.System,
    val mediaPlayerFactory: MediaPlayerFactory,
    val gamaFeature: GamaFeatureInterface? = null,
    val contentUrl: String?
) {

    fun contentItemMapper() = ContentItemMapper(this)

    fun timestampMapper() = TimestampMapper()

    fun linkMapper() = LinkMapper(this)

    fun trackedEventMapper() = TrackedEventMapper(this)

    fun serviceMapper() = ServiceMapper()

    fun imageMapper() = ImageMapper()

    fun spanRangeMapper() = SpanMapper(this)

    fun topicMapper() = TopicMapper(this)

    fun contextMenuMapper() = ContextMenuMapper(this)

    fun badgesMapper() = BadgesMapper(this)

    /**
     * A fresh DurationParser is built from androidContext on every call, so parsing follows that
     * context's resources.
     */
    fun durationMapper() = DurationMapper(DurationParser(androidContext))

    /**
     * Defaults read the device's Build model and manufacturer at call time; passing values
     * overrides them, and either may be null.
     */
    fun weatherHelper(
        buildModel: String? = Build.MODEL,
        buildManufacturer: String? = Build.MANUFACTURER
    ) = WeatherHelper(
        buildModel = buildModel,
        buildManufacturer = buildManufacturer
    )

    fun trackerMapper() = TrackerMapper()

    fun notSupportedItem(contentItemClass: KClass<out ContentItem>) = TextData(
        "Not supported - ${contentItemClass.java.simpleName}",
        listOf(CrossheadSpanRange(0, 15)),
        Spacing.Theme,
        Spacing.Theme,
        Spacing.Theme
    )
}
