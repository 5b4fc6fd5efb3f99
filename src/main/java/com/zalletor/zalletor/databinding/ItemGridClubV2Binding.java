/*
 * Wraps one inflated item_grid_club_v2 layout and keeps typed references to its map button, image
 * and two text views, so callers reach them without repeated lookups. An instance comes from
 * inflate, which builds the view tree and hands its root to bind, or from bind called directly on
 * an existing tree. bind resolves each child by id and calls the private constructor only after
 * all four are found. A tree missing any of them never yields a binding; bind throws an exception
 * naming that id instead.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zalletor.zalletor.R;

public final class ItemGridClubV2Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnOpenMap;

  @NonNull
  public final ShapeableImageView ivClubImage;

  @NonNull
  public final MaterialTextView tvClubCityName;

  @NonNull
  public final MaterialTextView tvClubName;

  private ItemGridClubV2Binding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnOpenMap, @NonNull ShapeableImageView ivClubImage,
      @NonNull MaterialTextView tvClubCityName, @NonNull MaterialTextView tvClubName) {
    this.rootView = rootView;
    this.btnOpenMap = btnOpenMap;
    this.ivClubImage = ivClubImage;
    this.tvClubCityName = tvClubCityName;
    this.tvClubName = tvClubName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridClubV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridClubV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so it can supply layout params, but with attachToRoot false, so the root is
    // added explicitly below. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_grid_club_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridClubV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the failing resource id. Because the checks run in a fixed order, the first missing
    // view is the one reported.
    missingId: {
      id = R.id.btnOpenMap;
      MaterialButton btnOpenMap = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenMap == null) {
        break missingId;
      }

      id = R.id.ivClubImage;
      ShapeableImageView ivClubImage = ViewBindings.findChildViewById(rootView, id);
      if (ivClubImage == null) {
        break missingId;
      }

      id = R.id.tvClubCityName;
      MaterialTextView tvClubCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvClubCityName == null) {
        break missingId;
      }

      id = R.id.tvClubName;
      MaterialTextView tvClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvClubName == null) {
        break missingId;
      }

      return new ItemGridClubV2Binding((MaterialCardView) rootView, btnOpenMap, ivClubImage,
          tvClubCityName, tvClubName);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
