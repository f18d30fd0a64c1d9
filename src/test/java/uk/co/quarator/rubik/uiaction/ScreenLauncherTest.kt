/*
 * Checks ScreenLauncher's dispatch rule. Each launched request goes to every registered creator
 * whose isFor accepts it, not just to the first one. A request that no creator accepts is dropped
 * without error. Recorder stands in for a creator: it answers isFor with a predicate and records
 * each request it is asked to create.
 */
package uk.co.quarator.rubik.uiaction

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreenLauncherTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * The predicate decides isFor. create only records the request and opens nothing.
     */
    private class Recorder(val takes: (ScreenLauncherContract.Request) -> Boolean) : ScreenLauncherContract.Creator {
        val created = mutableListOf<ScreenLauncherContract.Request>()
        override fun create(context: Context, request: ScreenLauncherContract.Request) {
            created.add(request)
        }
        override fun isFor(request: ScreenLauncherContract.Request) = takes(request)
    }

    /**
     * Only this request has a Web destination. The share request below is one that the web-only
     * recorder refuses.
     */
    private val web = ScreenLauncherContract.Request(Action.MENU, Screen.Settings(), Screen.Web("https://example.org/"))
    private val share = ScreenLauncherContract.Request(Action.MENU, Screen.VideoWall("v"), Screen.ArticleShare("u", "h"))

    @Test
    fun handsEachRequestToEveryCreatorThatTakesIt() {
        val webScreens = Recorder { it.destination is Screen.Web }
        // This recorder accepts everything, so it shows that a request still reaches later
        // creators after an earlier one has taken it.
        val stats = Recorder { true }
        val launcher = ScreenLauncher().apply { register(webScreens); register(stats) }

        launcher.launch(context, web)
        launcher.launch(context, share)

        assertEquals(listOf(web), webScreens.created)
        // Both requests arrive in launch order.
        assertEquals(listOf(web, share), stats.created)
    }

    @Test
    fun dropsARequestThatNoCreatorTakes() {
        val webScreens = Recorder { it.destination is Screen.Web }
        val launcher = ScreenLauncher().apply { register(webScreens) }

        // Launching with no matching creator must return normally and create nothing.
        launcher.launch(context, share)

        assertEquals(emptyList<ScreenLauncherContract.Request>(), webScreens.created)
    }
}
