/*
 * Binds the activity_profile layout, a CoordinatorLayout root whose app bar, collapsing toolbar,
 * avatar images, profile text fields, tab host and several embedded sub-layouts are exposed as
 * fields. inflate creates the layout and forwards its root to bind. bind resolves each id in a
 * fixed order and stops at the first one it cannot find, reporting that id in a
 * NullPointerException. Four of the children are not kept as raw views. Each is wrapped at once by
 * its own binding class's bind, so callers reach into those sub-layouts through nested binding
 * objects.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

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

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding wrapping the view found under activity_federate_profile_content, not the view
   * itself; use its members, or its root, to reach that sub-layout.
   */
  @NonNull
  public final FederateProfileViewBinding activityFederateProfileContent;

  /**
   * Nested binding for the view found under activity_profile_content, built by
   * ViewPublicProfileBinding.bind during this class's bind.
   */
  @NonNull
  public final ViewPublicProfileBinding activityProfileContent;

  @NonNull
  public final RelativeLayout activityProfileContentUser;

  @NonNull
  public final ImageViewThumbr activityProfileIvAvatar;

  @NonNull
  public final ImageViewThumbr activityProfileIvAvatarBlur;

  @NonNull
  public final TextView activityProfileTvCategory;

  @NonNull
  public final TextView activityProfileTvEmail;

  @NonNull
  public final TextView activityProfileTvName;

  @NonNull
  public final TextView activityProfileTvPoints;

  @NonNull
  public final TextView activityProfileTvRanking;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final FrameLayout tabcontent;

  /**
   * The TabHost that owns tabs and tabcontent below; those two use the platform ids
   * android.R.id.tabs and android.R.id.tabcontent, which a TabHost looks up by those fixed ids
   * during setup.
   */
  @NonNull
  public final TabHost tabhostDeprecated;

  @NonNull
  public final TabWidget tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nested binding around the view with id view_banner; like viewBase, it is created during bind
   * rather than looked up later.
   */
  @NonNull
  public final ViewBannerBinding viewBanner;

  @NonNull
  public final ViewBaseBinding viewBase;

  private ActivityProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FederateProfileViewBinding activityFederateProfileContent,
      @NonNull ViewPublicProfileBinding activityProfileContent,
      @NonNull RelativeLayout activityProfileContentUser,
      @NonNull ImageViewThumbr activityProfileIvAvatar,
      @NonNull ImageViewThumbr activityProfileIvAvatarBlur,
      @NonNull TextView activityProfileTvCategory, @NonNull TextView activityProfileTvEmail,
      @NonNull TextView activityProfileTvName, @NonNull TextView activityProfileTvPoints,
      @NonNull TextView activityProfileTvRanking, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull LinearLayout tab1,
      @NonNull LinearLayout tab2, @NonNull FrameLayout tabcontent,
      @NonNull TabHost tabhostDeprecated, @NonNull TabWidget tabs, @NonNull Toolbar toolbar,
      @NonNull ViewBannerBinding viewBanner, @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.activityFederateProfileContent = activityFederateProfileContent;
    this.activityProfileContent = activityProfileContent;
    this.activityProfileContentUser = activityProfileContentUser;
    this.activityProfileIvAvatar = activityProfileIvAvatar;
    this.activityProfileIvAvatarBlur = activityProfileIvAvatarBlur;
    this.activityProfileTvCategory = activityProfileTvCategory;
    this.activityProfileTvEmail = activityProfileTvEmail;
    this.activityProfileTvName = activityProfileTvName;
    this.activityProfileTvPoints = activityProfileTvPoints;
    this.activityProfileTvRanking = activityProfileTvRanking;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tabcontent = tabcontent;
    this.tabhostDeprecated = tabhostDeprecated;
    this.tabs = tabs;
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
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the CoordinatorLayout root itself, which bind
    // requires, while the parent still supplies layout params. With attachToParent true the parent
    // must be non-null, since addView is then called on it directly.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so when any check breaks out of this block, id still
    // names the view that was missing. The check order sets which missing view gets reported. If
    // both tab1 and toolbar were absent, only tab1 would be reported, because it is checked first.
    missingId: {
      id = R.id.activity_federate_profile_content;
      View activityFederateProfileContent = ViewBindings.findChildViewById(rootView, id);
      if (activityFederateProfileContent == null) {
        break missingId;
      }
      // The embedded view is bound right after it is found and before later ids are checked. Any
      // failure inside that nested bind therefore happens before the remaining lookups of this
      // layout run.
      FederateProfileViewBinding binding_activityFederateProfileContent = FederateProfileViewBinding.bind(activityFederateProfileContent);

      id = R.id.activity_profile_content;
      View activityProfileContent = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileContent == null) {
        break missingId;
      }
      ViewPublicProfileBinding binding_activityProfileContent = ViewPublicProfileBinding.bind(activityProfileContent);

      id = R.id.activity_profile_content_user;
      RelativeLayout activityProfileContentUser = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileContentUser == null) {
        break missingId;
      }

      id = R.id.activity_profile_iv_avatar;
      ImageViewThumbr activityProfileIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileIvAvatar == null) {
        break missingId;
      }

      id = R.id.activity_profile_iv_avatar_blur;
      ImageViewThumbr activityProfileIvAvatarBlur = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileIvAvatarBlur == null) {
        break missingId;
      }

      id = R.id.activity_profile_tv_category;
      TextView activityProfileTvCategory = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileTvCategory == null) {
        break missingId;
      }

      id = R.id.activity_profile_tv_email;
      TextView activityProfileTvEmail = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileTvEmail == null) {
        break missingId;
      }

      id = R.id.activity_profile_tv_name;
      TextView activityProfileTvName = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileTvName == null) {
        break missingId;
      }

      id = R.id.activity_profile_tv_points;
      TextView activityProfileTvPoints = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileTvPoints == null) {
        break missingId;
      }

      id = R.id.activity_profile_tv_ranking;
      TextView activityProfileTvRanking = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileTvRanking == null) {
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

      id = R.id.tab1;
      LinearLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      LinearLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      // This id comes from the platform android.R namespace rather than the app's R, so the layout
      // must declare it as @android:id/tabcontent for the lookup to succeed.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      id = R.id.tabhostDeprecated;
      TabHost tabhostDeprecated = ViewBindings.findChildViewById(rootView, id);
      if (tabhostDeprecated == null) {
        break missingId;
      }

      // Also a platform id (@android:id/tabs), matching what TabHost expects for its tab strip.
      id = android.R.id.tabs;
      TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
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
      // Like the other embedded views, the raw view_banner view is not stored; only the binding
      // built from it is passed to the constructor.
      ViewBannerBinding binding_viewBanner = ViewBannerBinding.bind(viewBanner);

      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // The cast assumes the layout root is a CoordinatorLayout; a different root element type
      // makes it throw ClassCastException. The argument order must match the constructor's
      // parameter list exactly, because several neighbouring parameters share a type (TextView,
      // LinearLayout) and a swap would still compile.
      return new ActivityProfileBinding((CoordinatorLayout) rootView,
          binding_activityFederateProfileContent, binding_activityProfileContent,
          activityProfileContentUser, activityProfileIvAvatar, activityProfileIvAvatarBlur,
          activityProfileTvCategory, activityProfileTvEmail, activityProfileTvName,
          activityProfileTvPoints, activityProfileTvRanking, appBarLayout,
          collapsingToolbarLayout, tab1, tab2, tabcontent, tabhostDeprecated, tabs, toolbar,
          binding_viewBanner, binding_viewBase);
    }
    // Only reached after a break, with id holding the first missing view; its resource name, in
    // package:type/name form, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
