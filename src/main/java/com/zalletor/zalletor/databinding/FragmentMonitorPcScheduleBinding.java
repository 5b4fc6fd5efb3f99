/*
 * Binds the fragment_monitor_pc_schedule layout: a RelativeLayout root holding a ListView, three
 * ToggleButtons for today, tomorrow and another date, a date TextView and an included view_base
 * section. bind looks up these six views in a fixed order and breaks out at the first absent one.
 * It wraps view_base in its own ViewBaseBinding and only then builds the object. The inflate
 * overloads create the tree detached, can add it to a parent and end in bind, so every instance
 * goes through the same checks.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class FragmentMonitorPcScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView fragmentMonitorScheduleList;

  /**
   * Nothing in this class links the checked states of the three toggle buttons; each is a separate
   * field.
   */
  @NonNull
  public final ToggleButton fragmentMonitorScheduleTbDateOther;

  @NonNull
  public final ToggleButton fragmentMonitorScheduleTbDateToday;

  @NonNull
  public final ToggleButton fragmentMonitorScheduleTbDateTomorrow;

  @NonNull
  public final TextView fragmentMonitorScheduleTvDate;

  @NonNull
  public final ViewBaseBinding viewBase;

  /**
   * The constructor is private and its only caller is bind, which passes each view after its null
   * check.
   */
  private FragmentMonitorPcScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView fragmentMonitorScheduleList,
      @NonNull ToggleButton fragmentMonitorScheduleTbDateOther,
      @NonNull ToggleButton fragmentMonitorScheduleTbDateToday,
      @NonNull ToggleButton fragmentMonitorScheduleTbDateTomorrow,
      @NonNull TextView fragmentMonitorScheduleTvDate, @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.fragmentMonitorScheduleList = fragmentMonitorScheduleList;
    this.fragmentMonitorScheduleTbDateOther = fragmentMonitorScheduleTbDateOther;
    this.fragmentMonitorScheduleTbDateToday = fragmentMonitorScheduleTbDateToday;
    this.fragmentMonitorScheduleTbDateTomorrow = fragmentMonitorScheduleTbDateTomorrow;
    this.fragmentMonitorScheduleTvDate = fragmentMonitorScheduleTvDate;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorPcScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorPcScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the branch below, where a null parent with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_monitor_pc_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorPcScheduleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so a single error path can name it.
    int id;
    missingId: {
      id = R.id.fragment_monitor_schedule_list;
      ListView fragmentMonitorScheduleList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMonitorScheduleList == null) {
        break missingId;
      }

      // Each lookup sets id before searching, so a failure reports the first missing view in this
      // order. For example, if the list and the other-date toggle exist but the today toggle is
      // missing, the message names fragment_monitor_schedule_tb_date_today.
      id = R.id.fragment_monitor_schedule_tb_date_other;
      ToggleButton fragmentMonitorScheduleTbDateOther = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMonitorScheduleTbDateOther == null) {
        break missingId;
      }

      id = R.id.fragment_monitor_schedule_tb_date_today;
      ToggleButton fragmentMonitorScheduleTbDateToday = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMonitorScheduleTbDateToday == null) {
        break missingId;
      }

      id = R.id.fragment_monitor_schedule_tb_date_tomorrow;
      ToggleButton fragmentMonitorScheduleTbDateTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMonitorScheduleTbDateTomorrow == null) {
        break missingId;
      }

      id = R.id.fragment_monitor_schedule_tv_date;
      TextView fragmentMonitorScheduleTvDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMonitorScheduleTvDate == null) {
        break missingId;
      }

      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      // view_base is bound only after its null check, so the nested binding never starts from
      // null.
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // The root must be a RelativeLayout or this cast throws ClassCastException. The three
      // ToggleButton arguments share a type, so they must follow the constructor's order or they
      // would land in the wrong fields.
      return new FragmentMonitorPcScheduleBinding((RelativeLayout) rootView,
          fragmentMonitorScheduleList, fragmentMonitorScheduleTbDateOther,
          fragmentMonitorScheduleTbDateToday, fragmentMonitorScheduleTbDateTomorrow,
          fragmentMonitorScheduleTvDate, binding_viewBase);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
