/*
 * Holds typed references to the views of the activity_player_historic layout: a LinearLayout root
 * with a container frame, a tab strip, a view pager and a toolbar. Callers get an instance from
 * inflate, which inflates the layout and passes its root to bind, or they call bind directly on a
 * root that is already inflated. bind looks up each required child by id and throws a
 * NullPointerException naming the first one it cannot find, so every field of a returned instance
 * is non-null.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalletor.zalletor.R;

public final class ActivityPlayerHistoricBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout activityPlayerHistoricContainer;

  @NonNull
  public final TabLayout historicTabLayout;

  @NonNull
  public final ViewPager historicViewPager;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPlayerHistoricBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityPlayerHistoricContainer, @NonNull TabLayout historicTabLayout,
      @NonNull ViewPager historicViewPager, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityPlayerHistoricContainer = activityPlayerHistoricContainer;
    this.historicTabLayout = historicTabLayout;
    this.historicViewPager = historicViewPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerHistoricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerHistoricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Passing
    // false keeps the call returning the layout's own root, which bind needs, rather than the
    // parent. Attaching is then done by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_player_historic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerHistoricBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break id holds the first missing view.
    // For example, if the view pager is absent, the checks stop there and the message ends with
    // the resource name of historic_view_pager.
    missingId: {
      id = R.id.activity_player_historic_container;
      FrameLayout activityPlayerHistoricContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityPlayerHistoricContainer == null) {
        break missingId;
      }

      id = R.id.historic_tab_layout;
      TabLayout historicTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (historicTabLayout == null) {
        break missingId;
      }

      id = R.id.historic_view_pager;
      ViewPager historicViewPager = ViewBindings.findChildViewById(rootView, id);
      if (historicViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPlayerHistoricBinding((LinearLayout) rootView,
          activityPlayerHistoricContainer, historicTabLayout, historicViewPager, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
