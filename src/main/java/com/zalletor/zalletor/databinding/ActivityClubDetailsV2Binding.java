/*
 * Binds the views of the activity_club_details_v2 layout to typed final fields. inflate inflates
 * the layout and passes its root to bind; bind looks up each required id under that root in a
 * fixed order and builds the binding through the private constructor only when all are found. The
 * first id not found ends the lookups and is reported by resource name in a NullPointerException.
 * No nested binding is involved; every field is a view found directly under the root.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalletor.zalletor.R;

public final class ActivityClubDetailsV2Binding implements ViewBinding {
  /**
   * Root of the layout, cast to RelativeLayout in bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ShapeableImageView ivClubImage;

  @NonNull
  public final ShapeableImageView ivIsFavorite;

  @NonNull
  public final ProgressBar pbIsLoading;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialTextView tvClubAddress;

  @NonNull
  public final MaterialTextView tvClubName;

  @NonNull
  public final ViewPager2 vpTabs;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so no field is ever
   * null.
   */
  private ActivityClubDetailsV2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnBack,
      @NonNull MaterialButton btnShare, @NonNull ShapeableImageView ivClubImage,
      @NonNull ShapeableImageView ivIsFavorite, @NonNull ProgressBar pbIsLoading,
      @NonNull TabLayout tabs, @NonNull MaterialTextView tvClubAddress,
      @NonNull MaterialTextView tvClubName, @NonNull ViewPager2 vpTabs) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.ivClubImage = ivClubImage;
    this.ivIsFavorite = ivIsFavorite;
    this.pbIsLoading = pbIsLoading;
    this.tabs = tabs;
    this.tvClubAddress = tvClubAddress;
    this.tvClubName = tvClubName;
    this.vpTabs = vpTabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClubDetailsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClubDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind expects;
    // parent, when given, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_club_details_v2, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClubDetailsV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Leaving this block by break is the only way to reach the error code after it; id then holds
    // the id whose lookup returned null, e.g. R.id.btnShare if the back button was found but the
    // share button was not.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ivClubImage;
      ShapeableImageView ivClubImage = ViewBindings.findChildViewById(rootView, id);
      if (ivClubImage == null) {
        break missingId;
      }

      id = R.id.ivIsFavorite;
      ShapeableImageView ivIsFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivIsFavorite == null) {
        break missingId;
      }

      id = R.id.pbIsLoading;
      ProgressBar pbIsLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbIsLoading == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvClubAddress;
      MaterialTextView tvClubAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvClubAddress == null) {
        break missingId;
      }

      id = R.id.tvClubName;
      MaterialTextView tvClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvClubName == null) {
        break missingId;
      }

      id = R.id.vpTabs;
      // This is the last lookup, so when vpTabs is the one missing every other view in this layout
      // was found.
      ViewPager2 vpTabs = ViewBindings.findChildViewById(rootView, id);
      if (vpTabs == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of another type passes the lookups and fails here
      // with a ClassCastException.
      return new ActivityClubDetailsV2Binding((RelativeLayout) rootView, appBarLayout, btnBack,
          btnShare, ivClubImage, ivIsFavorite, pbIsLoading, tabs, tvClubAddress, tvClubName,
          vpTabs);
    }
    // Resolves id to its resource name, such as com.zalletor.zalletor:id/vpTabs, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
