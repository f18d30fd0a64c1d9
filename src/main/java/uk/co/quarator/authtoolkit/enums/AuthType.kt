package uk.co.quarator.authtoolkit.enums

// exposed, public
enum class AuthType {
    /**
     * Public API: renaming or removing a constant breaks client code that uses it.
     */
    SIGN_IN,
    REGISTER
}
