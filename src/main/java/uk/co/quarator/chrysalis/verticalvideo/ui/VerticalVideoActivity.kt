/*
 * Hosts VerticalVideoFragment in the content view. The fragment is created through the injected
 * fragment factory and given the activity's intent extras as its arguments. newIntent puts the
 * feed url and the index of the item to open under the keys the fragment reads back.
 */
package uk.co.quarator.chrysalis.verticalvideo.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory
import uk.co.quarator.chrysalis.verticalvideo.di.inject

/**
 * Full-screen portrait videos of a feed, swiped vertically, opened on the focused one.
 */
class VerticalVideoActivity : AppCompatActivity() {

    @Inject
    lateinit var fragmentFactory: AppFragmentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory must be in place before super.onCreate restores the fragment.
        inject()
        // Set before super.onCreate; the fragment has no no-argument constructor, so a restored
        // fragment needs this factory to be rebuilt.
        supportFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
        // Only on a fresh start; after recreation the restored fragment keeps its own arguments,
        // including the index it updated while paging.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, VerticalVideoFragment::class.java, intent.extras)
                .commit()
        }
    }

    companion object {
        const val EXTRA_URL = "extra_url"
        const val EXTRA_FOCUSED_ITEM_INDEX = "extra_focused_item_index"

        /**
         * The index is a 0-based pager position.
         */
        fun newIntent(context: Context, url: String, focusedItemIndex: Int) =
            Intent(context, VerticalVideoActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_FOCUSED_ITEM_INDEX, focusedItemIndex)
    }
}
