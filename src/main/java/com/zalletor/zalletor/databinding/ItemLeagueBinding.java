/*
 * Declares the typed view fields of the item_league layout for the data binding library; a
 * concrete subclass fills them in through the protected constructor. Every inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_league and a binding component. Each non-deprecated overload passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, so callers normally never
 * supply a component themselves.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalletor.zalletor.R;

public abstract class ItemLeagueBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvContent;

  @NonNull
  public final MaterialCardView cvIcon;

  @NonNull
  public final FlexboxLayout linearLayout;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvLeagueName;

  @NonNull
  public final MaterialTextView tvStatus;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks;
   * ItemLeagueBindingImpl passes 0.
   */
  protected ItemLeagueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvContent, MaterialCardView cvIcon, FlexboxLayout linearLayout,
      MaterialTextView tvDate, MaterialTextView tvLeagueName, MaterialTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContent = cvContent;
    this.cvIcon = cvIcon;
    this.linearLayout = linearLayout;
    this.tvDate = tvDate;
    this.tvLeagueName = tvLeagueName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it. The
    // type argument fixes the return type to ItemLeagueBinding.
    return ViewDataBinding.<ItemLeagueBinding>inflateInternal(inflater, R.layout.item_league, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached, as with inflate(inflater).
    return ViewDataBinding.<ItemLeagueBinding>inflateInternal(inflater, R.layout.item_league, null, false, component);
  }

  public static ItemLeagueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeagueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping R.layout.item_league to a binding of this type.
    return (ItemLeagueBinding)bind(component, view, R.layout.item_league);
  }
}
