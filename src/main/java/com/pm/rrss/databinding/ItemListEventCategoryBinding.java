/*
 * Defines the abstract binding for the item_list_event_category layout. It publishes the pnlLine
 * view and the tvCategory TextView and holds three bindable variables whose setters the subclass
 * implements. Getters return the stored fields as the subclass last set them. Static factories
 * inflate R.layout.item_list_event_category, using DataBindingUtil's default component unless a
 * component is supplied, or bind a view already inflated from that layout.
 */
package com.pm.rrss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pm.rrss.R;

public abstract class ItemListEventCategoryBinding extends ViewDataBinding {
  /**
   * Exposed so callers can change this view directly, for example its visibility, since no binding
   * variable drives it.
   */
  @NonNull
  public final View pnlLine;

  @NonNull
  public final TextView tvCategory;

  @Bindable
  protected String mCategory;

  /**
   * Stored and readable through the getter. What it changes on screen depends on the subclass's
   * executeBindings.
   */
  @Bindable
  protected String mSelectedCategory;

  @Bindable
  protected View.OnClickListener mSelectOnClick;

  /**
   * The subclass finds pnlLine and tvCategory in the inflated tree and passes them in. The local
   * field count goes to ViewDataBinding unchanged.
   */
  protected ItemListEventCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, View pnlLine, TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pnlLine = pnlLine;
    this.tvCategory = tvCategory;
  }

  public abstract void setCategory(@Nullable String category);

  @Nullable
  public String getCategory() {
    return mCategory;
  }

  public abstract void setSelectedCategory(@Nullable String selectedCategory);

  @Nullable
  public String getSelectedCategory() {
    return mSelectedCategory;
  }

  /**
   * The subclass attaches this listener to the root layout, not to tvCategory.
   */
  public abstract void setSelectOnClick(@Nullable View.OnClickListener selectOnClick);

  @Nullable
  public View.OnClickListener getSelectOnClick() {
    return mSelectOnClick;
  }

  @NonNull
  public static ItemListEventCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListEventCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding of its root. The root is added to the parent
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemListEventCategoryBinding>inflateInternal(inflater, R.layout.item_list_event_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListEventCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListEventCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller adds the returned root view to a hierarchy itself.
    return ViewDataBinding.<ItemListEventCategoryBinding>inflateInternal(inflater, R.layout.item_list_event_category, null, false, component);
  }

  public static ItemListEventCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListEventCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_list_event_category, cast to this type.
    return (ItemListEventCategoryBinding)bind(component, view, R.layout.item_list_event_category);
  }
}
