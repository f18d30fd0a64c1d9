package uk.co.quarator.deeplink.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import bbc.mobile.news.v3.R

/**
 * The link, from a notification or elsewhere, leads to nothing that can be shown.
 */
class PushUnavailableDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.error_deep_link)
            .setPositiveButton(android.R.string.ok) { _, _ -> requireActivity().finish() }
            .create()
    }
}
