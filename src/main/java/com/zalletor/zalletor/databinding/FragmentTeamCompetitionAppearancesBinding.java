/*
 * Binds the fragment_team_competition_appearances layout to typed fields: a LinearLayout root, a
 * list, a header row, two text views and a nested ViewBaseBinding for the view_base child. Both
 * inflate overloads end in bind, which looks up each required view in a fixed order and stops at
 * the first one that is absent. The constructor is private and runs only after every lookup
 * succeeded, so a binding either holds each looked-up view or is never created.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class FragmentTeamCompetitionAppearancesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView fragmentTeamCompetitionAppearancesList;

  @NonNull
  public final LinearLayout fragmentTeamCompetitionAppearancesLlHeader;

  @NonNull
  public final TextView fragmentTeamCompetitionAppearancesTvCategory;

  @NonNull
  public final TextView fragmentTeamCompetitionAppearancesTvCompetition;

  /**
   * Holds the result of ViewBaseBinding.bind on the view found at view_base, not the raw View
   * itself.
   */
  @NonNull
  public final ViewBaseBinding viewBase;

  /**
   * Being private, this constructor can be reached only through bind, after each required view has
   * been found.
   */
  private FragmentTeamCompetitionAppearancesBinding(@NonNull LinearLayout rootView,
      @NonNull ListView fragmentTeamCompetitionAppearancesList,
      @NonNull LinearLayout fragmentTeamCompetitionAppearancesLlHeader,
      @NonNull TextView fragmentTeamCompetitionAppearancesTvCategory,
      @NonNull TextView fragmentTeamCompetitionAppearancesTvCompetition,
      @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.fragmentTeamCompetitionAppearancesList = fragmentTeamCompetitionAppearancesList;
    this.fragmentTeamCompetitionAppearancesLlHeader = fragmentTeamCompetitionAppearancesLlHeader;
    this.fragmentTeamCompetitionAppearancesTvCategory = fragmentTeamCompetitionAppearancesTvCategory;
    this.fragmentTeamCompetitionAppearancesTvCompetition = fragmentTeamCompetitionAppearancesTvCompetition;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamCompetitionAppearancesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamCompetitionAppearancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params, since attach is false. The explicit
    // addView below then attaches the root, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_team_competition_appearances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamCompetitionAppearancesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block with its id still set.
    int id;
    missingId: {
      // Lookups run in this order. If both the list and the header are missing, the message names
      // the list, because the first null leaves the block and the header lookup never runs.
      id = R.id.fragment_team_competition_appearances_list;
      // findChildViewById is generic, so its result is cast to ListView on assignment. A view of
      // another class at this id throws ClassCastException here instead of reaching the
      // missing-view path.
      ListView fragmentTeamCompetitionAppearancesList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamCompetitionAppearancesList == null) {
        break missingId;
      }

      id = R.id.fragment_team_competition_appearances_ll_header;
      LinearLayout fragmentTeamCompetitionAppearancesLlHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamCompetitionAppearancesLlHeader == null) {
        break missingId;
      }

      id = R.id.fragment_team_competition_appearances_tv_category;
      TextView fragmentTeamCompetitionAppearancesTvCategory = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamCompetitionAppearancesTvCategory == null) {
        break missingId;
      }

      id = R.id.fragment_team_competition_appearances_tv_competition;
      TextView fragmentTeamCompetitionAppearancesTvCompetition = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamCompetitionAppearancesTvCompetition == null) {
        break missingId;
      }

      id = R.id.view_base;
      // It is fetched as a plain View because its only use is as the root passed to
      // ViewBaseBinding.bind.
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      // The nested bind runs only after view_base was found, so it is never handed null from this
      // method.
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // The root is cast to LinearLayout only after all five child lookups succeeded, so a root of
      // another type surfaces as ClassCastException rather than a missing-view message.
      return new FragmentTeamCompetitionAppearancesBinding((LinearLayout) rootView,
          fragmentTeamCompetitionAppearancesList, fragmentTeamCompetitionAppearancesLlHeader,
          fragmentTeamCompetitionAppearancesTvCategory, fragmentTeamCompetitionAppearancesTvCompetition,
          binding_viewBase);
    }
    // getResourceName returns a package-qualified name, e.g.
    // "com.zalletor.zalletor:id/view_base" when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
