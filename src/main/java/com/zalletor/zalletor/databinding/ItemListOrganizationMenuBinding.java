/*
 * Binds the organization menu row, a LinearLayout containing an ImageViewThumbr icon and a name
 * TextView, to typed fields. Callers either inflate item_list_organization_menu through inflate or
 * wrap an existing view through bind. Either way the children are looked up by ID in the order
 * icon then name, and the first absent one stops the search and raises a NullPointerException
 * naming that ID.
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
import com.zalletor.zalletor.widget.ImageViewThumbr;

public final class ItemListOrganizationMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageViewThumbr, so the view found under this ID must be that class or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageViewThumbr itemListOrganizationMenuIvIcon;

  @NonNull
  public final TextView itemListOrganizationMenuTvName;

  private ItemListOrganizationMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewThumbr itemListOrganizationMenuIvIcon,
      @NonNull TextView itemListOrganizationMenuTvName) {
    this.rootView = rootView;
    this.itemListOrganizationMenuIvIcon = itemListOrganizationMenuIvIcon;
    this.itemListOrganizationMenuTvName = itemListOrganizationMenuTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListOrganizationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListOrganizationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_organization_menu, parent, false);
    // Attaching here rather than through the inflater keeps root pointing at the row itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListOrganizationMenuBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_list_organization_menu_iv_icon;
      ImageViewThumbr itemListOrganizationMenuIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemListOrganizationMenuIvIcon == null) {
        break missingId;
      }

      id = R.id.item_list_organization_menu_tv_name;
      TextView itemListOrganizationMenuTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemListOrganizationMenuTvName == null) {
        break missingId;
      }

      return new ItemListOrganizationMenuBinding((LinearLayout) rootView,
          itemListOrganizationMenuIvIcon, itemListOrganizationMenuTvName);
    }
    // id still holds whichever lookup failed; for example, with the icon present but the name
    // missing, id is R.id.item_list_organization_menu_tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
