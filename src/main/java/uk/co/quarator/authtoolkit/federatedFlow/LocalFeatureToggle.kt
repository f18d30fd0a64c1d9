/*
 * Three-state local switch, where UNSET keeps "no choice made" apart from an explicit OFF.
 */
package uk.co.quarator.authtoolkit.federatedFlow

enum class LocalFeatureToggle {
	UNSET, OFF, ON
}
