/*
 * Shows the followed topics in a pager that starts at the topic whose id was passed in the launch
 * intent. onCreate binds the view model with that id and observes its followed-topic info, and
 * each emission replaces the pager fragment in the container. Viewed content is tracked as one
 * page view per tracker, and selecting any menu item opens the topic editing screen.
 */
package bbc.mobile.news.v3.ui.collection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import bbc.mobile.news.v3.R
import bbc.mobile.news.v3.app.BaseActivity
import bbc.mobile.news.v3.fragments.GenericCollectionPager
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsActivity
import bbc.mobile.news.v3.ui.ViewModelFactory
import bbc.mobile.news.v3.util.AnalyticsUtils

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_collection_pager.*

import uk.co.quarator.analytics.TrackingService
import uk.co.quarator.rubik.baseui.listeners.OnViewedListener
import uk.co.quarator.rubik.content.link.Tracker

class CollectionPagerActivity : BaseActivity(), OnViewedListener {

    @Inject lateinit var factory: ViewModelFactory
    /**
     * Resolved on first use, so factory must already be set when viewModel is first read, or the
     * lateinit access throws.
     */
    private val viewModel: CollectionPagerViewModel by lazy { ViewModelProviders.of(this, factory).get(CollectionPagerViewModel::class.java) }
    @Inject lateinit var trackingService: TrackingService

    /**
     * A null info is ignored, because run is only reached through the safe call.
     */
    private fun showPager(followedInfo: CollectionPagerViewModel.FollowedInfo?) = followedInfo?.run {
        when {
            // finish() does not leave this block, so the pager below is still built and committed
            // with the empty list.
            items.isEmpty() -> finish()
        }

        val pager = GenericCollectionPager.newInstance(items, position)
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, pager)
                .commit()
    }

    private fun setupToolbar() {
        setSupportActionBar(activity_collection_pager_toolbar)
        title = null
        activity_collection_pager_toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onContentViewed(trackers: List<Tracker>) {
        trackers.forEach {
            trackingService.track(AnalyticsUtils.mapAnalyticsToAtiPageView(it))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collection_pager)
        setupToolbar()
        // A missing extra binds with an empty id; when no followed topic has that id, the view
        // model falls back to position 0.
        viewModel.bind(intent.extras?.getString(FROM_ID_EXTRA) ?: "")
        viewModel.followedTopics.observe(this, Observer {
            showPager(it)
        })
    }

    /**
     * Returning true makes the inflated follow menu display.
     */
    override fun onCreateOptionsMenu(menu: Menu?) = runAndReturnTrue {
        menuInflater.inflate(R.menu.follow, menu)
    }

    /**
     * Every item opens the editing screen, and true marks the selection as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem?) = runAndReturnTrue {
        startActivity(EditMyNewsActivity.createLaunchIntent(this))
    }

    private fun runAndReturnTrue(function: () -> Unit): Boolean {
        function.invoke()
        return true
    }

    companion object {
        private const val FROM_ID_EXTRA = "from_id_extra"
        @JvmStatic
        fun newInstance(context: Context, fromId: String) =
                Intent(context, CollectionPagerActivity::class.java).apply {
                    putExtra(FROM_ID_EXTRA, fromId)
                }
    }
}
