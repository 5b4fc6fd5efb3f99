/*
 * Declares typed view fields for the fragmen_tournament_or_league_tab_info layout on top of
 * ViewDataBinding and leaves the wiring of each field to a subclass that calls the protected
 * constructor. The static inflate and bind overloads all end in one of two ViewDataBinding entry
 * points, called with this layout's resource id. When the caller gives no binding component,
 * DataBindingUtil's default component is used. Views from the included dialog layout appear as a
 * nested binding object rather than a plain view, so callers reach the dialog's own views through
 * that object.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zalletor.zalletor.R;

public abstract class FragmenTournamentOrLeagueTabInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButtonToggleGroup btgTabs;

  @NonNull
  public final MaterialButton btnSeeDetails;

  @NonNull
  public final MaterialCardView cvTournamentStatus;

  /**
   * Holds the binding of an included layout, not a View; the views inside that layout are reached
   * through its own fields.
   */
  @NonNull
  public final DialogBottomTournamentInscriptionBinding dialogOfViewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen;

  @NonNull
  public final ShapeableImageView ivDateRange;

  @NonNull
  public final LinearLayoutCompat llCardPayment;

  @NonNull
  public final LinearLayoutCompat llCashPayment;

  @NonNull
  public final LinearLayoutCompat llDescription;

  @NonNull
  public final MaterialButton rbCategories;

  @NonNull
  public final MaterialButton rbClubs;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvClubs;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvCompetitionName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final MaterialTextView tvDiscountMessageFromSecondRegistration;

  @NonNull
  public final MaterialTextView tvDiscountMessageUntilDate;

  @NonNull
  public final MaterialTextView tvFirstInscriptionNormalPaymentCardPrice;

  @NonNull
  public final MaterialTextView tvFirstInscriptionNormalPaymentCashPrice;

  @NonNull
  public final MaterialTextView tvFirstInscriptionPromptPaymentCardPrice;

  @NonNull
  public final MaterialTextView tvFirstInscriptionPromptPaymentCashPrice;

  @NonNull
  public final MaterialTextView tvRegistrationIsFreeOfChargeMessage;

  @NonNull
  public final TextView tvStartAndFinishDates;

  @NonNull
  public final TextView tvTournamentStatus;

  /**
   * Typed as plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View viewLineBetweenCardAndCashPayment;

  /**
   * The container view that hosts the included layout; the nested binding field above covers that
   * layout's contents.
   */
  @NonNull
  public final LinearLayoutCompat viewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen;

  /**
   * Protected so only a subclass can create it. _localFieldCount tells ViewDataBinding how many
   * observable local fields the subclass tracks, and each view argument must already be resolved
   * from the inflated tree.
   */
  protected FragmenTournamentOrLeagueTabInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButtonToggleGroup btgTabs, MaterialButton btnSeeDetails,
      MaterialCardView cvTournamentStatus,
      DialogBottomTournamentInscriptionBinding dialogOfViewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen,
      ShapeableImageView ivDateRange, LinearLayoutCompat llCardPayment,
      LinearLayoutCompat llCashPayment, LinearLayoutCompat llDescription,
      MaterialButton rbCategories, MaterialButton rbClubs, RecyclerView rvCategories,
      RecyclerView rvClubs, TextView tvCityName, TextView tvCompetitionName, TextView tvDescription,
      MaterialTextView tvDiscountMessageFromSecondRegistration,
      MaterialTextView tvDiscountMessageUntilDate,
      MaterialTextView tvFirstInscriptionNormalPaymentCardPrice,
      MaterialTextView tvFirstInscriptionNormalPaymentCashPrice,
      MaterialTextView tvFirstInscriptionPromptPaymentCardPrice,
      MaterialTextView tvFirstInscriptionPromptPaymentCashPrice,
      MaterialTextView tvRegistrationIsFreeOfChargeMessage, TextView tvStartAndFinishDates,
      TextView tvTournamentStatus, View viewLineBetweenCardAndCashPayment,
      LinearLayoutCompat viewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen) {
    // The base class keeps _root, the component and the field count; the assignments below store
    // each view argument as given, with no null checks here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btgTabs = btgTabs;
    this.btnSeeDetails = btnSeeDetails;
    this.cvTournamentStatus = cvTournamentStatus;
    this.dialogOfViewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen = dialogOfViewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen;
    this.ivDateRange = ivDateRange;
    this.llCardPayment = llCardPayment;
    this.llCashPayment = llCashPayment;
    this.llDescription = llDescription;
    this.rbCategories = rbCategories;
    this.rbClubs = rbClubs;
    this.rvCategories = rvCategories;
    this.rvClubs = rvClubs;
    this.tvCityName = tvCityName;
    this.tvCompetitionName = tvCompetitionName;
    this.tvDescription = tvDescription;
    this.tvDiscountMessageFromSecondRegistration = tvDiscountMessageFromSecondRegistration;
    this.tvDiscountMessageUntilDate = tvDiscountMessageUntilDate;
    this.tvFirstInscriptionNormalPaymentCardPrice = tvFirstInscriptionNormalPaymentCardPrice;
    this.tvFirstInscriptionNormalPaymentCashPrice = tvFirstInscriptionNormalPaymentCashPrice;
    this.tvFirstInscriptionPromptPaymentCardPrice = tvFirstInscriptionPromptPaymentCardPrice;
    this.tvFirstInscriptionPromptPaymentCashPrice = tvFirstInscriptionPromptPaymentCashPrice;
    this.tvRegistrationIsFreeOfChargeMessage = tvRegistrationIsFreeOfChargeMessage;
    this.tvStartAndFinishDates = tvStartAndFinishDates;
    this.tvTournamentStatus = tvTournamentStatus;
    this.viewLineBetweenCardAndCashPayment = viewLineBetweenCardAndCashPayment;
    this.viewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen = viewVerticalSpaceToAllowScrollTheWholeScreenWhenTheDialogIsOpen;
  }

  @NonNull
  public static FragmenTournamentOrLeagueTabInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmenTournamentOrLeagueTabInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root with the given attach flag and binds the
    // resulting view tree, returning it typed as this class.
    return ViewDataBinding.<FragmenTournamentOrLeagueTabInfoBinding>inflateInternal(inflater, R.layout.fragmen_tournament_or_league_tab_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmenTournamentOrLeagueTabInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; with no parent the root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmenTournamentOrLeagueTabInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no container layout params and must
    // be added to a parent by the caller.
    return ViewDataBinding.<FragmenTournamentOrLeagueTabInfoBinding>inflateInternal(inflater, R.layout.fragmen_tournament_or_league_tab_info, null, false, component);
  }

  public static FragmenTournamentOrLeagueTabInfoBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new one; the view must come
    // from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmenTournamentOrLeagueTabInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves through ViewDataBinding's static bind, keyed by this layout id, and casts the
    // result to this type.
    return (FragmenTournamentOrLeagueTabInfoBinding)bind(component, view, R.layout.fragmen_tournament_or_league_tab_info);
  }
}
