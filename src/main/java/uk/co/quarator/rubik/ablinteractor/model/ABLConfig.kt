/*
 * Configuration for one id: content fetch settings and a compact-mode flag.
 */
package uk.co.quarator.rubik.ablinteractor.model

data class ABLConfig(val content: ContentConfig, val compactMode: Boolean)
