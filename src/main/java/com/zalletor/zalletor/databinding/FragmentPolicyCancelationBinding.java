/*
 * Declares the data-binding base of the fragment_policy_cancelation layout, which has no public
 * view fields and a single bindable variable, cancelationText. The protected field holds the value
 * and getCancelationText reads it back, while the setter is left abstract for the subclass, which
 * also schedules the rebind. The inflate and bind overloads route through ViewDataBinding with the
 * layout id, using the default component unless one is passed, and cast the result to this type.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;

public abstract class FragmentPolicyCancelationBinding extends ViewDataBinding {
  @Bindable
  protected String mCancelationText;

  protected FragmentPolicyCancelationBinding(Object _bindingComponent, View _root,
      int _localFieldCount ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * Sets the cancelationText value.
   */
  public abstract void setCancelationText(@Nullable String cancelationText);
  /**
   * Gets the cancelationText value.
   */
  @Nullable
  public String getCancelationText() {
    return mCancelationText;
  }

  @NonNull
  public static FragmentPolicyCancelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPolicyCancelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type explicitly; the cast relies on the binding made for this
    // layout id being of this class.
    return (FragmentPolicyCancelationBinding)inflateInternal(inflater, R.layout.fragment_policy_cancelation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPolicyCancelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPolicyCancelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPolicyCancelationBinding)inflateInternal(inflater, R.layout.fragment_policy_cancelation, null, false, component);
  }

  @NonNull
  public static FragmentPolicyCancelationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPolicyCancelationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPolicyCancelationBinding)bind(component, view, R.layout.fragment_policy_cancelation);
  }
}
