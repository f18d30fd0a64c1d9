/*
 * Stand-in for AuthToolkit's shared AutoSignInOption (the sign-in library is not served; see README).
 */
package uk.co.quarator.authtoolkitshared

enum class AutoSignInOption { ENABLE, NOT_NOW, NEVER }
