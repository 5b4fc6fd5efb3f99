/*
 * Holds typed references to every view in the activity_create_match layout, plus seven bindable
 * values: a date, a time, an Event and four team player names. Static inflate and bind factories
 * build an instance from the layout id or from an existing view tree. The concrete subclass
 * supplies the setters, which store a value and schedule a view refresh. The getters return
 * whatever the setters last stored.
 */
package com.pm.rrss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pm.rrss.R;
import com.pm.rrss.data.model.Event;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityCreateMatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAddChallenged;

  @NonNull
  public final ImageButton btnAddChallengedPartner;

  @NonNull
  public final ImageButton btnAddCurrentPlayer;

  @NonNull
  public final ImageButton btnAddPartner;

  @NonNull
  public final ImageButton btnClosePlayers;

  @NonNull
  public final ImageButton btnDate;

  @NonNull
  public final ImageButton btnGoMap;

  /**
   * Typed as a LinearLayout, unlike the other btn fields, which are ImageButtons.
   */
  @NonNull
  public final LinearLayout btnInvite;

  @NonNull
  public final ImageButton btnTime;

  @NonNull
  public final Switch cbAddCalendar;

  /**
   * The layout's root; the subclass supplies it from slot 0 of its bindings array.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final View dividerLast;

  @NonNull
  public final CircleImageView ivChallenged;

  @NonNull
  public final CircleImageView ivChallengedPartner;

  @NonNull
  public final CircleImageView ivCurrentPlayer;

  @NonNull
  public final CircleImageView ivPartner;

  @NonNull
  public final RecyclerView listPlayers;

  @NonNull
  public final LinearLayout lyAddCalendar;

  @NonNull
  public final RelativeLayout pnlCentral;

  @NonNull
  public final RelativeLayout pnlPickPlayer;

  @NonNull
  public final RelativeLayout pnlPlayers;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvChallenged;

  @NonNull
  public final TextView tvChallengedPartner;

  @NonNull
  public final TextView tvCurrentPlayer;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPartner;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersus;

  /**
   * An editable field; the subclass writes the event's address into it whenever the event changes.
   */
  @NonNull
  public final AppCompatEditText txtAddress;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTime;

  /**
   * Shown in txtDate. It is written only by setDate, which also marks it for the next rebind, so
   * getDate can return a newer value than the view currently shows.
   */
  @Bindable
  protected String mDate;

  @Bindable
  protected String mTeam1UserName;

  /**
   * Source of the four avatar images, the text in tvVersus and the address. When null, all six of
   * those views are bound with null.
   */
  @Bindable
  protected Event mEvent;

  @Bindable
  protected String mTeam2PartnerName;

  @Bindable
  protected String mTeam2UserName;

  @Bindable
  protected String mTeam1PartnerName;

  @Bindable
  protected String mTime;

  /**
   * Each parameter is stored in the field of the same name, so a subclass must pass views in
   * exactly this order. _localFieldCount is the number of observable fields the base class tracks;
   * the subclass passes 0.
   */
  protected ActivityCreateMatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnAddChallenged, ImageButton btnAddChallengedPartner,
      ImageButton btnAddCurrentPlayer, ImageButton btnAddPartner, ImageButton btnClosePlayers,
      ImageButton btnDate, ImageButton btnGoMap, LinearLayout btnInvite, ImageButton btnTime,
      Switch cbAddCalendar, RelativeLayout content, View dividerLast,
      CircleImageView ivChallenged, CircleImageView ivChallengedPartner,
      CircleImageView ivCurrentPlayer, CircleImageView ivPartner, RecyclerView listPlayers,
      LinearLayout lyAddCalendar, RelativeLayout pnlCentral, RelativeLayout pnlPickPlayer,
      RelativeLayout pnlPlayers, ProgressBar progressBar, View toolbar, TextView tvChallenged,
      TextView tvChallengedPartner, TextView tvCurrentPlayer, TextView tvLabel, TextView tvPartner,
      TextView tvTitle, TextView tvVersus, AppCompatEditText txtAddress, TextView txtDate,
      TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddChallenged = btnAddChallenged;
    this.btnAddChallengedPartner = btnAddChallengedPartner;
    this.btnAddCurrentPlayer = btnAddCurrentPlayer;
    this.btnAddPartner = btnAddPartner;
    this.btnClosePlayers = btnClosePlayers;
    this.btnDate = btnDate;
    this.btnGoMap = btnGoMap;
    this.btnInvite = btnInvite;
    this.btnTime = btnTime;
    this.cbAddCalendar = cbAddCalendar;
    this.content = content;
    this.dividerLast = dividerLast;
    this.ivChallenged = ivChallenged;
    this.ivChallengedPartner = ivChallengedPartner;
    this.ivCurrentPlayer = ivCurrentPlayer;
    this.ivPartner = ivPartner;
    this.listPlayers = listPlayers;
    this.lyAddCalendar = lyAddCalendar;
    this.pnlCentral = pnlCentral;
    this.pnlPickPlayer = pnlPickPlayer;
    this.pnlPlayers = pnlPlayers;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvChallenged = tvChallenged;
    this.tvChallengedPartner = tvChallengedPartner;
    this.tvCurrentPlayer = tvCurrentPlayer;
    this.tvLabel = tvLabel;
    this.tvPartner = tvPartner;
    this.tvTitle = tvTitle;
    this.tvVersus = tvVersus;
    this.txtAddress = txtAddress;
    this.txtDate = txtDate;
    this.txtTime = txtTime;
  }

  /**
   * Implementations store the value, flag it dirty and request a rebind, so txtDate changes on the
   * next binding pass rather than immediately.
   */
  public abstract void setDate(@Nullable String Date);

  /**
   * Null until setEvent is called with an event, or after it is called with null.
   */
  @Nullable
  public Event getEvent() {
    return mEvent;
  }

  public abstract void setTeam1UserName(@Nullable String Team1UserName);

  public abstract void setEvent(@Nullable Event Event);

  public abstract void setTeam2PartnerName(@Nullable String Team2PartnerName);

  public abstract void setTeam2UserName(@Nullable String Team2UserName);

  public abstract void setTeam1PartnerName(@Nullable String Team1PartnerName);

  public abstract void setTime(@Nullable String Time);

  public String getDate() {
    return mDate;
  }

  public String getTime() {
    return mTime;
  }

  public String getTeam1UserName() {
    return mTeam1UserName;
  }

  public String getTeam1PartnerName() {
    return mTeam1PartnerName;
  }

  public String getTeam2UserName() {
    return mTeam2UserName;
  }

  public String getTeam2PartnerName() {
    return mTeam2PartnerName;
  }

  /**
   * Uses DataBindingUtil's default component and forwards to the four-argument overload.
   */
  @NonNull
  public static ActivityCreateMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(
   *   LayoutInflater inflater, int resId, ViewGroup parent,
   *   boolean attachToParent, DataBindingComponent bindingComponent)
   * instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root as well as returned.
    return ViewDataBinding.<ActivityCreateMatchBinding>inflateInternal(inflater, R.layout.activity_create_match, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(
   *   LayoutInflater inflater, int resId, ViewGroup parent,
   *   boolean attachToParent, DataBindingComponent bindingComponent)
   * instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attach is false, LayoutInflater ignores the layout_*
    // attributes on the root element.
    return ViewDataBinding.<ActivityCreateMatchBinding>inflateInternal(inflater, R.layout.activity_create_match, null, false, component);
  }

  /**
   * Wraps a view tree that already exists; it must have been inflated from activity_create_match.
   */
  public static ActivityCreateMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(@NonNull View root, DataBindingComponent
   * bindingComponent)
   * instead.
   */
  @Deprecated
  public static ActivityCreateMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the layout id; the cast holds because that id maps to this binding
    // type.
    return (ActivityCreateMatchBinding)bind(component, view, R.layout.activity_create_match);
  }
}
