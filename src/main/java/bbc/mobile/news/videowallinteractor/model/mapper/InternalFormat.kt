/*
 * Holds the format string that marks relation content as video when the mapper filters see-also
 * entries.
 */
package bbc.mobile.news.videowallinteractor.model.mapper

internal sealed class InternalFormat(val format: String) {
    object Video:InternalFormat("bbc.mobile.news.format.video")

    companion object
}
