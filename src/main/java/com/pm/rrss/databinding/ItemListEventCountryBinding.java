/*
 * Binds one country row layout: it holds the layout's divider view and country text view, keeps
 * the three row variables (country, selected country and click listener), and offers static
 * factories that inflate the layout or attach to an existing view of it. A subclass implements the
 * setters, which store each value in these fields and schedule the views to be refreshed. The
 * getters only return the last stored value.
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

public abstract class ItemListEventCountryBinding extends ViewDataBinding {
  @NonNull
  public final View pnlLine;

  @NonNull
  public final TextView tvCountry;

  /**
   * Written by the implementing setter and read back by getCountry; it is null until a value is
   * set.
   */
  @Bindable
  protected String mCountry;

  @Bindable
  protected String mSelectedCountry;

  @Bindable
  protected View.OnClickListener mSelectOnClick;

  /**
   * Receives views already located in the inflated layout; _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  protected ItemListEventCountryBinding(Object _bindingComponent, View _root, int _localFieldCount, View pnlLine, TextView tvCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pnlLine = pnlLine;
    this.tvCountry = tvCountry;
  }

  public abstract void setCountry(@Nullable String country);

  @Nullable
  public String getCountry() {
    return mCountry;
  }

  public abstract void setSelectedCountry(@Nullable String selectedCountry);

  @Nullable
  public String getSelectedCountry() {
    return mSelectedCountry;
  }

  public abstract void setSelectOnClick(@Nullable View.OnClickListener selectOnClick);

  @Nullable
  public View.OnClickListener getSelectOnClick() {
    return mSelectOnClick;
  }

  /**
   * Fills in the default binding component so that callers without a custom component can inflate.
   */
  @NonNull
  public static ItemListEventCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListEventCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_list_event_country under root, attaching it only when attachToRoot is true,
    // and returns the binding the base class builds for that layout.
    return ViewDataBinding.<ItemListEventCountryBinding>inflateInternal(inflater, R.layout.item_list_event_country, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListEventCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListEventCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the row is inflated detached from any view group.
    return ViewDataBinding.<ItemListEventCountryBinding>inflateInternal(inflater, R.layout.item_list_event_country, null, false, component);
  }

  public static ItemListEventCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListEventCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_list_event_country.
    return (ItemListEventCountryBinding)bind(component, view, R.layout.item_list_event_country);
  }
}
