/*
 * Shows a vertical list of news strings read from a string-array resource, and opens a second news
 * screen when the message view is tapped. The view binding is held only from onCreateView to
 * onDestroyView. onViewCreated sets up the tap listener, the layout manager and the adapter on it.
 * The TopScrollable scroll methods act on the same list.
 */
package uk.co.quarator.chrysalis.discovery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.fragment.TopScrollable
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.discovery.R
import uk.co.quarator.chrysalis.discovery.databinding.FragmentMyNewsChysalisBinding
import uk.co.quarator.chrysalis.discovery.databinding.MyNewsDummyItemBinding

/**
 * There is no no-argument constructor, so a FragmentFactory that passes a ViewModelFactory must
 * create this fragment.
 */
class MyNewsFragment @Inject constructor(private val viewModelFactory: ViewModelFactory) : Fragment(), TopScrollable {
    private var _binding: FragmentMyNewsChysalisBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    /**
     * Created lazily on first access through the injected factory, and scoped to this fragment.
     */
    private val viewModel: MyNewsViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the returned root to container to the fragment manager.
        _binding = FragmentMyNewsChysalisBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not kept alive; any later binding access throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The method reference fits View.OnClickListener because it takes the clicked View.
        binding.myNewsMessage.setOnClickListener(::navigateToMyNews2)
        binding.myNewsRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The list is fixed once built from resources, so the adapter never needs change
        // notifications.
        binding.myNewsRecyclerView.adapter = MyNewsAdapter(resources.getStringArray(R.array.dummy_news_items).asList())
    }

    private fun navigateToMyNews2(view: View) {
        findNavController().navigate(MyNewsFragmentDirections.actionMyNewsFragmentToMyNews2Fragment())
    }

    /**
     * Jumps at once, while smoothScrollToTop animates; both throw if called when no view exists.
     */
    override fun scrollToTop() = binding.myNewsRecyclerView.scrollToPosition(0)

    override fun smoothScrollToTop() = binding.myNewsRecyclerView.smoothScrollToPosition(0)

    class MyNewsAdapter(val items: List<String>) : RecyclerView.Adapter<MyNewsAdapter.MyNewsViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyNewsViewHolder =
                MyNewsViewHolder(MyNewsDummyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: MyNewsViewHolder, position: Int) {
            // Position runs from 0 to getItemCount() - 1, so it indexes items directly.
            holder.binding.myNewsDummyMessage.text = items[position]
        }

        override fun getItemCount(): Int = items.size

        class MyNewsViewHolder(val binding: MyNewsDummyItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
