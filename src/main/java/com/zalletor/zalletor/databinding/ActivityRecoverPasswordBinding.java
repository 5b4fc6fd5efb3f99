/*
 * Wraps the inflated recover-password screen in an object whose public final fields give typed
 * access to its views: a RelativeLayout root holding a progress bar, a WebView, a toolbar and an
 * AppBarLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each required child by id and either constructs the binding or throws, naming the first id it
 * could not find. Instances come only from bind, since the constructor is private.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalletor.zalletor.R;

public final class ActivityRecoverPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar activityRecoverPasswordProgressbar;

  @NonNull
  public final WebView activityRecoverPasswordWebview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarShadow;

  private ActivityRecoverPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar activityRecoverPasswordProgressbar,
      @NonNull WebView activityRecoverPasswordWebview, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarShadow) {
    this.rootView = rootView;
    this.activityRecoverPasswordProgressbar = activityRecoverPasswordProgressbar;
    this.activityRecoverPasswordWebview = activityRecoverPasswordWebview;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_recover_password, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecoverPasswordBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. The block only ends
    // normally through its return, so the throw runs only for a missing view. Lookups run in field
    // order: with both the WebView and the toolbar absent, the message names
    // activity_recover_password_webview.
    missingId: {
      id = R.id.activity_recover_password_progressbar;
      ProgressBar activityRecoverPasswordProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (activityRecoverPasswordProgressbar == null) {
        break missingId;
      }

      id = R.id.activity_recover_password_webview;
      WebView activityRecoverPasswordWebview = ViewBindings.findChildViewById(rootView, id);
      if (activityRecoverPasswordWebview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_shadow;
      AppBarLayout toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityRecoverPasswordBinding((RelativeLayout) rootView,
          activityRecoverPasswordProgressbar, activityRecoverPasswordWebview, toolbar,
          toolbarShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
