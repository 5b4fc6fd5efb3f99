/*
 * Declares the data-binding contract for the item_list_sports layout. It exposes an ImageView and
 * a TextView and two bindable variables: a click listener and a Sport from the v2 data model.
 * Every inflate and bind overload ends in ViewDataBinding with the item_list_sports layout id, and
 * the short forms supply DataBindingUtil's default component. ItemListSportsBindingImpl implements
 * the setters and pushes the sport's icon, its description and the listener onto the views.
 */
package com.zalletor.zalletor.databinding;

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

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.v2.data.model.Sport;

public abstract class ItemListSportsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSport;

  @NonNull
  public final TextView txtSport;

  /**
   * The subclass setter stores the listener here and attaches it to the root layout, so the whole
   * row is the click target.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * May be null; the subclass then binds an empty icon string and null text.
   */
  @Bindable
  protected Sport mSport;

  protected ItemListSportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSport, TextView txtSport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSport = imgSport;
    this.txtSport = txtSport;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setSport(@Nullable Sport Sport);

  @Nullable
  public Sport getSport() {
    return mSport;
  }

  /**
   * Passing a root with attachToRoot false lets the parent supply layout params without adding the
   * row to it.
   */
  @NonNull
  public static ItemListSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attach flag go straight to ViewDataBinding together with this layout
    // id.
    return ViewDataBinding.<ItemListSportsBinding>inflateInternal(inflater, R.layout.item_list_sports, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListSportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the row comes back detached.
    return ViewDataBinding.<ItemListSportsBinding>inflateInternal(inflater, R.layout.item_list_sports, null, false, component);
  }

  @NonNull
  public static ItemListSportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSportsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from item_list_sports, the layout id passed for the
    // lookup.
    return (ItemListSportsBinding)bind(component, view, R.layout.item_list_sports);
  }
}
