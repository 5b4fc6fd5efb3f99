/*
 * Gives typed access to a layout whose LinearLayout root holds a content frame, a Spinner, two
 * ToggleButtons, an AppBarLayout and a Toolbar. inflate creates the view tree, attaches it to the
 * parent only on request and hands it to bind. bind tries the six ids in turn, storing each in id
 * before its lookup. The first null leaves the labeled block, so the thrown NullPointerException
 * names that id, and only a full set of views reaches the private constructor.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalletor.zalletor.R;

public final class ActivityLiguillasCategoryBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final FrameLayout activityLiguillasCategoryFrameContent;

  /**
   * The Spinner is exposed without an adapter or a selection; this class only holds the reference.
   */
  @NonNull public final Spinner activityLiguillasCategorySpinnerCategory;

  @NonNull public final ToggleButton activityLiguillasCategoryTbClassification;

  @NonNull public final ToggleButton activityLiguillasCategoryTbResults;

  @NonNull public final AppBarLayout appBarLayout;

  @NonNull public final Toolbar toolbar;

  private ActivityLiguillasCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityLiguillasCategoryFrameContent,
      @NonNull Spinner activityLiguillasCategorySpinnerCategory,
      @NonNull ToggleButton activityLiguillasCategoryTbClassification,
      @NonNull ToggleButton activityLiguillasCategoryTbResults,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityLiguillasCategoryFrameContent = activityLiguillasCategoryFrameContent;
    this.activityLiguillasCategorySpinnerCategory = activityLiguillasCategorySpinnerCategory;
    this.activityLiguillasCategoryTbClassification = activityLiguillasCategoryTbClassification;
    this.activityLiguillasCategoryTbResults = activityLiguillasCategoryTbResults;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiguillasCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so attachment never happens on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiguillasCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false gives the root layout params suited to
    // that parent without adding it; the addView below does the adding.
    View root = inflater.inflate(R.layout.activity_liguillas_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiguillasCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Example: if only the Spinner is missing, the frame lookup succeeds, id is then set to the
    // spinner's id, the null check breaks out, and the message carries the spinner's id rather
    // than the frame's.
    missingId: {
      id = R.id.activity_liguillas_category_frame_content;
      FrameLayout activityLiguillasCategoryFrameContent = ViewBindings.findChildViewById(rootView, id);
      if (activityLiguillasCategoryFrameContent == null) {
        break missingId;
      }

      id = R.id.activity_liguillas_category_spinner_category;
      Spinner activityLiguillasCategorySpinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (activityLiguillasCategorySpinnerCategory == null) {
        break missingId;
      }

      id = R.id.activity_liguillas_category_tb_classification;
      ToggleButton activityLiguillasCategoryTbClassification = ViewBindings.findChildViewById(rootView, id);
      if (activityLiguillasCategoryTbClassification == null) {
        break missingId;
      }

      id = R.id.activity_liguillas_category_tb_results;
      ToggleButton activityLiguillasCategoryTbResults = ViewBindings.findChildViewById(rootView, id);
      if (activityLiguillasCategoryTbResults == null) {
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

      // All six children were found, so every constructor argument is non-null; the cast to
      // LinearLayout throws if the root is any other view type.
      return new ActivityLiguillasCategoryBinding((LinearLayout) rootView,
          activityLiguillasCategoryFrameContent, activityLiguillasCategorySpinnerCategory,
          activityLiguillasCategoryTbClassification, activityLiguillasCategoryTbResults,
          appBarLayout, toolbar);
    }
    // The resource name, in package:type/entry form, is appended to a fixed prefix with concat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
