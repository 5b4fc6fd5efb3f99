/*
 * Declares the abstract data-binding type for the tournament-or-league details screen and exposes
 * its app bar, title-row buttons, tabs with a ViewPager2, a loading bar and an inscription dialog
 * area as final fields. Every inflate and bind overload funnels into ViewDataBinding, either
 * through inflateInternal with this layout's id or through its static bind. The non-deprecated
 * overloads supply DataBindingUtil's default component. The fields are filled once by the
 * protected constructor, which FragmentTournamentOrLeagueDetailsBindingImpl calls with views it
 * has already located.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.zalletor.zalletor.R;

public abstract class FragmentTournamentOrLeagueDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnAddComment;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialButton btnShowMoreInfo;

  @NonNull
  public final MaterialCardView cvTournamentInscriptionDialog;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final ProgressBar pbIsLoading;

  @NonNull
  public final RelativeLayout rlInscriptionDialog;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvTitle;

  /**
   * Binding of the included bottom inscription dialog layout, not a plain view; the dialog's own
   * views are reached through it.
   */
  @NonNull
  public final DialogBottomTournamentInscriptionBinding viewTournamentInscriptionDialog;

  @NonNull
  public final ViewPager2 vpTabs;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes the set of observed local fields;
   * the Impl passes 1, for the included dialog binding.
   */
  protected FragmentTournamentOrLeagueDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, MaterialButton btnAddComment,
      MaterialButton btnBack, MaterialButton btnShare, MaterialButton btnShowMoreInfo,
      MaterialCardView cvTournamentInscriptionDialog, LinearLayoutCompat llTop,
      ProgressBar pbIsLoading, RelativeLayout rlInscriptionDialog, TabLayout tabs, TextView tvTitle,
      DialogBottomTournamentInscriptionBinding viewTournamentInscriptionDialog,
      ViewPager2 vpTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnAddComment = btnAddComment;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.btnShowMoreInfo = btnShowMoreInfo;
    this.cvTournamentInscriptionDialog = cvTournamentInscriptionDialog;
    this.llTop = llTop;
    this.pbIsLoading = pbIsLoading;
    this.rlInscriptionDialog = rlInscriptionDialog;
    this.tabs = tabs;
    this.tvTitle = tvTitle;
    this.viewTournamentInscriptionDialog = viewTournamentInscriptionDialog;
    this.vpTabs = vpTabs;
  }

  @NonNull
  public static FragmentTournamentOrLeagueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned binding's root is the inflated layout, not root, even when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTournamentOrLeagueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The explicit type argument makes inflateInternal's generic result this abstract type, so the
    // concrete binding is returned without a cast.
    return ViewDataBinding.<FragmentTournamentOrLeagueDetailsBinding>inflateInternal(inflater, R.layout.fragment_tournament_or_league_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTournamentOrLeagueDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated detached, to be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTournamentOrLeagueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same layout id as the other overloads, with a null parent and no attachment.
    return ViewDataBinding.<FragmentTournamentOrLeagueDetailsBinding>inflateInternal(inflater, R.layout.fragment_tournament_or_league_details, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentTournamentOrLeagueDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTournamentOrLeagueDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding's static bind takes the component first, then the view and the layout id,
    // and its result is cast to this type.
    return (FragmentTournamentOrLeagueDetailsBinding)bind(bindingComponent, view, R.layout.fragment_tournament_or_league_details);
  }
}
