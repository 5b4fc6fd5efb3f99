/*
 * Declares the typed handle for the fragment_practica layout. It exposes the button and the name
 * field, holds the ViewModelPractica that the layout's expressions read, and offers static inflate
 * and bind entry points that all end in the ViewDataBinding base for R.layout.fragment_practica.
 * The concrete setViewModel comes from a subclass, and getViewModel only returns mViewModel, so
 * that subclass has to store the view model there.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.fragment.ViewModelPractica;

public abstract class FragmentPracticaBinding extends ViewDataBinding {
  @NonNull
  public final Button button3;

  @NonNull
  public final EditText etNombre;

  /**
   * The subclass's setViewModel writes this field. It stays null until a view model is set, so
   * every read of it needs a null check.
   */
  @Bindable
  protected ViewModelPractica mViewModel;

  protected FragmentPracticaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button3, EditText etNombre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button3 = button3;
    this.etNombre = etNombre;
  }

  public abstract void setViewModel(@Nullable ViewModelPractica viewModel);

  @Nullable
  public ViewModelPractica getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPracticaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component. The four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPracticaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPracticaBinding>inflateInternal(inflater, R.layout.fragment_practica, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPracticaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPracticaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is inflated detached and its root layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<FragmentPracticaBinding>inflateInternal(inflater, R.layout.fragment_practica, null, false, component);
  }

  public static FragmentPracticaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPracticaBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind matches the view against R.layout.fragment_practica. The cast assumes the
    // result is this layout's binding, so binding a view from another layout cannot succeed.
    return (FragmentPracticaBinding)bind(component, view, R.layout.fragment_practica);
  }
}
