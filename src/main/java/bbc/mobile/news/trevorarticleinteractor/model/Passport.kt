/*
 * Holds a nullable Category, so a passport may lack one.
 */
package bbc.mobile.news.trevorarticleinteractor.model

import androidx.annotation.Keep

@Keep
data class Passport(val category: Category?)
