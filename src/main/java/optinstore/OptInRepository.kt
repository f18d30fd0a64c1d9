package optinstore

interface OptInRepository {
    /**
     * The user's answer to the push opt-in prompt; null until it has been answered.
     */
    var choice: Boolean?
}
