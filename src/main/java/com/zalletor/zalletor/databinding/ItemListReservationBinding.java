/*
 * Declares the data-binding surface of the item_list_reservation layout: six bindable variables
 * (three click listeners, a History, a formatted time and a cancelable flag) plus the txtDate
 * view. Each setter is abstract and is implemented by ItemListReservationBindingImpl, which
 * records the change and applies it to the views on the next rebind. The getters only read the
 * protected fields back. The static inflate and bind methods go through ViewDataBinding and
 * DataBindingUtil, which map the layout to its implementing class.
 */
package com.zalletor.zalletor.databinding;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.History;

public abstract class ItemListReservationBinding extends ViewDataBinding {
  /**
   * The only view exposed publicly; the other bound views stay private to the implementing class.
   */
  @NonNull
  public final TextView txtDate;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected View.OnClickListener mCancelBookListener;

  @Bindable
  protected View.OnClickListener mSelectListener;

  @Bindable
  protected History mHistory;

  @Bindable
  protected SpannableStringBuilder mTime;

  /**
   * A boxed Boolean, so it can be null; the implementation unboxes null as false.
   */
  @Bindable
  protected Boolean mIsCancelable;

  /**
   * _localFieldCount is the number of observable objects the binding watches, and the
   * implementation passes 0.
   */
  protected ItemListReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDate = txtDate;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setCancelBookListener(@Nullable View.OnClickListener cancelBookListener);

  @Nullable
  public View.OnClickListener getCancelBookListener() {
    return mCancelBookListener;
  }

  public abstract void setSelectListener(@Nullable View.OnClickListener selectListener);

  @Nullable
  public View.OnClickListener getSelectListener() {
    return mSelectListener;
  }

  public abstract void setHistory(@Nullable History history);

  @Nullable
  public History getHistory() {
    return mHistory;
  }

  public abstract void setTime(@Nullable SpannableStringBuilder time);

  @Nullable
  public SpannableStringBuilder getTime() {
    return mTime;
  }

  public abstract void setIsCancelable(@Nullable Boolean isCancelable);

  @Nullable
  public Boolean getIsCancelable() {
    return mIsCancelable;
  }

  @NonNull
  public static ItemListReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, if one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching to root is left to the inflater inside
    // inflateInternal.
    return ViewDataBinding.<ItemListReservationBinding>inflateInternal(inflater, R.layout.item_list_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the view.
    return ViewDataBinding.<ItemListReservationBinding>inflateInternal(inflater, R.layout.item_list_reservation, null, false, component);
  }

  @NonNull
  public static ItemListReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListReservationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_list_reservation, so that the binding
    // created for it is of this type.
    return (ItemListReservationBinding)bind(component, view, R.layout.item_list_reservation);
  }
}
