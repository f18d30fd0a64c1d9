/*
 * Extension on the item model, published to Java under the fixed facade name VideoWallViewModelKt.
 */
@file:JvmName("VideoWallViewModelKt")

package uk.co.quarator.chrysalis.videowall.plugin.model

/**
 * Example: null media or an empty message returns true; a message of "x" returns false.
 */
fun VideoWallViewModel.hasGuidanceMessage(): Boolean = this.media?.guidanceMessage.isNullOrEmpty()
