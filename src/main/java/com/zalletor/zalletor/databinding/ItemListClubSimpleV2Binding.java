/*
 * Declares the view references and bindable variables of the item_list_club_simple_v2 layout: text
 * for when no time is available, a ClubBookingDetails club, a City and a click listener. The
 * abstract setters are implemented by ItemListClubSimpleV2BindingImpl, and the getters return the
 * last value stored. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout, and bind casts ViewDataBinding's bind result, falling back to DataBindingUtil's default
 * component.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.City;
import com.zalletor.zalletor.model.ClubBookingDetails;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemListClubSimpleV2Binding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final HorizontalScrollView pnlTime;

  @NonNull
  public final LinearLayout pnlTimes;

  @NonNull
  public final TextView tvClubCity;

  @NonNull
  public final TextView tvClubName;

  @Bindable
  protected String mTextNoTime;

  @Bindable
  protected ClubBookingDetails mClub;

  @Bindable
  protected City mCity;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Takes the child views the Impl constructor has already pulled from its 8-slot bindings array
   * and only stores them.
   */
  protected ItemListClubSimpleV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView imageView4, ImageView imageView5,
      HorizontalScrollView pnlTime, LinearLayout pnlTimes, TextView tvClubCity,
      TextView tvClubName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.pnlTime = pnlTime;
    this.pnlTimes = pnlTimes;
    this.tvClubCity = tvClubCity;
    this.tvClubName = tvClubName;
  }

  public abstract void setTextNoTime(@Nullable String textNoTime);

  public abstract void setClub(@Nullable ClubBookingDetails club);

  public abstract void setCity(@Nullable City city);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public String getTextNoTime() {
    return mTextNoTime;
  }

  @Nullable
  public ClubBookingDetails getClub() {
    return mClub;
  }

  @Nullable
  public City getCity() {
    return mCity;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Forwards to the component overload with the default component; root supplies layout params
   * and, when attachToRoot is true, becomes the parent of the inflated view.
   */
  @NonNull
  public static ItemListClubSimpleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListClubSimpleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListClubSimpleV2Binding>inflateInternal(inflater, R.layout.item_list_club_simple_v2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root gets no layout params from a container until
   * it is added to one.
   */
  @NonNull
  public static ItemListClubSimpleV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListClubSimpleV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListClubSimpleV2Binding>inflateInternal(inflater, R.layout.item_list_club_simple_v2, null, false, component);
  }

  /**
   * Expects a view inflated from item_list_club_simple_v2, since the result is cast to this type.
   */
  public static ItemListClubSimpleV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListClubSimpleV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListClubSimpleV2Binding)bind(component, view, R.layout.item_list_club_simple_v2);
  }
}
