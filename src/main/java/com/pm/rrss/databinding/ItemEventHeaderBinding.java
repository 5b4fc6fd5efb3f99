/*
 * Base type for the collapsible event header row, exposing the arrow and title views plus four
 * bindable values. The abstract setters are implemented in ItemEventHeaderBindingImpl, which also
 * records what changed and refreshes the views; the getters here only read back the protected
 * fields those setters write. The static inflate and bind overloads resolve
 * R.layout.item_event_header through ViewDataBinding, using DataBindingUtil's default component
 * unless one is passed.
 */
package com.pm.rrss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pm.rrss.R;
import java.util.Date;

public abstract class ItemEventHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so the implementing subclass can write it directly; it stays null until setIsOpen is
   * called, and null is read as closed when the arrow is rotated.
   */
  @Bindable
  protected Boolean mIsOpen;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected Date mDateMatch;

  @Bindable
  protected String mTitle;

  /**
   * The views are assigned once here; the subclass resolves them from the mapped bindings array
   * before this runs.
   */
  protected ItemEventHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrow, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations are expected to mark the value dirty and request a rebind, not just store it.
   */
  public abstract void setIsOpen(@Nullable Boolean isOpen);

  @Nullable
  public Boolean getIsOpen() {
    return mIsOpen;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setDateMatch(@Nullable Date dateMatch);

  @Nullable
  public Date getDateMatch() {
    return mDateMatch;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemEventHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses the layout id to pick ItemEventHeaderBindingImpl; the generic type argument only fixes
    // the return type.
    return ViewDataBinding.<ItemEventHeaderBinding>inflateInternal(inflater, R.layout.item_event_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemEventHeaderBinding>inflateInternal(inflater, R.layout.item_event_header, null, false, component);
  }

  public static ItemEventHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEventHeaderBinding)bind(component, view, R.layout.item_event_header);
  }
}
