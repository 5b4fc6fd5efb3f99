/*
 * Gives the availability-editing screen typed access to its views. `inflate` builds
 * R.layout.activity_monitor_edit_availability and hands the root to `bind`. `bind` resolves
 * nineteen required children in a fixed order and packs them into one binding whose fields never
 * change. If any child is absent, the whole bind fails with a NullPointerException naming that
 * child, so callers never receive a partly filled binding. The class holds view references only;
 * checked states, entered text and any rules between the toggles are handled by whoever reads
 * these fields.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

/**
 * Holds the root plus nineteen child references, all final and assigned once in the private
 * constructor, so instances come only from `bind` or from `inflate`, which calls it.
 */
public final class ActivityMonitorEditAvailabilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the one text input in the binding; reading and checking its text is left to callers.
   */
  @NonNull
  public final EditText activityMonitorEditAvailabilityEtPlayers;

  /**
   * The duration choices are three separate ToggleButtons and this class does not link them, so if
   * only one may be checked at a time, callers must clear the others themselves.
   */
  @NonNull
  public final ToggleButton activityMonitorEditAvailabilityTbDuration30;

  @NonNull
  public final ToggleButton activityMonitorEditAvailabilityTbDuration60;

  @NonNull
  public final ToggleButton activityMonitorEditAvailabilityTbDuration90;

  /**
   * The seven day toggles are likewise independent of each other. Their field order has no effect,
   * but their position among the constructor's parameters does.
   */
  @NonNull
  public final ToggleButton activityMonitorEditAvailabilityTbFriday;

  @NonNull
  public final ToggleButton activityMonitorEditAvailabilityTbMonday;

  @NonNull
  public final ToggleButton activityMonitorEditAvailabilityTbSaturday;

  @NonNull
  public final ToggleButton activityMonitorEditAvailabilityTbSunday;

  @NonNull
  public final ToggleButton activityMonitorEditAvailabilityTbThursday;

  @NonNull
  public final ToggleButton activityMonitorEditAvailabilityTbTuesday;

  @NonNull
  public final ToggleButton activityMonitorEditAvailabilityTbWednesday;

  /**
   * Age and level options are plain TextViews, not checkable widgets, so any selected state shown
   * on them has to be tracked by the code that uses these fields.
   */
  @NonNull
  public final TextView activityMonitorEditAvailabilityTvAgeAdulto;

  @NonNull
  public final TextView activityMonitorEditAvailabilityTvAgeInfantil;

  @NonNull
  public final TextView activityMonitorEditAvailabilityTvAgePrepadel;

  @NonNull
  public final TextView activityMonitorEditAvailabilityTvLevelCompetition;

  @NonNull
  public final TextView activityMonitorEditAvailabilityTvLevelImprovement;

  @NonNull
  public final TextView activityMonitorEditAvailabilityTvLevelStarter;

  /**
   * The start hour is held in a TextView rather than an input field; the binding stores no time
   * value of its own, only the view.
   */
  @NonNull
  public final TextView activityMonitorEditAvailabilityTvStartHour;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private so every instance passes through `bind`, which has already checked
   * each argument against null. Parameters come in long runs of one type (ten ToggleButtons in a
   * row), so any reordering here must be matched in the call inside `bind`, or views get swapped
   * without a compile error.
   */
  private ActivityMonitorEditAvailabilityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText activityMonitorEditAvailabilityEtPlayers,
      @NonNull ToggleButton activityMonitorEditAvailabilityTbDuration30,
      @NonNull ToggleButton activityMonitorEditAvailabilityTbDuration60,
      @NonNull ToggleButton activityMonitorEditAvailabilityTbDuration90,
      @NonNull ToggleButton activityMonitorEditAvailabilityTbFriday,
      @NonNull ToggleButton activityMonitorEditAvailabilityTbMonday,
      @NonNull ToggleButton activityMonitorEditAvailabilityTbSaturday,
      @NonNull ToggleButton activityMonitorEditAvailabilityTbSunday,
      @NonNull ToggleButton activityMonitorEditAvailabilityTbThursday,
      @NonNull ToggleButton activityMonitorEditAvailabilityTbTuesday,
      @NonNull ToggleButton activityMonitorEditAvailabilityTbWednesday,
      @NonNull TextView activityMonitorEditAvailabilityTvAgeAdulto,
      @NonNull TextView activityMonitorEditAvailabilityTvAgeInfantil,
      @NonNull TextView activityMonitorEditAvailabilityTvAgePrepadel,
      @NonNull TextView activityMonitorEditAvailabilityTvLevelCompetition,
      @NonNull TextView activityMonitorEditAvailabilityTvLevelImprovement,
      @NonNull TextView activityMonitorEditAvailabilityTvLevelStarter,
      @NonNull TextView activityMonitorEditAvailabilityTvStartHour, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityMonitorEditAvailabilityEtPlayers = activityMonitorEditAvailabilityEtPlayers;
    this.activityMonitorEditAvailabilityTbDuration30 = activityMonitorEditAvailabilityTbDuration30;
    this.activityMonitorEditAvailabilityTbDuration60 = activityMonitorEditAvailabilityTbDuration60;
    this.activityMonitorEditAvailabilityTbDuration90 = activityMonitorEditAvailabilityTbDuration90;
    this.activityMonitorEditAvailabilityTbFriday = activityMonitorEditAvailabilityTbFriday;
    this.activityMonitorEditAvailabilityTbMonday = activityMonitorEditAvailabilityTbMonday;
    this.activityMonitorEditAvailabilityTbSaturday = activityMonitorEditAvailabilityTbSaturday;
    this.activityMonitorEditAvailabilityTbSunday = activityMonitorEditAvailabilityTbSunday;
    this.activityMonitorEditAvailabilityTbThursday = activityMonitorEditAvailabilityTbThursday;
    this.activityMonitorEditAvailabilityTbTuesday = activityMonitorEditAvailabilityTbTuesday;
    this.activityMonitorEditAvailabilityTbWednesday = activityMonitorEditAvailabilityTbWednesday;
    this.activityMonitorEditAvailabilityTvAgeAdulto = activityMonitorEditAvailabilityTvAgeAdulto;
    this.activityMonitorEditAvailabilityTvAgeInfantil = activityMonitorEditAvailabilityTvAgeInfantil;
    this.activityMonitorEditAvailabilityTvAgePrepadel = activityMonitorEditAvailabilityTvAgePrepadel;
    this.activityMonitorEditAvailabilityTvLevelCompetition = activityMonitorEditAvailabilityTvLevelCompetition;
    this.activityMonitorEditAvailabilityTvLevelImprovement = activityMonitorEditAvailabilityTvLevelImprovement;
    this.activityMonitorEditAvailabilityTvLevelStarter = activityMonitorEditAvailabilityTvLevelStarter;
    this.activityMonitorEditAvailabilityTvStartHour = activityMonitorEditAvailabilityTvStartHour;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitorEditAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so the layout_
    // attributes on the layout's root view are not applied until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorEditAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the layout root, which `bind` expects. Attaching
    // is done afterwards with addView, so the returned binding wraps the inflated layout, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_monitor_edit_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorEditAvailabilityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // Lookups run in declaration order and stop at the first miss. For example, if every toggle
    // exists but tv_age_infantil does not, id is left at that id, the prepadel, level, start-hour
    // and toolbar lookups are skipped, and only age_infantil is reported even if later views are
    // also missing.
    missingId: {
      id = R.id.activity_monitor_edit_availability_et_players;
      EditText activityMonitorEditAvailabilityEtPlayers = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorEditAvailabilityEtPlayers == null) {
        break missingId;
      }

      id = R.id.activity_monitor_edit_availability_tb_duration_30;
      // ViewBindings.findChildViewById searches the descendants of rootView but not rootView
      // itself, so these views may sit at any depth below the root.
      ToggleButton activityMonitorEditAvailabilityTbDuration30 = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorEditAvailabilityTbDuration30 == null) {
        break missingId;
      }

      id = R.id.activity_monitor_edit_availability_tb_duration_60;
      ToggleButton activityMonitorEditAvailabilityTbDuration60 = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorEditAvailabilityTbDuration60 == null) {
        break missingId;
      }

      id = R.id.activity_monitor_edit_availability_tb_duration_90;
      ToggleButton activityMonitorEditAvailabilityTbDuration90 = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorEditAvailabilityTbDuration90 == null) {
        break missingId;
      }

      id = R.id.activity_monitor_edit_availability_tb_friday;
      ToggleButton activityMonitorEditAvailabilityTbFriday = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorEditAvailabilityTbFriday == null) {
        break missingId;
      }

      id = R.id.activity_monitor_edit_availability_tb_monday;
      ToggleButton activityMonitorEditAvailabilityTbMonday = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorEditAvailabilityTbMonday == null) {
        break missingId;
      }

      id = R.id.activity_monitor_edit_availability_tb_saturday;
      ToggleButton activityMonitorEditAvailabilityTbSaturday = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorEditAvailabilityTbSaturday == null) {
        break missingId;
      }

      id = R.id.activity_monitor_edit_availability_tb_sunday;
      ToggleButton activityMonitorEditAvailabilityTbSunday = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorEditAvailabilityTbSunday == null) {
        break missingId;
      }

      id = R.id.activity_monitor_edit_availability_tb_thursday;
      ToggleButton activityMonitorEditAvailabilityTbThursday = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorEditAvailabilityTbThursday == null) {
        break missingId;
      }

      id = R.id.activity_monitor_edit_availability_tb_tuesday;
      ToggleButton activityMonitorEditAvailabilityTbTuesday = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorEditAvailabilityTbTuesday == null) {
        break missingId;
      }

      id = R.id.activity_monitor_edit_availability_tb_wednesday;
      ToggleButton activityMonitorEditAvailabilityTbWednesday = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorEditAvailabilityTbWednesday == null) {
        break missingId;
      }

      id = R.id.activity_monitor_edit_availability_tv_age_adulto;
      TextView activityMonitorEditAvailabilityTvAgeAdulto = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorEditAvailabilityTvAgeAdulto == null) {
        break missingId;
      }

      id = R.id.activity_monitor_edit_availability_tv_age_infantil;
      TextView activityMonitorEditAvailabilityTvAgeInfantil = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorEditAvailabilityTvAgeInfantil == null) {
        break missingId;
      }

      id = R.id.activity_monitor_edit_availability_tv_age_prepadel;
      TextView activityMonitorEditAvailabilityTvAgePrepadel = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorEditAvailabilityTvAgePrepadel == null) {
        break missingId;
      }

      id = R.id.activity_monitor_edit_availability_tv_level_competition;
      TextView activityMonitorEditAvailabilityTvLevelCompetition = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorEditAvailabilityTvLevelCompetition == null) {
        break missingId;
      }

      id = R.id.activity_monitor_edit_availability_tv_level_improvement;
      TextView activityMonitorEditAvailabilityTvLevelImprovement = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorEditAvailabilityTvLevelImprovement == null) {
        break missingId;
      }

      id = R.id.activity_monitor_edit_availability_tv_level_starter;
      TextView activityMonitorEditAvailabilityTvLevelStarter = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorEditAvailabilityTvLevelStarter == null) {
        break missingId;
      }

      id = R.id.activity_monitor_edit_availability_tv_start_hour;
      TextView activityMonitorEditAvailabilityTvStartHour = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorEditAvailabilityTvStartHour == null) {
        break missingId;
      }

      // The toolbar id is resolved only within this root, so other layouts using the same id do
      // not affect the result.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Seven day toggles and
      // several TextViews share types, so a swap would still compile; check the order against the
      // constructor whenever a view is added or removed. The cast also requires the layout root to
      // be a LinearLayout, otherwise it throws ClassCastException.
      return new ActivityMonitorEditAvailabilityBinding((LinearLayout) rootView,
          activityMonitorEditAvailabilityEtPlayers, activityMonitorEditAvailabilityTbDuration30,
          activityMonitorEditAvailabilityTbDuration60, activityMonitorEditAvailabilityTbDuration90,
          activityMonitorEditAvailabilityTbFriday, activityMonitorEditAvailabilityTbMonday,
          activityMonitorEditAvailabilityTbSaturday, activityMonitorEditAvailabilityTbSunday,
          activityMonitorEditAvailabilityTbThursday, activityMonitorEditAvailabilityTbTuesday,
          activityMonitorEditAvailabilityTbWednesday, activityMonitorEditAvailabilityTvAgeAdulto,
          activityMonitorEditAvailabilityTvAgeInfantil, activityMonitorEditAvailabilityTvAgePrepadel,
          activityMonitorEditAvailabilityTvLevelCompetition,
          activityMonitorEditAvailabilityTvLevelImprovement,
          activityMonitorEditAvailabilityTvLevelStarter, activityMonitorEditAvailabilityTvStartHour,
          toolbar);
    }
    // This is reached only after a break, with id holding the failed lookup. getResourceName gives
    // its package:type/entry form. The error is an unchecked NullPointerException, so callers of
    // `bind` and `inflate` are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
