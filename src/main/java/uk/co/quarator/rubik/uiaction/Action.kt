package uk.co.quarator.rubik.uiaction

/**
 * Actions that can be performed from the UI.
 */
enum class Action {
    /**
     * Adding new values at the end keeps existing ordinals unchanged.
     */
    CARD,
    CARD_TOPIC,
    HEADLINE_TOPIC,
    IMAGE,
    INLINE_LINK,
    TOPIC,
    MENU,
    DEEP_LINK,
    FOLLOW,
    SUBSCRIBE
}
