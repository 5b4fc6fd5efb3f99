/*
 * Declares the typed view handle for the item_other_user_match layout: nine non-null view fields
 * fixed at construction, plus nine bindable variables that the layout reads. Callers get an
 * instance in one of two ways: the static inflate overloads build the view tree from that layout,
 * while bind wraps a tree that is already inflated. Getters only return the stored field. Every
 * setter is abstract, so storing a value and marking what must be redrawn are left to the concrete
 * subclass.
 */
package com.pm.rrss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
 * An abstract base whose view references are handed in once by the subclass constructor and never
 * reassigned, so callers can reach each view directly.
 */
public abstract class ItemOtherUserMatchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMoreInfo;

  @NonNull
  public final ImageView imgTypeEvent;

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

  /**
   * Protected so that the subclass setters can write these fields directly. All nine start null
   * and stay null until their setter is called.
   */
  @Bindable
  protected Boolean mVisitiblityDate;

  @Bindable
  protected String mMatchTime;

  @Bindable
  protected String mTypeEventText;

  @Bindable
  protected String mMatchDate;

  @Bindable
  protected Message mMessage;

  @Bindable
  protected String mDateMessage;

  @Bindable
  protected String mMatchHour;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected Player mPlayer;

  /**
   * Receives views that the subclass has already located, so no lookup happens here.
   * _localFieldCount is passed to the base class unchanged.
   */
  protected ItemOtherUserMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMoreInfo, ImageView imgTypeEvent, TextView tvAuthor, TextView tvDateEvent,
      TextView tvDay, TextView tvMessage, TextView tvTime, TextView tvTimeEvent,
      TextView tvTypeEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMoreInfo = btnMoreInfo;
    this.imgTypeEvent = imgTypeEvent;
    this.tvAuthor = tvAuthor;
    this.tvDateEvent = tvDateEvent;
    this.tvDay = tvDay;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvTimeEvent = tvTimeEvent;
    this.tvTypeEvent = tvTypeEvent;
  }

  /**
   * Each abstract setter pairs with a getter that returns the last stored value, or null if the
   * setter has never been called.
   */
  public abstract void setVisitiblityDate(@Nullable Boolean visitiblityDate);

  @Nullable
  public Boolean getVisitiblityDate() {
    return mVisitiblityDate;
  }

  public abstract void setMatchTime(@Nullable String matchTime);

  @Nullable
  public String getMatchTime() {
    return mMatchTime;
  }

  public abstract void setTypeEventText(@Nullable String typeEventText);

  @Nullable
  public String getTypeEventText() {
    return mTypeEventText;
  }

  public abstract void setMatchDate(@Nullable String matchDate);

  @Nullable
  public String getMatchDate() {
    return mMatchDate;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  public abstract void setDateMessage(@Nullable String dateMessage);

  @Nullable
  public String getDateMessage() {
    return mDateMessage;
  }

  public abstract void setMatchHour(@Nullable String matchHour);

  @Nullable
  public String getMatchHour() {
    return mMatchHour;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setPlayer(@Nullable Player player);

  @Nullable
  public Player getPlayer() {
    return mPlayer;
  }

  @NonNull
  public static ItemOtherUserMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherUserMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOtherUserMatchBinding>inflateInternal(inflater, R.layout.item_other_user_match, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOtherUserMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherUserMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOtherUserMatchBinding>inflateInternal(inflater, R.layout.item_other_user_match, null, false, component);
  }

  /**
   * The view must have been inflated from item_other_user_match, because the two-argument overload
   * casts the result to this binding type.
   */
  public static ItemOtherUserMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOtherUserMatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOtherUserMatchBinding)bind(component, view, R.layout.item_other_user_match);
  }
}
