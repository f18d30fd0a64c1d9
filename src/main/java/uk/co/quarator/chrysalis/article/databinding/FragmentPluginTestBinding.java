/*
 * Binds the fragment_plugin_test layout to typed fields. inflate builds the view tree and hands it
 * to bind, which finds the click TextView and the content ContentView by id. bind throws if either
 * view is missing. The root is cast to FrameLayout, so the layout's root view must be one.
 */
package uk.co.quarator.chrysalis.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.chrysalis.article.R;
import uk.co.quarator.rubik.baseui.ContentView;

public final class FragmentPluginTestBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView click;

  @NonNull
  public final ContentView content;

  public FragmentPluginTestBinding(@NonNull FrameLayout rootView, @NonNull TextView click,
      @NonNull ContentView content) {
    this.rootView = rootView;
    this.click = click;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPluginTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPluginTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root, not the parent. The root is then
    // attached by hand, and that step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_plugin_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPluginTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.click;
      TextView click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.content;
      ContentView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new FragmentPluginTestBinding((FrameLayout) rootView, click, content);
    }
    // id still holds the last id tried, so the message names the first required view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
