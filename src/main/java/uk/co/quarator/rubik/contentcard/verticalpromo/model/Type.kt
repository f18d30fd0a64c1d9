package uk.co.quarator.rubik.contentcard.verticalpromo.model

/**
 * Enum representing all the supported vertical promo types.
 */
enum class Type {
    /**
     * Audio Vertical Promo
     */
    AUDIO,

    /**
     * Video Vertical Promo
     */
    VIDEO,

    /**
     * Bold Vertical Promo
     */
    BOLD;
}
