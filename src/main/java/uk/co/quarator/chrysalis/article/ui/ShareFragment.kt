package uk.co.quarator.chrysalis.article.ui

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import uk.co.quarator.rubik.baseui.plugin.menu.share.ShareIntentCreator

/**
 * The share destination of the article graph: hands the article's url and title to the share
 * sheet, then leaves the back stack as it was.
 */
class ShareFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        startActivity(
            ShareIntentCreator.articleShareIntent(
                context = requireContext(),
                shareText = args.getString("url").orEmpty(),
                subject = args.getString("title").orEmpty()
            )
        )
        findNavController().popBackStack()
    }
}
