/*
 * Builds an Analytics from the six ATI metadata fields of the first entry whose provider is
 * "ati_v1". Returns null when the list is null or holds no such entry.
 */
package bbc.mobile.news.trevorarticleinteractor.mapper

import bbc.mobile.news.trevorarticleinteractor.model.AtiMetadata
import bbc.mobile.news.trevorarticleinteractor.model.TrevorAnalytics

import uk.co.quarator.rubik.articleinteractor.model.Analytics

object TrevorAnalyticsUtil {

  private fun map(ati: AtiMetadata) = Analytics(ati.countername, ati.section, ati.contentId, ati.contentType, ati.pageTitle, ati.producer)

  fun buildAnalytics(analytics: List<TrevorAnalytics>?): Analytics? {
    analytics?.let {
      val ati = it.find { "ati_v1".equals(it.provider) }
      if (ati != null) {
        // Throws ClassCastException if that entry's metadata is not an AtiMetadata.
        return map(ati.metadata as AtiMetadata)
      }
    }

    return null
  }
}
