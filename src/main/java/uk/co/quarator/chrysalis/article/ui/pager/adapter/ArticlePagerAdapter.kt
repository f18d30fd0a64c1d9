/*
 * Feeds a ViewPager2 with one ArticleNativeOrWebFragment per article URL, passing each page its
 * URL and the shared pager id as arguments.
 */
package uk.co.quarator.chrysalis.article.ui.pager.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import uk.co.quarator.chrysalis.article.ui.nativeorweb.ArticleNativeOrWebFragment

internal class ArticlePagerAdapter(
    private val fragment: Fragment,
    private val articleUrls: Array<String>,
    private val pagerId: String
) : FragmentStateAdapter(fragment) {

    /**
     * An empty URL array yields zero pages.
     */
    override fun getItemCount() = articleUrls.size

    override fun createFragment(position: Int): Fragment {
        // The page is built through the child fragment manager's factory, so any custom factory
        // set on that manager creates it.
        return fragment.childFragmentManager.fragmentFactory
            .instantiate(
                fragment.requireActivity().classLoader,
                ArticleNativeOrWebFragment::class.qualifiedName!!
            ).apply {
                arguments = bundleOf(
                    "arg_content_id" to articleUrls[position],
                    "args_pager_id" to pagerId
                )
            }
    }
}
