/*
 * Declares the data-binding view of the fragment_panel_competitions_filters layout: seven public
 * final fields for a close image, a search field, two spinners, a button row, and search and clear
 * buttons. The class is abstract; its inflate and bind overloads hand the layout id to
 * ViewDataBinding helpers, which build the concrete binding and return it as this type. The
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated ones that take it explicitly.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalletor.zalletor.R;

public abstract class FragmentPanelCompetitionsFiltersBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCleanFilters;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final EditText etSearchForCompetition;

  @NonNull
  public final LinearLayoutCompat llButtons;

  @NonNull
  public final ShapeableImageView sivClose;

  @NonNull
  public final AppCompatSpinner spCities;

  @NonNull
  public final AppCompatSpinner spStatus;

  /**
   * Subclasses pass in views already found in the layout; _localFieldCount is the number of
   * observable fields the subclass tracks and goes straight to ViewDataBinding.
   */
  protected FragmentPanelCompetitionsFiltersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCleanFilters, MaterialButton btnSearch,
      EditText etSearchForCompetition, LinearLayoutCompat llButtons, ShapeableImageView sivClose,
      AppCompatSpinner spCities, AppCompatSpinner spStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCleanFilters = btnCleanFilters;
    this.btnSearch = btnSearch;
    this.etSearchForCompetition = etSearchForCompetition;
    this.llButtons = llButtons;
    this.sivClose = sivClose;
    this.spCities = spCities;
    this.spStatus = spStatus;
  }

  @NonNull
  public static FragmentPanelCompetitionsFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPanelCompetitionsFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id into root under the given attach flag and returns the
    // binding made for it; the explicit type argument fixes the return type.
    return ViewDataBinding.<FragmentPanelCompetitionsFiltersBinding>inflateInternal(inflater, R.layout.fragment_panel_competitions_filters, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPanelCompetitionsFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPanelCompetitionsFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPanelCompetitionsFiltersBinding>inflateInternal(inflater, R.layout.fragment_panel_competitions_filters, null, false, component);
  }

  @NonNull
  public static FragmentPanelCompetitionsFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPanelCompetitionsFiltersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding built for view under this layout id; the cast relies on that binding
    // being of this class.
    return (FragmentPanelCompetitionsFiltersBinding) bind(component, view, R.layout.fragment_panel_competitions_filters);
  }
}
