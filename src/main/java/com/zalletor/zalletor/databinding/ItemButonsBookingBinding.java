/*
 * Declares the data-binding surface for the item_butons_booking layout: four view fields and two
 * bindable variables, an hour filter as a ZonedDateTime and an address string. The getters are
 * concrete, while the setters are abstract and implemented by a subclass such as
 * ItemButonsBookingBindingImpl. Every inflate and bind overload funnels into ViewDataBinding with
 * this layout id, and the result is typed as this class.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalletor.zalletor.R;

import org.threeten.bp.ZonedDateTime;

public abstract class ItemButonsBookingBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnFilter;

  @NonNull
  public final MaterialButton btnLocation;

  @NonNull
  public final ToggleButton btnTime;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Protected so subclass setters can assign it directly. The getters below only read the stored
   * value and do not trigger a rebind.
   */
  @Bindable
  protected ZonedDateTime mHourFilter;

  @Bindable
  protected String mAddress;

  protected ItemButonsBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnFilter, MaterialButton btnLocation, ToggleButton btnTime,
      LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.btnLocation = btnLocation;
    this.btnTime = btnTime;
    this.linearLayout = linearLayout;
  }

  /**
   * In ItemButonsBookingBindingImpl this raises a dirty bit and requests a rebind, so the time
   * toggle text follows the new value.
   */
  public abstract void setHourFilter(@Nullable ZonedDateTime hourFilter);

  @Nullable
  public ZonedDateTime getHourFilter() {
    return mHourFilter;
  }

  public abstract void setAddress(@Nullable String address);

  @Nullable
  public String getAddress() {
    return mAddress;
  }

  @NonNull
  public static ItemButonsBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component; the deprecated ones
    // accept an explicit component object instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemButonsBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root together with attachToRoot lets ViewDataBinding decide attachment, unlike the
    // manual addView used by the plain view bindings.
    return ViewDataBinding.<ItemButonsBookingBinding>inflateInternal(inflater, R.layout.item_butons_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemButonsBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemButonsBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemButonsBookingBinding>inflateInternal(inflater, R.layout.item_butons_booking, null, false, component);
  }

  public static ItemButonsBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemButonsBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout. The cast is needed because the inherited bind
    // returns the base ViewDataBinding type.
    return (ItemButonsBookingBinding)bind(component, view, R.layout.item_butons_booking);
  }
}
