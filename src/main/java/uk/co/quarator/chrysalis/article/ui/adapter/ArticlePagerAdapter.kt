/*
 * Supplies a ViewPager2 with one ArticlePageFragment per entry in articleUrls, so the page count
 * always equals the array size. Each page is built through the host fragment's child
 * FragmentFactory.
 */
package uk.co.quarator.chrysalis.article.ui.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import uk.co.quarator.chrysalis.article.ui.ArticlePageFragment

class ArticlePagerAdapter(
    private val fragment: Fragment,
    private val articleUrls: Array<String>
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        val fragmentFactory = fragment.childFragmentManager.fragmentFactory
        val classLoader = fragment.requireActivity().classLoader

        return fragmentFactory.instantiate(
            classLoader,
            ArticlePageFragment::class.qualifiedName!!
        ).apply {
            // Each page gets the URL at its position under the arg_content_id key. Positions run
            // from 0 to articleUrls.size - 1.
            arguments = bundleOf("arg_content_id" to articleUrls[position])
        }
    }

    override fun getItemCount(): Int = articleUrls.size
}
