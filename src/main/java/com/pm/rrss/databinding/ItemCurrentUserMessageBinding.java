/*
 * Declares the typed handle for the own-message chat row. It keeps six view references and four
 * bindable values, leaves the setters to a concrete subclass, and offers static factories that
 * inflate or bind R.layout.item_current_user_message. The getters only return the stored fields; a
 * value reaches the views only through a subclass setter and the rebind that follows.
 */
package com.pm.rrss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pm.rrss.R;
import com.pm.rrss.data.model.Message;
import com.pm.rrss.data.model.Player;

public abstract class ItemCurrentUserMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final LinearLayout messageBox;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  /**
   * The getters below return these fields as stored, so they reflect the last value set even
   * before the views are rebound.
   */
  @Bindable
  protected Message mMessage;

  @Bindable
  protected Player mPlayer;

  @Bindable
  protected String mDateMessage;

  @Bindable
  protected Boolean mVisitiblityDate;

  /**
   * Views arrive already found and cast by the subclass; this constructor only stores them in
   * final fields.
   */
  protected ItemCurrentUserMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChecked, LinearLayout messageBox, FrameLayout rootView,
      TextView tvDay, TextView tvMessage, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.messageBox = messageBox;
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  public abstract void setPlayer(@Nullable Player player);

  @Nullable
  public Player getPlayer() {
    return mPlayer;
  }

  public abstract void setDateMessage(@Nullable String dateMessage);

  @Nullable
  public String getDateMessage() {
    return mDateMessage;
  }

  public abstract void setVisitiblityDate(@Nullable Boolean visitiblityDate);

  @Nullable
  public Boolean getVisitiblityDate() {
    return mVisitiblityDate;
  }

  /**
   * Uses the default binding component. With attachToRoot true the row is added to root; with a
   * null root and false it stays detached.
   */
  @NonNull
  public static ItemCurrentUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrentUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCurrentUserMessageBinding>inflateInternal(inflater, R.layout.item_current_user_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root view
   * itself.
   */
  @NonNull
  public static ItemCurrentUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrentUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCurrentUserMessageBinding>inflateInternal(inflater, R.layout.item_current_user_message, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ItemCurrentUserMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCurrentUserMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCurrentUserMessageBinding)bind(component, view, R.layout.item_current_user_message);
  }
}
