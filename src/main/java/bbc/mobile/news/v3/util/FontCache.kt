/*
 * Loads typefaces from the app's assets and keeps each one under its filename, so repeated
 * requests reuse the same object; a single lock guards both the lookup and the loading.
 */
package bbc.mobile.news.v3.util

import android.content.Context
import android.graphics.Typeface

import java.util.HashMap

/**
 * A cache for caching specific Typefaces based on file name.
 */
object FontCache {

    private val lock = Any()
    private val typefaceCache = HashMap<String, Typeface>()

    fun loadTypeface(context: Context, assetFilename: String): Typeface? {
        synchronized(lock) {
            return typefaceCache[assetFilename]
                    ?: try {
                        // A null result is returned but not cached, so the next call tries again.
                        Typeface.createFromAsset(context.assets, assetFilename)?.apply {
                            typefaceCache[assetFilename] = this
                        }
                    } catch (e: Exception) {
                        // Callers only see this private type as an IllegalArgumentException that
                        // names the file.
                        throw FontLoadException(assetFilename, e)
                    }
        }
    }

    private class FontLoadException(font: String, cause: Throwable) :
            IllegalArgumentException("Cannot load font: $font", cause) {
        companion object {
            private const val serialVersionUID = -200320874304113347L
        }
    }
}
