/*
 * Binds the rich-text item layout, whose root is itself a RichTextLayout, so getRoot and
 * richTextContainer return the same view. The inflate overloads inflate the layout and delegate to
 * bind. bind does no child lookups and only casts the root.
 */
package uk.co.quarator.chrysalis.plugin.cell.richtext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.quarator.chrysalis.plugin.cell.richtext.R;
import uk.co.quarator.chrysalis.plugin.cell.richtext.view.RichTextLayout;

public final class ItemRichTextBinding implements ViewBinding {
  @NonNull
  private final RichTextLayout rootView;

  @NonNull
  public final RichTextLayout richTextContainer;

  private ItemRichTextBinding(@NonNull RichTextLayout rootView,
      @NonNull RichTextLayout richTextContainer) {
    this.rootView = rootView;
    this.richTextContainer = richTextContainer;
  }

  @Override
  @NonNull
  public RichTextLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added by hand when attachToParent is true, so a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_rich_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRichTextBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail with a NullPointerException whose message is
    // "rootView", despite the NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RichTextLayout fails with ClassCastException.
    RichTextLayout richTextContainer = (RichTextLayout) rootView;

    return new ItemRichTextBinding((RichTextLayout) rootView, richTextContainer);
  }
}
