/*
 * Gson-mapped form of the tag details; every field is nullable, so missing JSON keys become null.
 */
package uk.co.quarator.authtoolkit.notifications

import com.google.gson.annotations.SerializedName

data class NotificationTagDetailsDto(
    @SerializedName("product") val product: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("tagGroup") val tagGroup: String?
)
