/*
 * Gives typed access to a layout whose LinearLayout root holds a FrameLayout and a Toolbar.
 * inflate builds the view tree, optionally adds it to a parent and hands it to bind. bind looks up
 * each required child by id and either returns the binding or throws an exception naming the first
 * id it could not find.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class ActivityInscriptionsBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final FrameLayout activityInscriptionsFrameContent;

  @NonNull public final Toolbar toolbar;

  private ActivityInscriptionsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityInscriptionsFrameContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityInscriptionsFrameContent = activityInscriptionsFrameContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is inflated without layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachment is asked for, addView does it
    // after the parent-based layout params have been applied.
    View root = inflater.inflate(R.layout.activity_inscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInscriptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id always holds the last id tried, so if both views are missing, the frame content id is the
    // one reported.
    missingId: {
      id = R.id.activity_inscriptions_frame_content;
      FrameLayout activityInscriptionsFrameContent = ViewBindings.findChildViewById(rootView, id);
      if (activityInscriptionsFrameContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityInscriptionsBinding((LinearLayout) rootView,
          activityInscriptionsFrameContent, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
