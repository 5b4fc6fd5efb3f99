/*
 * Binds the item_other_user_photo layout to typed fields. It holds final references to seven of
 * the layout's views and six bindable variables, and it offers getters for those variables while
 * leaving the setters abstract. The inflate methods build the view tree from
 * R.layout.item_other_user_photo and return the binding. The bind methods wrap a view tree that
 * already exists. Each overload without a component passes DataBindingUtil.getDefaultComponent()
 * to the deprecated overload that takes one, and that overload does the work through
 * ViewDataBinding.
 */
package com.pm.rrss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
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

/**
 * Abstract so that a subclass supplies the setter bodies and the code that pushes values into the
 * views; the view fields are set once in the constructor and never reassigned.
 */
public abstract class ItemOtherUserPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final RoundedCornersImageView ivImage;

  @NonNull
  public final ProgressBar progressBarRRSS;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTime;

  /**
   * Protected so the subclass setters can write it directly; the getter returns null until a
   * setter has run.
   */
  @Bindable
  protected Boolean mVisitiblityDate;

  @Bindable
  protected Message mMessage;

  @Bindable
  protected String mDateMessage;

  @Bindable
  protected OnClickListener mClickListener;

  @Bindable
  protected String mImgUrl;

  @Bindable
  protected Player mPlayer;

  /**
   * The view arguments arrive in the order the subclass pulls them from its mapped view array;
   * _localFieldCount is how many observable fields the subclass watches.
   */
  protected ItemOtherUserPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChecked, RoundedCornersImageView ivImage, ProgressBar progressBarRRSS,
      RelativeLayout rootView, TextView tvAuthor, TextView tvDay, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.ivImage = ivImage;
    this.progressBarRRSS = progressBarRRSS;
    this.rootView = rootView;
    this.tvAuthor = tvAuthor;
    this.tvDay = tvDay;
    this.tvTime = tvTime;
  }

  /**
   * Each abstract setter is expected to store the value in its matching m-field so the getter
   * below returns it.
   */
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

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setImgUrl(@Nullable String imgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  public abstract void setPlayer(@Nullable Player player);

  @Nullable
  public Player getPlayer() {
    return mPlayer;
  }

  /**
   * With attachToRoot true, the new row is added to root; root may be null, and then no parent is
   * used for the row's layout params.
   */
  @NonNull
  public static ItemOtherUserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherUserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding for it; the type
    // argument fixes the return type.
    return ViewDataBinding.<ItemOtherUserPhotoBinding>inflateInternal(inflater, R.layout.item_other_user_photo, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with no parent and no attach.
   */
  @NonNull
  public static ItemOtherUserPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherUserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOtherUserPhotoBinding>inflateInternal(inflater, R.layout.item_other_user_photo, null, false, component);
  }

  /**
   * view must be the root of an item_other_user_photo tree, because the cast below assumes the
   * binding found for that layout is of this type.
   */
  @NonNull
  public static ItemOtherUserPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherUserPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOtherUserPhotoBinding)bind(component, view, R.layout.item_other_user_photo);
  }
}
