package bbc.mobile.news.v3.model.app

/**
 * A news region found for a location, as stored in the location table.
 */
data class LocalNewsModel(
    @JvmField val name: String?,
    @JvmField val id: String?,
    @JvmField val lat: Double,
    @JvmField val longi: Double
)
