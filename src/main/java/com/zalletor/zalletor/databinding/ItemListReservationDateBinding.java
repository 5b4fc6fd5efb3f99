/*
 * Binds the item_list_reservation_date layout, a LinearLayout root with text views for courts,
 * name and price. The inflate overloads create the view tree and hand it to bind. bind finds each
 * view by ID and throws, naming the missing ID, if any lookup fails.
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

public final class ItemListReservationDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemListReservationDateTvCourts;

  @NonNull
  public final TextView itemListReservationDateTvName;

  @NonNull
  public final TextView itemListReservationDateTvPrice;

  /**
   * Private, so instances come only from bind after all three views have been found.
   */
  private ItemListReservationDateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemListReservationDateTvCourts,
      @NonNull TextView itemListReservationDateTvName,
      @NonNull TextView itemListReservationDateTvPrice) {
    this.rootView = rootView;
    this.itemListReservationDateTvCourts = itemListReservationDateTvCourts;
    this.itemListReservationDateTvName = itemListReservationDateTvName;
    this.itemListReservationDateTvPrice = itemListReservationDateTvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListReservationDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root's XML layout params are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListReservationDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so bind gets the layout root; with attachToParent true
    // the view is added by hand, and that fails when parent is null.
    View root = inflater.inflate(R.layout.item_list_reservation_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListReservationDateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run courts, name, price; the first failure leaves id on that view's ID and skips the
    // rest.
    missingId: {
      id = R.id.item_list_reservation_date_tv_courts;
      TextView itemListReservationDateTvCourts = ViewBindings.findChildViewById(rootView, id);
      if (itemListReservationDateTvCourts == null) {
        break missingId;
      }

      id = R.id.item_list_reservation_date_tv_name;
      TextView itemListReservationDateTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemListReservationDateTvName == null) {
        break missingId;
      }

      id = R.id.item_list_reservation_date_tv_price;
      TextView itemListReservationDateTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemListReservationDateTvPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new ItemListReservationDateBinding((LinearLayout) rootView,
          itemListReservationDateTvCourts, itemListReservationDateTvName,
          itemListReservationDateTvPrice);
    }
    // The full resource name makes the message identify the view; for example, a missing price
    // view reports item_list_reservation_date_tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
