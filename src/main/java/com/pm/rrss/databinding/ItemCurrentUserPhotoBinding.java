/*
 * Declares the typed handle for the own-photo chat row. It holds seven view references, including
 * a rounded image view and a progress bar, and five bindable values, one of them a click listener.
 * Setters are abstract and the getters only return the stored fields, so updating views is left to
 * a concrete subclass. Static factories inflate or bind R.layout.item_current_user_photo with the
 * default component unless one is given.
 */
package com.pm.rrss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pm.rrss.R;
import com.pm.rrss.components.RoundedCornersImageView;
import com.pm.rrss.data.model.Message;
import com.pm.rrss.data.model.Player;

public abstract class ItemCurrentUserPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final RoundedCornersImageView ivImage;

  @NonNull
  public final RelativeLayout messageBox;

  @NonNull
  public final ProgressBar progressBarRRSS;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTime;

  /**
   * These fields are protected, so outside the package and subclasses they change only through the
   * abstract setters; the getters return them as they stand.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected Message mMessage;

  @Bindable
  protected Player mPlayer;

  @Bindable
  protected String mDateMessage;

  @Bindable
  protected Boolean mVisitiblityDate;

  /**
   * Views arrive already located and cast; this constructor passes the field count on to
   * ViewDataBinding and only stores the rest.
   */
  protected ItemCurrentUserPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChecked, RoundedCornersImageView ivImage, RelativeLayout messageBox,
      ProgressBar progressBarRRSS, FrameLayout rootView, TextView tvDay, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.ivImage = ivImage;
    this.messageBox = messageBox;
    this.progressBarRRSS = progressBarRRSS;
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvTime = tvTime;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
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
   * The three-argument and one-argument forms pass DataBindingUtil's default component to the
   * deprecated overloads, which do the actual inflation of the photo layout.
   */
  @NonNull
  public static ItemCurrentUserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrentUserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCurrentUserPhotoBinding>inflateInternal(inflater, R.layout.item_current_user_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCurrentUserPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrentUserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCurrentUserPhotoBinding>inflateInternal(inflater, R.layout.item_current_user_photo, null, false, component);
  }

  /**
   * Wraps an already inflated photo row instead of inflating a new one, again with the default
   * component.
   */
  public static ItemCurrentUserPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCurrentUserPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCurrentUserPhotoBinding)bind(component, view, R.layout.item_current_user_photo);
  }
}
