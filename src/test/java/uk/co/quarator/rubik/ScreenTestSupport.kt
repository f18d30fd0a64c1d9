package uk.co.quarator.rubik

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import bbc.mobile.news.v3.app.AppStartTest
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import contentserver.ContentServer
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.nio.file.StandardCopyOption
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Runs the main looper until [done] holds, while the fetches and list diffs run on their threads. */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** The texts shown in this view and its children. */
fun View.texts(): List<String> = when {
    visibility != View.VISIBLE -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The names of the page views that reached the app's analytics client (the echo stand-in logs each event). */
fun pageViews() = ShadowLog.getLogsForTag("EchoClient").map { it.msg.split(" ") }.filter { it[0] == "view" }.map { it[1] }

/** A copy of the example content, that the tests may change, served as AppStartTest.serve serves the example. */
object ContentCopy {
    lateinit var folder: Path

    fun serve() {
        val example = Paths.get("stubs/contentserver/example")
        folder = Files.createTempDirectory("content")
        Files.walk(example).forEach { Files.copy(it, folder.resolve(example.relativize(it).toString()), StandardCopyOption.REPLACE_EXISTING) }
        AppStartTest.serve(ContentServer(folder, 0).apply { start() })
    }

    /** Runs [test] while the copy serves the shipped policy as [change] makes it; the app reads it as it starts. */
    fun withPolicy(change: (JsonObject) -> Unit, test: () -> Unit) {
        val policy = JsonParser.parseString(File("src/main/assets/policy/policy.json").readText()).asJsonObject.also(change)
        val file = folder.resolve("policy.json").toFile().apply { writeText(policy.toString()) }
        try {
            test()
        } finally {
            file.delete()
        }
    }
}
