/*
 * Wraps the item_list_pull_inscriptions layout, whose root must be a LinearLayout holding an
 * avatar image, an options icon and two text views. Callers either inflate the layout through one
 * of the inflate overloads, both of which end in bind, or pass an already inflated view straight
 * to bind. bind looks up each child by ID in a fixed order and builds the holder only when every
 * view is found. Otherwise it throws, naming the first ID it could not find.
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
import com.zalletor.zalletor.widget.ImageViewThumbr;

public final class ItemListPullInscriptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewThumbr itemListPullInscriptionsIvAvatar;

  @NonNull
  public final ImageView itemListPullInscriptionsIvOptions;

  @NonNull
  public final TextView itemListPullInscriptionsTvCategory;

  @NonNull
  public final TextView itemListPullInscriptionsTvName;

  private ItemListPullInscriptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewThumbr itemListPullInscriptionsIvAvatar,
      @NonNull ImageView itemListPullInscriptionsIvOptions,
      @NonNull TextView itemListPullInscriptionsTvCategory,
      @NonNull TextView itemListPullInscriptionsTvName) {
    this.rootView = rootView;
    this.itemListPullInscriptionsIvAvatar = itemListPullInscriptionsIvAvatar;
    this.itemListPullInscriptionsIvOptions = itemListPullInscriptionsIvOptions;
    this.itemListPullInscriptionsTvCategory = itemListPullInscriptionsTvCategory;
    this.itemListPullInscriptionsTvName = itemListPullInscriptionsTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPullInscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the layout params written on the XML root are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPullInscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root rather than
    // the parent, which bind needs; parent is still used for layout params. Attaching is done by
    // hand below, and with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_list_pull_inscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPullInscriptionsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the ID that was not found; the success path returns from inside the block.
    missingId: {
      id = R.id.item_list_pull_inscriptions_iv_avatar;
      ImageViewThumbr itemListPullInscriptionsIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemListPullInscriptionsIvAvatar == null) {
        break missingId;
      }

      id = R.id.item_list_pull_inscriptions_iv_options;
      ImageView itemListPullInscriptionsIvOptions = ViewBindings.findChildViewById(rootView, id);
      if (itemListPullInscriptionsIvOptions == null) {
        break missingId;
      }

      id = R.id.item_list_pull_inscriptions_tv_category;
      TextView itemListPullInscriptionsTvCategory = ViewBindings.findChildViewById(rootView, id);
      if (itemListPullInscriptionsTvCategory == null) {
        break missingId;
      }

      id = R.id.item_list_pull_inscriptions_tv_name;
      TextView itemListPullInscriptionsTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemListPullInscriptionsTvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemListPullInscriptionsBinding((LinearLayout) rootView,
          itemListPullInscriptionsIvAvatar, itemListPullInscriptionsIvOptions,
          itemListPullInscriptionsTvCategory, itemListPullInscriptionsTvName);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; for
    // example, a missing options icon reports the name of item_list_pull_inscriptions_iv_options.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
