/*
 * Typed binding for the my_news_dummy_item layout, whose root is a MaterialCardView holding a
 * single MaterialTextView. inflate builds the view tree and calls bind, which finds the text view
 * by id and returns the binding, or throws a NullPointerException naming the missing id.
 */
package uk.co.quarator.chrysalis.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import uk.co.quarator.chrysalis.discovery.R;

public final class MyNewsDummyItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView myNewsDummyMessage;

  public MyNewsDummyItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView myNewsDummyMessage) {
    this.rootView = rootView;
    this.myNewsDummyMessage = myNewsDummyMessage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNewsDummyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, leaving the card detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNewsDummyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card itself, with layout params from parent
    // when one is given; attaching happens afterwards only if requested, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.my_news_dummy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNewsDummyItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.my_news_dummy_message;
      MaterialTextView myNewsDummyMessage = ViewBindings.findChildViewById(rootView, id);
      if (myNewsDummyMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a MaterialCardView.
      return new MyNewsDummyItemBinding((MaterialCardView) rootView, myNewsDummyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
