/*
 * Binds the row_added_member layout to typed fields: four view references and two bindable
 * variables, a click listener and a Player. The setters are abstract, so a subclass decides how a
 * new value reaches the views, and the getters return the stored fields. The inflate methods build
 * the row from R.layout.row_added_member, and the bind methods wrap a row that already exists. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * forms that do the work.
 */
package com.pm.rrss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pm.rrss.R;
import com.pm.rrss.data.model.Player;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The view fields are final and set only in the constructor; the subclass supplies the setters and
 * the logic that pushes values into the views.
 */
public abstract class RowAddedMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibtnRemoveMember;

  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View invisibleBottomView;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final TextView tvName;

  /**
   * Protected so the subclass setters can store values here; both getters return null until set.
   */
  @Bindable
  protected OnClickListener mClickListener;

  @Bindable
  protected Player mPlayer;

  /**
   * The subclass passes the views in the order it maps them from the layout.
   */
  protected RowAddedMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibtnRemoveMember, View invisibleBottomView, CircleImageView ivImage,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibtnRemoveMember = ibtnRemoveMember;
    this.invisibleBottomView = invisibleBottomView;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setPlayer(@Nullable Player player);

  @Nullable
  public Player getPlayer() {
    return mPlayer;
  }

  /**
   * With attachToRoot true the row is added to root; root may be null.
   */
  @NonNull
  public static RowAddedMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAddedMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the type argument sets the return type.
    return ViewDataBinding.<RowAddedMemberBinding>inflateInternal(inflater, R.layout.row_added_member, root, attachToRoot, component);
  }

  @NonNull
  public static RowAddedMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAddedMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowAddedMemberBinding>inflateInternal(inflater, R.layout.row_added_member, null, false, component);
  }

  /**
   * Uses the default component for the wrapped view.
   */
  @NonNull
  public static RowAddedMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAddedMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a row_added_member tree.
    return (RowAddedMemberBinding)bind(component, view, R.layout.row_added_member);
  }
}
