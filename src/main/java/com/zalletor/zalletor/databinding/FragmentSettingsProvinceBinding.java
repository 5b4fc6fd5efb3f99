/*
 * Exposes the views of the fragment_settings_province layout as final fields. These include the
 * province text field, its search, cancel and close-help buttons, several LinearLayout sections,
 * two list views, an empty-state label, and a nested binding for the included view_base layout.
 * Both inflate overloads inflate without attaching, optionally add the root to the parent, then
 * call bind. bind finds each view by id under the root in declaration order and stops at the first
 * absent one, throwing NullPointerException with its resource name. Only when every lookup
 * succeeds is the view_base subtree wrapped in its own binding and the instance built.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.view.ListViewScrollChange;

public final class FragmentSettingsProvinceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText fragmentSettingsProvinceEtProvince;

  @NonNull
  public final ImageButton fragmentSettingsProvinceIbCancelSearchProvince;

  @NonNull
  public final ImageButton fragmentSettingsProvinceIbCloseHelp;

  @NonNull
  public final ImageButton fragmentSettingsProvinceIbSearchProvince;

  @NonNull
  public final LinearLayout fragmentSettingsProvinceLlAddAvailability;

  @NonNull
  public final LinearLayout fragmentSettingsProvinceLlHelp;

  @NonNull
  public final LinearLayout fragmentSettingsProvinceLlSelectedProvinces;

  @NonNull
  public final ListView fragmentSettingsProvinceLvProvincesEdit;

  @NonNull
  public final ListViewScrollChange fragmentSettingsProvinceLvSuggestedProvinces;

  @NonNull
  public final TextView fragmentSettingsProvinceTvEmptyProvinces;

  @NonNull
  public final LinearLayout fragmentSettingsProvinceUpdateContent;

  /**
   * Nested binding of the included view_base layout, created from the found view so callers reach
   * its children through that binding instead of a bare View.
   */
  @NonNull
  public final ViewBaseBinding viewBase;

  private FragmentSettingsProvinceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText fragmentSettingsProvinceEtProvince,
      @NonNull ImageButton fragmentSettingsProvinceIbCancelSearchProvince,
      @NonNull ImageButton fragmentSettingsProvinceIbCloseHelp,
      @NonNull ImageButton fragmentSettingsProvinceIbSearchProvince,
      @NonNull LinearLayout fragmentSettingsProvinceLlAddAvailability,
      @NonNull LinearLayout fragmentSettingsProvinceLlHelp,
      @NonNull LinearLayout fragmentSettingsProvinceLlSelectedProvinces,
      @NonNull ListView fragmentSettingsProvinceLvProvincesEdit,
      @NonNull ListViewScrollChange fragmentSettingsProvinceLvSuggestedProvinces,
      @NonNull TextView fragmentSettingsProvinceTvEmptyProvinces,
      @NonNull LinearLayout fragmentSettingsProvinceUpdateContent,
      @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.fragmentSettingsProvinceEtProvince = fragmentSettingsProvinceEtProvince;
    this.fragmentSettingsProvinceIbCancelSearchProvince = fragmentSettingsProvinceIbCancelSearchProvince;
    this.fragmentSettingsProvinceIbCloseHelp = fragmentSettingsProvinceIbCloseHelp;
    this.fragmentSettingsProvinceIbSearchProvince = fragmentSettingsProvinceIbSearchProvince;
    this.fragmentSettingsProvinceLlAddAvailability = fragmentSettingsProvinceLlAddAvailability;
    this.fragmentSettingsProvinceLlHelp = fragmentSettingsProvinceLlHelp;
    this.fragmentSettingsProvinceLlSelectedProvinces = fragmentSettingsProvinceLlSelectedProvinces;
    this.fragmentSettingsProvinceLvProvincesEdit = fragmentSettingsProvinceLvProvincesEdit;
    this.fragmentSettingsProvinceLvSuggestedProvinces = fragmentSettingsProvinceLvSuggestedProvinces;
    this.fragmentSettingsProvinceTvEmptyProvinces = fragmentSettingsProvinceTvEmptyProvinces;
    this.fragmentSettingsProvinceUpdateContent = fragmentSettingsProvinceUpdateContent;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, which is the same as calling the three-argument
    // form with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned root is the layout's LinearLayout, not the parent;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_settings_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsProvinceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that after a break the error message can name the view
    // that was not found.
    int id;
    // Every break jumps past the return to the throw below, so a partly bound instance is never
    // created.
    missingId: {
      id = R.id.fragment_settings_province_et_province;
      EditText fragmentSettingsProvinceEtProvince = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsProvinceEtProvince == null) {
        break missingId;
      }

      id = R.id.fragment_settings_province_ib_cancel_search_province;
      ImageButton fragmentSettingsProvinceIbCancelSearchProvince = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsProvinceIbCancelSearchProvince == null) {
        break missingId;
      }

      id = R.id.fragment_settings_province_ib_close_help;
      ImageButton fragmentSettingsProvinceIbCloseHelp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsProvinceIbCloseHelp == null) {
        break missingId;
      }

      id = R.id.fragment_settings_province_ib_search_province;
      ImageButton fragmentSettingsProvinceIbSearchProvince = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsProvinceIbSearchProvince == null) {
        break missingId;
      }

      id = R.id.fragment_settings_province_ll_add_availability;
      LinearLayout fragmentSettingsProvinceLlAddAvailability = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsProvinceLlAddAvailability == null) {
        break missingId;
      }

      id = R.id.fragment_settings_province_ll_help;
      LinearLayout fragmentSettingsProvinceLlHelp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsProvinceLlHelp == null) {
        break missingId;
      }

      id = R.id.fragment_settings_province_ll_selected_provinces;
      LinearLayout fragmentSettingsProvinceLlSelectedProvinces = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsProvinceLlSelectedProvinces == null) {
        break missingId;
      }

      id = R.id.fragment_settings_province_lv_provinces_edit;
      ListView fragmentSettingsProvinceLvProvincesEdit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsProvinceLvProvincesEdit == null) {
        break missingId;
      }

      id = R.id.fragment_settings_province_lv_suggested_provinces;
      // The suggested-provinces list is requested as ListViewScrollChange, so the view with this
      // id must be of that class. Otherwise the assignment fails with ClassCastException instead
      // of breaking to the missing-id error.
      ListViewScrollChange fragmentSettingsProvinceLvSuggestedProvinces = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsProvinceLvSuggestedProvinces == null) {
        break missingId;
      }

      id = R.id.fragment_settings_province_tv_empty_provinces;
      TextView fragmentSettingsProvinceTvEmptyProvinces = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsProvinceTvEmptyProvinces == null) {
        break missingId;
      }

      id = R.id.fragment_settings_province_update_content;
      LinearLayout fragmentSettingsProvinceUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsProvinceUpdateContent == null) {
        break missingId;
      }

      // Unlike the other lookups, view_base is fetched as a plain View, because the field holds a
      // binding for it rather than the view itself.
      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      // Runs only after view_base was found, so ViewBaseBinding.bind never receives null here; any
      // exception it raises propagates from this method.
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // The root must be a LinearLayout, or the cast throws ClassCastException after all child
      // lookups have already succeeded.
      return new FragmentSettingsProvinceBinding((LinearLayout) rootView,
          fragmentSettingsProvinceEtProvince, fragmentSettingsProvinceIbCancelSearchProvince,
          fragmentSettingsProvinceIbCloseHelp, fragmentSettingsProvinceIbSearchProvince,
          fragmentSettingsProvinceLlAddAvailability, fragmentSettingsProvinceLlHelp,
          fragmentSettingsProvinceLlSelectedProvinces, fragmentSettingsProvinceLvProvincesEdit,
          fragmentSettingsProvinceLvSuggestedProvinces, fragmentSettingsProvinceTvEmptyProvinces,
          fragmentSettingsProvinceUpdateContent, binding_viewBase);
    }
    // The message carries the resource name of the id left in id, for example the name of
    // whichever child was missing first in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
