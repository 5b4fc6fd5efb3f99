/*
 * Holds typed references to the views with ids in the fragment_register2 layout: spinners, radio
 * groups and buttons, checkboxes, a progress bar and two buttons. It is obtained through inflate
 * or bind. FragmentRegister2BindingImpl finds each view in a slot array and passes it to the
 * protected constructor here, which stores it in a final field, so an instance keeps pointing at
 * one set of views.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalletor.zalletor.R;

public abstract class FragmentRegister2Binding extends ViewDataBinding {
  /**
   * Filled from slot 19, the highest slot, which sets the 20-entry array size in
   * FragmentRegister2BindingImpl.
   */
  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final MaterialCheckBox cbTyC;

  @NonNull
  public final MaterialCheckBox cbUoE;

  /**
   * Filled from R.id.fragment_registertwo_scrollview, slot 2; the id spelling differs from the
   * field name.
   */
  @NonNull
  public final ScrollView fragmentRegistertwoScrollview;

  @NonNull
  public final MaterialButton imgbtnBack;

  /**
   * Despite its name this is a ProgressBar view, slot 18, not a boolean flag.
   */
  @NonNull
  public final ProgressBar isLoading;

  /**
   * rbBackhand, rbBoth and rbDrive are MaterialRadioButton, while rbFemale and rbMale are plain
   * RadioButton, so any Material-only calls work just on the first three.
   */
  @NonNull
  public final MaterialRadioButton rbBackhand;

  @NonNull
  public final MaterialRadioButton rbBoth;

  @NonNull
  public final MaterialRadioButton rbDrive;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  /**
   * The three RadioGroup fields come from slots 9, 6 and 10; rgCategory has no radio button field
   * of its own in this binding.
   */
  @NonNull
  public final RadioGroup rgCategory;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RadioGroup rgPlayingPosition;

  /**
   * The three spinners are slots 3 to 5 in country, city, club order, but the fields are stored in
   * name order.
   */
  @NonNull
  public final AppCompatSpinner spinnerCity;

  @NonNull
  public final AppCompatSpinner spinnerCountry;

  @NonNull
  public final AppCompatSpinner spinnerRegularClub;

  /**
   * tvTyC and tvemailUse sit right after the checkboxes cbTyC and cbUoE, at slots 15 and 17 after
   * 14 and 16.
   */
  @NonNull
  public final MaterialTextView tvTyC;

  @NonNull
  public final MaterialTextView tvemailUse;

  /**
   * Parameters follow alphabetical field-name order; several share a type, so the caller must keep
   * this exact order or fields are silently swapped.
   */
  protected FragmentRegister2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRegister, MaterialCheckBox cbTyC, MaterialCheckBox cbUoE,
      ScrollView fragmentRegistertwoScrollview, MaterialButton imgbtnBack, ProgressBar isLoading,
      MaterialRadioButton rbBackhand, MaterialRadioButton rbBoth, MaterialRadioButton rbDrive,
      RadioButton rbFemale, RadioButton rbMale, RadioGroup rgCategory, RadioGroup rgGender,
      RadioGroup rgPlayingPosition, AppCompatSpinner spinnerCity, AppCompatSpinner spinnerCountry,
      AppCompatSpinner spinnerRegularClub, MaterialTextView tvTyC, MaterialTextView tvemailUse) {
    // Hands the component, root and observed-field count to ViewDataBinding before the fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.cbTyC = cbTyC;
    this.cbUoE = cbUoE;
    this.fragmentRegistertwoScrollview = fragmentRegistertwoScrollview;
    this.imgbtnBack = imgbtnBack;
    this.isLoading = isLoading;
    this.rbBackhand = rbBackhand;
    this.rbBoth = rbBoth;
    this.rbDrive = rbDrive;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgCategory = rgCategory;
    this.rgGender = rgGender;
    this.rgPlayingPosition = rgPlayingPosition;
    this.spinnerCity = spinnerCity;
    this.spinnerCountry = spinnerCountry;
    this.spinnerRegularClub = spinnerRegularClub;
    this.tvTyC = tvTyC;
    this.tvemailUse = tvemailUse;
  }

  /**
   * Uses the default component, which may be null; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_register2 and returns its binding cast to this type.
    return ViewDataBinding.<FragmentRegister2Binding>inflateInternal(inflater, R.layout.fragment_register2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached.
   */
  @NonNull
  public static FragmentRegister2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag keep the view detached.
    return ViewDataBinding.<FragmentRegister2Binding>inflateInternal(inflater, R.layout.fragment_register2, null, false, component);
  }

  /**
   * For a view that is already the root of an inflated fragment_register2 layout; it uses the
   * default component.
   */
  public static FragmentRegister2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentRegister2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must be fragment_register2 for the cast to match.
    return (FragmentRegister2Binding)bind(component, view, R.layout.fragment_register2);
  }
}
