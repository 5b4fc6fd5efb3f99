/*
 * Ties the row_match_booking layout to typed references for its views and to a set of observable
 * row values: player names and initials, status text and drawables, a show type, a click listener,
 * a booking view model and an event. The static inflate methods create the row's views from that
 * layout, and bind wraps a view tree that was already inflated from it. Either way the caller gets
 * an instance whose view fields are fixed by the constructor. Callers then push values through the
 * setters. The setters are abstract here, so a concrete subclass decides how each value reaches
 * the views, and the matching getters read the protected fields back.
 */
package com.zalletor.zalletor.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.v2.ui.booking.BookingViewModel;
import com.pm.rrss.data.model.EventEx;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Declared abstract, so only a subclass that supplies the setter bodies can be created. Every
 * factory method below resolves the layout through R.layout.row_match_booking.
 */
public abstract class RowMatchBookingBinding extends ViewDataBinding {
  /**
   * View references are final and marked non-null, and each is assigned exactly once in the
   * constructor. Renaming or removing a view means changing this field and the constructor
   * parameter that feeds it together.
   */
  @NonNull
  public final ImageButton ibDelete;

  @NonNull
  public final ImageView imgMatchType;

  @NonNull
  public final CircleImageView ivChallenged;

  @NonNull
  public final CircleImageView ivChallengedPartner;

  @NonNull
  public final CircleImageView ivCurrentPlayer;

  @NonNull
  public final CircleImageView ivPartner;

  @NonNull
  public final RelativeLayout pnlCentral;

  @NonNull
  public final RelativeLayout pnlPlayers;

  @NonNull
  public final LinearLayout pnlType;

  @NonNull
  public final TextView siglaChallenged;

  @NonNull
  public final TextView siglaCurrentPlayer;

  @NonNull
  public final TextView siglaPartner;

  @NonNull
  public final TextView siglaPartnerChallenger;

  @NonNull
  public final TextView tvChallenged;

  @NonNull
  public final TextView tvChallengedPartner;

  @NonNull
  public final TextView tvCurrentPlayer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvPartner;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVersus;

  /**
   * The bindable values start as null, and only subclass setters write them. A getter called
   * before its setter therefore returns null, including this boxed Integer.
   */
  @Bindable
  protected Integer mShowType;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected BookingViewModel mViewModel;

  @Bindable
  protected EventEx mEventEx;

  @Bindable
  protected String mSiglaCurrentPlayerText;

  @Bindable
  protected String mSiglaChallengedText;

  @Bindable
  protected String mSiglaPartnerText;

  @Bindable
  protected String mSiglaPartnerChallengerText;

  /**
   * The status look is split into two separate Drawables, a general background and a border, held
   * apart from the status text so that each can be set on its own.
   */
  @Bindable
  protected Drawable mStatusGeneralBackground;

  @Bindable
  protected String mStatusText;

  @Bindable
  protected Drawable mStatusBorder;

