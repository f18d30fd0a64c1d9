/*
 * Holds the views of the item_section_header layout: a FrameLayout root and the section name text.
 * inflate creates the layout and passes it to bind, which finds the text by id and throws, naming
 * the resource, when it is absent.
 */
package uk.co.quarator.chrysalis.plugin.cell.sectionheader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import bbc.mobile.news.v3.R;

/**
 * A view binding class for the item_section_header layout file.
 */
public final class ItemSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView sectionName;

  private ItemSectionHeaderBinding(@NonNull FrameLayout rootView, @NonNull MaterialTextView sectionName) {
    this.rootView = rootView;
    this.sectionName = sectionName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that inflate returns the layout's own root rather than the parent;
    // with attachToParent true it is then added to parent, which must be non-null for that.
    View root = inflater.inflate(R.layout.item_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.section_name;
      MaterialTextView sectionName = ViewBindings.findChildViewById(rootView, id);
      if (sectionName == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException.
      return new ItemSectionHeaderBinding((FrameLayout) rootView, sectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
