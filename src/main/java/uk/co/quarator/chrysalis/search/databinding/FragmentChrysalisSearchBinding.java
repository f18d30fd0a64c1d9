/*
 * Holds typed references to the views of the search fragment layout. inflate inflates the layout
 * and passes its root to bind. bind looks up each required child by ID and either builds the
 * binding or throws, naming the resource of the first view it could not find.
 */
package uk.co.quarator.chrysalis.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import uk.co.quarator.chrysalis.search.DefaultErrorLayout;
import uk.co.quarator.chrysalis.search.R;

/**
 * rootView and searchRoot refer to the same CoordinatorLayout object, because bind casts the root
 * view itself for both.
 */
public final class FragmentChrysalisSearchBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final DefaultErrorLayout searchErrorScreen;

  @NonNull
  public final ProgressBar searchProgressBar;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final CoordinatorLayout searchRoot;

  @NonNull
  public final MaterialToolbar searchToolbar;

  @NonNull
  public final SearchView searchView;

  public FragmentChrysalisSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DefaultErrorLayout searchErrorScreen, @NonNull ProgressBar searchProgressBar,
      @NonNull RecyclerView searchRecyclerView, @NonNull CoordinatorLayout searchRoot,
      @NonNull MaterialToolbar searchToolbar, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.searchErrorScreen = searchErrorScreen;
    this.searchProgressBar = searchProgressBar;
    this.searchRecyclerView = searchRecyclerView;
    this.searchRoot = searchRoot;
    this.searchToolbar = searchToolbar;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChrysalisSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChrysalisSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this call. Attaching is instead done by the addView below,
    // so bind receives the layout root in both cases.
    View root = inflater.inflate(R.layout.fragment_chrysalis_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChrysalisSearchBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it still holds the ID of the view
    // that was not found.
    int id;
    // Every null lookup breaks out of this labelled block to the throw after it, and only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.search_error_screen;
      DefaultErrorLayout searchErrorScreen = ViewBindings.findChildViewById(rootView, id);
      if (searchErrorScreen == null) {
        break missingId;
      }

      id = R.id.search_progress_bar;
      ProgressBar searchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressBar == null) {
        break missingId;
      }

      id = R.id.search_recycler_view;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      // The root is not looked up by ID but cast directly; a root of another type fails here with
      // a ClassCastException, not the missing-view exception.
      CoordinatorLayout searchRoot = (CoordinatorLayout) rootView;

      id = R.id.search_toolbar;
      MaterialToolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new FragmentChrysalisSearchBinding((CoordinatorLayout) rootView, searchErrorScreen,
          searchProgressBar, searchRecyclerView, searchRoot, searchToolbar, searchView);
    }
    // For example, when the toolbar is absent, id still equals R.id.search_toolbar, and the
    // message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
