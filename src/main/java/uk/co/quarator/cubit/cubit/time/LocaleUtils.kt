/*
 * Copies the context's Configuration with a new locale, and maps a language code to a Locale that
 * includes a country.
 */
package uk.co.quarator.cubit.cubit.time

import android.content.Context
import android.content.res.Configuration

import java.util.Locale

fun getLocaleConfig(context: Context, locale: String): Configuration {
    val localeConfig = Configuration(context.resources
            .configuration)
    localeConfig.setLocale(Locale(locale))
    return localeConfig
}

/**
 * Any code not listed, including uppercase forms, falls back to en-GB.
 */
fun getLocaleWithCountry(language: String) = when (language) {
    "ar" -> Locale("ar")
    "es" -> Locale("es", "US")
    "ru" -> Locale("ru", "RU")
    "hi" -> Locale("hi", "IN")
    "cy" -> Locale("cy", "GB")
    else -> Locale("en", "GB")
}
