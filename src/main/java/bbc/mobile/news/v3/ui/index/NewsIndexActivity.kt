/*
 * Hosts an IndexFragment for the index URI carried in the launching intent, under a toolbar whose
 * follow menu is driven by NewsIndexViewModel. The fragment reports its title through
 * setToolbarTitle, which binds a FollowModel to the view model. The view model's indexState stream
 * feeds handleState, which stores menu items, shows snackbars and invalidates the options menu.
 * onPrepareOptionsMenu then applies the stored items to the menu.
 */
package bbc.mobile.news.v3.ui.index

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

import bbc.mobile.news.v3.R
import bbc.mobile.news.v3.app.Navigation
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsActivity
import bbc.mobile.news.v3.model.app.FollowModel
import bbc.mobile.news.v3.ui.ViewModelFactory
import bbc.mobile.news.v3.ui.widget.BBCSnackbar
import bbc.mobile.news.v3.util.LocaleUtils

import com.google.android.material.snackbar.Snackbar

import dagger.android.AndroidInjection

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_news_index.*

import uk.co.quarator.rubik.common.isTablet
import uk.co.quarator.rubik.indexui.IndexFragment
import uk.co.quarator.rubik.indexui.listeners.TitleProvider

class NewsIndexActivity : AppCompatActivity(), TitleProvider {

    init {
        LocaleUtils.updateConfig(this)
    }

    companion object {

        /**
         * Stores the index under "uri", the key indexUri reads back. FLAG_ACTIVITY_NEW_TASK lets a
         * context that is not an activity start it.
         */
        @JvmStatic
        fun newInstance(context: Context, index: String,
                        source: Navigation.ReferralSource) = Intent(context, NewsIndexActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("uri", index)
            putExtra("from_source", source)
        }
    }

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Lazy so the first access comes after onCreate has injected factory, which is lateinit.
     */
    private val viewModel by lazy { ViewModelProviders.of(this, factory)[NewsIndexViewModel::class.java] }
    /**
     * Until the first state arrives, this is empty, so follow and edit stay hidden, search never
     * shows as an action, and no follow snackbar appears.
     */
    private var menuItems: List<NewsIndexMenuDelegate.IndexMenuItem> = emptyList()
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate and before anything touches viewModel.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_index)
        setupToolbar()
        showIndexFragment(indexUri)
        // The subscription is held in disposables so onDestroy can release it.
        disposables.add(viewModel.indexState.subscribe(::handleState))
    }

    override fun onCreateOptionsMenu(menu: Menu?) = runMenuAction {
        super.onCreateOptionsMenu(menu)
        val inflater = menuInflater
        inflater.inflate(R.menu.collection, menu)
        inflater.inflate(R.menu.follow, menu)
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem) = runMenuAction {
        when (item.itemId) {
            R.id.menu_follow -> viewModel.follow()
            R.id.menu_edit_followed -> openEditMyNews()
        }
    }

    /**
     * menu_follow and menu_edit_followed are used without a null check, so both menus inflated in
     * onCreateOptionsMenu must define them; action_search may be absent.
     */
    override fun onPrepareOptionsMenu(menu: Menu) = runMenuAction {
        menu.findItem(R.id.menu_follow).isVisible = menuItems.contains(NewsIndexMenuDelegate.IndexMenuItem.Follow)
        menu.findItem(R.id.menu_edit_followed).isVisible = menuItems.contains(NewsIndexMenuDelegate.IndexMenuItem.EditNews)
        // Example: on a phone Search is never in menuItems, so search stays in the overflow as
        // SHOW_AS_ACTION_NEVER.
        menu.findItem(R.id.action_search)?.setShowAsAction(if(menuItems.contains(NewsIndexMenuDelegate.IndexMenuItem.Search)) MenuItem.SHOW_AS_ACTION_IF_ROOM else MenuItem.SHOW_AS_ACTION_NEVER)
    }

    private fun handleState(state: NewsIndexViewModel.IndexState) {
        // Followed shows a snackbar and updates the menu, Unfollowed only updates the menu, and
        // MaxFollowed only shows a snackbar, leaving the menu unchanged.
        when (state) {
            is NewsIndexViewModel.IndexState.Followed -> showFollowSnackbar(state.menuItems)
            is NewsIndexViewModel.IndexState.Unfollowed -> setMenuItems(state.menuItems)
            is NewsIndexViewModel.IndexState.MaxFollowed -> showMaxFollowedSnackbar()
        }
    }


    private fun setMenuItems(items: List<NewsIndexMenuDelegate.IndexMenuItem>) {
        menuItems = items
        invalidateOptionsMenu()
    }

    private fun showFollowSnackbar(items: List<NewsIndexMenuDelegate.IndexMenuItem>) {
        // No snackbar before the first menu state has been received
        if (!menuItems.isEmpty()) {
            BBCSnackbar.make(
                    activity_news_index_container,
                    getString(R.string.follow_start, viewModel.followModel.name),
                    Snackbar.LENGTH_LONG)
                    .setAction(R.string.snackbar_action_undo) { viewModel.unfollow() }
                    .show()
        }
        // Applied after the check, so the check sees the menu state that came before this one.
        setMenuItems(items)
    }

    private fun showMaxFollowedSnackbar() {
        // Tells the user the follow limit was reached and offers the edit screen as the snackbar
        // action.
        BBCSnackbar.make(
                activity_news_index_container,
                R.string.too_many_followed,
                Snackbar.LENGTH_LONG)
                .setAction(R.string.navigation_my_news) { openEditMyNews() }
                .show()
    }

    private fun openEditMyNews() = startActivity(EditMyNewsActivity.createLaunchIntent(this))


    /**
     * Runs the action and returns true; let only supplies the Boolean that the menu callbacks must
     * return.
     */
    private fun runMenuAction(action: () -> Unit) = let {
        action()
        true
    }

    /**
     * Falls back to an empty string when the intent or the extra is missing, and that value then
     * reaches IndexFragment and FollowModel.
     */
    private val indexUri: String
        get() = intent?.extras?.getString("uri") ?: ""

    private fun setupToolbar() {
        setSupportActionBar(activity_news_index_toolbar)
        activity_news_index_toolbar.setNavigationOnClickListener { onBackPressed() }
        // The title is shown in activity_news_index_title instead, so the action bar's own title
        // is turned off.
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }


    /**
     * Each call rebinds a FollowModel built from the title and indexUri, passing whether the
     * device is a tablet.
     */
    override fun setToolbarTitle(title: String?) {
        activity_news_index_title.text =  title
        viewModel.bindFollowModel(FollowModel(title, indexUri), isTablet())

    }

    private fun showIndexFragment(index: String) {
        supportFragmentManager.beginTransaction().replace(
                R.id.activity_news_index_container,
                IndexFragment.newInstance(index, true)).commit()
    }
}
