/*
 * Binds one player row layout that has two text views, one for the player's name and one for a
 * position string, and keeps the player and position variables that feed them. Static factories
 * inflate row_group_player or attach to an existing view of it. A subclass implements the setters,
 * which store values here and schedule a refresh.
 */
package com.pm.rrss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pm.rrss.R;
import com.pm.rrss.data.model.Player;

public abstract class RowGroupPlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  /**
   * The implementing class reads the name text from this object through getCompleteName; it is
   * null until set.
   */
  @Bindable
  protected Player mPlayer;

  @Bindable
  protected String mPosition;

  /**
   * tvName and tvPosition are the two text views located in the inflated layout.
   */
  protected RowGroupPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  public abstract void setPlayer(@Nullable Player player);

  @Nullable
  public Player getPlayer() {
    return mPlayer;
  }

  public abstract void setPosition(@Nullable String position);

  @Nullable
  public String getPosition() {
    return mPosition;
  }

  /**
   * Uses the default binding component so that callers need not provide one.
   */
  @NonNull
  public static RowGroupPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGroupPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates row_group_player under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<RowGroupPlayerBinding>inflateInternal(inflater, R.layout.row_group_player, root, attachToRoot, component);
  }

  @NonNull
  public static RowGroupPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGroupPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent is given, and nothing is attached.
    return ViewDataBinding.<RowGroupPlayerBinding>inflateInternal(inflater, R.layout.row_group_player, null, false, component);
  }

  public static RowGroupPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowGroupPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from row_group_player.
    return (RowGroupPlayerBinding)bind(component, view, R.layout.row_group_player);
  }
}
