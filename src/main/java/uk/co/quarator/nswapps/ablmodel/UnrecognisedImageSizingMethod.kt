package uk.co.quarator.nswapps.ablmodel

import kotlinx.serialization.Serializable

@Serializable
data object UnrecognisedImageSizingMethod : ImageSizingMethod
