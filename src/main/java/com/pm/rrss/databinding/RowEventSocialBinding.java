/*
 * Holds the views of the row_event_social layout as public final fields, along with the bindable
 * values the row shows: an EventEx, a click listener, a show type, unread count text, initials
 * texts, background and status drawables, status text and four team player names. Each value has
 * an abstract setter left to a subclass and a getter that returns the stored field. Static inflate
 * and bind methods build or attach an instance through ViewDataBinding using the row_event_social
 * layout id. The overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated ones.
 */
package com.pm.rrss.databinding;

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

import com.pm.rrss.R;
import com.pm.rrss.data.model.EventEx;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The view fields are final and assigned only in the constructor, so they keep pointing at the
 * same views for the binding's lifetime.
 */
public abstract class RowEventSocialBinding extends ViewDataBinding {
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
  public final LinearLayout pnlMatch;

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
  public final TextView tvCategory;

  @NonNull
  public final TextView tvChallenged;

  @NonNull
  public final TextView tvChallengedPartner;

  @NonNull
  public final TextView tvClub;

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
   * The protected m-prefixed fields are written only by subclass setters; this class reads them in
   * its getters and never assigns them.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Boxed Integer, so the show type can be null as well as any int value.
   */
  @Bindable
  protected Integer mShowType;

  @Bindable
  protected EventEx mEventEx;

  /**
   * Unread messages are held as text rather than a number, so any formatting happens before the
   * setter is called.
   */
  @Bindable
  protected String mUnreadMessages;

  @Bindable
  protected String mSiglaChallengedText;

  @Bindable
  protected String mSiglaPartnerText;

  @Bindable
  protected String mSiglaPartnerChallengerText;

  @Bindable
  protected String mSiglaCurrentPlayerText;

  /**
   * Row background drawable; null is allowed by the annotation on its setter.
   */
  @Bindable
  protected Drawable mBackground;

  @Bindable
  protected String mStatusText;

  @Bindable
  protected Drawable mStatusBorder;

  /**
   * Team 1 and team 2 each have a first and a second player name, four separate bindable strings
   * in all.
   */
  @Bindable
  protected String mTeam1FirstPlayerName;

  @Bindable
  protected String mTeam1SecondPlayerName;

  @Bindable
  protected String mTeam2FirstPlayerName;

  @Bindable
  protected String mTeam2SecondPlayerName;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observed fields; the
   * views are stored without null checks in the same order they are received.
   */
  protected RowEventSocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibDelete, ImageView imgMatchType, CircleImageView ivChallenged,
      CircleImageView ivChallengedPartner, CircleImageView ivCurrentPlayer,
      CircleImageView ivPartner, RelativeLayout pnlCentral, LinearLayout pnlMatch,
      RelativeLayout pnlPlayers, LinearLayout pnlType, TextView siglaChallenged,
      TextView siglaCurrentPlayer, TextView siglaPartner, TextView siglaPartnerChallenger,
      TextView tvCategory, TextView tvChallenged, TextView tvChallengedPartner, TextView tvClub,
      TextView tvCurrentPlayer, TextView tvDate, TextView tvGroupName, TextView tvPartner,
      TextView tvStatus, TextView tvTime, TextView tvVersus) {
    // The superclass must be set up before the view fields are assigned, since Java requires the
    // super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.ibDelete = ibDelete;
    this.imgMatchType = imgMatchType;
    this.ivChallenged = ivChallenged;
    this.ivChallengedPartner = ivChallengedPartner;
    this.ivCurrentPlayer = ivCurrentPlayer;
    this.ivPartner = ivPartner;
    this.pnlCentral = pnlCentral;
    this.pnlMatch = pnlMatch;
    this.pnlPlayers = pnlPlayers;
    this.pnlType = pnlType;
    this.siglaChallenged = siglaChallenged;
    this.siglaCurrentPlayer = siglaCurrentPlayer;
    this.siglaPartner = siglaPartner;
    this.siglaPartnerChallenger = siglaPartnerChallenger;
    this.tvCategory = tvCategory;
    this.tvChallenged = tvChallenged;
    this.tvChallengedPartner = tvChallengedPartner;
    this.tvClub = tvClub;
    this.tvCurrentPlayer = tvCurrentPlayer;
    this.tvDate = tvDate;
    this.tvGroupName = tvGroupName;
    this.tvPartner = tvPartner;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvVersus = tvVersus;
  }

  /**
   * Abstract so the subclass decides how a new listener reaches the views; the getter below only
   * returns what that setter stored.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Setter for the Integer show type; it and the setters that follow are left for the subclass to
   * implement in the same way.
   */
  public abstract void setShowType(@Nullable Integer showType);

  @Nullable
  public Integer getShowType() {
    return mShowType;
  }

  /**
   * The EventEx is the row's main data object; the other values are passed separately rather than
   * read from it here.
   */
  public abstract void setEventEx(@Nullable EventEx eventEx);

  @Nullable
  public EventEx getEventEx() {
    return mEventEx;
  }

  public abstract void setUnreadMessages(@Nullable String unreadMessages);

  @Nullable
  public String getUnreadMessages() {
    return mUnreadMessages;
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

  public abstract void setSiglaCurrentPlayerText(@Nullable String siglaCurrentPlayerText);

  @Nullable
  public String getSiglaCurrentPlayerText() {
    return mSiglaCurrentPlayerText;
  }

  public abstract void setBackground(@Nullable Drawable background);

  @Nullable
  public Drawable getBackground() {
    return mBackground;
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

  public abstract void setTeam2FirstPlayerName(@Nullable String team2FirstPlayerName);

  @Nullable
  public String getTeam2FirstPlayerName() {
    return mTeam2FirstPlayerName;
  }

  public abstract void setTeam2SecondPlayerName(@Nullable String team2SecondPlayerName);

  @Nullable
  public String getTeam2SecondPlayerName() {
    return mTeam2SecondPlayerName;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated row is added to root.
   */
  @NonNull
  public static RowEventSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that allows a specific binding component instead of the default.
   */
  @NonNull
  @Deprecated
  public static RowEventSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_event_social into root as requested and returns the binding for
    // its views, typed through the generic argument.
    return ViewDataBinding.<RowEventSocialBinding>inflateInternal(inflater, R.layout.row_event_social, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params are not resolved against
   * any parent.
   */
  @NonNull
  public static RowEventSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEventSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null for the parent and false for attaching, matching the one-argument overload
    // above.
    return ViewDataBinding.<RowEventSocialBinding>inflateInternal(inflater, R.layout.row_event_social, null, false, component);
  }

  /**
   * For a view already inflated from row_event_social; uses the default component.
   */
  @NonNull
  public static RowEventSocialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEventSocialBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the row_event_social layout id so the matching binding is returned, then casts it to
    // this class.
    return (RowEventSocialBinding)bind(component, view, R.layout.row_event_social);
  }
}
