/*
 * Tests the follow manager built by TestServer over the app database. Each test follows topics
 * through one manager, then builds another to read back what was stored, which stands in for a
 * restart. The "/follow-topics" body supplies the topic overrides applied on load.
 */
package bbc.mobile.news.v3.common.managers.followmanager

import bbc.mobile.news.v3.common.TestServer
import bbc.mobile.news.v3.common.managers.FollowManager
import bbc.mobile.news.v3.model.app.FollowModel
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Followed topics kept in the app database. */
@RunWith(RobolectricTestRunner::class)
class FollowManagerTest {
    @get:Rule
    val server = TestServer()

    /**
     * ids reads the first emission of the followed list as ids.
     */
    private fun FollowManager.ids() = getFollowed().blockingFirst().followed.map { it.id }

    @Test
    fun keepsFollowedTopicsInOrderAcrossRestarts() {
        server.bodies["/follow-topics"] = """{"topicOverrides":[]}"""
        val manager = server.followManager()
        assertEquals(emptyList<String>(), manager.ids())
        manager.follow(FollowModel("World", "/cps/news/world"))
        manager.follow(listOf(FollowModel("Sport", "/cps/sport"), FollowModel("Science", "/cps/news/science")))
        manager.unfollow(FollowModel("Sport", "/cps/sport"))
        // Follows give [world, sport, science]; unfollowing sport leaves [world, science]; moving
        // index 1 to 0 gives [science, world].
        manager.reorder(1, 0)

        // A new manager reads the database, so the order must have been stored rather than only
        // held in memory.
        val followed = server.followManager().getFollowed().blockingFirst()
        assertEquals(listOf("/cps/news/science", "/cps/news/world"), followed.followed.map { it.id })
        // With two topics followed, 28 follow slots remain.
        assertEquals(28, followed.remainingFollowSlots())
    }

    @Test
    fun appliesTopicOverridesToStoredTopics() {
        // The override maps the old id contentIdOld onto the new contentId.
        server.bodies["/follow-topics"] = """{"topicOverrides":[{"name":"Middle East","contentId":"/cps/news/middle_east",
            "contentIdOld":"/cps/news/world/middle_east"}]}"""
        // ids() first lets the first load finish before the old id is followed.
        server.followManager().apply { ids() }.follow(FollowModel("Middle East", "/cps/news/world/middle_east"))

        assertEquals(listOf("/cps/news/middle_east"), server.followManager().ids())
    }

    @Test
    fun keepsATopicFollowedBeforeTheFirstLoadEnds() {
        server.bodies["/follow-topics"] = """{"topicOverrides":[]}"""
        server.followManager().apply { ids() }.follow(FollowModel("World", "/cps/news/world"))
        val manager = server.followManager()
        // TestScheduler holds io work until triggerActions, so follow runs while the load is still
        // pending.
        val io = TestScheduler()
        RxJavaPlugins.setIoSchedulerHandler { io }
        manager.follow(FollowModel("Sport", "/cps/sport")) // the load waits on io
        io.triggerActions()
        // Trampoline is restored so the final read below completes in place.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

        // Both topics remain, in follow order.
        assertEquals(listOf("/cps/news/world", "/cps/sport"), server.followManager().ids())
    }
}
