/*
 * Offers a retry after a network failure. Retry asks the activity's shared DeepLinkViewModel to
 * resolve again, and cancel finishes the activity.
 */
package uk.co.quarator.deeplink.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import bbc.mobile.news.v3.R

/**
 * The link could not be resolved for want of a network: try again, or give up and leave.
 */
class NetworkErrorDialogFragment @Inject constructor(private val viewModelFactory: ViewModelFactory) : DialogFragment() {

    /**
     * The same activity-scoped instance that DeepLinkFragment observes, so the retried result
     * reaches that fragment.
     */
    private val viewModel: DeepLinkViewModel by activityViewModels { viewModelFactory }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside taps do not dismiss it, so the user has to pick one of the two
        // buttons.
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.error_network)
            .setPositiveButton(R.string.retry) { _, _ -> viewModel.retry() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> requireActivity().finish() }
            .create()
    }
}
