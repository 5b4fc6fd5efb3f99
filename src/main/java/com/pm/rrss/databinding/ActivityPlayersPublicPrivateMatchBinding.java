/*
 * Declares typed references to the nine views of the activity_players_public_private_match layout,
 * three bindable variables, and static factories that inflate or bind that layout. The setters are
 * left to a subclass, which writes the protected fields that the getters here return. Inflate
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal with this layout's id.
 */
package com.pm.rrss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pm.rrss.R;
import com.pm.rrss.viewmodels.EventsListViewModel;

public abstract class ActivityPlayersPublicPrivateMatchBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from views the subclass maps out of the layout.
   */
  @NonNull
  public final ProgressBar activityContact;

  @NonNull
  public final ProgressBar activityPlayers;

  @NonNull
  public final ProgressBar activitySuggestions;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RecyclerView listContacts;

  @NonNull
  public final RecyclerView listPlayers;

  @NonNull
  public final RecyclerView listSuggestion;

  @NonNull
  public final TextView tvToolbarTitle;

  @Bindable
  protected EventsListViewModel mViewModel;

  @Bindable
  protected String mSearchHint;

  /**
   * Boxed, so it may be null; the binding in this package unboxes it with safeUnbox, which turns
   * null into false.
   */
  @Bindable
  protected Boolean mIsSearchingPM;

  /**
   * _localFieldCount sizes the base class's table of watched observables; the subclass in this
   * package passes 0.
   */
  protected ActivityPlayersPublicPrivateMatchBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar activityContact, ProgressBar activityPlayers, ProgressBar activitySuggestions, EditText etSearch, ImageButton ibBack, RecyclerView listContacts, RecyclerView listPlayers, RecyclerView listSuggestion, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityContact = activityContact;
    this.activityPlayers = activityPlayers;
    this.activitySuggestions = activitySuggestions;
    this.etSearch = etSearch;
    this.ibBack = ibBack;
    this.listContacts = listContacts;
    this.listPlayers = listPlayers;
    this.listSuggestion = listSuggestion;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Implemented by the subclass, which also marks the value dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable EventsListViewModel viewModel);

  @Nullable
  public EventsListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSearchHint(@Nullable String searchHint);

  @Nullable
  public String getSearchHint() {
    return mSearchHint;
  }

  public abstract void setIsSearchingPM(@Nullable Boolean isSearchingPM);

  @Nullable
  public Boolean getIsSearchingPM() {
    return mIsSearchingPM;
  }

  @NonNull
  public static ActivityPlayersPublicPrivateMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayersPublicPrivateMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated views are not
    // added to it.
    return ViewDataBinding.<ActivityPlayersPublicPrivateMatchBinding>inflateInternal(inflater, R.layout.activity_players_public_private_match, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayersPublicPrivateMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayersPublicPrivateMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the returned root view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityPlayersPublicPrivateMatchBinding>inflateInternal(inflater, R.layout.activity_players_public_private_match, null, false, component);
  }

  public static ActivityPlayersPublicPrivateMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayersPublicPrivateMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (ActivityPlayersPublicPrivateMatchBinding)bind(component, view, R.layout.activity_players_public_private_match);
  }
}
