package airshipsupport

object DeviceFilter {
    /**
     * Amazon devices have no Google Play services, so no FCM push reaches them.
     */
    @JvmStatic
    fun isBlocked(manufacturer: String, model: String) = manufacturer.equals("Amazon", ignoreCase = true)
}
