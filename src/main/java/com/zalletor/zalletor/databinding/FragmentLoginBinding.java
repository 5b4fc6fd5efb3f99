/*
 * Holds typed references to the views of the login layout, so callers can reach the form fields,
 * buttons and message text without looking each one up by id. A concrete subclass resolves the
 * views and passes them to the protected constructor. The static inflate and bind methods build an
 * instance in one of two ways: by inflating R.layout.fragment_login, or by wrapping a view that
 * was already inflated. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to a deprecated overload, so the layout id appears only in
 * those three deprecated methods.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.zalletor.zalletor.R;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayoutCompat fragmentLoginAs;

  @NonNull
  public final MaterialButton fragmentLoginBtnContinueFb;

  @NonNull
  public final MaterialButton fragmentLoginBtnContinueGoogle;

  @NonNull
  public final MaterialButton fragmentLoginBtnLogin;

  @NonNull
  public final TextInputEditText fragmentLoginEtEmail;

  @NonNull
  public final TextInputEditText fragmentLoginEtPassword;

  @NonNull
  public final ShapeableImageView fragmentLoginIvLogo;

  @NonNull
  public final LinearLayoutCompat fragmentLoginLlSignUpArea;

  @NonNull
  public final LinearLayoutCompat fragmentLoginLlSkip;

  @NonNull
  public final ScrollView fragmentLoginScrollview;

  @NonNull
  public final LinearLayoutCompat fragmentLoginSeparator;

  @NonNull
  public final TextInputLayout fragmentLoginTilEmail;

  @NonNull
  public final TextInputLayout fragmentLoginTilPassword;

  @NonNull
  public final MaterialTextView fragmentLoginTvRecoverPassword;

  @NonNull
  public final MaterialTextView fragmentLoginTvRegister;

  @NonNull
  public final MaterialTextView tvLoginMessage;

  /**
   * Takes the views the subclass has already resolved from the layout and stores each in its final
   * field. The binding component, root and _localFieldCount go to ViewDataBinding, which uses the
   * count to size the observable fields it tracks.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, LinearLayoutCompat fragmentLoginAs, MaterialButton fragmentLoginBtnContinueFb, MaterialButton fragmentLoginBtnContinueGoogle, MaterialButton fragmentLoginBtnLogin, TextInputEditText fragmentLoginEtEmail, TextInputEditText fragmentLoginEtPassword, ShapeableImageView fragmentLoginIvLogo, LinearLayoutCompat fragmentLoginLlSignUpArea, LinearLayoutCompat fragmentLoginLlSkip, ScrollView fragmentLoginScrollview, LinearLayoutCompat fragmentLoginSeparator, TextInputLayout fragmentLoginTilEmail, TextInputLayout fragmentLoginTilPassword, MaterialTextView fragmentLoginTvRecoverPassword, MaterialTextView fragmentLoginTvRegister, MaterialTextView tvLoginMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.fragmentLoginAs = fragmentLoginAs;
    this.fragmentLoginBtnContinueFb = fragmentLoginBtnContinueFb;
    this.fragmentLoginBtnContinueGoogle = fragmentLoginBtnContinueGoogle;
    this.fragmentLoginBtnLogin = fragmentLoginBtnLogin;
    this.fragmentLoginEtEmail = fragmentLoginEtEmail;
    this.fragmentLoginEtPassword = fragmentLoginEtPassword;
    this.fragmentLoginIvLogo = fragmentLoginIvLogo;
    this.fragmentLoginLlSignUpArea = fragmentLoginLlSignUpArea;
    this.fragmentLoginLlSkip = fragmentLoginLlSkip;
    this.fragmentLoginScrollview = fragmentLoginScrollview;
    this.fragmentLoginSeparator = fragmentLoginSeparator;
    this.fragmentLoginTilEmail = fragmentLoginTilEmail;
    this.fragmentLoginTilPassword = fragmentLoginTilPassword;
    this.fragmentLoginTvRecoverPassword = fragmentLoginTvRecoverPassword;
    this.fragmentLoginTvRegister = fragmentLoginTvRegister;
    this.tvLoginMessage = tvLoginMessage;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflating overload ends here or in its no-parent twin. inflateInternal inflates
   * R.layout.fragment_login and returns the binding created for that layout.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view gets no layout parameters from a container until
   * it is added somewhere.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the login layout instead of inflating a new one.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind looks up or creates the binding for this view against R.layout.fragment_login.
   * The cast assumes the view came from that layout.
   */
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
