/*
 * Shows a second My News screen: the binding is inflated in onCreateView, a fixed message is set
 * in onViewCreated, and the binding is dropped in onDestroyView.
 */
package uk.co.quarator.chrysalis.discovery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.discovery.databinding.FragmentMyNewsChysalisBinding

class MyNews2Fragment @Inject constructor(
    private val viewModelFactory: ViewModelFactory
) : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentMyNewsChysalisBinding? = null
    private val viewModel by viewModels<MyNewsViewModel> { viewModelFactory }
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyNewsChysalisBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here releases the old view hierarchy, because the fragment instance can outlive
        // its view, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The text is fixed in code rather than taken from a string resource.
        binding.myNewsMessage.text = "2nd My News Screen"
    }
}
