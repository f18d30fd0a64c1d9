package uk.co.quarator.appcore.renderer.theme.api.model

public enum class Service { News, Sport, Weather, IPlayer, Sounds, Bitesize, Neutral, Dynamic }

/**
 * Light or dark colours, or whichever the system is set to.
 */
public enum class ColourMode { System, Light, Dark }
