/*
 * Declares the view references and bindable variables of the item_list_club_simple layout: the
 * text shown when no time is available, a ClubFilterData club and a click listener. The setters
 * are abstract and implemented by ItemListClubSimpleBindingImpl, which records what changed and
 * schedules a rebind, while the getters return the last value set. Every inflate overload funnels
 * into ViewDataBinding.inflateInternal with this layout, and bind casts the result of
 * ViewDataBinding's bind for the same layout, using DataBindingUtil's default component when none
 * is passed.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.ClubFilterData;

public abstract class ItemListClubSimpleBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCourts;

  @NonNull
  public final CardView cardDistance;

  @NonNull
  public final AppCompatImageView imvClubImg;

  @NonNull
  public final LinearLayout pnlBottom;

  @NonNull
  public final HorizontalScrollView pnlTime;

  @NonNull
  public final LinearLayout pnlTimes;

  @NonNull
  public final AppCompatTextView tvClubAddress;

  @NonNull
  public final AppCompatTextView tvClubName;

  @NonNull
  public final AppCompatTextView tvCourtCount;

  @NonNull
  public final AppCompatTextView tvDistance;

  @Bindable
  protected String mTextNoTime;

  @Bindable
  protected ClubFilterData mClub;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Receives child views the Impl constructor has already located, in the order it casts them from
   * its bindings array; _localFieldCount is the number of observed fields, zero in the Impl.
   */
  protected ItemListClubSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardCourts, CardView cardDistance, AppCompatImageView imvClubImg,
      LinearLayout pnlBottom, HorizontalScrollView pnlTime, LinearLayout pnlTimes,
      AppCompatTextView tvClubAddress, AppCompatTextView tvClubName,
      AppCompatTextView tvCourtCount, AppCompatTextView tvDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCourts = cardCourts;
    this.cardDistance = cardDistance;
    this.imvClubImg = imvClubImg;
    this.pnlBottom = pnlBottom;
    this.pnlTime = pnlTime;
    this.pnlTimes = pnlTimes;
    this.tvClubAddress = tvClubAddress;
    this.tvClubName = tvClubName;
    this.tvCourtCount = tvCourtCount;
    this.tvDistance = tvDistance;
  }

  public abstract void setTextNoTime(@Nullable String textNoTime);

  public abstract void setClub(@Nullable ClubFilterData club);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public String getTextNoTime() {
    return mTextNoTime;
  }

  @Nullable
  public ClubFilterData getClub() {
    return mClub;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * With a non-null root and attachToRoot false, root only provides layout params for the inflated
   * view.
   */
  @NonNull
  public static ItemListClubSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListClubSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListClubSimpleBinding>inflateInternal(inflater, R.layout.item_list_club_simple, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListClubSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListClubSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListClubSimpleBinding>inflateInternal(inflater, R.layout.item_list_club_simple, null, false, component);
  }

  /**
   * Binds a view already inflated from item_list_club_simple; the cast assumes the view came from
   * this layout.
   */
  public static ItemListClubSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListClubSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListClubSimpleBinding)bind(component, view, R.layout.item_list_club_simple);
  }
}
