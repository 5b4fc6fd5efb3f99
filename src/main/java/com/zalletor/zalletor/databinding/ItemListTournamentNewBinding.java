/*
 * Declares the binding for the tournament list item layout: it keeps a final reference to each
 * bound child view and the bindable Competition in mTournament, while a concrete subclass writes
 * the Competition's values into those views. Every inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.item_list_tournament_new. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). Callers inflate or bind
 * first, then call setTournament. getTournament returns the last value set, or null before any.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.Competition;

public abstract class ItemListTournamentNewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView ivCup;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvClub;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Written only by the subclass's setTournament and read back by getTournament and by the
   * subclass's binding pass; it stays null until a tournament is set.
   */
  @Bindable
  protected Competition mTournament;

  /**
   * The subclass passes 0 for _localFieldCount, so the base class tracks no observable fields.
   * Each view argument is stored as given in the matching public final field.
   */
  protected ItemListTournamentNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvContent, ImageView imageView6, ImageView imgCalendar, ImageView imgLocation,
      ImageView ivCup, LinearLayout linearLayout, RelativeLayout rlStatus, TextView textView4,
      TextView tvCity, TextView tvClub, TextView tvDay, TextView tvName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContent = cvContent;
    this.imageView6 = imageView6;
    this.imgCalendar = imgCalendar;
    this.imgLocation = imgLocation;
    this.ivCup = ivCup;
    this.linearLayout = linearLayout;
    this.rlStatus = rlStatus;
    this.textView4 = textView4;
    this.tvCity = tvCity;
    this.tvClub = tvClub;
    this.tvDay = tvDay;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  /**
   * Implemented to store the value, mark it dirty and request a rebind, so the views update on the
   * next binding pass rather than at once.
   */
  public abstract void setTournament(@Nullable Competition Tournament);

  @Nullable
  public Competition getTournament() {
    return mTournament;
  }

  @NonNull
  public static ItemListTournamentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListTournamentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it; the view is attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemListTournamentNewBinding>inflateInternal(inflater, R.layout.item_list_tournament_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListTournamentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListTournamentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated view unattached, and it gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ItemListTournamentNewBinding>inflateInternal(inflater, R.layout.item_list_tournament_new, null, false, component);
  }

  @NonNull
  public static ItemListTournamentNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListTournamentNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_list_tournament_new; the cast
    // relies on that layout id.
    return (ItemListTournamentNewBinding)bind(component, view, R.layout.item_list_tournament_new);
  }
}
