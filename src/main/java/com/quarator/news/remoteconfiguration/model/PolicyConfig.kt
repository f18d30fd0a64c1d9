/*
 * Holds policy settings for app use with two endpoint configs; unlike Policy, it has no @Keep and
 * its newstream may be null.
 */
package com.quarator.news.remoteconfiguration.model

data class PolicyConfig(
    val imageEndpoint: EndpointConfig,
    val vjEndpoint: EndpointConfig,
    val supportedImageWidths: ArrayList<Int>?,
    val passportCategory: List<String>?,
    val ads: AdvertParams?,
    val newstream: Newstream?,
    val featureSet: Map<String, Feature>
)
