/*
 * Holds the tutorial list screen's views: an app bar, a toolbar, a RecyclerView and an included
 * base layout wrapped in ViewBaseBinding. inflate builds the tree from the activity_tutorial_list
 * resource and passes it to bind. bind resolves each id in turn and throws with the first id that
 * is missing. It uses the same ids as the tutorial detail binding, but a different layout
 * resource.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalletor.zalletor.R;

public final class ActivityTutorialListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout lyBar;

  @NonNull
  public final RecyclerView rvTutorials;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nested binding for the included layout, built by ViewBaseBinding.bind once the include root is
   * found.
   */
  @NonNull
  public final ViewBaseBinding viewBase;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ActivityTutorialListBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout lyBar,
      @NonNull RecyclerView rvTutorials, @NonNull Toolbar toolbar,
      @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.lyBar = lyBar;
    this.rvTutorials = rvTutorials;
    this.toolbar = toolbar;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tutorial_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The order of lookups decides which id is reported when several are missing: only the first
    // failure is named.
    missingId: {
      id = R.id.ly_bar;
      AppBarLayout lyBar = ViewBindings.findChildViewById(rootView, id);
      if (lyBar == null) {
        break missingId;
      }

      id = R.id.rv_tutorials;
      RecyclerView rvTutorials = ViewBindings.findChildViewById(rootView, id);
      if (rvTutorials == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        // A missing include root is reported under the include's own id, view_base.
        break missingId;
      }
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // Throws ClassCastException unless the layout's top element is a RelativeLayout.
      return new ActivityTutorialListBinding((RelativeLayout) rootView, lyBar, rvTutorials, toolbar,
          binding_viewBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
