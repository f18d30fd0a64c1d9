/*
 * Single-method callback for a tapped profile action, so it can be written as a lambda.
 */
package uk.co.quarator.chrysalis.discovery.ui.profile

fun interface ProfileCtaListener {
    fun onCtaTapped(cta: ProfileCta)
}
