/*
 * Abstract binding for the fragment_new_private_match layout. It holds 22 views from that layout
 * as final fields and declares no bindable variables, so it only gives typed access to views. The
 * constructor stores the views a subclass has located. The static inflate and bind overloads
 * create or wrap the view tree for that layout, and the overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalletor.zalletor.R;

public abstract class FragmentNewPrivateMatchBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor.
   */
  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnCreateMatch;

  @NonNull
  public final CheckBox cbPublishMatch;

  /**
   * Four image views share the Player/Team suffixes used by the name and category TextView fields
   * below, which lets each image be paired with its text.
   */
  @NonNull
  public final ShapeableImageView ivPlayer1Team1;

  @NonNull
  public final ShapeableImageView ivPlayer1Team2;

  @NonNull
  public final ShapeableImageView ivPlayer2Team1;

  @NonNull
  public final ShapeableImageView ivPlayer2Team2;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final LinearLayoutCompat llplayers;

  /**
   * Two RecyclerViews. This class sets no adapter on either one, so any list content has to come
   * from the caller.
   */
  @NonNull
  public final RecyclerView pnlDay;

  @NonNull
  public final RecyclerView pnlTimes;

  @NonNull
  public final TextView textView10;

  /**
   * Declared as a MaterialButton, not a TextView.
   */
  @NonNull
  public final MaterialButton tvLocation;

  @NonNull
  public final TextView tvMatches;

  @NonNull
  public final TextView tvPlayer1Team1;

  @NonNull
  public final TextView tvPlayer1Team1Category;

  @NonNull
  public final TextView tvPlayer1Team2;

  @NonNull
  public final TextView tvPlayer1Team2Category;

  @NonNull
  public final TextView tvPlayer2Team1;

  @NonNull
  public final TextView tvPlayer2Team1Category;

  @NonNull
  public final TextView tvPlayer2Team2;

  @NonNull
  public final TextView tvPlayer2Team2Category;

  /**
   * The views arrive in the order the fields are declared and are stored exactly as given. The
   * local field count is passed through to the base class.
   */
  protected FragmentNewPrivateMatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnBack, MaterialButton btnCreateMatch,
      CheckBox cbPublishMatch, ShapeableImageView ivPlayer1Team1,
      ShapeableImageView ivPlayer1Team2, ShapeableImageView ivPlayer2Team1,
      ShapeableImageView ivPlayer2Team2, LinearLayoutCompat llTop, LinearLayoutCompat llplayers,
      RecyclerView pnlDay, RecyclerView pnlTimes, TextView textView10, MaterialButton tvLocation,
      TextView tvMatches, TextView tvPlayer1Team1, TextView tvPlayer1Team1Category,
      TextView tvPlayer1Team2, TextView tvPlayer1Team2Category, TextView tvPlayer2Team1,
      TextView tvPlayer2Team1Category, TextView tvPlayer2Team2, TextView tvPlayer2Team2Category) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCreateMatch = btnCreateMatch;
    this.cbPublishMatch = cbPublishMatch;
    this.ivPlayer1Team1 = ivPlayer1Team1;
    this.ivPlayer1Team2 = ivPlayer1Team2;
    this.ivPlayer2Team1 = ivPlayer2Team1;
    this.ivPlayer2Team2 = ivPlayer2Team2;
    this.llTop = llTop;
    this.llplayers = llplayers;
    this.pnlDay = pnlDay;
    this.pnlTimes = pnlTimes;
    this.textView10 = textView10;
    this.tvLocation = tvLocation;
    this.tvMatches = tvMatches;
    this.tvPlayer1Team1 = tvPlayer1Team1;
    this.tvPlayer1Team1Category = tvPlayer1Team1Category;
    this.tvPlayer1Team2 = tvPlayer1Team2;
    this.tvPlayer1Team2Category = tvPlayer1Team2Category;
    this.tvPlayer2Team1 = tvPlayer2Team1;
    this.tvPlayer2Team1Category = tvPlayer2Team1Category;
    this.tvPlayer2Team2 = tvPlayer2Team2;
    this.tvPlayer2Team2Category = tvPlayer2Team2Category;
  }

  /**
   * When attachToRoot is true, the inflated root view is added to root.
   */
  @NonNull
  public static FragmentNewPrivateMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPrivateMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fragment_new_private_match layout and returns the binding for
    // its root view.
    return ViewDataBinding.<FragmentNewPrivateMatchBinding>inflateInternal(inflater, R.layout.fragment_new_private_match, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static FragmentNewPrivateMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPrivateMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot mean the inflated tree is returned unattached.
    return ViewDataBinding.<FragmentNewPrivateMatchBinding>inflateInternal(inflater, R.layout.fragment_new_private_match, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_new_private_match, using the default component.
   */
  @NonNull
  public static FragmentNewPrivateMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPrivateMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is asked for this layout's id, and its result is cast to this type.
    return (FragmentNewPrivateMatchBinding)bind(component, view, R.layout.fragment_new_private_match);
  }
}
