/*
 * Keeps only a leading major.minor.patch version, e.g. "5.2.1-beta" gives "5.2.1"; otherwise null.
 */
package bbc.mobile.news.v3.common.util

object VersionUtils {
  fun getTruncatedVersionNumber(versionName: String): String? {
    val version = "^\\d+\\.\\d+\\.\\d+".toRegex()
    val versionNumber = version.find(versionName)

    return versionNumber?.value
  }
}
