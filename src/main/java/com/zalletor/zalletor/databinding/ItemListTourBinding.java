/*
 * Wraps the item_list_tour layout, whose root must be a RelativeLayout, and exposes its image,
 * progress bar and two text views as typed fields. Both inflate overloads end in bind, which can
 * also be called on a view inflated elsewhere. bind resolves every child by ID before it builds
 * the object, so a binding either exists with all fields non-null or is never returned.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.widget.ImageViewThumbr;

public final class ItemListTourBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewThumbr itemListTourIvImage;

  @NonNull
  public final ProgressBar itemListTourProgress;

  @NonNull
  public final TextView itemListTourTvName;

  @NonNull
  public final TextView itemListTourTvProgress;

  private ItemListTourBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewThumbr itemListTourIvImage, @NonNull ProgressBar itemListTourProgress,
      @NonNull TextView itemListTourTvName, @NonNull TextView itemListTourTvProgress) {
    this.rootView = rootView;
    this.itemListTourIvImage = itemListTourIvImage;
    this.itemListTourProgress = itemListTourProgress;
    this.itemListTourTvName = itemListTourTvName;
    this.itemListTourTvProgress = itemListTourTvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTourBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's XML layout params have no parent to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, so the returned view
    // is the layout root and not the parent.
    View root = inflater.inflate(R.layout.item_list_tour, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTourBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the absent view's
    // ID; the return is the block's only normal exit.
    missingId: {
      id = R.id.item_list_tour_iv_image;
      ImageViewThumbr itemListTourIvImage = ViewBindings.findChildViewById(rootView, id);
      if (itemListTourIvImage == null) {
        break missingId;
      }

      id = R.id.item_list_tour_progress;
      ProgressBar itemListTourProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemListTourProgress == null) {
        break missingId;
      }

      id = R.id.item_list_tour_tv_name;
      TextView itemListTourTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemListTourTvName == null) {
        break missingId;
      }

      id = R.id.item_list_tour_tv_progress;
      TextView itemListTourTvProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemListTourTvProgress == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ItemListTourBinding((RelativeLayout) rootView, itemListTourIvImage,
          itemListTourProgress, itemListTourTvName, itemListTourTvProgress);
    }
    // If the progress bar were the first absent child, this would give a name of the form
    // package:id/item_list_tour_progress for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
