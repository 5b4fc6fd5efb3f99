/*
 * Exposes the views of the activity_ranking_filters layout: a LinearLayout root with apply and
 * dismiss buttons, two radio buttons and two spinners. inflate creates the layout and passes its
 * root to bind, which resolves the six required children in order. bind stops at the first missing
 * one and throws a NullPointerException with that id's resource name. Every field of a binding it
 * returns is therefore non-null.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class ActivityRankingFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activityRankingFiltersBtnApply;

  @NonNull
  public final ImageButton activityRankingFiltersBtnDismiss;

  @NonNull
  public final RadioButton activityRankingFiltersRbFemale;

  @NonNull
  public final RadioButton activityRankingFiltersRbMale;

  @NonNull
  public final Spinner activityRankingFiltersSpCategory;

  @NonNull
  public final Spinner activityRankingFiltersSpFederation;

  private ActivityRankingFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull Button activityRankingFiltersBtnApply,
      @NonNull ImageButton activityRankingFiltersBtnDismiss,
      @NonNull RadioButton activityRankingFiltersRbFemale,
      @NonNull RadioButton activityRankingFiltersRbMale,
      @NonNull Spinner activityRankingFiltersSpCategory,
      @NonNull Spinner activityRankingFiltersSpFederation) {
    this.rootView = rootView;
    this.activityRankingFiltersBtnApply = activityRankingFiltersBtnApply;
    this.activityRankingFiltersBtnDismiss = activityRankingFiltersBtnDismiss;
    this.activityRankingFiltersRbFemale = activityRankingFiltersRbFemale;
    this.activityRankingFiltersRbMale = activityRankingFiltersRbMale;
    this.activityRankingFiltersSpCategory = activityRankingFiltersSpCategory;
    this.activityRankingFiltersSpFederation = activityRankingFiltersSpFederation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate hands back the LinearLayout root for bind instead of
    // the parent. The parent only provides layout params. When attachToParent is true the parent
    // must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_ranking_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingFiltersBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on break, it identifies the first missing view. If
    // only the federation spinner were absent, all five earlier checks pass, id ends as
    // activity_ranking_filters_sp_federation, and the exception names that resource.
    missingId: {
      id = R.id.activity_ranking_filters_btn_apply;
      Button activityRankingFiltersBtnApply = ViewBindings.findChildViewById(rootView, id);
      if (activityRankingFiltersBtnApply == null) {
        break missingId;
      }

      id = R.id.activity_ranking_filters_btn_dismiss;
      ImageButton activityRankingFiltersBtnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (activityRankingFiltersBtnDismiss == null) {
        break missingId;
      }

      id = R.id.activity_ranking_filters_rb_female;
      RadioButton activityRankingFiltersRbFemale = ViewBindings.findChildViewById(rootView, id);
      if (activityRankingFiltersRbFemale == null) {
        break missingId;
      }

      id = R.id.activity_ranking_filters_rb_male;
      RadioButton activityRankingFiltersRbMale = ViewBindings.findChildViewById(rootView, id);
      if (activityRankingFiltersRbMale == null) {
        break missingId;
      }

      id = R.id.activity_ranking_filters_sp_category;
      Spinner activityRankingFiltersSpCategory = ViewBindings.findChildViewById(rootView, id);
      if (activityRankingFiltersSpCategory == null) {
        break missingId;
      }

      id = R.id.activity_ranking_filters_sp_federation;
      Spinner activityRankingFiltersSpFederation = ViewBindings.findChildViewById(rootView, id);
      if (activityRankingFiltersSpFederation == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. The two RadioButtons and the two
      // Spinners are consecutive same-typed arguments, so their order here must match the
      // constructor's parameters to land in the right fields.
      return new ActivityRankingFiltersBinding((LinearLayout) rootView,
          activityRankingFiltersBtnApply, activityRankingFiltersBtnDismiss,
          activityRankingFiltersRbFemale, activityRankingFiltersRbMale,
          activityRankingFiltersSpCategory, activityRankingFiltersSpFederation);
    }
    // Only reached via a break. The numeric id is turned into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
