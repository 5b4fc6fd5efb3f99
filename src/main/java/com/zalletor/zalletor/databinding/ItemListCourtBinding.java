/*
 * Binds the item_list_court layout: a FrameLayout root with an AppCompatImageView and a TextView
 * held in final fields. bind resolves both children before constructing, and throws with the
 * resource name of the first one missing.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class ItemListCourtBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imvCollapse;

  @NonNull
  public final TextView tvClubName;

  /**
   * Reached only from bind, once both children are known to be non-null.
   */
  private ItemListCourtBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imvCollapse, @NonNull TextView tvClubName) {
    this.rootView = rootView;
    this.imvCollapse = imvCollapse;
    this.tvClubName = tvClubName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCourtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCourtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here lets the inflater build layout params suited to it while leaving the
    // view detached. addView below attaches it only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_list_court, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCourtBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // imv_collapse is looked up first, so when both ids are absent the exception names
      // imv_collapse.
      id = R.id.imv_collapse;
      AppCompatImageView imvCollapse = ViewBindings.findChildViewById(rootView, id);
      if (imvCollapse == null) {
        break missingId;
      }

      id = R.id.tv_club_name;
      TextView tvClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvClubName == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a FrameLayout.
      return new ItemListCourtBinding((FrameLayout) rootView, imvCollapse, tvClubName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
