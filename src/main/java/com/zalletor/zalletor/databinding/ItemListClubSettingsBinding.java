/*
 * Holds typed references to the views of the item_list_club_settings layout: a LinearLayout root
 * and one name TextView. Both inflate paths build the view tree and pass it to bind, which looks
 * up the TextView by id and either returns the holder or throws when that view is absent.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class ItemListClubSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemListClubSettingsTvName;

  private ItemListClubSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemListClubSettingsTvName) {
    this.rootView = rootView;
    this.itemListClubSettingsTvName = itemListClubSettingsTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListClubSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListClubSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; the view is
    // added afterwards when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_list_club_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListClubSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a failed lookup to one error path that reports the missing id's
    // resource name; rootView must be a LinearLayout or the cast fails.
    missingId: {
      id = R.id.item_list_club_settings_tv_name;
      TextView itemListClubSettingsTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemListClubSettingsTvName == null) {
        break missingId;
      }

      return new ItemListClubSettingsBinding((LinearLayout) rootView,
          itemListClubSettingsTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
