package bbc.mobile.news.trevorindexinteractor.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * ATI analytics metadata
 */
@Keep
data class AtiMetadata(
    val countername: String,
    val section: String?,

    @SerializedName("content_id")
    val contentId: String?,

    @SerializedName("content_type")
    val contentType: String?,

    @SerializedName("page_title")
    val pageTitle: String?,
    val producer: String?
) : AnalyticMetadata
