/*
 * Declares the data-binding view of the fragment_panel_matches_filters layout with four fields: a
 * close image, the etNear text field, and search and clear buttons. Being abstract, it is never
 * built directly; every inflate and bind overload ends in a ViewDataBinding helper that creates
 * the concrete binding for the layout id and returns it as this type. Overloads without a
 * component fetch DataBindingUtil's default one first.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalletor.zalletor.R;

public abstract class FragmentPanelMatchesFiltersBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCleanFilters;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final EditText etNear;

  @NonNull
  public final ShapeableImageView sivClose;

  /**
   * The views arrive already located; this constructor only stores them after handing the
   * component, root and field count to ViewDataBinding.
   */
  protected FragmentPanelMatchesFiltersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCleanFilters, MaterialButton btnSearch,
      EditText etNear, ShapeableImageView sivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCleanFilters = btnCleanFilters;
    this.btnSearch = btnSearch;
    this.etNear = etNear;
    this.sivClose = sivClose;
  }

  @NonNull
  public static FragmentPanelMatchesFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPanelMatchesFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPanelMatchesFiltersBinding>inflateInternal(inflater, R.layout.fragment_panel_matches_filters, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPanelMatchesFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPanelMatchesFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree is returned unattached.
    return ViewDataBinding.<FragmentPanelMatchesFiltersBinding>inflateInternal(inflater, R.layout.fragment_panel_matches_filters, null, false, component);
  }

  @NonNull
  public static FragmentPanelMatchesFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPanelMatchesFiltersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view against this layout id; the cast assumes it is of this type.
    return (FragmentPanelMatchesFiltersBinding) bind(component, view, R.layout.fragment_panel_matches_filters);
  }
}