  /**
   * Player names are kept per team and per position. Team two's fields are declared second player
   * first, which has no effect because each getter reads its own field by name.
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
   * Receives every view already looked up in the inflated root, plus that root and a count of
   * locally observed fields. The ViewDataBinding superclass uses that count to size its listener
   * tracking. The argument order must match the parameter list exactly, since many of them share a
   * type.
   */
  protected RowMatchBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibDelete, ImageView imgMatchType, CircleImageView ivChallenged,
      CircleImageView ivChallengedPartner, CircleImageView ivCurrentPlayer,
      CircleImageView ivPartner, RelativeLayout pnlCentral, RelativeLayout pnlPlayers,
      LinearLayout pnlType, TextView siglaChallenged, TextView siglaCurrentPlayer,
      TextView siglaPartner, TextView siglaPartnerChallenger, TextView tvChallenged,
      TextView tvChallengedPartner, TextView tvCurrentPlayer, TextView tvDate, TextView tvGroupName,
      TextView tvPartner, TextView tvStatus, TextView tvTime, TextView tvVersus) {
    // Java requires the super call first, so the root and binding component are stored before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ibDelete = ibDelete;
    this.imgMatchType = imgMatchType;
    this.ivChallenged = ivChallenged;
    this.ivChallengedPartner = ivChallengedPartner;
    this.ivCurrentPlayer = ivCurrentPlayer;
    this.ivPartner = ivPartner;
    this.pnlCentral = pnlCentral;
    this.pnlPlayers = pnlPlayers;
    this.pnlType = pnlType;
    this.siglaChallenged = siglaChallenged;
    this.siglaCurrentPlayer = siglaCurrentPlayer;
    this.siglaPartner = siglaPartner;
    this.siglaPartnerChallenger = siglaPartnerChallenger;
    this.tvChallenged = tvChallenged;
    this.tvChallengedPartner = tvChallengedPartner;
    this.tvCurrentPlayer = tvCurrentPlayer;
    this.tvDate = tvDate;
    this.tvGroupName = tvGroupName;
    this.tvPartner = tvPartner;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvVersus = tvVersus;
  }

  /**
   * The value is only stored by the subclass implementation, so getShowType reflects the last
   * value passed here, or null if this was never called.
   */
  public abstract void setShowType(Integer showType);

  public Integer getShowType() {
    return mShowType;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(BookingViewModel viewModel);

  public BookingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEventEx(EventEx eventEx);

  public EventEx getEventEx() {
    return mEventEx;
  }

  public abstract void setSiglaCurrentPlayerText(String siglaCurrentPlayerText);

  public String getSiglaCurrentPlayerText() {
    return mSiglaCurrentPlayerText;
  }

  public abstract void setSiglaChallengedText(String siglaChallengedText);

  public String getSiglaChallengedText() {
    return mSiglaChallengedText;
  }

  public abstract void setSiglaPartnerText(String siglaPartnerText);

  public String getSiglaPartnerText() {
    return mSiglaPartnerText;
  }

  public abstract void setSiglaPartnerChallengerText(String siglaPartnerChallengerText);

  public String getSiglaPartnerChallengerText() {
    return mSiglaPartnerChallengerText;
  }

  public abstract void setStatusGeneralBackground(Drawable statusGeneralBackground);

  public Drawable getStatusGeneralBackground() {
    return mStatusGeneralBackground;
  }

  public abstract void setStatusText(String statusText);

  public String getStatusText() {
    return mStatusText;
  }

  public abstract void setStatusBorder(Drawable statusBorder);

  public Drawable getStatusBorder() {
    return mStatusBorder;
  }

  public abstract void setTeam1FirstPlayerName(String team1FirstPlayerName);

  public String getTeam1FirstPlayerName() {
    return mTeam1FirstPlayerName;
  }

  public abstract void setTeam1SecondPlayerName(String team1SecondPlayerName);

  public String getTeam1SecondPlayerName() {
    return mTeam1SecondPlayerName;
  }

  public abstract void setTeam2SecondPlayerName(String team2SecondPlayerName);

  public String getTeam2SecondPlayerName() {
    return mTeam2SecondPlayerName;
  }

  public abstract void setTeam2FirstPlayerName(String team2FirstPlayerName);

  public String getTeam2FirstPlayerName() {
    return mTeam2FirstPlayerName;
  }

  /**
   * Passes the app-wide default component from DataBindingUtil. With attachToRoot true the row is
   * added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static RowMatchBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMatchBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout with the given parent and attach flag and returns
    // the binding cast to the generic type.
    return ViewDataBinding.<RowMatchBookingBinding>inflateInternal(inflater, R.layout.row_match_booking, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated row is unattached and has no parent layout parameters
   * until some container adds it.
   */
  @NonNull
  public static RowMatchBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMatchBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowMatchBookingBinding>inflateInternal(inflater, R.layout.row_match_booking, null, false, component);
  }

  /**
   * Meant for a view tree inflated from row_match_booking, and forwards the default component.
   */
  public static RowMatchBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMatchBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the superclass bind, which receives the row_match_booking layout id
    // along with the view and component.
    return (RowMatchBookingBinding)bind(component, view, R.layout.row_match_booking);
  }
}
