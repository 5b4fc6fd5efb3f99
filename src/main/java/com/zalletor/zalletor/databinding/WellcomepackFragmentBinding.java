/*
 * Declares the typed binding for the wellcomepack_fragment layout. It holds final references to
 * the layout's views and four bindable variables: two per-player adapters, a click listener and a
 * view model. It also offers static factories that inflate or bind the layout. The setters are
 * abstract: a subclass stores the value and schedules the view update, while the getters here just
 * return the stored field. Every factory overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.wellcomepack_fragment, and uses DataBindingUtil's default component when none is
 * given.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.v2.ui.wellcomepack.WellcomePackViewModel;
import com.zalletor.zalletor.v2.ui.wellcomepack.adapters.WellcomePackAdapter;

public abstract class WellcomepackFragmentBinding extends ViewDataBinding {

  /**
   * Views are handed in once by the constructor and never reassigned; the subclass wires this
   * button's clicks to the next listener.
   */
  @NonNull
  public final MaterialButton gotoweb;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final NestedScrollView productScroll;

  @NonNull
  public final RecyclerView rvPlayer1WelcomePack;

  @NonNull
  public final RecyclerView rvPlayer2WelcomePack;

  @NonNull
  public final TextView tvPlayer1Title;

  @NonNull
  public final TextView tvPlayer2Title;

  /**
   * Backing fields for the bindable variables stay null until the matching setter runs, so every
   * getter can return null.
   */
  @Bindable
  protected WellcomePackAdapter mPlayer1WellcomePackAdapter;

  @Bindable
  protected WellcomePackAdapter mPlayer2WellcomePackAdapter;

  @Bindable
  protected View.OnClickListener mNextListener;

  @Bindable
  protected WellcomePackViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The view arguments are
   * stored as given, so they must be the instances found inside _root.
   */
  protected WellcomepackFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton gotoweb, LinearLayout lyContent, NestedScrollView productScroll,
      RecyclerView rvPlayer1WelcomePack, RecyclerView rvPlayer2WelcomePack,
      TextView tvPlayer1Title, TextView tvPlayer2Title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gotoweb = gotoweb;
    this.lyContent = lyContent;
    this.productScroll = productScroll;
    this.rvPlayer1WelcomePack = rvPlayer1WelcomePack;
    this.rvPlayer2WelcomePack = rvPlayer2WelcomePack;
    this.tvPlayer1Title = tvPlayer1Title;
    this.tvPlayer2Title = tvPlayer2Title;
  }

  /**
   * Setting an adapter attaches it to the matching RecyclerView on the next binding pass, not at
   * once.
   */
  public abstract void setPlayer1WellcomePackAdapter(
      @Nullable WellcomePackAdapter player1WellcomePackAdapter);

  @Nullable
  public WellcomePackAdapter getPlayer1WellcomePackAdapter() {
    return mPlayer1WellcomePackAdapter;
  }

  public abstract void setPlayer2WellcomePackAdapter(
      @Nullable WellcomePackAdapter player2WellcomePackAdapter);

  @Nullable
  public WellcomePackAdapter getPlayer2WellcomePackAdapter() {
    return mPlayer2WellcomePackAdapter;
  }

  public abstract void setNextListener(@Nullable View.OnClickListener nextListener);

  @Nullable
  public View.OnClickListener getNextListener() {
    return mNextListener;
  }

  public abstract void setViewModel(@Nullable WellcomePackViewModel viewModel);

  @Nullable
  public WellcomePackViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates into root when attachToRoot is true; with false, root only supplies layout
   * parameters, as in standard LayoutInflater behaviour.
   */
  @NonNull
  public static WellcomepackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static WellcomepackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WellcomepackFragmentBinding>inflateInternal(inflater, R.layout.wellcomepack_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view gets no layout parameters from a
   * container.
   */
  @NonNull
  public static WellcomepackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static WellcomepackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WellcomepackFragmentBinding>inflateInternal(inflater, R.layout.wellcomepack_fragment, null, false, component);
  }

  /**
   * The view must already have been inflated from wellcomepack_fragment, because binding is done
   * against that layout id.
   */
  public static WellcomepackFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static WellcomepackFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding created for this layout id.
    return (WellcomepackFragmentBinding)bind(component, view, R.layout.wellcomepack_fragment);
  }
}
