/*
 * Declares the binding for the item_category_radio_button layout. Its only exposed view is a
 * MaterialRadioButton, and it has no bindable variables. The inflate and bind overloads pass the
 * layout id and either the default or a given component to ViewDataBinding, then type the result
 * as this class.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zalletor.zalletor.R;

public abstract class ItemCategoryRadioButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton radioButton;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding; ItemCategoryRadioButtonBindingImpl
   * passes 0 because nothing is observed.
   */
  protected ItemCategoryRadioButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialRadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  @NonNull
  public static ItemCategoryRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers without a custom component need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryRadioButtonBinding>inflateInternal(inflater, R.layout.item_category_radio_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryRadioButtonBinding>inflateInternal(inflater, R.layout.item_category_radio_button, null, false, component);
  }

  /**
   * For a view that is already inflated. It fails if the view does not come from this layout's
   * binding.
   */
  public static ItemCategoryRadioButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryRadioButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCategoryRadioButtonBinding)bind(component, view, R.layout.item_category_radio_button);
  }
}
