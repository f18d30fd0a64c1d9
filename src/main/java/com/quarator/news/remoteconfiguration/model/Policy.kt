/*
 * Models the remote policy document; only version, killSwitch and endpoints have defaults, so
 * every other field must be supplied.
 */
package com.quarator.news.remoteconfiguration.model

import androidx.annotation.Keep

@Keep
data class Policy(
    val version: Float = 0f,
    val flavour: String?,
    val killSwitch: Boolean = false,
    val endpoints: Map<String, EndPointParam>? = null,
    val imageChefRecipes: ArrayList<Int>,
    val passportBrowserPresentationModes: List<String>,
    val ad_settings: AdvertParams?,
    val newstream: Newstream,
    val featureSet: Map<String, Feature>
)
