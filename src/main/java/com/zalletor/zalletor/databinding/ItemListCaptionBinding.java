/*
 * Keeps direct references to the caption row's name TextView and colour View, each found once by
 * id in the item_list_caption layout, with the LinearLayout root returned by getRoot. The inflate
 * overloads inflate the layout and hand the root to bind. bind looks up each child in order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class ItemListCaptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemListCaptionTvName;

  @NonNull
  public final View itemListCaptionVColor;

  private ItemListCaptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemListCaptionTvName, @NonNull View itemListCaptionVColor) {
    this.rootView = rootView;
    this.itemListCaptionTvName = itemListCaptionTvName;
    this.itemListCaptionVColor = itemListCaptionVColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added explicitly, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCaptionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block leaves id holding the missing view's id. The code after
    // the block turns that id into a resource name for the error message.
    missingId: {
      id = R.id.item_list_caption_tv_name;
      TextView itemListCaptionTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemListCaptionTvName == null) {
        break missingId;
      }

      id = R.id.item_list_caption_v_color;
      View itemListCaptionVColor = ViewBindings.findChildViewById(rootView, id);
      if (itemListCaptionVColor == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemListCaptionBinding((LinearLayout) rootView, itemListCaptionTvName,
          itemListCaptionVColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
