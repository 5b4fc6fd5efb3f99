/*
 * Declares the data-bound booking card. It holds the layout's nine views as final fields and five
 * bindable variables: club name, status, date, hour and click listener. Their setters are
 * abstract, so a subclass must write the values into the views. Every inflate and bind overload
 * resolves to ViewDataBinding's inflateInternal or bind with this layout's resource ID, using
 * DataBindingUtil's default component when none is given. The getters only return the protected
 * fields, so they report whatever the last setter stored.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;

public abstract class ItemListMyBookingsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivCup;

  @NonNull
  public final RelativeLayout statusImg;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvClubName;

  /**
   * The bindable fields are written by the subclass setters; the getters below read them without
   * triggering any rebind.
   */
  @Bindable
  protected String mClubName;

  @Bindable
  protected Integer mStatus;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mHour;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable fields the binding watches; it is passed straight
   * through to ViewDataBinding.
   */
  protected ItemListMyBookingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvContent, ImageView imageView10, ImageView imageView5, ImageView imageView9,
      ImageView ivCup, RelativeLayout statusImg, TextView textView5, TextView textView6,
      TextView tvClubName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContent = cvContent;
    this.imageView10 = imageView10;
    this.imageView5 = imageView5;
    this.imageView9 = imageView9;
    this.ivCup = ivCup;
    this.statusImg = statusImg;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvClubName = tvClubName;
  }

  public abstract void setClubName(@Nullable String clubName);

  @Nullable
  public String getClubName() {
    return mClubName;
  }

  public abstract void setStatus(@Nullable Integer Status);

  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

  public abstract void setDate(@Nullable String Date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setHour(@Nullable String Hour);

  @Nullable
  public String getHour() {
    return mHour;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemListMyBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload, filling in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListMyBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the booking layout and returns the binding attached to it, typed as
    // this class.
    return ViewDataBinding.<ItemListMyBookingsBinding>inflateInternal(inflater, R.layout.item_list_my_bookings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListMyBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListMyBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and no attach, so the root gets no
    // LayoutParams from a container.
    return ViewDataBinding.<ItemListMyBookingsBinding>inflateInternal(inflater, R.layout.item_list_my_bookings, null, false, component);
  }

  public static ItemListMyBookingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListMyBookingsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind finds or creates the binding for this layout ID on an existing
    // view. The cast assumes the view was inflated from the booking layout.
    return (ItemListMyBookingsBinding)bind(component, view, R.layout.item_list_my_bookings);
  }
}
