/*
 * Converts a raw search response into a SearchResponse that holds promo cards and a total result
 * count. For each item, the mapper scans its name/value data entries into local variables. It then
 * builds a link with linkFor and badges with badgesFor. It picks a horizontal card on phones and a
 * vertical card on tablets, according to isTablet. The dateFormat field is shared mutable state
 * that every map call uses.
 */
package uk.co.quarator.rubik.search.interactor.mapper

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.Media
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.presentation.Presentation
import uk.co.quarator.rubik.content.promo.PromoCard
import uk.co.quarator.rubik.content.promo.SmallHorizontalPromoCard
import uk.co.quarator.rubik.content.promo.SmallVerticalPromoCard
import uk.co.quarator.rubik.content.sizing.NoWidthMethod
import uk.co.quarator.rubik.search.interactor.model.SearchResponse
import uk.co.quarator.rubik.search.interactor.model.data.Items
import uk.co.quarator.rubik.search.interactor.model.data.RawSearchResponse

public class ArticleSearchResponseMapper @Inject constructor(
    private val isTablet: Boolean,
    private val destinationBuilder: (String, String, Presentation) -> Destination
) {

    /**
     * The pattern needs a literal Z and no fractional seconds. Because the Z is quoted, the time
     * zone is set to UTC explicitly. SimpleDateFormat is not thread-safe, so one
     * mapper shouldn't map concurrently.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        .apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * A null item list maps to an empty card list. The total comes from the last metadata entry
     * with the exact name, and is 0 when there is no metadata, no match or no value.
     */
    public fun map(response: RawSearchResponse): SearchResponse = SearchResponse(
        storyPromoList = response.collection.items?.map { toPromoCard(it, isTablet) } ?: emptyList(),
        totalResults = response.collection.meta
            ?.lastOrNull { it.name == METADATA_NAME_SEARCH_RESULTS_TOTAL }
            ?.value
            ?: 0
    )

    private fun toPromoCard(item: Items, isTablet: Boolean): PromoCard {

        var type: Media.Source.Type? = null
        var url = ""
        var headline: String? = null
        var language: String? = null
        var imageUrl: String? = null
        var date: Date? = null
        var isLive = false

        item.data?.forEach {
            // Entries with a null name are skipped, and unknown names are ignored. If a key
            // repeats, the later entry overwrites the earlier one.
            when (it.name ?: return@forEach) {
                KEY_URL -> {
                    url = it.value ?: ""
                    // The case-insensitive match looks anywhere in the full URL string, not only
                    // in its path. A missing value leaves the URL empty.
                    isLive = url.contains(LIVE_PREFIX, true)
                }
                // An unparseable date is swallowed, so date keeps any earlier value or stays null,
                // and publishedAt then ends up null.
                KEY_DATE_PUBLISHED -> try {
                    it.value?.let { value -> date = dateFormat.parse(value) }
                } catch (e: ParseException) {
                }
                KEY_IMAGE_URL -> imageUrl = it.value
                // Only the exact lowercase values "video" and "audio" are recognised. Any other
                // value gives a null type, which means no badge and a non-video presentation.
                KEY_MEDIA_TYPE -> type = when (it.value) {
                    "video" -> Media.Source.Type.Video
                    "audio" -> Media.Source.Type.Audio
                    else -> null
                }
                KEY_LANGUAGE_TYPE -> language = it.value
                KEY_HEADLINE -> headline = it.value
            }
        }

        val image = imageUrl?.let { Image(Image.Source(it, NoWidthMethod)) }
        val publishedAt = date?.time
        val title = headline ?: ""
        val contentLang = language ?: ""
        val contentUrl = url
        val destination = linkFor(isLive, contentUrl, type, destinationBuilder)
        val badges = badgesFor(type)

        val deeplinkHost = "uas"
        // Both card types receive identical arguments, including two null slots; only the layout
        // class depends on isTablet.
        return if (!isTablet) {
            SmallHorizontalPromoCard(
                contentLang,
                publishedAt,
                title,
                destination,
                null,
                null,
                image,
                badges,
                deeplinkHost
            )
        } else {
            SmallVerticalPromoCard(
                contentLang,
                publishedAt,
                title,
                destination,
                null,
                null,
                image,
                badges,
                deeplinkHost
            )
        }
    }

    public companion object {
        /**
         * Exact metadata name whose value becomes totalResults.
         */
        public const val METADATA_NAME_SEARCH_RESULTS_TOTAL: String = "total_results"
    }
}
