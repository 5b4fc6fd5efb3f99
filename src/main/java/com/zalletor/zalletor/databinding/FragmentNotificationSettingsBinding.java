/*
 * Holds typed references to the views of the fragment_notification_settings layout, so callers
 * reach each widget without searching the view tree. Either inflate overload inflates that layout
 * and hands the new root to bind. bind looks up each required child by id in a fixed order, wraps
 * the view_base include in its own ViewBaseBinding, and passes everything to the private
 * constructor. The result is an immutable set of references. If the layout lacks any required id,
 * bind throws a NullPointerException naming that id instead of returning a partly filled binding.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class FragmentNotificationSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the supplied view to LinearLayout,
   * so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragmentNotificationSettingsBtnEnableConfig;

  @NonNull
  public final ImageView fragmentNotificationSettingsIvCategoriesFavourites;

  @NonNull
  public final ImageView fragmentNotificationSettingsIvClubsFavourite;

  @NonNull
  public final LinearLayout fragmentNotificationSettingsLlAddAvailability;

  @NonNull
  public final LinearLayout fragmentNotificationSettingsLlAvailability;

  @NonNull
  public final LinearLayout fragmentNotificationSettingsLlCategories;

  @NonNull
  public final LinearLayout fragmentNotificationSettingsLlCategoriesFavourites;

  @NonNull
  public final LinearLayout fragmentNotificationSettingsLlCategoriesSelected;

  @NonNull
  public final LinearLayout fragmentNotificationSettingsLlClubsFavourites;

  @NonNull
  public final LinearLayout fragmentNotificationSettingsLlContent;

  @NonNull
  public final LinearLayout fragmentNotificationSettingsLlEnableConfig;

  @NonNull
  public final LinearLayout fragmentNotificationSettingsLlLocation;

  @NonNull
  public final LinearLayout fragmentNotificationSettingsLlProvinces;

  @NonNull
  public final ScrollView fragmentNotificationSettingsScrollview;

  @NonNull
  public final TextView fragmentNotificationSettingsTvCategories;

  @NonNull
  public final TextView fragmentNotificationSettingsTvCategoriesFavourites;

  @NonNull
  public final TextView fragmentNotificationSettingsTvClubsFavourites;

  @NonNull
  public final TextView fragmentNotificationSettingsTvEnableConfig;

  @NonNull
  public final TextView fragmentNotificationSettingsTvNotifications;

  /**
   * Holds a nested ViewBaseBinding built from the included view, not the view itself, so widgets
   * inside the view_base include are reached through this binding's fields rather than through
   * fields here.
   */
  @NonNull
  public final ViewBaseBinding viewBase;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself does no checks and only stores the references.
   */
  private FragmentNotificationSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragmentNotificationSettingsBtnEnableConfig,
      @NonNull ImageView fragmentNotificationSettingsIvCategoriesFavourites,
      @NonNull ImageView fragmentNotificationSettingsIvClubsFavourite,
      @NonNull LinearLayout fragmentNotificationSettingsLlAddAvailability,
      @NonNull LinearLayout fragmentNotificationSettingsLlAvailability,
      @NonNull LinearLayout fragmentNotificationSettingsLlCategories,
      @NonNull LinearLayout fragmentNotificationSettingsLlCategoriesFavourites,
      @NonNull LinearLayout fragmentNotificationSettingsLlCategoriesSelected,
      @NonNull LinearLayout fragmentNotificationSettingsLlClubsFavourites,
      @NonNull LinearLayout fragmentNotificationSettingsLlContent,
      @NonNull LinearLayout fragmentNotificationSettingsLlEnableConfig,
      @NonNull LinearLayout fragmentNotificationSettingsLlLocation,
      @NonNull LinearLayout fragmentNotificationSettingsLlProvinces,
      @NonNull ScrollView fragmentNotificationSettingsScrollview,
      @NonNull TextView fragmentNotificationSettingsTvCategories,
      @NonNull TextView fragmentNotificationSettingsTvCategoriesFavourites,
      @NonNull TextView fragmentNotificationSettingsTvClubsFavourites,
      @NonNull TextView fragmentNotificationSettingsTvEnableConfig,
      @NonNull TextView fragmentNotificationSettingsTvNotifications,
      @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.fragmentNotificationSettingsBtnEnableConfig = fragmentNotificationSettingsBtnEnableConfig;
    this.fragmentNotificationSettingsIvCategoriesFavourites = fragmentNotificationSettingsIvCategoriesFavourites;
    this.fragmentNotificationSettingsIvClubsFavourite = fragmentNotificationSettingsIvClubsFavourite;
    this.fragmentNotificationSettingsLlAddAvailability = fragmentNotificationSettingsLlAddAvailability;
    this.fragmentNotificationSettingsLlAvailability = fragmentNotificationSettingsLlAvailability;
    this.fragmentNotificationSettingsLlCategories = fragmentNotificationSettingsLlCategories;
    this.fragmentNotificationSettingsLlCategoriesFavourites = fragmentNotificationSettingsLlCategoriesFavourites;
    this.fragmentNotificationSettingsLlCategoriesSelected = fragmentNotificationSettingsLlCategoriesSelected;
    this.fragmentNotificationSettingsLlClubsFavourites = fragmentNotificationSettingsLlClubsFavourites;
    this.fragmentNotificationSettingsLlContent = fragmentNotificationSettingsLlContent;
    this.fragmentNotificationSettingsLlEnableConfig = fragmentNotificationSettingsLlEnableConfig;
    this.fragmentNotificationSettingsLlLocation = fragmentNotificationSettingsLlLocation;
    this.fragmentNotificationSettingsLlProvinces = fragmentNotificationSettingsLlProvinces;
    this.fragmentNotificationSettingsScrollview = fragmentNotificationSettingsScrollview;
    this.fragmentNotificationSettingsTvCategories = fragmentNotificationSettingsTvCategories;
    this.fragmentNotificationSettingsTvCategoriesFavourites = fragmentNotificationSettingsTvCategoriesFavourites;
    this.fragmentNotificationSettingsTvClubsFavourites = fragmentNotificationSettingsTvClubsFavourites;
    this.fragmentNotificationSettingsTvEnableConfig = fragmentNotificationSettingsTvEnableConfig;
    this.fragmentNotificationSettingsTvNotifications = fragmentNotificationSettingsTvNotifications;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new root receives no LayoutParams from a container and is
   * never attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call below throws NullPointerException after inflation has already
   * happened.
   */
  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when the caller wants attachment, because inflate would
    // otherwise return parent instead of the new layout root, and bind would then search and cast
    // the wrong view. parent still supplies the LayoutParams for the new root.
    View root = inflater.inflate(R.layout.fragment_notification_settings, parent, false);
    // Attaching happens after inflation but before bind, so bind sees the same tree either way;
    // its lookups search below root, never through parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as its tree carries the same ids and view
   * types. The lookups stop at the first failure, so only one missing id is ever reported even if
   * several are absent.
   */
  @NonNull
  public static FragmentNotificationSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labelled block so it still holds the last id tried when a break
    // skips the return; the code after the block reads it to build the message.
    missingId: {
      id = R.id.fragment_notification_settings_btn_enable_config;
      // findChildViewById searches below rootView and returns null when nothing matches. Its
      // generic result is assigned to the declared type, so a view with the right id but the wrong
      // class throws ClassCastException here instead of the missing-id exception.
      Button fragmentNotificationSettingsBtnEnableConfig = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationSettingsBtnEnableConfig == null) {
        break missingId;
      }

      // Example: if the button above is found but this ImageView is not, the break leaves id set
      // to fragment_notification_settings_iv_categories_favourites, and that is the name the
      // exception reports.
      id = R.id.fragment_notification_settings_iv_categories_favourites;
      ImageView fragmentNotificationSettingsIvCategoriesFavourites = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationSettingsIvCategoriesFavourites == null) {
        break missingId;
      }

      id = R.id.fragment_notification_settings_iv_clubs_favourite;
      ImageView fragmentNotificationSettingsIvClubsFavourite = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationSettingsIvClubsFavourite == null) {
        break missingId;
      }

      id = R.id.fragment_notification_settings_ll_add_availability;
      LinearLayout fragmentNotificationSettingsLlAddAvailability = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationSettingsLlAddAvailability == null) {
        break missingId;
      }

      id = R.id.fragment_notification_settings_ll_availability;
      LinearLayout fragmentNotificationSettingsLlAvailability = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationSettingsLlAvailability == null) {
        break missingId;
      }

      id = R.id.fragment_notification_settings_ll_categories;
      LinearLayout fragmentNotificationSettingsLlCategories = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationSettingsLlCategories == null) {
        break missingId;
      }

      id = R.id.fragment_notification_settings_ll_categories_favourites;
      LinearLayout fragmentNotificationSettingsLlCategoriesFavourites = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationSettingsLlCategoriesFavourites == null) {
        break missingId;
      }

      id = R.id.fragment_notification_settings_ll_categories_selected;
      LinearLayout fragmentNotificationSettingsLlCategoriesSelected = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationSettingsLlCategoriesSelected == null) {
        break missingId;
      }

      id = R.id.fragment_notification_settings_ll_clubs_favourites;
      LinearLayout fragmentNotificationSettingsLlClubsFavourites = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationSettingsLlClubsFavourites == null) {
        break missingId;
      }

      id = R.id.fragment_notification_settings_ll_content;
      LinearLayout fragmentNotificationSettingsLlContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationSettingsLlContent == null) {
        break missingId;
      }

      id = R.id.fragment_notification_settings_ll_enable_config;
      LinearLayout fragmentNotificationSettingsLlEnableConfig = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationSettingsLlEnableConfig == null) {
        break missingId;
      }

      id = R.id.fragment_notification_settings_ll_location;
      LinearLayout fragmentNotificationSettingsLlLocation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationSettingsLlLocation == null) {
        break missingId;
      }

      id = R.id.fragment_notification_settings_ll_provinces;
      LinearLayout fragmentNotificationSettingsLlProvinces = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationSettingsLlProvinces == null) {
        break missingId;
      }

      // Every lookup, including nested containers such as this ScrollView, is made against
      // rootView, so a view's depth in the tree does not matter; only its presence somewhere below
      // the root does.
      id = R.id.fragment_notification_settings_scrollview;
      ScrollView fragmentNotificationSettingsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationSettingsScrollview == null) {
        break missingId;
      }

      id = R.id.fragment_notification_settings_tv_categories;
      TextView fragmentNotificationSettingsTvCategories = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationSettingsTvCategories == null) {
        break missingId;
      }

      id = R.id.fragment_notification_settings_tv_categories_favourites;
      TextView fragmentNotificationSettingsTvCategoriesFavourites = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationSettingsTvCategoriesFavourites == null) {
        break missingId;
      }

      id = R.id.fragment_notification_settings_tv_clubs_favourites;
      TextView fragmentNotificationSettingsTvClubsFavourites = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationSettingsTvClubsFavourites == null) {
        break missingId;
      }

      id = R.id.fragment_notification_settings_tv_enable_config;
      TextView fragmentNotificationSettingsTvEnableConfig = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationSettingsTvEnableConfig == null) {
        break missingId;
      }

      id = R.id.fragment_notification_settings_tv_notifications;
      TextView fragmentNotificationSettingsTvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationSettingsTvNotifications == null) {
        break missingId;
      }

      // Fetched as a plain View because it is the root of an included layout; its typed children
      // come from the nested ViewBaseBinding.bind call below.
      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // The root is cast only here, after every id was found, so a root of the wrong type produces
      // ClassCastException rather than the missing-id NullPointerException.
      return new FragmentNotificationSettingsBinding((LinearLayout) rootView,
          fragmentNotificationSettingsBtnEnableConfig, fragmentNotificationSettingsIvCategoriesFavourites,
          fragmentNotificationSettingsIvClubsFavourite, fragmentNotificationSettingsLlAddAvailability,
          fragmentNotificationSettingsLlAvailability, fragmentNotificationSettingsLlCategories,
          fragmentNotificationSettingsLlCategoriesFavourites, fragmentNotificationSettingsLlCategoriesSelected,
          fragmentNotificationSettingsLlClubsFavourites, fragmentNotificationSettingsLlContent,
          fragmentNotificationSettingsLlEnableConfig, fragmentNotificationSettingsLlLocation,
          fragmentNotificationSettingsLlProvinces, fragmentNotificationSettingsScrollview,
          fragmentNotificationSettingsTvCategories, fragmentNotificationSettingsTvCategoriesFavourites,
          fragmentNotificationSettingsTvClubsFavourites, fragmentNotificationSettingsTvEnableConfig,
          fragmentNotificationSettingsTvNotifications, binding_viewBase);
    }
    // Reached only through a break. getResourceName turns the integer id into its full
    // package:type/entry name, so a missing include yields a message ending in id/view_base.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
