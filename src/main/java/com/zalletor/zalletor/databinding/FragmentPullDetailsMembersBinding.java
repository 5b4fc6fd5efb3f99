/*
 * Binds the fragment_pull_details_members layout, whose root is a SwipeRefreshLayout holding a
 * list, two toggle buttons and an included base layout. inflate builds the tree and bind collects
 * those four children by id, using the root itself for the swipe-refresh field, before the private
 * constructor stores them. A missing id aborts bind with a NullPointerException that names that
 * id.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class FragmentPullDetailsMembersBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ListView fragmentPullDetailsMembersList;

  /**
   * Same object as rootView, kept as a named field so callers can reach the refresh control
   * without calling getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout fragmentPullDetailsMembersSwipeRefresh;

  @NonNull
  public final ToggleButton fragmentPullDetailsMembersTbInscriptions;

  @NonNull
  public final ToggleButton fragmentPullDetailsMembersTbWaitList;

  /**
   * Binding object for the included base layout, built by bind from the view found under
   * view_base.
   */
  @NonNull
  public final ViewBaseBinding viewBase;

  private FragmentPullDetailsMembersBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ListView fragmentPullDetailsMembersList,
      @NonNull SwipeRefreshLayout fragmentPullDetailsMembersSwipeRefresh,
      @NonNull ToggleButton fragmentPullDetailsMembersTbInscriptions,
      @NonNull ToggleButton fragmentPullDetailsMembersTbWaitList,
      @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.fragmentPullDetailsMembersList = fragmentPullDetailsMembersList;
    this.fragmentPullDetailsMembersSwipeRefresh = fragmentPullDetailsMembersSwipeRefresh;
    this.fragmentPullDetailsMembersTbInscriptions = fragmentPullDetailsMembersTbInscriptions;
    this.fragmentPullDetailsMembersTbWaitList = fragmentPullDetailsMembersTbWaitList;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPullDetailsMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPullDetailsMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root is returned. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_pull_details_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPullDetailsMembersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: a break skips the return, leaving id set to the lookup that failed for the
    // message below.
    missingId: {
      id = R.id.fragment_pull_details_members_list;
      ListView fragmentPullDetailsMembersList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPullDetailsMembersList == null) {
        break missingId;
      }

      // The swipe-refresh view is the root itself, which findChildViewById never returns because
      // it searches only descendants. A root of another type throws ClassCastException here, which
      // happens after the list check.
      SwipeRefreshLayout fragmentPullDetailsMembersSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.fragment_pull_details_members_tb_inscriptions;
      ToggleButton fragmentPullDetailsMembersTbInscriptions = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPullDetailsMembersTbInscriptions == null) {
        break missingId;
      }

      id = R.id.fragment_pull_details_members_tb_wait_list;
      ToggleButton fragmentPullDetailsMembersTbWaitList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPullDetailsMembersTbWaitList == null) {
        break missingId;
      }

      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // rootView is passed twice, as the private root and as the swipe-refresh field, so both
      // refer to one view.
      return new FragmentPullDetailsMembersBinding((SwipeRefreshLayout) rootView,
          fragmentPullDetailsMembersList, fragmentPullDetailsMembersSwipeRefresh,
          fragmentPullDetailsMembersTbInscriptions, fragmentPullDetailsMembersTbWaitList,
          binding_viewBase);
    }
    // For example, a missing wait-list toggle gives "Missing required view with ID:
    // <package>:id/fragment_pull_details_members_tb_wait_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
