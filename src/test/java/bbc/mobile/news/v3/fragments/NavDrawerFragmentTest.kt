package bbc.mobile.news.v3.fragments

import android.app.Application
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import bbc.mobile.news.v3.R
import bbc.mobile.news.v3.app.AppStartTest
import bbc.mobile.news.v3.app.TopLevelActivity
import bbc.mobile.news.v3.app.launchApp
import bbc.mobile.news.v3.app.settle
import bbc.mobile.news.v3.app.visibleTexts
import bbc.mobile.news.v3.common.local.locateDevice
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home's drawer, opened from its toolbar, on a device whose location is allowed and known. */
@RunWith(RobolectricTestRunner::class)
class NavDrawerFragmentTest {
    companion object {
        @BeforeClass @JvmStatic fun serve() = AppStartTest.serve()
        @AfterClass @JvmStatic fun stop() = AppStartTest.stop()
    }

    @Test
    fun showsTheLocalNewsRegionThatTheLocatorFinds() {
        locateDevice(51.5, -0.12)
        launchApp()
        // The home started again: a region found while a navigation build was under way shows from the next build on.
        val home = Robolectric.buildActivity(TopLevelActivity::class.java,
            TopLevelActivity.createIntent(ApplicationProvider.getApplicationContext<Application>())).setup().get()
        settle(home)
        val toolbar = home.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        settle(home)
        assertTrue(visibleTexts(home).containsAll(listOf("Local News", "London")))
    }
}
