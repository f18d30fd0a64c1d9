/*
 * Pages through linked articles, one ArticleFragment per id, in list order. Every page gets the
 * same overrideAutoPlay flag. The state adapter can drop off-screen fragments while keeping their
 * saved state.
 */
package uk.co.quarator.rubik.articleui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import uk.co.quarator.rubik.articleui.ArticleFragment

internal class ArticlePagerAdapter(
    fragmentManager: FragmentManager,
    private val linkedIds: List<String>,
    private val overrideAutoPlay: Boolean
) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getCount(): Int = linkedIds.size

    /**
     * Position indexes linkedIds directly, so it must stay below getCount.
     */
    override fun getItem(position: Int): Fragment =
        ArticleFragment.newInstance(linkedIds[position], overrideAutoPlay)
}
