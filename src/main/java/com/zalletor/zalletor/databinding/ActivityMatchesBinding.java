/*
 * Gives typed access to the views of the matches screen layout, built either by inflating
 * R.layout.activity_matches or by binding an existing tree. inflate hands its result to bind,
 * which resolves each id in order. It gives up at the first missing id with a NullPointerException
 * naming it, and otherwise calls the private constructor. The two included subtrees, view_banner
 * and view_base, are exposed through their own bindings rather than as raw views.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalletor.zalletor.R;

/**
 * Same construction pattern as the line-up binding, but rooted at a RelativeLayout; every field is
 * final and fixed when bind builds the instance.
 */
public final class ActivityMatchesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout despite the button-like name; the layout must hold a LinearLayout or
   * subclass under this id, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout activityMatchesBtnBrackets;

  @NonNull
  public final LinearLayout activityMatchesBtnList;

  @NonNull
  public final FrameLayout activityMatchesContent;

  @NonNull
  public final ImageView activityMatchesIvBrackets;

  @NonNull
  public final ImageView activityMatchesIvList;

  @NonNull
  public final Spinner activityMatchesSpinnerCategory;

  @NonNull
  public final TextView activityMatchesTvPhase;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nested binding of the included view_banner layout, built in bind from the view found under
   * that id.
   */
  @NonNull
  public final ViewBannerBinding viewBanner;

  @NonNull
  public final ViewBaseBinding viewBase;

  private ActivityMatchesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityMatchesBtnBrackets,
      @NonNull LinearLayout activityMatchesBtnList, @NonNull FrameLayout activityMatchesContent,
      @NonNull ImageView activityMatchesIvBrackets, @NonNull ImageView activityMatchesIvList,
      @NonNull Spinner activityMatchesSpinnerCategory, @NonNull TextView activityMatchesTvPhase,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar,
      @NonNull ViewBannerBinding viewBanner, @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.activityMatchesBtnBrackets = activityMatchesBtnBrackets;
    this.activityMatchesBtnList = activityMatchesBtnList;
    this.activityMatchesContent = activityMatchesContent;
    this.activityMatchesIvBrackets = activityMatchesIvBrackets;
    this.activityMatchesIvList = activityMatchesIvList;
    this.activityMatchesSpinnerCategory = activityMatchesSpinnerCategory;
    this.activityMatchesTvPhase = activityMatchesTvPhase;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.viewBanner = viewBanner;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout's own root, not parent; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchesBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the throw; id is updated before each lookup,
    // so it always names the first absent view.
    missingId: {
      id = R.id.activity_matches_btn_brackets;
      LinearLayout activityMatchesBtnBrackets = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchesBtnBrackets == null) {
        break missingId;
      }

      id = R.id.activity_matches_btn_list;
      LinearLayout activityMatchesBtnList = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchesBtnList == null) {
        break missingId;
      }

      id = R.id.activity_matches_content;
      FrameLayout activityMatchesContent = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchesContent == null) {
        break missingId;
      }

      id = R.id.activity_matches_iv_brackets;
      ImageView activityMatchesIvBrackets = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchesIvBrackets == null) {
        break missingId;
      }

      id = R.id.activity_matches_iv_list;
      ImageView activityMatchesIvList = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchesIvList == null) {
        break missingId;
      }

      id = R.id.activity_matches_spinner_category;
      Spinner activityMatchesSpinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchesSpinnerCategory == null) {
        break missingId;
      }

      id = R.id.activity_matches_tv_phase;
      TextView activityMatchesTvPhase = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchesTvPhase == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_banner;
      // Only the root of the included banner is checked here; its inner views are resolved by
      // ViewBannerBinding.bind.
      View viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }
      ViewBannerBinding binding_viewBanner = ViewBannerBinding.bind(viewBanner);

      // view_base is checked after view_banner, so if both are absent the error names view_banner.
      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException even though every id was found.
      return new ActivityMatchesBinding((RelativeLayout) rootView, activityMatchesBtnBrackets,
          activityMatchesBtnList, activityMatchesContent, activityMatchesIvBrackets,
          activityMatchesIvList, activityMatchesSpinnerCategory, activityMatchesTvPhase,
          appBarLayout, toolbar, binding_viewBanner, binding_viewBase);
    }
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.zalletor.zalletor:id/view_base".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of inflate or bind get no compile-time prompt
    // to handle a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
