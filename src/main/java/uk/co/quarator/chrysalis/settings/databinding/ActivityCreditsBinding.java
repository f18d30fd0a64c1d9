/*
 * Gives typed access to the views of the activity_credits layout. The root must itself be a
 * ScrollView, and it is exposed twice: as rootView and as creditsBase. A ConstraintLayout and four
 * MaterialTextViews are found beneath it by ID. The inflate overloads load the layout and then
 * delegate to bind, which fails with a message naming the first required view it cannot find.
 */
package uk.co.quarator.chrysalis.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.chrysalis.settings.R;

public final class ActivityCreditsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * This is the same object as rootView, because bind casts the root into both fields.
   */
  @NonNull
  public final ScrollView creditsBase;

  @NonNull
  public final ConstraintLayout creditsConstraint;

  @NonNull
  public final MaterialTextView creditsFirstList;

  @NonNull
  public final MaterialTextView creditsSecondList;

  @NonNull
  public final MaterialTextView creditsSubtitle;

  @NonNull
  public final MaterialTextView creditsTitle;

  public ActivityCreditsBinding(@NonNull ScrollView rootView, @NonNull ScrollView creditsBase,
      @NonNull ConstraintLayout creditsConstraint, @NonNull MaterialTextView creditsFirstList,
      @NonNull MaterialTextView creditsSecondList, @NonNull MaterialTextView creditsSubtitle,
      @NonNull MaterialTextView creditsTitle) {
    this.rootView = rootView;
    this.creditsBase = creditsBase;
    this.creditsConstraint = creditsConstraint;
    this.creditsFirstList = creditsFirstList;
    this.creditsSecondList = creditsSecondList;
    this.creditsSubtitle = creditsSubtitle;
    this.creditsTitle = creditsTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false, so the root gets the parent's layout params
    // without being added. It is added by hand below only when asked. If attachToParent is true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditsBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so after a break it names the view that
    // was missing.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a ScrollView therefore fails with
      // ClassCastException, not the missing-view error.
      ScrollView creditsBase = (ScrollView) rootView;

      // Lookups run in a fixed order: constraint, first list, second list, subtitle, title. The
      // first null stops the search. For example, if credits_first_list is absent, the constraint
      // is found, then the break leaves id set to R.id.credits_first_list.
      id = R.id.credits_constraint;
      ConstraintLayout creditsConstraint = ViewBindings.findChildViewById(rootView, id);
      if (creditsConstraint == null) {
        break missingId;
      }

      id = R.id.credits_first_list;
      MaterialTextView creditsFirstList = ViewBindings.findChildViewById(rootView, id);
      if (creditsFirstList == null) {
        break missingId;
      }

      id = R.id.credits_second_list;
      MaterialTextView creditsSecondList = ViewBindings.findChildViewById(rootView, id);
      if (creditsSecondList == null) {
        break missingId;
      }

      id = R.id.credits_subtitle;
      MaterialTextView creditsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (creditsSubtitle == null) {
        break missingId;
      }

      id = R.id.credits_title;
      MaterialTextView creditsTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditsTitle == null) {
        break missingId;
      }

      return new ActivityCreditsBinding((ScrollView) rootView, creditsBase, creditsConstraint,
          creditsFirstList, creditsSecondList, creditsSubtitle, creditsTitle);
    }
    // Reached only by a break. getResourceName turns the integer ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
