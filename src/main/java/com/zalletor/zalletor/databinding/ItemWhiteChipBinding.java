/*
 * Gives typed access to the item_white_chip layout, whose root is a MaterialCardView holding one
 * text view. inflate builds the layout and hands its root to bind. bind finds tvChipName by ID and
 * throws a NullPointerException naming that ID when it is absent.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalletor.zalletor.R;

public final class ItemWhiteChipBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView tvChipName;

  private ItemWhiteChipBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView tvChipName) {
    this.rootView = rootView;
    this.tvChipName = tvChipName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhiteChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhiteChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout parameters and adds the root by hand, so bind
    // receives the card itself. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_white_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhiteChipBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.tvChipName;
      MaterialTextView tvChipName = ViewBindings.findChildViewById(rootView, id);
      if (tvChipName == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView fails this cast with a ClassCastException.
      return new ItemWhiteChipBinding((MaterialCardView) rootView, tvChipName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
