/*
 * Holds typed references to the toolbar, swipe-refresh container and web view of one inflated
 * layout whose root is a ConstraintLayout. Callers either use an inflate overload, which always
 * ends in bind, or call bind directly on a view tree they already have. bind looks up each child
 * by ID in a fixed order and stops at the first one that is absent.
 */
package uk.co.quarator.chrysalis.webbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import uk.co.quarator.chrysalis.webbrowser.R;

public final class AcitivityFallbackWebBrowserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar webBrowserToolbar;

  @NonNull
  public final SwipeRefreshLayout webRefresh;

  @NonNull
  public final WebView webView;

  public AcitivityFallbackWebBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar webBrowserToolbar, @NonNull SwipeRefreshLayout webRefresh,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.webBrowserToolbar = webBrowserToolbar;
    this.webRefresh = webRefresh;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitivityFallbackWebBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivityFallbackWebBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root itself rather than the
    // parent; attaching is then done by hand, and only when asked.
    View root = inflater.inflate(R.layout.acitivity_fallback_web_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivityFallbackWebBrowserBinding bind(@NonNull View rootView) {
    // id holds the ID currently being checked, so leaving the labelled block early still names the
    // first view not found; for example, a layout lacking web_refresh gives a message naming that
    // resource.
    int id;
    missingId: {
      id = R.id.web_browser_toolbar;
      MaterialToolbar webBrowserToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webBrowserToolbar == null) {
        break missingId;
      }

      id = R.id.web_refresh;
      SwipeRefreshLayout webRefresh = ViewBindings.findChildViewById(rootView, id);
      if (webRefresh == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root view that is not a ConstraintLayout throws
      // ClassCastException here.
      return new AcitivityFallbackWebBrowserBinding((ConstraintLayout) rootView, webBrowserToolbar,
          webRefresh, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
