/*
 * RecyclerView adapter for the three onboarding pages. Every holder uses the same container
 * layout. Each bind fills in the title, image and description for its position and sets an
 * accessibility description giving the page number.
 */
package uk.co.quarator.chrysalis.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.rubik.videowall.util.makeGone

class OnboardingAdapter : RecyclerView.Adapter<OnboardingViewHolder>() {

    /**
     * Fixed at three pages, one for each position handled in onBindViewHolder.
     */
    override fun getItemCount() = OnboardingPresenter.NUM_PAGES

    /**
     * There is one view type, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingViewHolder {

        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.onboarding_layout_container, parent, false)

        return OnboardingViewHolder(view)
    }

    override fun onBindViewHolder(holder: OnboardingViewHolder, position: Int) {

        val view = holder.itemView
        // Holders are recycled and page 0 hides the description, so it has to be made visible
        // again before any page is bound.
        view.findViewById<TextView>(R.id.onboarding_page_description).visibility = View.VISIBLE
        when (position){

            // Page 0 shows only a title and image. Its description text is not set, so the view is
            // hidden and does not show text left over from another page.
            0 -> {
                view.findViewById<TextView>(R.id.onboarding_page_title).text = view.context.getString(R.string.page_1_title)
                view.findViewById<ImageView>(R.id.onboarding_image).setImageResource(R.drawable.ic_wave)
                view.findViewById<TextView>(R.id.onboarding_page_description).makeGone()
            }

            1 -> {
                view.findViewById<TextView>(R.id.onboarding_page_title).text = view.context.getString(R.string.page_2_title)
                view.findViewById<TextView>(R.id.onboarding_page_description).text = view.context.getString(R.string.page_2_description)
                view.findViewById<ImageView>(R.id.onboarding_image).setImageResource(R.drawable.ic_beaker)
            }

            2 -> {
                view.findViewById<TextView>(R.id.onboarding_page_title).text = view.context.getString(R.string.page_3_title)
                view.findViewById<TextView>(R.id.onboarding_page_description).text = view.context.getString(R.string.page_3_description)
                view.findViewById<ImageView>(R.id.onboarding_image).setImageResource(R.drawable.ic_group)
            }
        }

        // Position is zero-based, so for position 1 the string gets the arguments 2 and 3.
        view.contentDescription = view.context.getString(
                R.string.accessibility_page_number_description, position + 1, itemCount)
    }
}
