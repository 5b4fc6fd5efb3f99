/*
 * Binds the views of the activity_monitor_profile layout to typed fields under a CoordinatorLayout
 * root. Both inflate overloads create the tree and pass it to bind. bind resolves fifteen ids one
 * after another. Two of them, view_banner and view_base, are included subtrees that are wrapped in
 * their own bindings as soon as they are found. Construction happens only after every lookup
 * succeeds, so callers can use any public field without a null check. A missing id makes bind
 * throw, naming the first id not found.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.widget.ImageViewThumbr;

public final class ActivityMonitorProfileBinding implements ViewBinding {
  /**
   * The root is kept separately from the child fields and is exposed through getRoot with its
   * concrete CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView activityMonitorProfileBtnEmail;

  @NonNull
  public final TextView activityMonitorProfileBtnPhone;

  @NonNull
  public final LinearLayout activityMonitorProfileContentUser;

  @NonNull
  public final FrameLayout activityMonitorProfileFrameLayout;

  /**
   * The type is the project's own ImageViewThumbr class, so the view with this id in the layout
   * must be of that class. A plain ImageView there would fail the typed lookup.
   */
  @NonNull
  public final ImageViewThumbr activityMonitorProfileIvAvatar;

  @NonNull
  public final LinearLayout activityMonitorProfileLlContent;

  /**
   * Both toggle fields are ToggleButton instances, so their checked state can be read and set
   * directly without casting.
   */
  @NonNull
  public final ToggleButton activityMonitorProfileTbAvailability;

  @NonNull
  public final ToggleButton activityMonitorProfileTbInfo;

  @NonNull
  public final TextView activityMonitorProfileTvCategory;

  @NonNull
  public final TextView activityMonitorProfileTvName;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is a nested ViewBannerBinding rather than a View. The banner's children are reached
   * through it, and its root is the view_banner view itself.
   */
  @NonNull
  public final ViewBannerBinding viewBanner;

  /**
   * This is a nested ViewBaseBinding for the included view_base subtree, built the same way as the
   * banner binding.
   */
  @NonNull
  public final ViewBaseBinding viewBase;

  /**
   * The constructor is private, so only bind creates instances, and only after all fifteen lookups
   * and both nested binds have completed. This is what makes the non-null annotations on the
   * fields hold.
   */
  private ActivityMonitorProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView activityMonitorProfileBtnEmail,
      @NonNull TextView activityMonitorProfileBtnPhone,
      @NonNull LinearLayout activityMonitorProfileContentUser,
      @NonNull FrameLayout activityMonitorProfileFrameLayout,
      @NonNull ImageViewThumbr activityMonitorProfileIvAvatar,
      @NonNull LinearLayout activityMonitorProfileLlContent,
      @NonNull ToggleButton activityMonitorProfileTbAvailability,
      @NonNull ToggleButton activityMonitorProfileTbInfo,
      @NonNull TextView activityMonitorProfileTvCategory,
      @NonNull TextView activityMonitorProfileTvName, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull Toolbar toolbar,
      @NonNull ViewBannerBinding viewBanner, @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.activityMonitorProfileBtnEmail = activityMonitorProfileBtnEmail;
    this.activityMonitorProfileBtnPhone = activityMonitorProfileBtnPhone;
    this.activityMonitorProfileContentUser = activityMonitorProfileContentUser;
    this.activityMonitorProfileFrameLayout = activityMonitorProfileFrameLayout;
    this.activityMonitorProfileIvAvatar = activityMonitorProfileIvAvatar;
    this.activityMonitorProfileLlContent = activityMonitorProfileLlContent;
    this.activityMonitorProfileTbAvailability = activityMonitorProfileTbAvailability;
    this.activityMonitorProfileTbInfo = activityMonitorProfileTbInfo;
    this.activityMonitorProfileTvCategory = activityMonitorProfileTvCategory;
    this.activityMonitorProfileTvName = activityMonitorProfileTvName;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.toolbar = toolbar;
    this.viewBanner = viewBanner;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root has no layout params from a
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so that inflate returns the layout root, which is
    // what bind expects. A non-null parent still provides layout params during inflation. When
    // attachToParent is true, the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_monitor_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // The fifteen lookups run in this order, and the first null jumps past the return to the error
    // code below. That means only the earliest missing id is reported. Because id is reassigned
    // before each lookup, it always names the view that was not found.
    missingId: {
      id = R.id.activity_monitor_profile_btn_email;
      TextView activityMonitorProfileBtnEmail = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorProfileBtnEmail == null) {
        break missingId;
      }

      id = R.id.activity_monitor_profile_btn_phone;
      TextView activityMonitorProfileBtnPhone = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorProfileBtnPhone == null) {
        break missingId;
      }

      id = R.id.activity_monitor_profile_content_user;
      LinearLayout activityMonitorProfileContentUser = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorProfileContentUser == null) {
        break missingId;
      }

      id = R.id.activity_monitor_profile_frame_layout;
      FrameLayout activityMonitorProfileFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorProfileFrameLayout == null) {
        break missingId;
      }

      id = R.id.activity_monitor_profile_iv_avatar;
      // The typed lookup relies on the view with this id being an ImageViewThumbr, and the result
      // is stored without any further check.
      ImageViewThumbr activityMonitorProfileIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorProfileIvAvatar == null) {
        break missingId;
      }

      id = R.id.activity_monitor_profile_ll_content;
      LinearLayout activityMonitorProfileLlContent = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorProfileLlContent == null) {
        break missingId;
      }

      id = R.id.activity_monitor_profile_tb_availability;
      ToggleButton activityMonitorProfileTbAvailability = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorProfileTbAvailability == null) {
        break missingId;
      }

      id = R.id.activity_monitor_profile_tb_info;
      ToggleButton activityMonitorProfileTbInfo = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorProfileTbInfo == null) {
        break missingId;
      }

      id = R.id.activity_monitor_profile_tv_category;
      TextView activityMonitorProfileTvCategory = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorProfileTvCategory == null) {
        break missingId;
      }

      id = R.id.activity_monitor_profile_tv_name;
      TextView activityMonitorProfileTvName = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorProfileTvName == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_banner;
      View viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }
      // The nested bind runs only after view_banner was found, so it never receives null. Its own
      // lookups happen before view_base is searched for.
      ViewBannerBinding binding_viewBanner = ViewBannerBinding.bind(viewBanner);

      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      // view_base is bound the same way as the banner, immediately after its own null check
      // passes.
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // The cast throws ClassCastException if the view given to bind is not a CoordinatorLayout.
      return new ActivityMonitorProfileBinding((CoordinatorLayout) rootView,
          activityMonitorProfileBtnEmail, activityMonitorProfileBtnPhone,
          activityMonitorProfileContentUser, activityMonitorProfileFrameLayout,
          activityMonitorProfileIvAvatar, activityMonitorProfileLlContent,
          activityMonitorProfileTbAvailability, activityMonitorProfileTbInfo,
          activityMonitorProfileTvCategory, activityMonitorProfileTvName, appBarLayout,
          collapsingToolbarLayout, toolbar, binding_viewBanner, binding_viewBase);
    }
    // The id is turned into its full resource name for the message. For example, if
    // activity_monitor_profile_tb_info is absent, the message ends in a name of the form
    // package:id/activity_monitor_profile_tb_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
