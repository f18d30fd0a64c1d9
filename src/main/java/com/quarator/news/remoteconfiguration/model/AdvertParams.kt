/*
 * Models the advertising section of remote configuration, filled by Gson from JSON:
 * @SerializedName binds each annotated field to its JSON key, while unannotated fields such as
 * optimizely, maru and newstream are matched by Gson's field naming policy. Because AdvertParams
 * and its static nested classes take no constructor arguments, keys absent from the JSON leave the
 * initial values in place, such as false flags, zero positions and empty lists. The nested types
 * follow the JSON's nesting: per-index and per-article position lists both reuse AdvertPositions,
 * which holds its AdvertSize entries, and Maru carries a Flagpole.
 */
package com.quarator.news.remoteconfiguration.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

@Keep
class AdvertParams : Serializable {

    @SerializedName("ad_targeting")
    var targeting = HashMap<String, Any>()

    @SerializedName("indexes")
    var indexes: ArrayList<IndexAdsModel> = ArrayList()

    @SerializedName("articles")
    var articles: ArrayList<AdvertPositions> = ArrayList()

    var optimizely: Optimizely? = null

    //Objects for Maru
    var maru: Maru? = null

    @SerializedName("ad_freqOfInterstitialSeconds")
    var freqOfInterstitialSeconds: Long = 0

    var newstream: NewstreamModel? = null

    @SerializedName("ad_prerollEnabled")
    var prerollEnabled: Boolean = false

    @SerializedName("ad_indexEnabled")
    var indexEnabled: Boolean = false

    @SerializedName("ad_articleEnabled")
    var articleEnabled: Boolean = false

    @SerializedName("ad_interstitialEnabled")
    var interstitialEnabled: Boolean = false

    @SerializedName("ad_maxInterstitialAdsPerSession")
    var maxInterstitialAdsPerSession: Int = 0

    /**
     * Nullable with no initial value, so it stays null when the JSON has no features key, unlike
     * targeting, which starts empty.
     */
    @SerializedName("features")
    var features: HashMap<String, Boolean>? = null

    @SerializedName("ad_myNewsByTopicCompactMpuPosition")
    var myNewsByTopicCompactMpuPosition: Int = 0

    @SerializedName("ad_myNewsByTopicCompactBannerPosition")
    var myNewsByTopicCompactBannerPosition: Int = 0

    @SerializedName("ad_myNewsByTopicStandardMpuPosition")
    var myNewsByTopicStandardMpuPosition: Int = 0

    @SerializedName("ad_myNewsByTopicStandardBannerPosition")
    var myNewsByTopicStandardBannerPosition: Int = 0

    @SerializedName("ad_myNewsByTopicCarouselMpuPosition")
    var myNewsByTopicCarouselMpuPosition: Int = 0

    @SerializedName("ad_myNewsByTopicCarouselBannerPosition")
    var myNewsByTopicCarouselBannerPosition: Int = 0

    @SerializedName("ad_myNewsByTimeCompactMpuPosition")
    var myNewsByTimeCompactMpuPosition: Int = 0

    @SerializedName("ad_myNewsByTimeCompactBannerPosition")
    var myNewsByTimeCompactBannerPosition: Int = 0

    @SerializedName("ad_myNewsByTimeStandardMpuPosition")
    var myNewsByTimeStandardMpuPosition: Int = 0

    @SerializedName("ad_myNewsByTimeStandardBannerPosition")
    var myNewsByTimeStandardBannerPosition: Int = 0

    companion object {
        /**
         * A const in the companion becomes a static field of AdvertParams, where Java
         * serialization looks for it; keeping it at 1 keeps earlier serialized forms readable.
         */
        private const val serialVersionUID = 1L
    }

    @Keep
    inner class NewstreamModel : Serializable {
        var instances: Array<NewstreamModelInstance>? = null

        @Keep
        @SuppressWarnings("unused")
        inner class NewstreamModelInstance : Serializable {
            var newstreamId: String? = null
            var secondLevelAdUnit: String? = null
            var nativeAdTemplateId: String? = null
            var adPositions: IntArray? = null
        }
    }

    @Keep
    class AdvertPositions : Serializable {
        var position: Int? = null
        var adSizes: ArrayList<AdvertSize>? = null
        var customTargeting: HashMap<String, String>? = null
    }

    @Keep
    class AdvertSize : Serializable {
        var templateId: String? = null
        var width: Int = 0
        var height: Int = 0
        var size: String? = null
    }

    @Keep
    class IndexAdsModel : Serializable {
        var adPositions: ArrayList<AdvertPositions>? = null
        var indexId: String? = null
    }

    //Objects for Maru
    @Keep
    class Maru : Serializable {
        var layoutConfigHref: String? = null

        var phoneSurveyUrl: String? = null
        var tabletSurveyUrl: String? = null

        /**
         * Nullable, so a missing key stays null and can be told apart from an explicit zero.
         */
        var pageViewsBeforeAttempt: Int? = null
        var daysBetweenAttempts: Int? = null

        var audienceRatio: Int = 0

        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException, e.g.
         * when the JSON has no flagpole key.
         */
        lateinit var flagpole: Flagpole
    }

    @Keep
    class Optimizely : Serializable {
        var datafileEndpoint: String? = null
        var sdkKey: String? = null
    }

    @Keep
    class Flagpole : Serializable {
        lateinit var href: String
        lateinit var key: String
        lateinit var upValue: String
        /**
         * Stays 600 when the JSON omits ttl, since Gson keeps the value set by the initializer.
         */
        var ttl: Int = 600
    }
}
