/*
 * Wraps a layout whose root is itself a RecyclerView, so list and the root refer to the same view
 * and bind needs no child lookup.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalletor.zalletor.R;

public final class FragmentNotificationSettingTypeListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  private FragmentNotificationSettingTypeListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingTypeListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingTypeListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_notification_setting_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingTypeListBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup runs that would otherwise fail on a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RecyclerView.
    RecyclerView list = (RecyclerView) rootView;

    return new FragmentNotificationSettingTypeListBinding((RecyclerView) rootView, list);
  }
}
