/*
 * Builds the metrics manager through its Dagger factory over a Robolectric Room database. It
 * records two visits to World, one each to Sport and Science, and one story related to Science. It
 * then asks for up to five suggested topics. Collections are parsed by the app's Gson from minimal
 * JSON.
 */
package bbc.mobile.news.v3.managers

import androidx.test.core.app.ApplicationProvider
import bbc.mobile.news.v3.common.database.room.RoomModule
import bbc.mobile.news.v3.common.executors.ExecutorManager
import bbc.mobile.news.v3.common.util.GsonModule_ProvideGsonFactory
import bbc.mobile.news.v3.model.content.ItemCollection
import bbc.mobile.news.v3.model.content.ItemContent
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Topic visits scored in the Room metrics database, as MetricsModule builds the manager. */
@RunWith(RobolectricTestRunner::class)
class MetricsManagerTest {
    private val gson = GsonModule_ProvideGsonFactory.provideGson()
    private fun collection(name: String) =
        gson.fromJson("""{"id":"/cps/news/${name.lowercase()}","type":"bbc.mobile.news.collection","name":"$name"}""", ItemCollection::class.java)

    @Test
    fun suggestsTopicsVisitedEnough() {
        val metrics = MetricsModule_ProvideMetricsManagerFactory.provideMetricsManager(
            RoomModule().provideAppDatabase(ApplicationProvider.getApplicationContext()))
        val story = gson.fromJson("""{"id":"/cps/news/science-1","type":"bbc.mobile.news.item","name":"A story","relations":[
            {"primaryType":"bbc.mobile.news.collection","secondaryType":"bbc.mobile.news.home_section",
             "content":{"id":"/cps/news/science","type":"bbc.mobile.news.collection","name":"Science"}}]}""", ItemContent::class.java)

        // one visit at a time: each is recorded on the app's shared executor
        listOf({ metrics.registerCollection(collection("World")) }, { metrics.registerCollection(collection("World")) },
            { metrics.registerCollection(collection("Sport")) }, { metrics.registerCollection(collection("Science")) },
            { metrics.registerItem(story) }).forEach { visit ->
            val done = ExecutorManager.getExecutor().completedTaskCount + 1
            // done is taken before the call, so a task that finishes quickly is still counted;
            // each visit is expected to add one task to the executor.
            visit()
            while (ExecutorManager.getExecutor().completedTaskCount < done) Thread.sleep(10)
        }

        // Sport, visited once, is expected to be left out. World (two collection visits) and
        // Science (one collection visit plus the story's relation) come back, in that order.
        // subscribeOn a new thread runs the query off the test thread while blockingFirst waits.
        val suggested = metrics.getObservableSuggestedTopics(5).subscribeOn(Schedulers.newThread()).blockingFirst()
        assertEquals(listOf("World", "Science"), suggested.map { it.name })
    }
}
