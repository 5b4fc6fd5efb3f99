/*
 * Declares the data-bound competition card: a CardView and a welcome TextView as fields, plus one
 * bindable Competition whose setter a subclass implements. Every inflate and bind overload goes to
 * ViewDataBinding with this layout's resource ID. When no component is passed, DataBindingUtil's
 * default component is filled in.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.Competition;

public abstract class ItemListMyCompetitionBinding extends ViewDataBinding {
  @NonNull
  public final CardView imvCurve;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Holds the last value given to setCompetition; getCompetition returns it unchanged, and it may
   * be null.
   */
  @Bindable
  protected Competition mCompetition;

  protected ItemListMyCompetitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView imvCurve, TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvCurve = imvCurve;
    this.tvWelcome = tvWelcome;
  }

  public abstract void setCompetition(@Nullable Competition Competition);

  @Nullable
  public Competition getCompetition() {
    return mCompetition;
  }

  @NonNull
  public static ItemListMyCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListMyCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the competition layout and returns its binding, typed as this
    // class.
    return ViewDataBinding.<ItemListMyCompetitionBinding>inflateInternal(inflater, R.layout.item_list_my_competition, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListMyCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListMyCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null parent and no attach.
    return ViewDataBinding.<ItemListMyCompetitionBinding>inflateInternal(inflater, R.layout.item_list_my_competition, null, false, component);
  }

  public static ItemListMyCompetitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListMyCompetitionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the competition layout.
    return (ItemListMyCompetitionBinding)bind(component, view, R.layout.item_list_my_competition);
  }
}
