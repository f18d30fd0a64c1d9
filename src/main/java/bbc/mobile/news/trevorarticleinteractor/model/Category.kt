/*
 * Wraps a single non-null category name string.
 */
package bbc.mobile.news.trevorarticleinteractor.model

import androidx.annotation.Keep

@Keep
data class Category(val categoryName: String)
