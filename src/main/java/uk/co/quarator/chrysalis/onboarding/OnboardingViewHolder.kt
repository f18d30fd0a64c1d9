/*
 * Plain holder for one page; the adapter looks up child views on every bind.
 */
package uk.co.quarator.chrysalis.onboarding

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class OnboardingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
