package uk.co.quarator.rubik.uiaction

import android.content.Context
import timber.log.Timber

/**
 * Hands each request to every registered creator that is for it, in the order they were
 * registered; a request that no creator is for is logged and dropped.
 */
class ScreenLauncher : ScreenLauncherContract.Launcher {

    private val creators = mutableListOf<ScreenLauncherContract.Creator>()

    fun register(creator: ScreenLauncherContract.Creator) {
        creators.add(creator)
    }

    override fun launch(context: Context, request: ScreenLauncherContract.Request) {
        val handlers = creators.filter { it.isFor(request) }
        if (handlers.isEmpty()) Timber.e("No screen creator for %s", request)
        handlers.forEach { it.create(context, request) }
    }
}
