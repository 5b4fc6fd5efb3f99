/*
 * Binds the view_ranking_filter layout. The inflate overloads build the view tree and finish in
 * bind, so every instance comes from the same lookup sequence. bind finds two MaterialButtons,
 * three LinearLayouts and three Spinners among the root's children, then stores them in final
 * fields together with the root, cast to LinearLayout. A missing id stops binding with a
 * NullPointerException that names it.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalletor.zalletor.R;

public final class ViewRankingFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eight public fields hold the views found under the ids of the matching names. They are
   * fixed at construction and never reassigned.
   */
  @NonNull
  public final MaterialButton viewRankingFilterBtnFilter;

  @NonNull
  public final MaterialButton viewRankingFilterBtnFilterCancel;

  @NonNull
  public final LinearLayout viewRankingFilterLlCategory;

  @NonNull
  public final LinearLayout viewRankingFilterLlCountry;

  @NonNull
  public final LinearLayout viewRankingFilterLlRegion;

  @NonNull
  public final Spinner viewRankingFilterSpinnerCategory;

  @NonNull
  public final Spinner viewRankingFilterSpinnerCountry;

  @NonNull
  public final Spinner viewRankingFilterSpinnerRegion;

  /**
   * Only bind calls this private constructor, after confirming that all eight views are non-null.
   */
  private ViewRankingFilterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton viewRankingFilterBtnFilter,
      @NonNull MaterialButton viewRankingFilterBtnFilterCancel,
      @NonNull LinearLayout viewRankingFilterLlCategory,
      @NonNull LinearLayout viewRankingFilterLlCountry,
      @NonNull LinearLayout viewRankingFilterLlRegion,
      @NonNull Spinner viewRankingFilterSpinnerCategory,
      @NonNull Spinner viewRankingFilterSpinnerCountry,
      @NonNull Spinner viewRankingFilterSpinnerRegion) {
    this.rootView = rootView;
    this.viewRankingFilterBtnFilter = viewRankingFilterBtnFilter;
    this.viewRankingFilterBtnFilterCancel = viewRankingFilterBtnFilterCancel;
    this.viewRankingFilterLlCategory = viewRankingFilterLlCategory;
    this.viewRankingFilterLlCountry = viewRankingFilterLlCountry;
    this.viewRankingFilterLlRegion = viewRankingFilterLlRegion;
    this.viewRankingFilterSpinnerCategory = viewRankingFilterSpinnerCategory;
    this.viewRankingFilterSpinnerCountry = viewRankingFilterSpinnerCountry;
    this.viewRankingFilterSpinnerRegion = viewRankingFilterSpinnerRegion;
  }

  /**
   * Returns the same LinearLayout object that bind received as its root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any parent, so the caller is responsible for adding getRoot() to a view
   * hierarchy.
   */
  @NonNull
  public static ViewRankingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the returned view is the layout's root and parent is used
   * only for layout params. The view is added manually when attachToParent is true, which requires
   * a non-null parent or addView throws NullPointerException.
   */
  @NonNull
  public static ViewRankingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ranking_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the buttons first, then the rows, then the spinners, and reports only the first
   * absent id in that order. For example, if the country and region spinners are both missing, the
   * message names view_ranking_filter_spinner_country.
   */
  @NonNull
  public static ViewRankingFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from this block bypasses the return and reaches the error code after it.
    missingId: {
      id = R.id.view_ranking_filter_btn_filter;
      MaterialButton viewRankingFilterBtnFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewRankingFilterBtnFilter == null) {
        break missingId;
      }

      id = R.id.view_ranking_filter_btn_filter_cancel;
      MaterialButton viewRankingFilterBtnFilterCancel = ViewBindings.findChildViewById(rootView, id);
      if (viewRankingFilterBtnFilterCancel == null) {
        break missingId;
      }

      id = R.id.view_ranking_filter_ll_category;
      LinearLayout viewRankingFilterLlCategory = ViewBindings.findChildViewById(rootView, id);
      if (viewRankingFilterLlCategory == null) {
        break missingId;
      }

      id = R.id.view_ranking_filter_ll_country;
      LinearLayout viewRankingFilterLlCountry = ViewBindings.findChildViewById(rootView, id);
      if (viewRankingFilterLlCountry == null) {
        break missingId;
      }

      id = R.id.view_ranking_filter_ll_region;
      LinearLayout viewRankingFilterLlRegion = ViewBindings.findChildViewById(rootView, id);
      if (viewRankingFilterLlRegion == null) {
        break missingId;
      }

      id = R.id.view_ranking_filter_spinner_category;
      Spinner viewRankingFilterSpinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (viewRankingFilterSpinnerCategory == null) {
        break missingId;
      }

      id = R.id.view_ranking_filter_spinner_country;
      Spinner viewRankingFilterSpinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (viewRankingFilterSpinnerCountry == null) {
        break missingId;
      }

      id = R.id.view_ranking_filter_spinner_region;
      Spinner viewRankingFilterSpinnerRegion = ViewBindings.findChildViewById(rootView, id);
      if (viewRankingFilterSpinnerRegion == null) {
        break missingId;
      }

      // The cast is reached only when all eight lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException here instead of the missing-view error. The three
      // Spinners share a type, as do the three LinearLayouts, so reordering those arguments would
      // compile yet bind the wrong views.
      return new ViewRankingFilterBinding((LinearLayout) rootView, viewRankingFilterBtnFilter,
          viewRankingFilterBtnFilterCancel, viewRankingFilterLlCategory, viewRankingFilterLlCountry,
          viewRankingFilterLlRegion, viewRankingFilterSpinnerCategory,
          viewRankingFilterSpinnerCountry, viewRankingFilterSpinnerRegion);
    }
    // Converts the numeric id into its resource name for the message, e.g.
    // "com.zalletor.zalletor:id/view_ranking_filter_spinner_region".
    String missingId = rootView.getResources().getResourceName(id);
    // Because of the name lookup above, the error carries the whole resource name rather than the
    // bare integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
