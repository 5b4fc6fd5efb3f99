/*
 * Gives typed access to the views of the reservation details layout through the Data Binding
 * library's ViewDataBinding base class. An instance comes either from one of the inflate
 * overloads, which inflate R.layout.fragment_reservation_details, or from bind, which attaches to
 * a view tree that is already inflated. Every overload ends in the library's inflateInternal or
 * bind, and these build the concrete subclass, which passes the views it found into the protected
 * constructor. The public final fields then expose the content container, the loading indicator,
 * the date, time and court lists, and the message shown when there are no courts. No bindable
 * variables are declared, so the binding only holds view references.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.v2.util.ExtendedRecyclerView;

public abstract class FragmentReservationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final ProgressBar pbIsLoading;

  @NonNull
  public final RecyclerView rvCourts;

  @NonNull
  public final ExtendedRecyclerView rvDateSelector;

  @NonNull
  public final ExtendedRecyclerView rvTimeSelector;

  @NonNull
  public final MaterialTextView tvNoCourtsAvailableMessage;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from it.
   * The views arrive already cast by the subclass and in this parameter order, so a caller must
   * keep that order or the wrong view lands in a field.
   */
  protected FragmentReservationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lyContent, ProgressBar pbIsLoading, RecyclerView rvCourts,
      ExtendedRecyclerView rvDateSelector, ExtendedRecyclerView rvTimeSelector,
      MaterialTextView tvNoCourtsAvailableMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyContent = lyContent;
    this.pbIsLoading = pbIsLoading;
    this.rvCourts = rvCourts;
    this.rvDateSelector = rvDateSelector;
    this.rvTimeSelector = rvTimeSelector;
    this.tvNoCourtsAvailableMessage = tvNoCourtsAvailableMessage;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent(), so any default DataBindingComponent set for the
   * whole app is applied without the caller supplying one.
   */
  @NonNull
  public static FragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationDetailsBinding>inflateInternal(inflater, R.layout.fragment_reservation_details, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so no layout params from a parent apply; the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here root is null and attachToRoot is false, which matches the single-argument overload
    // above.
    return ViewDataBinding.<FragmentReservationDetailsBinding>inflateInternal(inflater, R.layout.fragment_reservation_details, null, false, component);
  }

  /**
   * Use bind only on a view tree inflated from fragment_reservation_details, because the layout id
   * passed below selects which binding is built.
   */
  public static FragmentReservationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReservationDetailsBinding)bind(component, view, R.layout.fragment_reservation_details);
  }
}
