/*
 * Binds the article fragment's layout, whose root must be a LinearLayout, to its toolbar and view
 * pager. inflate always inflates unattached, adds the root to the parent itself when asked, then
 * hands the root to bind. bind finds each child by id under the root. If one is absent, it throws
 * a NullPointerException naming that id's resource name rather than returning a partial binding.
 */
package uk.co.quarator.chrysalis.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

import uk.co.quarator.chrysalis.article.R;

/**
 * A view binding class for the fragment_chrysalis_article layout file.
 */
public final class FragmentChrysalisArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar chrysalisArticleToolbar;

  @NonNull
  public final ViewPager2 chrysalisArticleViewpager;

  private FragmentChrysalisArticleBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar chrysalisArticleToolbar,
      @NonNull ViewPager2 chrysalisArticleViewpager) {
    this.rootView = rootView;
    this.chrysalisArticleToolbar = chrysalisArticleToolbar;
    this.chrysalisArticleViewpager = chrysalisArticleViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChrysalisArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets inflate apply the parent's layout params without attaching. The explicit
    // addView below then does the attach, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chrysalis_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChrysalisArticleBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id still holding the lookup that failed, so the error below
    // names the first missing view. The toolbar is checked before the pager.
    missingId: {
      id = R.id.chrysalis_article_toolbar;
      MaterialToolbar chrysalisArticleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chrysalisArticleToolbar == null) {
        break missingId;
      }

      id = R.id.chrysalis_article_viewpager;
      ViewPager2 chrysalisArticleViewpager = ViewBindings.findChildViewById(rootView, id);
      if (chrysalisArticleViewpager == null) {
        break missingId;
      }

      return new FragmentChrysalisArticleBinding((LinearLayout) rootView, chrysalisArticleToolbar,
          chrysalisArticleViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
