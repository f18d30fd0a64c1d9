/*
 * Holds typed references to the views of the onboarding_layout_container layout so callers need no
 * repeated lookups. inflate creates the view tree, optionally attaches it, and hands it to bind;
 * bind finds each child by id and throws if any is absent. The root ConstraintLayout is stored
 * twice, as rootView for getRoot and as the public container field.
 */
package uk.co.quarator.chrysalis.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import uk.co.quarator.chrysalis.onboarding.R;

public final class OnboardingLayoutContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView onboardingImage;

  @NonNull
  public final TextView onboardingPageDescription;

  @NonNull
  public final TextView onboardingPageTitle;

  private OnboardingLayoutContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Guideline guideline,
      @NonNull ImageView onboardingImage, @NonNull TextView onboardingPageDescription,
      @NonNull TextView onboardingPageTitle) {
    this.rootView = rootView;
    this.container = container;
    this.guideline = guideline;
    this.onboardingImage = onboardingImage;
    this.onboardingPageDescription = onboardingPageDescription;
    this.onboardingPageTitle = onboardingPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingLayoutContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the layout's root are not applied until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingLayoutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so inflation can still use the parent's layout
    // parameters, and attaching is done separately below. attachToParent true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.onboarding_layout_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingLayoutContainerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in a fixed order (guideline, image, description, title). The first missing view
    // breaks out of this block, so only that first absent view is reported even if several are
    // missing; reaching the return means all four were found.
    missingId: {
      // The cast is unchecked, so bind must receive the layout's own root. A root that is not a
      // ConstraintLayout throws ClassCastException before any id lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.onboarding_image;
      ImageView onboardingImage = rootView.findViewById(id);
      if (onboardingImage == null) {
        break missingId;
      }

      id = R.id.onboarding_page_description;
      TextView onboardingPageDescription = rootView.findViewById(id);
      if (onboardingPageDescription == null) {
        break missingId;
      }

      id = R.id.onboarding_page_title;
      TextView onboardingPageTitle = rootView.findViewById(id);
      if (onboardingPageTitle == null) {
        break missingId;
      }

      return new OnboardingLayoutContainerBinding(container, container, guideline,
          onboardingImage, onboardingPageDescription, onboardingPageTitle);
    }
    // Turns the numeric id into its resource name, so the exception names the missing view instead
    // of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
