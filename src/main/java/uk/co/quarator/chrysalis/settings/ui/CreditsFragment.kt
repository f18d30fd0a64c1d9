/*
 * Shows a credits screen by inflating its binding and filling two text views from two string-array
 * resources, with one array entry per line.
 */
package uk.co.quarator.chrysalis.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import uk.co.quarator.chrysalis.settings.R
import uk.co.quarator.chrysalis.settings.databinding.ActivityCreditsBinding

class CreditsFragment: Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ActivityCreditsBinding.inflate(layoutInflater)
        // Entries are joined with newlines, so an array of "A" and "B" shows as two lines. An
        // empty array leaves the view blank.
        binding.creditsFirstList.text = resources.getStringArray(R.array.colleagues).joinToString(separator = "\n")
        binding.creditsSecondList.text = resources.getStringArray(R.array.colleagues2).joinToString(separator = "\n")
        return binding.root
    }
}
