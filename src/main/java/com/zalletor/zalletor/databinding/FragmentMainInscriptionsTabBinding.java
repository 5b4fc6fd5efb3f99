/*
 * Binds the inscriptions tab layout, whose root is a SwipeRefreshLayout, to an ExpandableListView
 * and a nested ViewBaseBinding. Both inflate overloads inflate the layout and pass its root to
 * bind, which checks the list and then view_base, in that order. If either is missing, bind stops
 * with an exception that names the missing id. The swipe-refresh field and getRoot refer to one
 * object, because the refresh view is the layout root rather than a child found by id.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class FragmentMainInscriptionsTabBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ExpandableListView fragmentMainInscriptionsList;

  /**
   * Same instance as rootView: bind assigns it by casting the root, not by searching.
   */
  @NonNull
  public final SwipeRefreshLayout fragmentMainInscriptionsSwipeRefresh;

  @NonNull
  public final ViewBaseBinding viewBase;

  private FragmentMainInscriptionsTabBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ExpandableListView fragmentMainInscriptionsList,
      @NonNull SwipeRefreshLayout fragmentMainInscriptionsSwipeRefresh,
      @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.fragmentMainInscriptionsList = fragmentMainInscriptionsList;
    this.fragmentMainInscriptionsSwipeRefresh = fragmentMainInscriptionsSwipeRefresh;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainInscriptionsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root carries no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainInscriptionsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the root itself for bind; the parent, when given, only shapes
    // the layout params until addView attaches the view.
    View root = inflater.inflate(R.layout.fragment_main_inscriptions_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainInscriptionsTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Both lookups set id before searching, so a break here always leaves id naming the child that
    // was not found.
    missingId: {
      id = R.id.fragment_main_inscriptions_list;
      ExpandableListView fragmentMainInscriptionsList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainInscriptionsList == null) {
        break missingId;
      }

      // Skips the id lookup because the root is the swipe-refresh view; a root of another type
      // throws ClassCastException here, after the list was already found.
      SwipeRefreshLayout fragmentMainInscriptionsSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      // Nested binding for the included view, built only once the view_base child is known to
      // exist.
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      return new FragmentMainInscriptionsTabBinding((SwipeRefreshLayout) rootView,
          fragmentMainInscriptionsList, fragmentMainInscriptionsSwipeRefresh, binding_viewBase);
    }
    // For example, with view_base present but the list absent, id is still the list's id and the
    // message names fragment_main_inscriptions_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
