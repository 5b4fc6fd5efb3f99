/*
 * Links the notifications layout, whose root is a SwipeRefreshLayout, to a plain ListView and a
 * nested ViewBaseBinding. Both inflate overloads inflate the layout and pass its root to bind,
 * which can also bind an already inflated root. bind finds the list, takes the refresh view from
 * the root, then finds view_base and wraps it. Any missing child ends in an exception carrying
 * that child's resource name. getRoot and fragmentMainNotificationsSwipeRefresh return the same
 * object.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class FragmentMainNotificationsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ListView fragmentMainNotificationsList;

  @NonNull
  public final SwipeRefreshLayout fragmentMainNotificationsSwipeRefresh;

  /**
   * Nested binding for the included view_base child, made through ViewBaseBinding.bind rather than
   * kept as a bare View.
   */
  @NonNull
  public final ViewBaseBinding viewBase;

  private FragmentMainNotificationsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ListView fragmentMainNotificationsList,
      @NonNull SwipeRefreshLayout fragmentMainNotificationsSwipeRefresh,
      @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.fragmentMainNotificationsList = fragmentMainNotificationsList;
    this.fragmentMainNotificationsSwipeRefresh = fragmentMainNotificationsSwipeRefresh;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the root rather than the parent; addView below
    // attaches it afterward when requested.
    View root = inflater.inflate(R.layout.fragment_main_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainNotificationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A holder is created only if both lookups inside this block succeed; either null result jumps
    // past the return to the throw.
    missingId: {
      id = R.id.fragment_main_notifications_list;
      ListView fragmentMainNotificationsList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainNotificationsList == null) {
        break missingId;
      }

      // The root is the refresh view, so it is cast instead of searched; any other root type
      // throws ClassCastException here.
      SwipeRefreshLayout fragmentMainNotificationsSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      return new FragmentMainNotificationsBinding((SwipeRefreshLayout) rootView,
          fragmentMainNotificationsList, fragmentMainNotificationsSwipeRefresh, binding_viewBase);
    }
    // The reported name is that of the id set just before the failing search, for example
    // view_base when the list was found but the included view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
