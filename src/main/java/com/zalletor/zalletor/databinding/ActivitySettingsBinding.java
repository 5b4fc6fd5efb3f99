/*
 * Gives typed access to the settings screen: three check boxes, a scroll container, row
 * containers, two spinners, several text views, the toolbar, and an included view exposed through
 * its own ViewBaseBinding. inflate inflates without attaching, adds the view to the parent only
 * when asked, and then calls bind. bind resolves each required child by id in the order the fields
 * are declared, and the first missing id stops binding with a NullPointerException that names its
 * resource. The included view is first found as a plain View and then wrapped by
 * ViewBaseBinding.bind, whose exceptions propagate from that call rather than through this
 * method's missing-id message.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

/**
 * Every view field is final and checked non-null in bind before construction, so callers can use
 * any of them without null checks.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The view the binding was created from; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox activitySettingsCheckDpgm;

  @NonNull
  public final CheckBox activitySettingsCheckDpgmm;

  @NonNull
  public final CheckBox activitySettingsCheckDpgn;

  @NonNull
  public final ScrollView activitySettingsContent;

  @NonNull
  public final LinearLayout activitySettingsFormatDate;

  @NonNull
  public final LinearLayout activitySettingsLlContact;

  @NonNull
  public final LinearLayout activitySettingsLlDpgContainer;

  @NonNull
  public final LinearLayout activitySettingsLlDpgm;

  @NonNull
  public final LinearLayout activitySettingsLlDpgmm;

  @NonNull
  public final LinearLayout activitySettingsLlDpgn;

  @NonNull
  public final LinearLayout activitySettingsLlLanguage;

  @NonNull
  public final LinearLayout activitySettingsLlLanguageContent;

  @NonNull
  public final LinearLayout activitySettingsLlShare;

  @NonNull
  public final LinearLayout activitySettingsLlVersion;

  @NonNull
  public final Spinner activitySettingsSpinnerFormateDate;

  @NonNull
  public final Spinner activitySettingsSpinnerLanguage;

  @NonNull
  public final TextView activitySettingsTvDpgm;

  @NonNull
  public final TextView activitySettingsTvDpgmm;

  @NonNull
  public final TextView activitySettingsTvDpgn;

  @NonNull
  public final TextView activitySettingsTvFormatDate;

  @NonNull
  public final TextView activitySettingsTvVersion;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Kept as a nested binding instead of a raw View, so the included layout's children are reached
   * through it.
   */
  @NonNull
  public final ViewBaseBinding viewBase;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox activitySettingsCheckDpgm, @NonNull CheckBox activitySettingsCheckDpgmm,
      @NonNull CheckBox activitySettingsCheckDpgn, @NonNull ScrollView activitySettingsContent,
      @NonNull LinearLayout activitySettingsFormatDate,
      @NonNull LinearLayout activitySettingsLlContact,
      @NonNull LinearLayout activitySettingsLlDpgContainer,
      @NonNull LinearLayout activitySettingsLlDpgm, @NonNull LinearLayout activitySettingsLlDpgmm,
      @NonNull LinearLayout activitySettingsLlDpgn, @NonNull LinearLayout activitySettingsLlLanguage,
      @NonNull LinearLayout activitySettingsLlLanguageContent,
      @NonNull LinearLayout activitySettingsLlShare,
      @NonNull LinearLayout activitySettingsLlVersion,
      @NonNull Spinner activitySettingsSpinnerFormateDate,
      @NonNull Spinner activitySettingsSpinnerLanguage, @NonNull TextView activitySettingsTvDpgm,
      @NonNull TextView activitySettingsTvDpgmm, @NonNull TextView activitySettingsTvDpgn,
      @NonNull TextView activitySettingsTvFormatDate, @NonNull TextView activitySettingsTvVersion,
      @NonNull Toolbar toolbar, @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.activitySettingsCheckDpgm = activitySettingsCheckDpgm;
    this.activitySettingsCheckDpgmm = activitySettingsCheckDpgmm;
    this.activitySettingsCheckDpgn = activitySettingsCheckDpgn;
    this.activitySettingsContent = activitySettingsContent;
    this.activitySettingsFormatDate = activitySettingsFormatDate;
    this.activitySettingsLlContact = activitySettingsLlContact;
    this.activitySettingsLlDpgContainer = activitySettingsLlDpgContainer;
    this.activitySettingsLlDpgm = activitySettingsLlDpgm;
    this.activitySettingsLlDpgmm = activitySettingsLlDpgmm;
    this.activitySettingsLlDpgn = activitySettingsLlDpgn;
    this.activitySettingsLlLanguage = activitySettingsLlLanguage;
    this.activitySettingsLlLanguageContent = activitySettingsLlLanguageContent;
    this.activitySettingsLlShare = activitySettingsLlShare;
    this.activitySettingsLlVersion = activitySettingsLlVersion;
    this.activitySettingsSpinnerFormateDate = activitySettingsSpinnerFormateDate;
    this.activitySettingsSpinnerLanguage = activitySettingsSpinnerLanguage;
    this.activitySettingsTvDpgm = activitySettingsTvDpgm;
    this.activitySettingsTvDpgmm = activitySettingsTvDpgmm;
    this.activitySettingsTvDpgn = activitySettingsTvDpgn;
    this.activitySettingsTvFormatDate = activitySettingsTvFormatDate;
    this.activitySettingsTvVersion = activitySettingsTvVersion;
    this.toolbar = toolbar;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the caller attaches the returned root itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root while still letting parent
    // supply layout params. The returned view is what bind later casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the view that failed. For
    // example, if activity_settings_spinner_language is absent, the fifteen earlier lookups
    // succeed and the exception message names that spinner's resource.
    missingId: {
      id = R.id.activity_settings_check_dpgm;
      // findChildViewById searches inside rootView's children and returns null when the id is not
      // present.
      CheckBox activitySettingsCheckDpgm = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsCheckDpgm == null) {
        break missingId;
      }

      id = R.id.activity_settings_check_dpgmm;
      CheckBox activitySettingsCheckDpgmm = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsCheckDpgmm == null) {
        break missingId;
      }

      id = R.id.activity_settings_check_dpgn;
      CheckBox activitySettingsCheckDpgn = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsCheckDpgn == null) {
        break missingId;
      }

      id = R.id.activity_settings_content;
      // The scroll container is required like the rest; a layout without it fails here before any
      // later id is checked.
      ScrollView activitySettingsContent = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsContent == null) {
        break missingId;
      }

      id = R.id.activity_settings_format_date;
      LinearLayout activitySettingsFormatDate = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsFormatDate == null) {
        break missingId;
      }

      id = R.id.activity_settings_ll_contact;
      LinearLayout activitySettingsLlContact = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsLlContact == null) {
        break missingId;
      }

      id = R.id.activity_settings_ll_dpg_container;
      LinearLayout activitySettingsLlDpgContainer = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsLlDpgContainer == null) {
        break missingId;
      }

      id = R.id.activity_settings_ll_dpgm;
      LinearLayout activitySettingsLlDpgm = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsLlDpgm == null) {
        break missingId;
      }

      id = R.id.activity_settings_ll_dpgmm;
      LinearLayout activitySettingsLlDpgmm = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsLlDpgmm == null) {
        break missingId;
      }

      id = R.id.activity_settings_ll_dpgn;
      LinearLayout activitySettingsLlDpgn = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsLlDpgn == null) {
        break missingId;
      }

      id = R.id.activity_settings_ll_language;
      LinearLayout activitySettingsLlLanguage = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsLlLanguage == null) {
        break missingId;
      }

      id = R.id.activity_settings_ll_language_content;
      LinearLayout activitySettingsLlLanguageContent = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsLlLanguageContent == null) {
        break missingId;
      }

      id = R.id.activity_settings_ll_share;
      LinearLayout activitySettingsLlShare = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsLlShare == null) {
        break missingId;
      }

      id = R.id.activity_settings_ll_version;
      LinearLayout activitySettingsLlVersion = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsLlVersion == null) {
        break missingId;
      }

      id = R.id.activity_settings_spinner_formate_date;
      Spinner activitySettingsSpinnerFormateDate = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsSpinnerFormateDate == null) {
        break missingId;
      }

      id = R.id.activity_settings_spinner_language;
      Spinner activitySettingsSpinnerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsSpinnerLanguage == null) {
        break missingId;
      }

      id = R.id.activity_settings_tv_dpgm;
      TextView activitySettingsTvDpgm = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsTvDpgm == null) {
        break missingId;
      }

      id = R.id.activity_settings_tv_dpgmm;
      TextView activitySettingsTvDpgmm = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsTvDpgmm == null) {
        break missingId;
      }

      id = R.id.activity_settings_tv_dpgn;
      TextView activitySettingsTvDpgn = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsTvDpgn == null) {
        break missingId;
      }

      id = R.id.activity_settings_tv_format_date;
      TextView activitySettingsTvFormatDate = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsTvFormatDate == null) {
        break missingId;
      }

      id = R.id.activity_settings_tv_version;
      TextView activitySettingsTvVersion = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsTvVersion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_base;
      // Looked up as a plain View because its concrete type belongs to the included layout;
      // ViewBaseBinding.bind resolves its children.
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      // Runs only after the null check, so ViewBaseBinding.bind never receives null. Anything it
      // throws reaches the caller directly and skips the missing-id path below.
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // The cast requires the layout's root to be a LinearLayout; a different root type throws
      // ClassCastException here instead of the missing-id exception.
      return new ActivitySettingsBinding((LinearLayout) rootView, activitySettingsCheckDpgm,
          activitySettingsCheckDpgmm, activitySettingsCheckDpgn, activitySettingsContent,
          activitySettingsFormatDate, activitySettingsLlContact, activitySettingsLlDpgContainer,
          activitySettingsLlDpgm, activitySettingsLlDpgmm, activitySettingsLlDpgn,
          activitySettingsLlLanguage, activitySettingsLlLanguageContent, activitySettingsLlShare,
          activitySettingsLlVersion, activitySettingsSpinnerFormateDate,
          activitySettingsSpinnerLanguage, activitySettingsTvDpgm, activitySettingsTvDpgmm,
          activitySettingsTvDpgn, activitySettingsTvFormatDate, activitySettingsTvVersion, toolbar,
          binding_viewBase);
    }
    // Reached only through a break. It resolves the failed id to its resource name, which is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
