/*
 * Holds typed references to the views with ids in the fragment_register1 layout, and offers static
 * ways to get them, either by inflating that layout or by wrapping a view already inflated from
 * it. Callers use inflate or bind. The view lookup happens in FragmentRegister1BindingImpl: its
 * private constructor takes each view from a slot array and hands it to the protected constructor
 * here in a fixed order. The fields are final and set once, so an instance keeps pointing at the
 * views it was built with.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalletor.zalletor.R;

public abstract class FragmentRegister1Binding extends ViewDataBinding {
  /**
   * Filled from slot 41 of the lookup array, the highest slot, which is why the array in
   * FragmentRegister1BindingImpl has 42 entries.
   */
  @NonNull
  public final MaterialButton btnContinue;

  /**
   * Filled from slot 4, the view with id R.id.cbAmIUnderFourteen; this binding reads the checkbox
   * but does not act on its state.
   */
  @NonNull
  public final MaterialCheckBox cbAmIUnderFourteen;

  /**
   * Note the id spelling differs from the field name: it comes from
   * R.id.fragment_register_scrollview, slot 3.
   */
  @NonNull
  public final ScrollView fragmentRegisterScrollview;

  /**
   * Filled from R.id.imgbtn_back, slot 2, typed as a MaterialButton rather than an image button
   * despite the prefix.
   */
  @NonNull
  public final MaterialButton imgbtnBack;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * The only spinner in this layout, from slot 34, placed just before the phone number input pair.
   */
  @NonNull
  public final AppCompatSpinner phoneCodeSpinner;

  /**
   * Each tie field is the TextInputEditText of a form input and shares its suffix with a til field
   * and a tv...Error field, e.g. tieEmail, tilEmail and tvEmailError come from slots 20, 19 and
   * 21.
   */
  @NonNull
  public final TextInputEditText tieBirthDate;

  @NonNull
  public final TextInputEditText tieConfirmPassword;

  @NonNull
  public final TextInputEditText tieDni;

  @NonNull
  public final TextInputEditText tieEmail;

  @NonNull
  public final TextInputEditText tieName;

  @NonNull
  public final TextInputEditText tieNick;

  @NonNull
  public final TextInputEditText tiePassword;

  @NonNull
  public final TextInputEditText tiePhoneNumber;

  @NonNull
  public final TextInputEditText tieSurname;

  @NonNull
  public final TextInputEditText tieTutorEmail;

  @NonNull
  public final TextInputEditText tieTutorName;

  /**
   * Each til field is the TextInputLayout for the tie field with the same suffix; they are stored
   * separately, so code can reach the layout and the edit text without casting.
   */
  @NonNull
  public final TextInputLayout tilBirthDate;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilDni;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilNick;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final TextInputLayout tilSurname;

  @NonNull
  public final TextInputLayout tilTutorEmail;

  @NonNull
  public final TextInputLayout tilTutorName;

  /**
   * The tv...Error text views sit in the layout next to their input pair, e.g. tvBirthDateError is
   * slot 40, right after tieBirthDate at 39.
   */
  @NonNull
  public final MaterialTextView tvBirthDateError;

  @NonNull
  public final MaterialTextView tvConfirmPasswordError;

  @NonNull
  public final MaterialTextView tvDniError;

  @NonNull
  public final MaterialTextView tvEmailError;

  @NonNull
  public final MaterialTextView tvNameError;

  @NonNull
  public final MaterialTextView tvNickError;

  @NonNull
  public final MaterialTextView tvPasswordError;

  @NonNull
  public final MaterialTextView tvPhoneNumberError;

  @NonNull
  public final MaterialTextView tvSurnameError;

  @NonNull
  public final MaterialTextView tvTutorEmailError;

  /**
   * tvTutorInfoTitle and tvUserInfoTitle have no matching input or error field; they are slots 5
   * and 12, each at the start of a group of input slots.
   */
  @NonNull
  public final MaterialTextView tvTutorInfoTitle;

  @NonNull
  public final MaterialTextView tvTutorNameError;

  @NonNull
  public final MaterialTextView tvUserInfoTitle;

  /**
   * Parameters are in alphabetical order of field name, not slot order. Many share a type, so
   * swapping two TextInputEditText arguments still compiles and silently mixes up fields; a caller
   * must keep this exact order.
   */
  protected FragmentRegister1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContinue, MaterialCheckBox cbAmIUnderFourteen,
      ScrollView fragmentRegisterScrollview, MaterialButton imgbtnBack, LinearLayout llHeader,
      AppCompatSpinner phoneCodeSpinner, TextInputEditText tieBirthDate,
      TextInputEditText tieConfirmPassword, TextInputEditText tieDni, TextInputEditText tieEmail,
      TextInputEditText tieName, TextInputEditText tieNick, TextInputEditText tiePassword,
      TextInputEditText tiePhoneNumber, TextInputEditText tieSurname, TextInputEditText tieTutorEmail,
      TextInputEditText tieTutorName, TextInputLayout tilBirthDate,
      TextInputLayout tilConfirmPassword, TextInputLayout tilDni, TextInputLayout tilEmail,
      TextInputLayout tilName, TextInputLayout tilNick, TextInputLayout tilPassword,
      TextInputLayout tilPhoneNumber, TextInputLayout tilSurname, TextInputLayout tilTutorEmail,
      TextInputLayout tilTutorName, MaterialTextView tvBirthDateError,
      MaterialTextView tvConfirmPasswordError, MaterialTextView tvDniError,
      MaterialTextView tvEmailError, MaterialTextView tvNameError, MaterialTextView tvNickError,
      MaterialTextView tvPasswordError, MaterialTextView tvPhoneNumberError,
      MaterialTextView tvSurnameError, MaterialTextView tvTutorEmailError,
      MaterialTextView tvTutorInfoTitle, MaterialTextView tvTutorNameError,
      MaterialTextView tvUserInfoTitle) {
    // Passes the component, root view and count of observed fields to ViewDataBinding before any
    // field is set; the Impl passes 0 for the count.
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is assigned directly with no null check, even though the fields carry @NonNull.
    this.btnContinue = btnContinue;
    this.cbAmIUnderFourteen = cbAmIUnderFourteen;
    this.fragmentRegisterScrollview = fragmentRegisterScrollview;
    this.imgbtnBack = imgbtnBack;
    this.llHeader = llHeader;
    this.phoneCodeSpinner = phoneCodeSpinner;
    this.tieBirthDate = tieBirthDate;
    this.tieConfirmPassword = tieConfirmPassword;
    this.tieDni = tieDni;
    this.tieEmail = tieEmail;
    this.tieName = tieName;
    this.tieNick = tieNick;
    this.tiePassword = tiePassword;
    this.tiePhoneNumber = tiePhoneNumber;
    this.tieSurname = tieSurname;
    this.tieTutorEmail = tieTutorEmail;
    this.tieTutorName = tieTutorName;
    this.tilBirthDate = tilBirthDate;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilDni = tilDni;
    this.tilEmail = tilEmail;
    this.tilName = tilName;
    this.tilNick = tilNick;
    this.tilPassword = tilPassword;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tilSurname = tilSurname;
    this.tilTutorEmail = tilTutorEmail;
    this.tilTutorName = tilTutorName;
    this.tvBirthDateError = tvBirthDateError;
    this.tvConfirmPasswordError = tvConfirmPasswordError;
    this.tvDniError = tvDniError;
    this.tvEmailError = tvEmailError;
    this.tvNameError = tvNameError;
    this.tvNickError = tvNickError;
    this.tvPasswordError = tvPasswordError;
    this.tvPhoneNumberError = tvPhoneNumberError;
    this.tvSurnameError = tvSurnameError;
    this.tvTutorEmailError = tvTutorEmailError;
    this.tvTutorInfoTitle = tvTutorInfoTitle;
    this.tvTutorNameError = tvTutorNameError;
    this.tvUserInfoTitle = tvUserInfoTitle;
  }

  /**
   * Uses the default component from DataBindingUtil, which may be null; root and attachToRoot mean
   * what they do for LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentRegister1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRegister1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_register1 and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<FragmentRegister1Binding>inflateInternal(inflater, R.layout.fragment_register1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout is not attached and no parent layout params are
   * applied.
   */
  @NonNull
  public static FragmentRegister1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRegister1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what keeps the new view detached.
    return ViewDataBinding.<FragmentRegister1Binding>inflateInternal(inflater, R.layout.fragment_register1, null, false, component);
  }

  /**
   * For a view that is already the root of an inflated fragment_register1 layout, such as a
   * fragment's view; it uses the default component.
   */
  public static FragmentRegister1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentRegister1Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fragment_register1 layout id so the lookup matches this layout, then casts the
    // result.
    return (FragmentRegister1Binding)bind(component, view, R.layout.fragment_register1);
  }
}
