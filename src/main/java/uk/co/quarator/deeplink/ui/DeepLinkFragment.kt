/*
 * Runs the deep link screen from a DeepLinkViewModel scoped to the activity. It shows a centred
 * spinner, starts resolving from the activity's intent once, and reacts to each state the
 * ViewModel posts. A resolved request is launched and the activity finished. A network failure or
 * an unavailable link opens a dialog that shares the same ViewModel.
 */
package uk.co.quarator.deeplink.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.di.provideCoreComponent
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.deeplink.domain.ResolveLinkParams
import uk.co.quarator.deeplink.domain.toLinkSource

/**
 * Shows progress while the link resolves, then opens its screen, or offers a retry when the
 * network failed and says so when the link leads nowhere.
 */
class DeepLinkFragment @Inject constructor(
    private val viewModelFactory: ViewModelFactory,
    private val preferencesRepository: PreferencesRepository
) : Fragment() {

    /**
     * Scoped to the activity, so the dialogs opened below reach this same instance, and a retry
     * made from them changes the state observed here.
     */
    private val viewModel: DeepLinkViewModel by activityViewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).apply {
            addView(ProgressBar(context), FrameLayout.LayoutParams(WRAP, WRAP, Gravity.CENTER))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData replays the current value to a new observer, so after recreation the last state
        // is handled again; the tag check in showDialog keeps that from stacking a second dialog.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is DeepLinkViewModel.State.Resolved -> {
                    provideCoreComponent(requireContext()).launcher.launch(requireContext(), state.request)
                    requireActivity().finish()
                }
                DeepLinkViewModel.State.NetworkError -> showDialog(NetworkErrorDialogFragment::class.java)
                DeepLinkViewModel.State.Unavailable -> showDialog(PushUnavailableDialogFragment::class.java)
                DeepLinkViewModel.State.Resolving -> Unit
            }
        }
        // A null value means resolve was never called for this activity; any other value comes
        // from an earlier run and is kept rather than resolved again.
        if (viewModel.state.value == null) {
            // With no intent data, both parameters are built from empty strings instead of null.
            val uri = requireActivity().intent.data
            viewModel.resolve(ResolveLinkParams(
                uri?.getQueryParameter("resolve").orEmpty(),
                uri?.getQueryParameter("source").orEmpty().toLinkSource()
            ))
        }
    }

    private fun showDialog(dialog: Class<out Fragment>) {
        // The class name is the tag, so at most one dialog of each type is open under this
        // fragment at a time.
        if (childFragmentManager.findFragmentByTag(dialog.name) == null) {
            childFragmentManager.beginTransaction().add(dialog, null, dialog.name).commit()
        }
    }

    private companion object {
        const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
