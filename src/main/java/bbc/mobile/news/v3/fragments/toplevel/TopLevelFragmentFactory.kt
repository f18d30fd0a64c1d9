/*
 * Builds the fragment for a top-level navigation item. TopLevelPageTypeMapper first classifies the
 * item, and the resulting page type picks the My News screen, an article screen or an index screen
 * keyed by the item's id.
 */
package bbc.mobile.news.v3.fragments.toplevel

import androidx.fragment.app.Fragment

import bbc.mobile.news.v3.content.model.app.NavDrawerItemModel
import bbc.mobile.news.v3.fragments.mynews.MyNewsFragment

import uk.co.quarator.rubik.articleui.ArticleFragment
import uk.co.quarator.rubik.indexui.IndexFragment

class TopLevelFragmentFactory {
    
    private fun createIndexFragment(id: String): Fragment {
        return IndexFragment.newInstance(id, true)
    }

    /**
     * An item the mapper cannot classify makes this throw IllegalArgumentException. The when is
     * exhaustive over the sealed type, so any new subtype needs a branch here.
     */
    fun newInstance(item: NavDrawerItemModel): Fragment {
        val type = TopLevelPageTypeMapper.map(item)
        return when (type) {
            is TopLevelPageType.MyNews -> MyNewsFragment.newInstance()
            is TopLevelPageType.Video -> createIndexFragment(item.id)
            is TopLevelPageType.Popular -> createIndexFragment(item.id)
            is TopLevelPageType.Article -> ArticleFragment.newInstance(item.id, true)
            is TopLevelPageType.Index -> createIndexFragment(item.id)
            is TopLevelPageType.EmbeddedVideo -> createIndexFragment(item.id)
        }
    }

}
