/*
 * Declares the typed handle for the fragment_location_filter layout. It has five public view
 * fields that are filled once at construction, and three bindable variables: an accept listener, a
 * cancel listener and an AddresAdapter, each readable through a getter. Static inflate and bind
 * factories hand the layout resource to the data binding runtime. Writes to the variables go
 * through abstract setters, so the concrete FragmentLocationFilterBindingImpl decides when and how
 * the values reach the views.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.v2.ui.booking.adapters.AddresAdapter;

public abstract class FragmentLocationFilterBinding extends ViewDataBinding {
  /**
   * The view fields are final and are assigned only in the constructor, from the views the
   * subclass passes in.
   */
  @NonNull
  public final MaterialButton btnCerca;

  @NonNull
  public final SearchView etDirection;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final RecyclerView rvLocations;

  @NonNull
  public final TextView textView8;

  /**
   * The bindable variables are protected so the subclass can store into them. They stay null until
   * a setter runs, and the getters return them as they are.
   */
  @Bindable
  protected View.OnClickListener mAcceptButtonListener;

  @Bindable
  protected AddresAdapter mAdapter;

  @Bindable
  protected View.OnClickListener mCancelButtonListener;

  protected FragmentLocationFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCerca, SearchView etDirection, ImageView imageView11,
      RecyclerView rvLocations, TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCerca = btnCerca;
    this.etDirection = etDirection;
    this.imageView11 = imageView11;
    this.rvLocations = rvLocations;
    this.textView8 = textView8;
  }

  @Nullable
  public View.OnClickListener getAcceptButtonListener() {
    return mAcceptButtonListener;
  }

  /**
   * Abstract so that storing a value can also mark the subclass's dirty state and schedule a
   * rebind; assigning the field directly would skip both.
   */
  public abstract void setAcceptButtonListener(@Nullable View.OnClickListener acceptButtonListener);

  @Nullable
  public View.OnClickListener getCancelButtonListener() {
    return mCancelButtonListener;
  }

  public abstract void setCancelButtonListener(@Nullable View.OnClickListener cancelButtonListener);

  @Nullable
  public AddresAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable AddresAdapter adapter);

  /**
   * With no parent, the inflated root is not attached, and the default binding component is used.
   */
  @NonNull
  public static FragmentLocationFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in inflateInternal with the same layout resource; this one passes a
   * null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentLocationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationFilterBinding>inflateInternal(inflater, R.layout.fragment_location_filter, null, false, component);
  }

  @NonNull
  public static FragmentLocationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationFilterBinding>inflateInternal(inflater, R.layout.fragment_location_filter, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated; the cast assumes the view came from
   * fragment_location_filter.
   */
  @NonNull
  public static FragmentLocationFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLocationFilterBinding)bind(component, view, R.layout.fragment_location_filter);
  }
}
