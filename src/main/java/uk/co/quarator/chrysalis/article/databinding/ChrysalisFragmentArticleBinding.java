/*
 * Inflates the article fragment layout and keeps typed handles to its content view, error layout,
 * progress bar and root FrameLayout. Both inflate overloads end in bind, which looks up each child
 * by id under the given root. It builds the holder only when all three children are found. A
 * missing child makes bind throw a NullPointerException naming that resource, so a layout edit
 * that drops or renames one of these ids fails at bind time.
 */
package uk.co.quarator.chrysalis.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.quarator.chrysalis.article.R;
import uk.co.quarator.cubit.view.defaultError.DefaultErrorLayout;
import uk.co.quarator.rubik.baseui.ContentView;

public final class ChrysalisFragmentArticleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentView articleContent;

  @NonNull
  public final DefaultErrorLayout articleErrorView;

  @NonNull
  public final ProgressBar articleProgress;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for it.
   */
  @NonNull
  public final FrameLayout articleRoot;

  private ChrysalisFragmentArticleBinding(@NonNull FrameLayout rootView,
      @NonNull ContentView articleContent, @NonNull DefaultErrorLayout articleErrorView,
      @NonNull ProgressBar articleProgress, @NonNull FrameLayout articleRoot) {
    this.rootView = rootView;
    this.articleContent = articleContent;
    this.articleErrorView = articleErrorView;
    this.articleProgress = articleProgress;
    this.articleRoot = articleRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChrysalisFragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChrysalisFragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on, because inflating with attach set to true would make
    // LayoutInflater return the parent. The view is added by hand below instead, so the returned
    // root stays the inflated layout.
    View root = inflater.inflate(R.layout.chrysalis_fragment_article, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChrysalisFragmentArticleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.article_content;
      ContentView articleContent = rootView.findViewById(id);
      if (articleContent == null) {
        break missingId;
      }

      id = R.id.article_error_view;
      DefaultErrorLayout articleErrorView = rootView.findViewById(id);
      if (articleErrorView == null) {
        break missingId;
      }

      id = R.id.article_progress;
      ProgressBar articleProgress = rootView.findViewById(id);
      if (articleProgress == null) {
        break missingId;
      }

      // The layout's top view must be a FrameLayout, or this cast throws ClassCastException.
      FrameLayout articleRoot = (FrameLayout) rootView;

      return new ChrysalisFragmentArticleBinding((FrameLayout) rootView, articleContent,
          articleErrorView, articleProgress, articleRoot);
    }
    // id holds the last id tried. For example, if article_content is found but article_error_view
    // is not, the message names article_error_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
