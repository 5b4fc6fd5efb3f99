/*
 * Gives typed access to the fifteen views of the item_current_user_match layout and declares eight
 * bindable inputs for one row. These are a click listener, a Message, a Player, a message date
 * text, a date-visibility flag, an event type text, and the match date and time. The setters are
 * abstract and left to a concrete subclass, while each getter returns the value held in its
 * protected field. Bindings are made through the static inflate factories for a new row view, or
 * through bind for a view that already exists.
 */
package com.pm.rrss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.pm.rrss.data.model.Message;
import com.pm.rrss.data.model.Player;

/**
 * All fifteen view fields are final and set once in the constructor, so a row binding keeps the
 * same views while it is reused for other data.
 */
public abstract class ItemCurrentUserMatchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMoreInfo;

  @NonNull
  public final ImageView imgTypeEvent;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout messageBox;

  @NonNull
  public final LinearLayout pnlInfo;

  @NonNull
  public final RelativeLayout pnlInformation;

  @NonNull
  public final RelativeLayout pnlType;

  /**
   * rootView is simply the LinearLayout field stored under that name; the binding's own root is
   * the view passed to the constructor as _root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDateEvent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeEvent;

  @NonNull
  public final TextView tvTypeEvent;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Message and Player are held as whole objects; a subclass reads the fields it needs from them.
   */
  @Bindable
  protected Message mMessage;

  @Bindable
  protected Player mPlayer;

  @Bindable
  protected String mDateMessage;

  /**
   * A Boolean object, so it may be null as well as true or false; how null is shown is up to the
   * subclass.
   */
  @Bindable
  protected Boolean mVisitiblityDate;

  @Bindable
  protected String mTypeEventText;

  @Bindable
  protected String mMatchDate;

  @Bindable
  protected String mMatchTime;

  /**
   * The fifteen view arguments must already be resolved from the inflated layout; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected ItemCurrentUserMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMoreInfo, ImageView imgTypeEvent, LinearLayout llDay, LinearLayout messageBox,
      LinearLayout pnlInfo, RelativeLayout pnlInformation, RelativeLayout pnlType,
      LinearLayout rootView, TextView tvAuthor, TextView tvDateEvent, TextView tvDay,
      TextView tvMessage, TextView tvTime, TextView tvTimeEvent, TextView tvTypeEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMoreInfo = btnMoreInfo;
    this.imgTypeEvent = imgTypeEvent;
    this.llDay = llDay;
    this.messageBox = messageBox;
    this.pnlInfo = pnlInfo;
    this.pnlInformation = pnlInformation;
    this.pnlType = pnlType;
    this.rootView = rootView;
    this.tvAuthor = tvAuthor;
    this.tvDateEvent = tvDateEvent;
    this.tvDay = tvDay;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvTimeEvent = tvTimeEvent;
    this.tvTypeEvent = tvTypeEvent;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setMessage(@Nullable Message Message);

  public Message getMessage() {
    return mMessage;
  }

  public abstract void setPlayer(@Nullable Player Player);

  public Player getPlayer() {
    return mPlayer;
  }

  public abstract void setDateMessage(@Nullable String DateMessage);

  public String getDateMessage() {
    return mDateMessage;
  }

  public abstract void setVisitiblityDate(@Nullable Boolean VisitiblityDate);

  public Boolean getVisitiblityDate() {
    return mVisitiblityDate;
  }

  public abstract void setTypeEventText(@Nullable String TypeEventText);

  public String getTypeEventText() {
    return mTypeEventText;
  }

  public abstract void setMatchDate(@Nullable String MatchDate);

  public String getMatchDate() {
    return mMatchDate;
  }

  public abstract void setMatchTime(@Nullable String MatchTime);

  public String getMatchTime() {
    return mMatchTime;
  }

  /**
   * Uses the default binding component; attachToRoot follows LayoutInflater, so false only uses
   * root for layout parameters.
   */
  @NonNull
  public static ItemCurrentUserMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrentUserMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_current_user_match and returns the binding made for it, typed
    // as this class.
    return ViewDataBinding.<ItemCurrentUserMatchBinding>inflateInternal(inflater, R.layout.item_current_user_match, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCurrentUserMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrentUserMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false creates the view unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemCurrentUserMatchBinding>inflateInternal(inflater, R.layout.item_current_user_match, null, false, component);
  }

  public static ItemCurrentUserMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCurrentUserMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_current_user_match.
    return (ItemCurrentUserMatchBinding)bind(component, view, R.layout.item_current_user_match);
  }
}
