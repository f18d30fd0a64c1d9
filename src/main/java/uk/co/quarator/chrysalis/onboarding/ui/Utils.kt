/*
 * Defines a shared page-count constant of three for the onboarding UI.
 */
package uk.co.quarator.chrysalis.onboarding.ui

const val ONBOARDING_TOTAL_PAGES = 3
