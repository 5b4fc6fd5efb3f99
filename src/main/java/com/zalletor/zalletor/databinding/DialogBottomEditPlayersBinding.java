/*
 * Holds typed references to twelve views of the dialog_bottom_edit_players layout, eight
 * ImageViews and four TextViews, and provides static inflate and bind entry points for it. The
 * overloads without a component argument call the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Those pass the layout id to ViewDataBinding, which builds
 * the matching concrete binding. The fields are final and set once in the constructor, so an
 * instance refers to the views of the single tree it was created from.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;

public abstract class DialogBottomEditPlayersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlayer1Team1;

  @NonNull
  public final ImageView ivPlayer1Team2;

  @NonNull
  public final ImageView ivPlayer1Team2Close;

  @NonNull
  public final ImageView ivPlayer2Team1;

  @NonNull
  public final ImageView ivPlayer2Team1Close;

  @NonNull
  public final ImageView ivPlayer2Team2;

  @NonNull
  public final ImageView ivPlayer2Team2Close;

  @NonNull
  public final TextView tvPlayer1Team1;

  @NonNull
  public final TextView tvPlayer1Team2;

  @NonNull
  public final TextView tvPlayer2Team1;

  @NonNull
  public final TextView tvPlayer2Team2;

  /**
   * Parameters come in field order: ivClose first, then the seven player ImageViews, then the four
   * TextViews. A subclass must pass views in this order, not in layout slot order.
   */
  protected DialogBottomEditPlayersBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, ImageView ivPlayer1Team1, ImageView ivPlayer1Team2, ImageView ivPlayer1Team2Close, ImageView ivPlayer2Team1, ImageView ivPlayer2Team1Close, ImageView ivPlayer2Team2, ImageView ivPlayer2Team2Close, TextView tvPlayer1Team1, TextView tvPlayer1Team2, TextView tvPlayer2Team1, TextView tvPlayer2Team2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivPlayer1Team1 = ivPlayer1Team1;
    this.ivPlayer1Team2 = ivPlayer1Team2;
    this.ivPlayer1Team2Close = ivPlayer1Team2Close;
    this.ivPlayer2Team1 = ivPlayer2Team1;
    this.ivPlayer2Team1Close = ivPlayer2Team1Close;
    this.ivPlayer2Team2 = ivPlayer2Team2;
    this.ivPlayer2Team2Close = ivPlayer2Team2Close;
    this.tvPlayer1Team1 = tvPlayer1Team1;
    this.tvPlayer1Team2 = tvPlayer1Team2;
    this.tvPlayer2Team1 = tvPlayer2Team1;
    this.tvPlayer2Team2 = tvPlayer2Team2;
  }

  @NonNull
  public static DialogBottomEditPlayersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomEditPlayersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<DialogBottomEditPlayersBinding>inflateInternal(inflater, R.layout.dialog_bottom_edit_players, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomEditPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomEditPlayersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the view is returned detached.
    return ViewDataBinding.<DialogBottomEditPlayersBinding>inflateInternal(inflater, R.layout.dialog_bottom_edit_players, null, false, component);
  }

  /**
   * For a view tree that was already inflated from dialog_bottom_edit_players.
   */
  public static DialogBottomEditPlayersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomEditPlayersBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding built for that layout to this type.
    return (DialogBottomEditPlayersBinding)bind(component, view, R.layout.dialog_bottom_edit_players);
  }
}
