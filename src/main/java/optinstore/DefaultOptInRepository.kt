package optinstore

/**
 * Keeps the answer for as long as the app runs.
 */
class DefaultOptInRepository : OptInRepository {
    override var choice: Boolean? = null
}
