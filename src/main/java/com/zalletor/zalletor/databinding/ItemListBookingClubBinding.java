/*
 * Declares the binding for a booking-club list row through seven nullable variables: a selection
 * flag, two click listeners, three strings and a delete-button flag. They are held in protected
 * fields that the implementation subclass writes from its setters and reads when it pushes values
 * into views. Callers get an instance from the static inflate or bind factories, which all pass
 * the item_list_booking_club layout to ViewDataBinding, and then call the setters. The getters
 * only return what was last stored, so each returns null until its setter has run.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;

@SuppressWarnings("unchecked")
public abstract class ItemListBookingClubBinding extends ViewDataBinding {
  /**
   * The local field count is passed through unchanged; the implementation passes zero because it
   * observes no fields.
   */
  protected ItemListBookingClubBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected View.OnClickListener mDeleteSeleccion;

  @Bindable
  protected String mName;

  @Bindable
  protected String mLocation;

  @Bindable
  protected String mDistance;

  @Bindable
  protected View.OnClickListener mSelectRow;

  @Bindable
  protected Boolean mShowDeleteButton;

  /**
   * Each abstract setter is implemented to store the value, mark a dirty bit and request a rebind,
   * so the views change on the next binding pass rather than inside the setter.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  public abstract void setDeleteSeleccion(@Nullable View.OnClickListener deleteSeleccion);

  public abstract void setName(@Nullable String name);

  public abstract void setLocation(@Nullable String location);

  public abstract void setDistance(@Nullable String distance);

  public abstract void setSelectRow(@Nullable View.OnClickListener selectRow);

  public abstract void setShowDeleteButton(@Nullable Boolean showDeleteButton);

  @Nullable
  public String getName() {
    return mName;
  }

  @Nullable
  public String getLocation() {
    return mLocation;
  }

  @Nullable
  public String getDistance() {
    return mDistance;
  }

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @Nullable
  public View.OnClickListener getSelectRow() {
    return mSelectRow;
  }

  @Nullable
  public Boolean getShowDeleteButton() {
    return mShowDeleteButton;
  }

  @Nullable
  public View.OnClickListener getDeleteSeleccion() {
    return mDeleteSeleccion;
  }

  /**
   * Shorthand that supplies DataBindingUtil's default component to the four-argument form.
   */
  @NonNull
  public static ItemListBookingClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListBookingClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListBookingClubBinding>inflateInternal(inflater, R.layout.item_list_booking_club, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated row has no parent layout parameters until a container adds it.
   */
  @NonNull
  public static ItemListBookingClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListBookingClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListBookingClubBinding>inflateInternal(inflater, R.layout.item_list_booking_club, null, false, component);
  }

  /**
   * The view must come from the item_list_booking_club layout, because the result is cast to this
   * binding type.
   */
  public static ItemListBookingClubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListBookingClubBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListBookingClubBinding)bind(component, view, R.layout.item_list_booking_club);
  }
}
