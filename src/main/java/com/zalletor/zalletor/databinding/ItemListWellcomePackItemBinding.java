/*
 * Wraps item_list_wellcome_pack_item, a layout whose root is itself a TextView, so getRoot and
 * descriptionwp return the same view. inflate always inflates detached and then adds the view to
 * parent only when attachToParent is true, which requires a non-null parent. bind casts the root
 * and throws NullPointerException for a null view, or ClassCastException if the root is not a
 * TextView.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalletor.zalletor.R;

public final class ItemListWellcomePackItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView descriptionwp;

  private ItemListWellcomePackItemBinding(@NonNull TextView rootView,
      @NonNull TextView descriptionwp) {
    this.rootView = rootView;
    this.descriptionwp = descriptionwp;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListWellcomePackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListWellcomePackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_wellcome_pack_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListWellcomePackItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView descriptionwp = (TextView) rootView;

    return new ItemListWellcomePackItemBinding((TextView) rootView, descriptionwp);
  }
}
