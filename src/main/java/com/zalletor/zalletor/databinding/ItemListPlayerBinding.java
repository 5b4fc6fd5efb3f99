/*
 * Declares the data-binding holder for the player row: it exposes the CardView imvCurve and the
 * bound User, while the concrete subclass supplies setUser and the rebinding logic. Every static
 * inflate and bind overload leads into ViewDataBinding with the item_list_player layout, and the
 * shorter ones fill in DataBindingUtil's default component.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.User;

public abstract class ItemListPlayerBinding extends ViewDataBinding {
  @NonNull
  public final CardView imvCurve;

  /**
   * Read by getUser and written by the subclass's setUser; marked Bindable so property-change
   * notifications can refer to it.
   */
  @Bindable
  protected User mUser;

  protected ItemListPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView imvCurve) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvCurve = imvCurve;
  }

  /**
   * The implementation stores the user and requests a rebind, so the row's image follows the new
   * value.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ItemListPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, is the parent the row is added
    // to.
    return ViewDataBinding.<ItemListPlayerBinding>inflateInternal(inflater, R.layout.item_list_player, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListPlayerBinding>inflateInternal(inflater, R.layout.item_list_player, null, false, component);
  }

  public static ItemListPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from item_list_player.
    return (ItemListPlayerBinding)bind(component, view, R.layout.item_list_player);
  }
}
