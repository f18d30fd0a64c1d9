package uk.co.quarator.rubik.uiaction

import android.content.Context

interface ScreenLauncherContract {

    data class Request(val action: Action, val source: Screen, val destination: Screen)

    interface Launcher {
        fun launch(context: Context, request: Request)
    }

    /**
     * Opens (or reports) the destination of the requests that it is for.
     */
    interface Creator {
        fun create(context: Context, request: Request)
        fun isFor(request: Request): Boolean
    }
}
