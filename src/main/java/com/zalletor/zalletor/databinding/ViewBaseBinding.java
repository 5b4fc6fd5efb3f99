/*
 * Connects the view_base layout to code through a RelativeLayout root, a loading container and two
 * message text views. inflate creates the tree and passes it to bind, and bind can also be called
 * on a tree inflated elsewhere. Each child is found by id beneath the root, and the object is
 * built only after all three are found, so a partial binding never exists.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class ViewBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup's generic result is assigned to LinearLayout, so a view of another class with this
   * id makes bind fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout viewBaseLayoutLoading;

  @NonNull
  public final TextView viewBaseTvEmptyMessage;

  @NonNull
  public final TextView viewBaseTvLoadingMessage;

  private ViewBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout viewBaseLayoutLoading, @NonNull TextView viewBaseTvEmptyMessage,
      @NonNull TextView viewBaseTvLoadingMessage) {
    this.rootView = rootView;
    this.viewBaseLayoutLoading = viewBaseLayoutLoading;
    this.viewBaseTvEmptyMessage = viewBaseTvEmptyMessage;
    this.viewBaseTvLoadingMessage = viewBaseTvLoadingMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params that fit that parent. attachToRoot false means
    // the returned view is the layout root itself, and addView attaches it afterwards only when
    // asked.
    View root = inflater.inflate(R.layout.view_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaseBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it names exactly the view that was
    // missing.
    missingId: {
      id = R.id.view_base_layout_loading;
      LinearLayout viewBaseLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewBaseLayoutLoading == null) {
        break missingId;
      }

      id = R.id.view_base_tv_empty_message;
      TextView viewBaseTvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewBaseTvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.view_base_tv_loading_message;
      TextView viewBaseTvLoadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewBaseTvLoadingMessage == null) {
        break missingId;
      }

      return new ViewBaseBinding((RelativeLayout) rootView, viewBaseLayoutLoading,
          viewBaseTvEmptyMessage, viewBaseTvLoadingMessage);
    }
    // getResourceName turns the int id back into its resource name for the message, using the
    // Resources of the root view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
