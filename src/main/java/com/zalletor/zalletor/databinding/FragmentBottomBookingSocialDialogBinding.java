/*
 * Declares typed handles for the booking social dialog layout's views and four bindable variables,
 * a BookingSocialViewModel and three click listeners. The setters are abstract and left to a
 * subclass, and the getters return whatever those setters last stored. Callers get an instance
 * through the static inflate or bind methods. These pass this layout's resource id and either the
 * default or a given binding component to ViewDataBinding.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.v2.ui.booking.BookingSocialViewModel;

public abstract class FragmentBottomBookingSocialDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final LinearLayout pnlOptions;

  @NonNull
  public final LinearLayout pnlOptions2;

  @NonNull
  public final LinearLayout pnlOptions3;

  @NonNull
  public final RecyclerView rvGroups;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected BookingSocialViewModel mViewModel;

  @Bindable
  protected View.OnClickListener mSelectMatchListener;

  @Bindable
  protected View.OnClickListener mSelectChallengeListener;

  @Bindable
  protected View.OnClickListener mCreateOpenMatchListener;

  /**
   * The view arguments are stored once and never change. _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected FragmentBottomBookingSocialDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSearch, LinearLayout pnlOptions,
      LinearLayout pnlOptions2, LinearLayout pnlOptions3, RecyclerView rvGroups, TextView tvSubTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.pnlOptions = pnlOptions;
    this.pnlOptions2 = pnlOptions2;
    this.pnlOptions3 = pnlOptions3;
    this.rvGroups = rvGroups;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable BookingSocialViewModel viewModel);

  @Nullable
  public BookingSocialViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSelectMatchListener(@Nullable View.OnClickListener selectMatchListener);

  @Nullable
  public View.OnClickListener getSelectMatchListener() {
    return mSelectMatchListener;
  }

  public abstract void setSelectChallengeListener(
      @Nullable View.OnClickListener selectChallengeListener);

  @Nullable
  public View.OnClickListener getSelectChallengeListener() {
    return mSelectChallengeListener;
  }

  public abstract void setCreateOpenMatchListener(
      @Nullable View.OnClickListener createOpenMatchListener);

  @Nullable
  public View.OnClickListener getCreateOpenMatchListener() {
    return mCreateOpenMatchListener;
  }

  @NonNull
  public static FragmentBottomBookingSocialDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent(), which the deprecated overload
    // then receives.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomBookingSocialDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates fragment_bottom_booking_social_dialog into root, attaching it only when
    // attachToRoot is true, and returns the binding for the new views.
    return ViewDataBinding.<FragmentBottomBookingSocialDialogBinding>inflateInternal(inflater, R.layout.fragment_bottom_booking_social_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomBookingSocialDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomBookingSocialDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentBottomBookingSocialDialogBinding>inflateInternal(inflater, R.layout.fragment_bottom_booking_social_dialog, null, false, component);
  }

  @NonNull
  public static FragmentBottomBookingSocialDialogBinding bind(@NonNull View view) {
    // Binds views that are already inflated instead of inflating new ones, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomBookingSocialDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the given view and casts it to this
    // type.
    return (FragmentBottomBookingSocialDialogBinding)bind(component, view, R.layout.fragment_bottom_booking_social_dialog);
  }
}
