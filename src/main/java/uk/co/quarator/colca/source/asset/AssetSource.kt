/*
 * Serves files from the Android app's assets as buffered character streams, running the thread
 * check first. Both cache lifetimes are Int.MAX_VALUE milliseconds, which is 2,147,483,647 ms or
 * about 24.8 days.
 */
package uk.co.quarator.colca.source.asset

import android.content.Context

import java.io.Reader

import uk.co.quarator.colca.NoOptions
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.check.NoOpThreadCheck
import uk.co.quarator.colca.check.ThreadCheck

class AssetSource @JvmOverloads constructor(private val context: Context,
                  private val threadCheck: ThreadCheck = NoOpThreadCheck())
    : Repository.Source<String, NoOptions> {

    override fun body(uri: String, options: NoOptions): Reader {
        threadCheck.checkThread()
        // The path is relative to the assets folder, and the caller owns the returned reader and
        // must close it.
        return context.assets.open(uri).reader().buffered()
    }

    override fun getCacheOptions(options: NoOptions): Repository.Cache.Options {
        return AssetCacheOptions()
    }

    inner class AssetCacheOptions: Repository.Cache.Options {
        override val freshLifetimeMs: Long = Int.MAX_VALUE.toLong()
        override val staleLifetimeMs: Long = Int.MAX_VALUE.toLong()
    }
}
