/*
 * The start command's host shim, not a test: Robolectric stands in for Android. It serves the content
 * folder (-Dstart.content, default stubs/contentserver/example) with the content stand-in on the
 * shipped policy's port 8080, lets Robolectric create the manifest's application (BBCNewsApp), starts
 * the manifest's launcher activity, then each activity that one starts in turn, and writes for each
 * screen its visible texts (NN-Activity.txt) and, under -Drobolectric.graphicsMode=NATIVE, a screenshot
 * (NN-Activity.png) into -Dstart.out (default target/start). Its name keeps it out of a plain
 * `mvn test`: run it with -Dtest=StartApp.
 */
package bbc.mobile.news.v3.app

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import contentserver.ContentServer
import java.io.File
import java.nio.file.Paths
import java.time.Duration
import java.util.Locale
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class StartApp {
    companion object {
        private lateinit var server: ContentServer

        @BeforeClass @JvmStatic
        fun serve() {
            server = ContentServer(Paths.get(System.getProperty("start.content", "stubs/contentserver/example")), 8080)
            server.start()
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    @Test
    fun start() {
        val out = File(System.getProperty("start.out", "target/start")).apply { mkdirs() }
        launchApp().forEachIndexed { i, activity ->
            val name = "%02d-%s".format(Locale.ROOT, i + 1, activity.javaClass.simpleName)
            File(out, "$name.txt").writeText(visibleTexts(activity).joinToString("\n", postfix = "\n"))
            if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE) {
                val view = activity.window.decorView
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
                File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
    }
}

/**
 * On a device whose network reaches the internet, starts the manifest's launcher activity as the
 * launcher does, then each activity that a shown one starts, in order (at most [max]); returns them,
 * each once its screen has settled.
 */
fun launchApp(max: Int = 8): List<Activity> {
    val app = ApplicationProvider.getApplicationContext<Application>()
    online()
    val intents = mutableListOf(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    val shown = mutableListOf<Activity>()
    while (intents.isNotEmpty() && shown.size < max) {
        val intent = intents.removeAt(0)
        val type = Class.forName((intent.component ?: intent.resolveActivity(app.packageManager)).className)
        @Suppress("UNCHECKED_CAST")
        shown += Robolectric.buildActivity(type as Class<Activity>, intent).setup().get().also { settle(it) }
        generateSequence { shadowOf(app).nextStartedActivity }.forEach { intents += it }
    }
    return shown
}

/**
 * Runs the main looper, with the work the screen waits for, and each frame's scrolling until its
 * texts stay the same for a second (20 s at most).
 */
fun settle(activity: Activity) {
    val start = System.currentTimeMillis()
    var last: List<String>? = null
    var since = start
    while (System.currentTimeMillis() - since < 1000 && System.currentTimeMillis() - start < 20_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
        scroll(activity.window.decorView)
        val texts = visibleTexts(activity)
        if (texts != last) {
            last = texts
            since = System.currentTimeMillis()
        }
    }
}

/** The texts that the activity's window shows, in view order. */
fun visibleTexts(activity: Activity): List<String> = mutableListOf<String>().also { collect(activity.window.decorView, it) }

/** What drawing a frame does first for each view: its scroll steps on (a pager settles on its page). */
private fun scroll(view: View) {
    view.computeScroll()
    if (view is ViewGroup) for (i in 0 until view.childCount) scroll(view.getChildAt(i))
}

private fun collect(view: View, texts: MutableList<String>) {
    if (!view.isShown) return
    if (view is TextView && view.text.isNotBlank() && view.getGlobalVisibleRect(Rect())) texts += view.text.toString()
    if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
}

/** The device's network reaches the internet, as launchApp sets it. */
fun online() {
    val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
        .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
}
