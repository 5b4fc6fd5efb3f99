/*
 * Exposes the views and bindable data of the reservation history detail layout. The protected
 * constructor receives the views found in the layout and keeps them in public final fields;
 * pnlMatch is a nested RowMatchBookingBinding for an included row layout, not a plain view. The
 * data is declared as @Bindable protected fields: a BookingViewModel, six click listeners, nine
 * strings and two drawables. Each field has a public getter here and an abstract setter that a
 * concrete subclass implements. Instances come from the inflate overloads or from bind, and all of
 * them go through the Data Binding library with R.layout.fragment_reservation_history_detail.
 */
package com.zalletor.zalletor.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.v2.ui.booking.BookingViewModel;

public abstract class FragmentReservationHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvClubImg;

  @NonNull
  public final TextView lblAutomatic;

  @NonNull
  public final TextView lblAutomaticEx;

  @NonNull
  public final RecyclerView listProducts;

  @NonNull
  public final LinearLayout lyContent;

  /**
   * Because pnlMatch is a binding, the included layout's own views and variables are reached
   * through it, and its top view through pnlMatch.getRoot().
   */
  @NonNull
  public final RowMatchBookingBinding pnlMatch;

  @NonNull
  public final LinearLayout pnlSwitch;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvClubAddress;

  @NonNull
  public final AppCompatTextView tvClubName;

  @NonNull
  public final AppCompatTextView tvCourtName;

  @NonNull
  public final AppCompatTextView tvCourtType;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvNoGroupAccess;

  @NonNull
  public final AppCompatTextView tvParcialPayment;

  @NonNull
  public final AppCompatTextView tvReservationDate;

  @NonNull
  public final AppCompatTextView tvReservationPrice;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @Bindable
  protected BookingViewModel mViewModel;

  /**
   * These six listener fields hold callbacks that the host supplies for the screen's actions. The
   * layout can only call listeners that were set before it binds.
   */
  @Bindable
  protected View.OnClickListener mBackClick;

  @Bindable
  protected View.OnClickListener mCancelationClick;

  @Bindable
  protected View.OnClickListener mCreateMatchClick;

  @Bindable
  protected View.OnClickListener mGoToMatch;

  @Bindable
  protected View.OnClickListener mRemoveLinkMatch;

  @Bindable
  protected View.OnClickListener mToogleAutoInscription;

  /**
   * These are plain strings rather than resource ids, so the caller must format the text before
   * setting it.
   */
  @Bindable
  protected String mSiglaCurrentPlayerText;

  @Bindable
  protected String mSiglaChallengedText;

  @Bindable
  protected String mSiglaPartnerText;

  @Bindable
  protected String mSiglaPartnerChallengerText;

  /**
   * The status background and border are passed in as ready drawables, so the caller picks them
   * and the layout does not resolve them.
   */
  @Bindable
  protected Drawable mStatusGeneralBackground;

  @Bindable
  protected String mStatusText;

  @Bindable
  protected Drawable mStatusBorder;

  /**
   * The four player names are separate fields with separate setters. Their declaration order (team
   * 2's second player before its first) does not change which value goes where, because each
   * setter targets its own field.
   */
  @Bindable
  protected String mTeam1FirstPlayerName;

  @Bindable
  protected String mTeam1SecondPlayerName;

  @Bindable
  protected String mTeam2SecondPlayerName;

  @Bindable
  protected String mTeam2FirstPlayerName;

  /**
   * The caller passes the view arguments in this exact order, and each is stored as given.
   * pnlMatch is passed as a ready binding for the included layout.
   */
  protected FragmentReservationHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imvClubImg, TextView lblAutomatic,
      TextView lblAutomaticEx, RecyclerView listProducts, LinearLayout lyContent,
      RowMatchBookingBinding pnlMatch, LinearLayout pnlSwitch, ConstraintLayout rootView,
      AppCompatTextView tvClubAddress, AppCompatTextView tvClubName,
      AppCompatTextView tvCourtName, AppCompatTextView tvCourtType,
      AppCompatTextView tvDuration, AppCompatTextView tvEndDate,
      AppCompatTextView tvNoGroupAccess, AppCompatTextView tvParcialPayment,
      AppCompatTextView tvReservationDate, AppCompatTextView tvReservationPrice,
      AppCompatTextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvClubImg = imvClubImg;
    this.lblAutomatic = lblAutomatic;
    this.lblAutomaticEx = lblAutomaticEx;
    this.listProducts = listProducts;
    this.lyContent = lyContent;
    this.pnlMatch = pnlMatch;
    this.pnlSwitch = pnlSwitch;
    this.rootView = rootView;
    this.tvClubAddress = tvClubAddress;
    this.tvClubName = tvClubName;
    this.tvCourtName = tvCourtName;
    this.tvCourtType = tvCourtType;
    this.tvDuration = tvDuration;
    this.tvEndDate = tvEndDate;
    this.tvNoGroupAccess = tvNoGroupAccess;
    this.tvParcialPayment = tvParcialPayment;
    this.tvReservationDate = tvReservationDate;
    this.tvReservationPrice = tvReservationPrice;
    this.tvStartDate = tvStartDate;
  }

  /**
   * The setters are abstract here, so storing the value and any refresh of the layout happen in
   * the concrete subclass. The getters read the protected fields directly.
   */
  public abstract void setViewModel(@Nullable BookingViewModel viewModel);

  @Nullable
  public BookingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setBackClick(@Nullable View.OnClickListener backClick);

  @Nullable
  public View.OnClickListener getBackClick() {
    return mBackClick;
  }

  public abstract void setCancelationClick(@Nullable View.OnClickListener cancelationClick);

  @Nullable
  public View.OnClickListener getCancelationClick() {
    return mCancelationClick;
  }

  public abstract void setCreateMatchClick(@Nullable View.OnClickListener createMatchClick);

  @Nullable
  public View.OnClickListener getCreateMatchClick() {
    return mCreateMatchClick;
  }

  public abstract void setGoToMatch(@Nullable View.OnClickListener goToMatch);

  @Nullable
  public View.OnClickListener getGoToMatch() {
    return mGoToMatch;
  }

  public abstract void setRemoveLinkMatch(@Nullable View.OnClickListener removeLinkMatch);

  @Nullable
  public View.OnClickListener getRemoveLinkMatch() {
    return mRemoveLinkMatch;
  }

  public abstract void setToogleAutoInscription(@Nullable View.OnClickListener toogleAutoInscription);

  @Nullable
  public View.OnClickListener getToogleAutoInscription() {
    return mToogleAutoInscription;
  }

  public abstract void setSiglaCurrentPlayerText(@Nullable String siglaCurrentPlayerText);

  @Nullable
  public String getSiglaCurrentPlayerText() {
    return mSiglaCurrentPlayerText;
  }

  public abstract void setSiglaChallengedText(@Nullable String siglaChallengedText);

  @Nullable
  public String getSiglaChallengedText() {
    return mSiglaChallengedText;
  }

  public abstract void setSiglaPartnerText(@Nullable String siglaPartnerText);

  @Nullable
  public String getSiglaPartnerText() {
    return mSiglaPartnerText;
  }

  public abstract void setSiglaPartnerChallengerText(@Nullable String siglaPartnerChallengerText);

  @Nullable
  public String getSiglaPartnerChallengerText() {
    return mSiglaPartnerChallengerText;
  }

  public abstract void setStatusGeneralBackground(@Nullable Drawable statusGeneralBackground);

  @Nullable
  public Drawable getStatusGeneralBackground() {
    return mStatusGeneralBackground;
  }

  public abstract void setStatusText(@Nullable String statusText);

  @Nullable
  public String getStatusText() {
    return mStatusText;
  }

  public abstract void setStatusBorder(@Nullable Drawable statusBorder);

  @Nullable
  public Drawable getStatusBorder() {
    return mStatusBorder;
  }

  public abstract void setTeam1FirstPlayerName(@Nullable String team1FirstPlayerName);

  @Nullable
  public String getTeam1FirstPlayerName() {
    return mTeam1FirstPlayerName;
  }

  public abstract void setTeam1SecondPlayerName(@Nullable String team1SecondPlayerName);

  @Nullable
  public String getTeam1SecondPlayerName() {
    return mTeam1SecondPlayerName;
  }

  public abstract void setTeam2SecondPlayerName(@Nullable String team2SecondPlayerName);

  @Nullable
  public String getTeam2SecondPlayerName() {
    return mTeam2SecondPlayerName;
  }

  public abstract void setTeam2FirstPlayerName(@Nullable String team2FirstPlayerName);

  @Nullable
  public String getTeam2FirstPlayerName() {
    return mTeam2FirstPlayerName;
  }

  /**
   * Uses the app's default DataBindingComponent, so callers don't need the deprecated overload
   * that takes a component.
   */
  @NonNull
  public static FragmentReservationHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_reservation_history_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller must place getRoot() into a
   * container.
   */
  @NonNull
  public static FragmentReservationHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_reservation_history_detail, null, false, component);
  }

  /**
   * Use bind only on a view tree inflated from fragment_reservation_history_detail, since that
   * layout id selects the binding that is built.
   */
  public static FragmentReservationHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationHistoryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReservationHistoryDetailBinding)bind(component, view, R.layout.fragment_reservation_history_detail);
  }
}
