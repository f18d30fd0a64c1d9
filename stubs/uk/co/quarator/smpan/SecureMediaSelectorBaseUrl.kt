// Stand-in for the SMP media player library (a renderer, not rebuilt): the secure media selector
// base URL the player is configured with. No argument means the library's own default (null here).
package uk.co.quarator.smpan

class SecureMediaSelectorBaseUrl(val url: String? = null)
