/*
 * Declares the typed handle for a league list item. It exposes eight views as final public fields:
 * the card, two images, two RelativeLayouts and three texts. It also carries one bindable League
 * whose setter a subclass supplies. Each inflate and bind overload ends in ViewDataBinding with
 * the item_list_league_v2 layout, using the default binding component unless one is given.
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
import com.zalletor.zalletor.model.League;

public abstract class ItemListLeagueV2Binding extends ViewDataBinding {
  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final ImageView ivCup;

  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Holds the last League passed to the subclass setter; the getter returns it unchanged,
   * including null.
   */
  @Bindable
  protected League mLeague;

  /**
   * Each view reference is stored once here, and the parameter order must match the order in which
   * a subclass passes the views.
   */
  protected ItemListLeagueV2Binding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvContent, ImageView imgCalendar, ImageView ivCup, RelativeLayout linearLayout, RelativeLayout rlStatus, TextView tvDay, TextView tvName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContent = cvContent;
    this.imgCalendar = imgCalendar;
    this.ivCup = ivCup;
    this.linearLayout = linearLayout;
    this.rlStatus = rlStatus;
    this.tvDay = tvDay;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  public abstract void setLeague(@Nullable League league);

  @Nullable
  public League getLeague() {
    return mLeague;
  }

  @NonNull
  public static ItemListLeagueV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListLeagueV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Creates the binding from item_list_league_v2 and attaches to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemListLeagueV2Binding>inflateInternal(inflater, R.layout.item_list_league_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListLeagueV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListLeagueV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is inflated without a container's layout parameters and left
    // unattached.
    return ViewDataBinding.<ItemListLeagueV2Binding>inflateInternal(inflater, R.layout.item_list_league_v2, null, false, component);
  }

  public static ItemListLeagueV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListLeagueV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_list_league_v2.
    return (ItemListLeagueV2Binding)bind(component, view, R.layout.item_list_league_v2);
  }
}
