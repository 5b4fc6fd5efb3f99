/*
 * Declares the typed view handle for the item_other_user_message layout: six non-null view fields,
 * including the row container rootView, and five bindable variables. The static inflate overloads
 * build the view tree from that layout, while bind wraps a tree that is already inflated. Getters
 * return the stored values, and the abstract setters leave storing and redraw scheduling to the
 * concrete subclass.
 */
package com.pm.rrss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ItemOtherUserMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChecked;

  /**
   * rootView is a separate LinearLayout field, distinct from the binding's root view. The subclass
   * fills it from slot 5 of its bindings array.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  /**
   * All five variables start null, and their getters return null until the matching setter runs.
   */
  @Bindable
  protected Boolean mVisitiblityDate;

  @Bindable
  protected Message mMessage;

  @Bindable
  protected String mDateMessage;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected Player mPlayer;

  /**
   * Stores views the subclass has already located, so no lookup happens here. _localFieldCount is
   * passed to the base class unchanged.
   */
  protected ItemOtherUserMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChecked, LinearLayout rootView, TextView tvAuthor, TextView tvDay,
      TextView tvMessage, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.rootView = rootView;
    this.tvAuthor = tvAuthor;
    this.tvDay = tvDay;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  public abstract void setVisitiblityDate(@Nullable Boolean visitiblityDate);

  @Nullable
  public Boolean getVisitiblityDate() {
    return mVisitiblityDate;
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
  public static ItemOtherUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, adding DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOtherUserMessageBinding>inflateInternal(inflater, R.layout.item_other_user_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOtherUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOtherUserMessageBinding>inflateInternal(inflater, R.layout.item_other_user_message, null, false, component);
  }

  /**
   * The view must have been inflated from item_other_user_message, because the two-argument
   * overload casts the result to this binding type.
   */
  public static ItemOtherUserMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOtherUserMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOtherUserMessageBinding)bind(component, view, R.layout.item_other_user_message);
  }
}
