/*
 * Binds one province row layout: it holds the layout's divider view and province text view, keeps
 * the province, selected province and click listener variables, and provides static factories that
 * inflate item_list_event_province or attach to an existing view of it. A subclass implements the
 * setters, which store each value in these fields and schedule a refresh of the views. The getters
 * only return whatever was last stored.
 */
package com.pm.rrss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pm.rrss.R;

public abstract class ItemListEventProvinceBinding extends ViewDataBinding {
  @NonNull
  public final View pnlLine;

  @NonNull
  public final TextView tvProvince;

  /**
   * Written by the implementing setter and returned by getProvince; it is null until a value is
   * set.
   */
  @Bindable
  protected String mProvince;

  @Bindable
  protected String mSelectedProvince;

  @Bindable
  protected View.OnClickListener mSelectOnClick;

  /**
   * Receives views already located in the inflated layout; _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected ItemListEventProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount, View pnlLine, TextView tvProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pnlLine = pnlLine;
    this.tvProvince = tvProvince;
  }

  public abstract void setProvince(@Nullable String province);

  @Nullable
  public String getProvince() {
    return mProvince;
  }

  public abstract void setSelectedProvince(@Nullable String selectedProvince);

  @Nullable
  public String getSelectedProvince() {
    return mSelectedProvince;
  }

  public abstract void setSelectOnClick(@Nullable View.OnClickListener selectOnClick);

  @Nullable
  public View.OnClickListener getSelectOnClick() {
    return mSelectOnClick;
  }

  /**
   * Fills in the default binding component so that callers without a custom one can inflate.
   */
  @NonNull
  public static ItemListEventProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListEventProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_list_event_province under root, attaching it only when attachToRoot is true,
    // and returns the binding the base class builds for it.
    return ViewDataBinding.<ItemListEventProvinceBinding>inflateInternal(inflater, R.layout.item_list_event_province, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListEventProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListEventProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and false: the row is inflated detached from any view group.
    return ViewDataBinding.<ItemListEventProvinceBinding>inflateInternal(inflater, R.layout.item_list_event_province, null, false, component);
  }

  public static ItemListEventProvinceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListEventProvinceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_list_event_province.
    return (ItemListEventProvinceBinding)bind(component, view, R.layout.item_list_event_province);
  }
}
