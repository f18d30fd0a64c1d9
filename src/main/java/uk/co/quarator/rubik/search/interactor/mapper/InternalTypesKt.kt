/*
 * Name keys that the mapper matches exactly against item data, plus path fragments that the mapper
 * and link builder look for case-insensitively in content URLs.
 */
@file:JvmName("InternalTypesKt")

package uk.co.quarator.rubik.search.interactor.mapper

public const val KEY_URL: String = "http://schema.org/url"

public const val KEY_DATE_PUBLISHED: String = "http://schema.org/datePublished"

public const val KEY_IMAGE_URL: String = "http://www.quarator.co.uk/search/schemas/image_url"

public const val KEY_MEDIA_TYPE: String = "http://www.quarator.co.uk/search/schemas/media_type"

public const val KEY_LANGUAGE_TYPE: String = "http://schema.org/inLanguage"

public const val KEY_HEADLINE: String = "http://schema.org/headline"

public const val CPS_PREFIX: String = "/cps"

public const val LIVE_PREFIX: String = "/live/"

public const val NEWS_PREFIX: String = "/news/"
