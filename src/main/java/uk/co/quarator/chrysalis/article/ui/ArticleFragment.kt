/*
 * Shows a pager of articles picked by navigation arguments, with a share action that follows the
 * provider's payload state. onViewCreated builds the pager, wires the back arrow, then collects
 * the provider's state on the view lifecycle scope. Each Shareable emission inflates the share
 * menu and each Unshareable one clears it. Tapping share navigates with the current payload's url
 * and title.
 */
package uk.co.quarator.chrysalis.article.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import uk.co.quarator.chrysalis.article.R
import uk.co.quarator.chrysalis.article.databinding.FragmentChrysalisArticleBinding
import uk.co.quarator.chrysalis.article.model.ArticleShareProvider
import uk.co.quarator.chrysalis.article.ui.adapter.ArticlePagerAdapter
import uk.co.quarator.chrysalis.navigation.util.consume
import uk.co.quarator.chrysalis.core.setBackNavigation

class ArticleFragment @Inject constructor(private val shareProvider: ArticleShareProvider) : Fragment() {

    private val args: ArticleFragmentArgs by navArgs()
    private var _binding: FragmentChrysalisArticleBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChrysalisArticleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to stop holding view
        // references.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        setupBackNavigation()
    }

    private fun setupBackNavigation() {
        binding.chrysalisArticleToolbar.setBackNavigation {
            requireActivity().onNavigateUp()
        }
        observePayloadState()
    }

    private fun setupViewPager() {
        binding.chrysalisArticleViewpager.adapter =
            ArticlePagerAdapter(this, args.contentIds)
        // Passing false skips the scroll animation, so with five ids and focusedIndex 2 the pager
        // opens straight on the third article.
        binding.chrysalisArticleViewpager.setCurrentItem(args.focusedIndex, false)
    }

    private fun handleMenuItem(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_share) {
            return consume {
                // With no payload set, nothing navigates, but the tap still goes through consume.
                shareProvider.payload?.apply {
                    findNavController().navigate(
                        ArticleFragmentDirections.actionArticleFragmentToShare(url, title)
                    )
                }
            }
        }
        return false
    }

    private fun setupMenu() {
        binding.chrysalisArticleToolbar.inflateMenu(R.menu.article_menu)
        binding.chrysalisArticleToolbar.setOnMenuItemClickListener(::handleMenuItem)
    }

    private fun clearMenu() {
        binding.chrysalisArticleToolbar.menu.clear()
    }

    /**
     * The collector is cancelled with the view's lifecycle, and StateFlow hands it the current
     * value first, so the menu matches the state at once.
     */
    private fun observePayloadState(): Job = viewLifecycleOwner.lifecycleScope.launch {
        shareProvider.payloadState.collect { state ->
            when (state) {
                ArticleShareProvider.ShareState.Shareable -> setupMenu()
                ArticleShareProvider.ShareState.Unshareable -> clearMenu()
            }
        }
    }
}
