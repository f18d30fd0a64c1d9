/*
 * Holds typed references to the views of the fragment_my_news_chysalis layout: a ConstraintLayout
 * root containing an image, an app bar, a message text view, a recycler view and a toolbar.
 * inflate builds the layout and then calls bind, which looks each child up by id and throws a
 * NullPointerException naming the first one missing. Once built, the binding only exposes the
 * views and does not change them.
 */
package uk.co.quarator.chrysalis.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import uk.co.quarator.chrysalis.discovery.R;

public final class FragmentMyNewsChysalisBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bbcBlocksStatic;

  @NonNull
  public final AppBarLayout myNewsAppBarLayout;

  @NonNull
  public final TextView myNewsMessage;

  @NonNull
  public final RecyclerView myNewsRecyclerView;

  @NonNull
  public final Toolbar myNewsToolbar;

  /**
   * Stores already-found views without checks; bind is the path that verifies each one exists.
   */
  public FragmentMyNewsChysalisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bbcBlocksStatic, @NonNull AppBarLayout myNewsAppBarLayout,
      @NonNull TextView myNewsMessage, @NonNull RecyclerView myNewsRecyclerView,
      @NonNull Toolbar myNewsToolbar) {
    this.rootView = rootView;
    this.bbcBlocksStatic = bbcBlocksStatic;
    this.myNewsAppBarLayout = myNewsAppBarLayout;
    this.myNewsMessage = myNewsMessage;
    this.myNewsRecyclerView = myNewsRecyclerView;
    this.myNewsToolbar = myNewsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyNewsChysalisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyNewsChysalisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false so inflate returns the layout's own
    // root, while parent still supplies layout params; attaching is then done by hand. Passing
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_my_news_chysalis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyNewsChysalisBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.bbc_blocks_static;
      ImageView bbcBlocksStatic = ViewBindings.findChildViewById(rootView, id);
      if (bbcBlocksStatic == null) {
        break missingId;
      }

      id = R.id.my_news_appBarLayout;
      AppBarLayout myNewsAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (myNewsAppBarLayout == null) {
        break missingId;
      }

      id = R.id.my_news_message;
      TextView myNewsMessage = ViewBindings.findChildViewById(rootView, id);
      if (myNewsMessage == null) {
        break missingId;
      }

      id = R.id.my_news_recycler_view;
      RecyclerView myNewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myNewsRecyclerView == null) {
        break missingId;
      }

      id = R.id.my_news_toolbar;
      Toolbar myNewsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myNewsToolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMyNewsChysalisBinding((ConstraintLayout) rootView, bbcBlocksStatic,
          myNewsAppBarLayout, myNewsMessage, myNewsRecyclerView, myNewsToolbar);
    }
    // Lookups run in a fixed order, so with both the message and the toolbar absent, id still
    // holds R.id.my_news_message when the block is left and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
