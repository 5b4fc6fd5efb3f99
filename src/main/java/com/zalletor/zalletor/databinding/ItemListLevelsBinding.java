/*
 * Holds typed references to the views of the level list-item layout: a LinearLayout root with two
 * image views and one text view. Both inflate overloads inflate the layout and pass the root to
 * bind. bind finds each child by id in order, and either builds the binding or throws naming the
 * first id it could not find.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class ItemListLevelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemListLevelIvOfficial;

  @NonNull
  public final ImageView itemListLevelIvSelected;

  @NonNull
  public final TextView itemListLevelTvLevel;

  private ItemListLevelsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemListLevelIvOfficial, @NonNull ImageView itemListLevelIvSelected,
      @NonNull TextView itemListLevelTvLevel) {
    this.rootView = rootView;
    this.itemListLevelIvOfficial = itemListLevelIvOfficial;
    this.itemListLevelIvSelected = itemListLevelIvSelected;
    this.itemListLevelTvLevel = itemListLevelTvLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; it is added below only when asked. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_list_levels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLevelsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.item_list_level_iv_official;
      ImageView itemListLevelIvOfficial = ViewBindings.findChildViewById(rootView, id);
      if (itemListLevelIvOfficial == null) {
        break missingId;
      }

      id = R.id.item_list_level_iv_selected;
      ImageView itemListLevelIvSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemListLevelIvSelected == null) {
        break missingId;
      }

      id = R.id.item_list_level_tv_level;
      TextView itemListLevelTvLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemListLevelTvLevel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another type throws
      // ClassCastException.
      return new ItemListLevelsBinding((LinearLayout) rootView, itemListLevelIvOfficial,
          itemListLevelIvSelected, itemListLevelTvLevel);
    }
    // The resource name of the missing id is put into the message, for example a layout without
    // the selected-image view reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
