/*
 * Declares the data-binding base for the item_list_tour_v2 layout: four typed child views plus a
 * bindable Tour, with setTour left to the generated subclass that pushes the Tour into the views.
 * The inflate and bind overloads without a component fill in DataBindingUtil's default component
 * and delegate to their deprecated counterparts, which call ViewDataBinding's shared inflate and
 * bind routines keyed by R.layout.item_list_tour_v2.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.Tour;

public abstract class ItemListTourV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView itemListTourIvImage;

  @NonNull
  public final ProgressBar itemListTourProgress;

  @NonNull
  public final TextView itemListTourTvName;

  @NonNull
  public final TextView itemListTourTvProgress;

  /**
   * Holds the Tour most recently passed to setTour and is read back by getTour; null until a Tour
   * is set, or after null is set.
   */
  @Bindable
  protected Tour mTour;

  protected ItemListTourV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemListTourIvImage, ProgressBar itemListTourProgress, TextView itemListTourTvName,
      TextView itemListTourTvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemListTourIvImage = itemListTourIvImage;
    this.itemListTourProgress = itemListTourProgress;
    this.itemListTourTvName = itemListTourTvName;
    this.itemListTourTvProgress = itemListTourTvProgress;
  }

  public abstract void setTour(@Nullable Tour tour);

  @Nullable
  public Tour getTour() {
    return mTour;
  }

  @NonNull
  public static ItemListTourV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListTourV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; attachToRoot is
    // passed through, so attachment is left to the inflater when it is true.
    return ViewDataBinding.<ItemListTourV2Binding>inflateInternal(inflater, R.layout.item_list_tour_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListTourV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListTourV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, as in the single-argument inflate.
    return ViewDataBinding.<ItemListTourV2Binding>inflateInternal(inflater, R.layout.item_list_tour_v2, null, false, component);
  }

  @NonNull
  public static ItemListTourV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListTourV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to build for the view; the result is then
    // cast to this type.
    return (ItemListTourV2Binding)bind(component, view, R.layout.item_list_tour_v2);
  }
}
