/*
 * Declares typed references to the twelve views of the item_tournament data-binding layout: the
 * content card at the root, an icon card, three images, a row layout and six text views. The class
 * declares no bindable variables, so it only gives typed access to views. The static inflate and
 * bind overloads delegate to ViewDataBinding with this layout's ID. ItemTournamentBindingImpl
 * supplies the views in the order of the constructor's parameters.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zalletor.zalletor.R;

public abstract class ItemTournamentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvContent;

  @NonNull
  public final MaterialCardView cvIcon;

  @NonNull
  public final ShapeableImageView imgCalendar;

  @NonNull
  public final ShapeableImageView ivLocationIcon;

  @NonNull
  public final ShapeableImageView ivRightArrow;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialTextView tvCityName;

  @NonNull
  public final MaterialTextView tvClubName;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvPrice;

  @NonNull
  public final MaterialTextView tvStatus;

  @NonNull
  public final MaterialTextView tvTournamentName;

  /**
   * Takes each view already resolved by the subclass. _localFieldCount goes unchanged to
   * ViewDataBinding, and the subclass passes 0.
   */
  protected ItemTournamentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvContent, MaterialCardView cvIcon, ShapeableImageView imgCalendar,
      ShapeableImageView ivLocationIcon, ShapeableImageView ivRightArrow,
      LinearLayout linearLayout, MaterialTextView tvCityName, MaterialTextView tvClubName,
      MaterialTextView tvDate, MaterialTextView tvPrice, MaterialTextView tvStatus,
      MaterialTextView tvTournamentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContent = cvContent;
    this.cvIcon = cvIcon;
    this.imgCalendar = imgCalendar;
    this.ivLocationIcon = ivLocationIcon;
    this.ivRightArrow = ivRightArrow;
    this.linearLayout = linearLayout;
    this.tvCityName = tvCityName;
    this.tvClubName = tvClubName;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTournamentName = tvTournamentName;
  }

  @NonNull
  public static ItemTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so callers that need no custom binding component
    // can avoid the deprecated overloads.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no container layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<ItemTournamentBinding>inflateInternal(inflater, R.layout.item_tournament, null, false, component);
  }

  @NonNull
  public static ItemTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent lets the inflater give the root layout parameters that fit that
    // container.
    return ViewDataBinding.<ItemTournamentBinding>inflateInternal(inflater, R.layout.item_tournament, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTournamentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemTournamentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for the item_tournament layout ID to this type.
    return (ItemTournamentBinding)bind(component, view, R.layout.item_tournament);
  }
}
