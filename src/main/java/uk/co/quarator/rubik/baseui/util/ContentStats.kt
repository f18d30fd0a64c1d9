package uk.co.quarator.rubik.baseui.util

/**
 * What a content screen reports about its content being loaded, refreshed and scrolled.
 */
interface ContentStats {
    fun contentScrolled(xPos: Int, overallHeight: Int)
    fun contentDidRefresh()
    fun contentWillRefresh()
    fun contentDidLoad(assetId: String)
}
