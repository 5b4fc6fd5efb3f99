/*
 * Turns the favorites layout, whose root is a SwipeRefreshLayout, into typed references to a
 * ListViewScrollChange list and a nested ViewBaseBinding. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each required child by id in a fixed order and
 * either builds the holder or throws an exception naming the id it could not find. The root is
 * exposed both through getRoot and as fragmentMainFavoritesSwipeRefresh, because the swipe-refresh
 * view is the layout root itself.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.view.ListViewScrollChange;

public final class FragmentMainFavoritesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ListViewScrollChange fragmentMainFavoritesListview;

  @NonNull
  public final SwipeRefreshLayout fragmentMainFavoritesSwipeRefresh;

  /**
   * Wraps the included view_base child in its own binding, made by ViewBaseBinding.bind, so
   * callers reach its children through that object instead of through a raw View.
   */
  @NonNull
  public final ViewBaseBinding viewBase;

  private FragmentMainFavoritesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ListViewScrollChange fragmentMainFavoritesListview,
      @NonNull SwipeRefreshLayout fragmentMainFavoritesSwipeRefresh,
      @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.fragmentMainFavoritesListview = fragmentMainFavoritesListview;
    this.fragmentMainFavoritesSwipeRefresh = fragmentMainFavoritesSwipeRefresh;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root rather than the parent, and
    // bind needs that root. The parent still supplies layout params, and attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.fragment_main_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFavoritesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id before it searches, and a null result breaks out of this block to the
    // throw below. A holder is therefore returned only when the list and view_base are both found.
    missingId: {
      id = R.id.fragment_main_favorites_listview;
      ListViewScrollChange fragmentMainFavoritesListview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainFavoritesListview == null) {
        break missingId;
      }

      // Needs no lookup because the swipe-refresh view is the root; the cast throws
      // ClassCastException if the layout root is any other type.
      SwipeRefreshLayout fragmentMainFavoritesSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      return new FragmentMainFavoritesBinding((SwipeRefreshLayout) rootView,
          fragmentMainFavoritesListview, fragmentMainFavoritesSwipeRefresh, binding_viewBase);
    }
    // id still holds the last value assigned before the break, so the message names the first
    // missing view; with the list present but view_base absent, it names view_base.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
