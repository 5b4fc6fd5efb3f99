/*
 * Wraps the item_list_confirm_price layout, whose RelativeLayout root holds a CheckBox, a
 * ToggleButton and a TextView, and exposes them as final fields. inflate creates the tree and
 * hands it to bind. bind checks each child in order and either builds the binding or throws with
 * the first missing id, so no field of a returned binding is null.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class ItemListConfirmPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox itemListConfirmPricesCheckbox;

  @NonNull
  public final ToggleButton itemListConfirmPricesTbSocio;

  @NonNull
  public final TextView itemListConfirmPricesTvNombre;

  /**
   * Only bind calls this constructor, after all three lookups have succeeded.
   */
  private ItemListConfirmPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox itemListConfirmPricesCheckbox,
      @NonNull ToggleButton itemListConfirmPricesTbSocio,
      @NonNull TextView itemListConfirmPricesTvNombre) {
    this.rootView = rootView;
    this.itemListConfirmPricesCheckbox = itemListConfirmPricesCheckbox;
    this.itemListConfirmPricesTbSocio = itemListConfirmPricesTbSocio;
    this.itemListConfirmPricesTvNombre = itemListConfirmPricesTvNombre;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListConfirmPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListConfirmPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added to parent afterwards,
    // which needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_list_confirm_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListConfirmPriceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first: if both the checkbox and the toggle are missing, the error names
      // item_list_confirm_prices_checkbox.
      id = R.id.item_list_confirm_prices_checkbox;
      CheckBox itemListConfirmPricesCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemListConfirmPricesCheckbox == null) {
        break missingId;
      }

      id = R.id.item_list_confirm_prices_tb_socio;
      ToggleButton itemListConfirmPricesTbSocio = ViewBindings.findChildViewById(rootView, id);
      if (itemListConfirmPricesTbSocio == null) {
        break missingId;
      }

      id = R.id.item_list_confirm_prices_tv_nombre;
      TextView itemListConfirmPricesTvNombre = ViewBindings.findChildViewById(rootView, id);
      if (itemListConfirmPricesTvNombre == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemListConfirmPriceBinding((RelativeLayout) rootView,
          itemListConfirmPricesCheckbox, itemListConfirmPricesTbSocio,
          itemListConfirmPricesTvNombre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by the full resource name. When
    // only the text view is absent, that name has the form
    // package:id/item_list_confirm_prices_tv_nombre.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
