/*
 * Binds the YouTube player layout: a ConstraintLayout root holding an included view_base layout
 * and a WebView. inflate inflates and optionally attaches the root, then calls bind. bind wraps
 * the included layout in its own ViewBaseBinding and looks up the WebView, throwing a
 * NullPointerException with the resource name of the first id not found.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

/**
 * A view binding class for the layout {@code R.layout.activity_you_tube_player}.
 */
public final class ActivityYouTubePlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included layout rather than a raw view, so its children are reached
   * through it.
   */
  @NonNull
  public final ViewBaseBinding viewBase;

  @NonNull
  public final WebView webView;

  private ActivityYouTubePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewBaseBinding viewBase, @NonNull WebView webView) {
    this.rootView = rootView;
    this.viewBase = viewBase;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYouTubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYouTubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation; a true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_you_tube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYouTubePlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      // Runs before the webView lookup, so any failure inside ViewBaseBinding.bind surfaces before
      // webView is checked.
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityYouTubePlayerBinding((ConstraintLayout) rootView, binding_viewBase,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
