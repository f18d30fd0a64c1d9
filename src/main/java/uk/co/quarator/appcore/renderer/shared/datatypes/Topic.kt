package uk.co.quarator.appcore.renderer.shared.datatypes

public data class Topic(val title: String, val link: Link? = null)

/**
 * A short label shown before a title, such as "Live".
 */
public data class TitleBadge(val text: String)

public enum class CustomTheme { Billboard }
