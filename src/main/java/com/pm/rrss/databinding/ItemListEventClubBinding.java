/*
 * Defines the abstract binding for the item_list_event_club layout. It has six bindable variables:
 * selection state, three texts, a row click listener and the visibility of the row's button. No
 * views are exposed as fields, so all access goes through these variables and the root. The
 * subclass implements each setter by storing the value and scheduling a rebind. The getters here
 * return the stored fields. Static factories inflate R.layout.item_list_event_club, using
 * DataBindingUtil's default component unless one is given, or bind a view already inflated from
 * it.
 */
package com.pm.rrss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pm.rrss.R;

public abstract class ItemListEventClubBinding extends ViewDataBinding {
  /**
   * The subclass treats null like false when choosing the row background.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected String mName;

  @Bindable
  protected String mLocation;

  @Bindable
  protected String mDistance;

  /**
   * The subclass attaches this listener to the row's root layout, and null removes it.
   */
  @Bindable
  protected View.OnClickListener mSelectRow;

  /**
   * The subclass uses this to show or hide the ImageButton. A null or false value gives GONE.
   */
  @Bindable
  protected Boolean mShowDeleteButton;

  /**
   * Takes no view arguments because every view of this layout is held privately by the subclass.
   */
  protected ItemListEventClubBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setLocation(@Nullable String location);

  @Nullable
  public String getLocation() {
    return mLocation;
  }

  public abstract void setDistance(@Nullable String distance);

  @Nullable
  public String getDistance() {
    return mDistance;
  }

  public abstract void setSelectRow(@Nullable View.OnClickListener selectRow);

  @Nullable
  public View.OnClickListener getSelectRow() {
    return mSelectRow;
  }

  public abstract void setShowDeleteButton(@Nullable Boolean showDeleteButton);

  @Nullable
  public Boolean getShowDeleteButton() {
    return mShowDeleteButton;
  }

  @NonNull
  public static ItemListEventClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListEventClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding of its root. The root is added to the parent
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemListEventClubBinding>inflateInternal(inflater, R.layout.item_list_event_club, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListEventClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListEventClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the caller to add the returned root view to a hierarchy.
    return ViewDataBinding.<ItemListEventClubBinding>inflateInternal(inflater, R.layout.item_list_event_club, null, false, component);
  }

  public static ItemListEventClubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListEventClubBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_list_event_club, cast to this type.
    return (ItemListEventClubBinding)bind(component, view, R.layout.item_list_event_club);
  }
}
