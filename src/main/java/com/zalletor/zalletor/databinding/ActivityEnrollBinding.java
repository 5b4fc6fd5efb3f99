/*
 * Gives typed access to the views of the activity_enroll layout: a content frame, five step
 * labels, four progress bars whose names pair consecutive step numbers, and a toolbar. inflate
 * builds the tree from that layout and passes its root to bind. bind fetches each of those eleven
 * children by id and creates the binding only after all are found, so every public field is
 * non-null. The root must be a LinearLayout, and a missing id stops binding with a
 * NullPointerException naming that id.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

/**
 * All fields are final and set once in the private constructor, so the views it refers to are
 * fixed when bind runs.
 */
public final class ActivityEnrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout activityEnrollFrameContent;

  @NonNull
  public final ProgressBar activityEnrollPbStep12;

  @NonNull
  public final ProgressBar activityEnrollPbStep23;

  @NonNull
  public final ProgressBar activityEnrollPbStep34;

  @NonNull
  public final ProgressBar activityEnrollPbStep45;

  @NonNull
  public final TextView activityEnrollTvStep1;

  @NonNull
  public final TextView activityEnrollTvStep2;

  @NonNull
  public final TextView activityEnrollTvStep3;

  @NonNull
  public final TextView activityEnrollTvStep4;

  @NonNull
  public final TextView activityEnrollTvStep5;

  @NonNull
  public final Toolbar toolbar;

  private ActivityEnrollBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityEnrollFrameContent,
      @NonNull ProgressBar activityEnrollPbStep12, @NonNull ProgressBar activityEnrollPbStep23,
      @NonNull ProgressBar activityEnrollPbStep34, @NonNull ProgressBar activityEnrollPbStep45,
      @NonNull TextView activityEnrollTvStep1, @NonNull TextView activityEnrollTvStep2,
      @NonNull TextView activityEnrollTvStep3, @NonNull TextView activityEnrollTvStep4,
      @NonNull TextView activityEnrollTvStep5, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityEnrollFrameContent = activityEnrollFrameContent;
    this.activityEnrollPbStep12 = activityEnrollPbStep12;
    this.activityEnrollPbStep23 = activityEnrollPbStep23;
    this.activityEnrollPbStep34 = activityEnrollPbStep34;
    this.activityEnrollPbStep45 = activityEnrollPbStep45;
    this.activityEnrollTvStep1 = activityEnrollTvStep1;
    this.activityEnrollTvStep2 = activityEnrollTvStep2;
    this.activityEnrollTvStep3 = activityEnrollTvStep3;
    this.activityEnrollTvStep4 = activityEnrollTvStep4;
    this.activityEnrollTvStep5 = activityEnrollTvStep5;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, leaving the caller to place getRoot
   * where it belongs.
   */
  @NonNull
  public static ActivityEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the inflated root rather than parent;
    // parent, when given, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_enroll, parent, false);
    // The root is added by hand, so attachToParent true relies on parent being non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is tried in order and the first one missing ends the search, so fixing one missing
   * view can reveal the next one.
   */
  @NonNull
  public static ActivityEnrollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_enroll_frame_content;
      FrameLayout activityEnrollFrameContent = ViewBindings.findChildViewById(rootView, id);
      if (activityEnrollFrameContent == null) {
        break missingId;
      }

      // The progress bar ids end in 12, 23, 34 and 45, one for each pair of adjacent step labels 1
      // to 5, so there is one fewer bar than labels.
      id = R.id.activity_enroll_pb_step_12;
      ProgressBar activityEnrollPbStep12 = ViewBindings.findChildViewById(rootView, id);
      if (activityEnrollPbStep12 == null) {
        break missingId;
      }

      id = R.id.activity_enroll_pb_step_23;
      ProgressBar activityEnrollPbStep23 = ViewBindings.findChildViewById(rootView, id);
      if (activityEnrollPbStep23 == null) {
        break missingId;
      }

      id = R.id.activity_enroll_pb_step_34;
      ProgressBar activityEnrollPbStep34 = ViewBindings.findChildViewById(rootView, id);
      if (activityEnrollPbStep34 == null) {
        break missingId;
      }

      id = R.id.activity_enroll_pb_step_45;
      ProgressBar activityEnrollPbStep45 = ViewBindings.findChildViewById(rootView, id);
      if (activityEnrollPbStep45 == null) {
        break missingId;
      }

      id = R.id.activity_enroll_tv_step1;
      TextView activityEnrollTvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (activityEnrollTvStep1 == null) {
        break missingId;
      }

      id = R.id.activity_enroll_tv_step2;
      TextView activityEnrollTvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (activityEnrollTvStep2 == null) {
        break missingId;
      }

      id = R.id.activity_enroll_tv_step3;
      TextView activityEnrollTvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (activityEnrollTvStep3 == null) {
        break missingId;
      }

      id = R.id.activity_enroll_tv_step4;
      TextView activityEnrollTvStep4 = ViewBindings.findChildViewById(rootView, id);
      if (activityEnrollTvStep4 == null) {
        break missingId;
      }

      id = R.id.activity_enroll_tv_step5;
      TextView activityEnrollTvStep5 = ViewBindings.findChildViewById(rootView, id);
      if (activityEnrollTvStep5 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast happens only after all children are found, so a root that is not a LinearLayout
      // but holds every id fails here with a ClassCastException.
      return new ActivityEnrollBinding((LinearLayout) rootView, activityEnrollFrameContent,
          activityEnrollPbStep12, activityEnrollPbStep23, activityEnrollPbStep34,
          activityEnrollPbStep45, activityEnrollTvStep1, activityEnrollTvStep2, activityEnrollTvStep3,
          activityEnrollTvStep4, activityEnrollTvStep5, toolbar);
    }
    // id still holds the lookup that failed; getResourceName gives the package:id/name form, for
    // example com.zalletor.zalletor:id/toolbar, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
