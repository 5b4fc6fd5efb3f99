/*
 * Binds the monitor filter screen. `inflate` builds R.layout.activity_monitor_filters and hands
 * the root to `bind`. `bind` resolves ten required children in a fixed order, returning a binding
 * of final references or throwing a NullPointerException that names the first missing id.
 * Alongside TextViews for each age and level option, including an "all" option in each group, it
 * exposes a LinearLayout for cities whose contents are not bound here. Code that fills or reads
 * that list must work on the container directly.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class ActivityMonitorFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the container is bound; views placed inside it at runtime have no fields here and must be
   * reached through this LinearLayout.
   */
  @NonNull
  public final LinearLayout activityMonitorFiltersLlCities;

  @NonNull
  public final TextView activityMonitorFiltersTvAgeAdulto;

  /**
   * Each group's "all" TextView is bound the same way as the specific options, so which option
   * counts as selected, and whether "all" excludes the others, is decided by the code that reads
   * these fields.
   */
  @NonNull
  public final TextView activityMonitorFiltersTvAgeAll;

  @NonNull
  public final TextView activityMonitorFiltersTvAgeInfantil;

  @NonNull
  public final TextView activityMonitorFiltersTvAgePrepadel;

  @NonNull
  public final TextView activityMonitorFiltersTvLevelAll;

  @NonNull
  public final TextView activityMonitorFiltersTvLevelCompetition;

  @NonNull
  public final TextView activityMonitorFiltersTvLevelImprovement;

  @NonNull
  public final TextView activityMonitorFiltersTvLevelStarter;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMonitorFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMonitorFiltersLlCities,
      @NonNull TextView activityMonitorFiltersTvAgeAdulto,
      @NonNull TextView activityMonitorFiltersTvAgeAll,
      @NonNull TextView activityMonitorFiltersTvAgeInfantil,
      @NonNull TextView activityMonitorFiltersTvAgePrepadel,
      @NonNull TextView activityMonitorFiltersTvLevelAll,
      @NonNull TextView activityMonitorFiltersTvLevelCompetition,
      @NonNull TextView activityMonitorFiltersTvLevelImprovement,
      @NonNull TextView activityMonitorFiltersTvLevelStarter, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityMonitorFiltersLlCities = activityMonitorFiltersLlCities;
    this.activityMonitorFiltersTvAgeAdulto = activityMonitorFiltersTvAgeAdulto;
    this.activityMonitorFiltersTvAgeAll = activityMonitorFiltersTvAgeAll;
    this.activityMonitorFiltersTvAgeInfantil = activityMonitorFiltersTvAgeInfantil;
    this.activityMonitorFiltersTvAgePrepadel = activityMonitorFiltersTvAgePrepadel;
    this.activityMonitorFiltersTvLevelAll = activityMonitorFiltersTvLevelAll;
    this.activityMonitorFiltersTvLevelCompetition = activityMonitorFiltersTvLevelCompetition;
    this.activityMonitorFiltersTvLevelImprovement = activityMonitorFiltersTvLevelImprovement;
    this.activityMonitorFiltersTvLevelStarter = activityMonitorFiltersTvLevelStarter;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitorFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attachment, so the caller gets a detached root with no
    // container layout params, ready to pass to setContentView or add elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view the layout root so `bind` can cast it; the parent
    // here only supplies layout params until addView attaches the root below.
    View root = inflater.inflate(R.layout.activity_monitor_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorFiltersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // Each lookup sets id first, so the break carries the failing id. For example, if the cities
    // container and all four age views exist but tv_level_all is missing, the four remaining
    // lookups are skipped and the message names level_all.
    missingId: {
      id = R.id.activity_monitor_filters_ll_cities;
      LinearLayout activityMonitorFiltersLlCities = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorFiltersLlCities == null) {
        break missingId;
      }

      id = R.id.activity_monitor_filters_tv_age_adulto;
      TextView activityMonitorFiltersTvAgeAdulto = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorFiltersTvAgeAdulto == null) {
        break missingId;
      }

      id = R.id.activity_monitor_filters_tv_age_all;
      TextView activityMonitorFiltersTvAgeAll = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorFiltersTvAgeAll == null) {
        break missingId;
      }

      id = R.id.activity_monitor_filters_tv_age_infantil;
      TextView activityMonitorFiltersTvAgeInfantil = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorFiltersTvAgeInfantil == null) {
        break missingId;
      }

      id = R.id.activity_monitor_filters_tv_age_prepadel;
      TextView activityMonitorFiltersTvAgePrepadel = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorFiltersTvAgePrepadel == null) {
        break missingId;
      }

      id = R.id.activity_monitor_filters_tv_level_all;
      TextView activityMonitorFiltersTvLevelAll = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorFiltersTvLevelAll == null) {
        break missingId;
      }

      id = R.id.activity_monitor_filters_tv_level_competition;
      TextView activityMonitorFiltersTvLevelCompetition = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorFiltersTvLevelCompetition == null) {
        break missingId;
      }

      id = R.id.activity_monitor_filters_tv_level_improvement;
      TextView activityMonitorFiltersTvLevelImprovement = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorFiltersTvLevelImprovement == null) {
        break missingId;
      }

      id = R.id.activity_monitor_filters_tv_level_starter;
      TextView activityMonitorFiltersTvLevelStarter = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorFiltersTvLevelStarter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The argument order must match the constructor, since eight of the arguments are TextViews
      // and a swap would compile unnoticed. The cast throws ClassCastException if the layout root
      // is not a LinearLayout.
      return new ActivityMonitorFiltersBinding((LinearLayout) rootView,
          activityMonitorFiltersLlCities, activityMonitorFiltersTvAgeAdulto,
          activityMonitorFiltersTvAgeAll, activityMonitorFiltersTvAgeInfantil,
          activityMonitorFiltersTvAgePrepadel, activityMonitorFiltersTvLevelAll,
          activityMonitorFiltersTvLevelCompetition, activityMonitorFiltersTvLevelImprovement,
          activityMonitorFiltersTvLevelStarter, toolbar);
    }
    // This runs only after a break. getResourceName turns the stored numeric id into its readable
    // package:type/entry name for the exception text; the same lookup also runs when inflate calls
    // `bind`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
