/*
 * Exposes the four views of the dialog_bottom_tournament_inscription layout, two buttons and two
 * text views, as final public fields. Static inflate and bind factories return a binding for that
 * layout. The short overloads pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take a component. The concrete instance is a
 * DialogBottomTournamentInscriptionBindingImpl, which fills the fields from the inflated tree.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalletor.zalletor.R;

public abstract class DialogBottomTournamentInscriptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnEnroll;

  @NonNull
  public final MaterialButton btnMyInscription;

  @NonNull
  public final TextView tvInscriptionDialogMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views that the subclass has already looked up; _localFieldCount goes to
   * ViewDataBinding as is.
   */
  protected DialogBottomTournamentInscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnEnroll, MaterialButton btnMyInscription, TextView tvInscriptionDialogMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnroll = btnEnroll;
    this.btnMyInscription = btnMyInscription;
    this.tvInscriptionDialogMessage = tvInscriptionDialogMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated layout becomes a child of
   * root.
   */
  @NonNull
  public static DialogBottomTournamentInscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the inscription dialog layout through inflateInternal and returns it typed to this
   * class.
   */
  @NonNull
  @Deprecated
  public static DialogBottomTournamentInscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomTournamentInscriptionBinding>inflateInternal(inflater, R.layout.dialog_bottom_tournament_inscription, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no container layout params apply.
   */
  @NonNull
  public static DialogBottomTournamentInscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomTournamentInscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomTournamentInscriptionBinding>inflateInternal(inflater, R.layout.dialog_bottom_tournament_inscription, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DialogBottomTournamentInscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind result is cast back to this class.
   */
  @Deprecated
  public static DialogBottomTournamentInscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomTournamentInscriptionBinding)bind(component, view, R.layout.dialog_bottom_tournament_inscription);
  }
}
