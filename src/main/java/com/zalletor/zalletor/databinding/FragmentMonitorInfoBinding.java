/*
 * Binds the fragment_monitor_info layout: a RelativeLayout root with a scroll view, LinearLayout
 * sections for ages, clubs, data, levels and titulations, each paired with a content container,
 * and an included view_base section. bind looks up every one of these in a fixed order and stops
 * at the first one that is absent. Only when all are found does it build the object through the
 * private constructor. Both inflate overloads funnel into bind, so a view tree from either route
 * meets the same checks.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class FragmentMonitorInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each section has two fields, the outer layout and a separate content layout found by its own
   * id, and bind requires both of them.
   */
  @NonNull
  public final LinearLayout fragmentMonitorInfoLlAges;

  @NonNull
  public final LinearLayout fragmentMonitorInfoLlAgesContent;

  @NonNull
  public final LinearLayout fragmentMonitorInfoLlClubs;

  @NonNull
  public final LinearLayout fragmentMonitorInfoLlClubsContent;

  @NonNull
  public final LinearLayout fragmentMonitorInfoLlData;

  @NonNull
  public final LinearLayout fragmentMonitorInfoLlDataContent;

  @NonNull
  public final LinearLayout fragmentMonitorInfoLlLevels;

  @NonNull
  public final LinearLayout fragmentMonitorInfoLlLevelsContent;

  /**
   * The spelling is titulation here but titulations in the next field; each matches its own id
   * exactly as written in bind.
   */
  @NonNull
  public final LinearLayout fragmentMonitorInfoLlTitulationContent;

  @NonNull
  public final LinearLayout fragmentMonitorInfoLlTitulations;

  @NonNull
  public final ScrollView fragmentMonitorInfoScrollview;

  /**
   * This is a nested binding rather than a raw view, so the included section's children are
   * reached through it.
   */
  @NonNull
  public final ViewBaseBinding viewBase;

  private FragmentMonitorInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fragmentMonitorInfoLlAges,
      @NonNull LinearLayout fragmentMonitorInfoLlAgesContent,
      @NonNull LinearLayout fragmentMonitorInfoLlClubs,
      @NonNull LinearLayout fragmentMonitorInfoLlClubsContent,
      @NonNull LinearLayout fragmentMonitorInfoLlData,
      @NonNull LinearLayout fragmentMonitorInfoLlDataContent,
      @NonNull LinearLayout fragmentMonitorInfoLlLevels,
      @NonNull LinearLayout fragmentMonitorInfoLlLevelsContent,
      @NonNull LinearLayout fragmentMonitorInfoLlTitulationContent,
      @NonNull LinearLayout fragmentMonitorInfoLlTitulations,
      @NonNull ScrollView fragmentMonitorInfoScrollview, @NonNull ViewBaseBinding viewBase) {
    // The constructor is private, so objects come only from bind, which passes each argument after
    // its null check.
    this.rootView = rootView;
    this.fragmentMonitorInfoLlAges = fragmentMonitorInfoLlAges;
    this.fragmentMonitorInfoLlAgesContent = fragmentMonitorInfoLlAgesContent;
    this.fragmentMonitorInfoLlClubs = fragmentMonitorInfoLlClubs;
    this.fragmentMonitorInfoLlClubsContent = fragmentMonitorInfoLlClubsContent;
    this.fragmentMonitorInfoLlData = fragmentMonitorInfoLlData;
    this.fragmentMonitorInfoLlDataContent = fragmentMonitorInfoLlDataContent;
    this.fragmentMonitorInfoLlLevels = fragmentMonitorInfoLlLevels;
    this.fragmentMonitorInfoLlLevelsContent = fragmentMonitorInfoLlLevelsContent;
    this.fragmentMonitorInfoLlTitulationContent = fragmentMonitorInfoLlTitulationContent;
    this.fragmentMonitorInfoLlTitulations = fragmentMonitorInfoLlTitulations;
    this.fragmentMonitorInfoScrollview = fragmentMonitorInfoScrollview;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached; with attachToParent true the parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_monitor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so a single error path can name it.
    int id;
    missingId: {
      // Lookups run in field order and each one sets id before the null test, so the exception
      // below always names the first missing view. For example, with ages and ages_content present
      // but clubs absent, the break leaves id at fragment_monitor_info_ll_clubs.
      id = R.id.fragment_monitor_info_ll_ages;
      LinearLayout fragmentMonitorInfoLlAges = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMonitorInfoLlAges == null) {
        break missingId;
      }

      id = R.id.fragment_monitor_info_ll_ages_content;
      LinearLayout fragmentMonitorInfoLlAgesContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMonitorInfoLlAgesContent == null) {
        break missingId;
      }

      id = R.id.fragment_monitor_info_ll_clubs;
      LinearLayout fragmentMonitorInfoLlClubs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMonitorInfoLlClubs == null) {
        break missingId;
      }

      id = R.id.fragment_monitor_info_ll_clubs_content;
      LinearLayout fragmentMonitorInfoLlClubsContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMonitorInfoLlClubsContent == null) {
        break missingId;
      }

      id = R.id.fragment_monitor_info_ll_data;
      LinearLayout fragmentMonitorInfoLlData = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMonitorInfoLlData == null) {
        break missingId;
      }

      id = R.id.fragment_monitor_info_ll_data_content;
      LinearLayout fragmentMonitorInfoLlDataContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMonitorInfoLlDataContent == null) {
        break missingId;
      }

      id = R.id.fragment_monitor_info_ll_levels;
      LinearLayout fragmentMonitorInfoLlLevels = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMonitorInfoLlLevels == null) {
        break missingId;
      }

      id = R.id.fragment_monitor_info_ll_levels_content;
      LinearLayout fragmentMonitorInfoLlLevelsContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMonitorInfoLlLevelsContent == null) {
        break missingId;
      }

      id = R.id.fragment_monitor_info_ll_titulation_content;
      LinearLayout fragmentMonitorInfoLlTitulationContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMonitorInfoLlTitulationContent == null) {
        break missingId;
      }

      id = R.id.fragment_monitor_info_ll_titulations;
      LinearLayout fragmentMonitorInfoLlTitulations = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMonitorInfoLlTitulations == null) {
        break missingId;
      }

      id = R.id.fragment_monitor_info_scrollview;
      ScrollView fragmentMonitorInfoScrollview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMonitorInfoScrollview == null) {
        break missingId;
      }

      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      // The included section is bound only after it is found, so ViewBaseBinding.bind never
      // receives null.
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // The root must be a RelativeLayout or this cast throws ClassCastException. The arguments
      // must follow the constructor's parameter order: most of them share the LinearLayout type,
      // so a swap would still compile yet store views in the wrong fields.
      return new FragmentMonitorInfoBinding((RelativeLayout) rootView, fragmentMonitorInfoLlAges,
          fragmentMonitorInfoLlAgesContent, fragmentMonitorInfoLlClubs,
          fragmentMonitorInfoLlClubsContent, fragmentMonitorInfoLlData,
          fragmentMonitorInfoLlDataContent, fragmentMonitorInfoLlLevels,
          fragmentMonitorInfoLlLevelsContent, fragmentMonitorInfoLlTitulationContent,
          fragmentMonitorInfoLlTitulations, fragmentMonitorInfoScrollview, binding_viewBase);
    }
    // The message carries the full resource name, such as
    // "com.zalletor.zalletor:id/view_base".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
