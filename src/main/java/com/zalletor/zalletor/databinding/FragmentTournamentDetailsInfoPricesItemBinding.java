/*
 * Holds typed references to the five TextViews of one price row whose root is a TableRow, inflated
 * from fragment_tournament_details_info_prices_item. Both inflate overloads end in bind, which
 * looks each child up by id in a fixed order and then either builds the binding or throws
 * NullPointerException naming the first id not found. Every field is final and set only in the
 * private constructor, so an instance exists only with all five views present.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class FragmentTournamentDetailsInfoPricesItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to TableRow, so a root of any other type fails
   * with ClassCastException.
   */
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView cardMembership;

  @NonNull
  public final TextView cardRegular;

  @NonNull
  public final TextView cashMembership;

  @NonNull
  public final TextView cashRegular;

  @NonNull
  public final TextView date;

  private FragmentTournamentDetailsInfoPricesItemBinding(@NonNull TableRow rootView,
      @NonNull TextView cardMembership, @NonNull TextView cardRegular,
      @NonNull TextView cashMembership, @NonNull TextView cashRegular, @NonNull TextView date) {
    this.rootView = rootView;
    this.cardMembership = cardMembership;
    this.cardRegular = cardRegular;
    this.cashMembership = cashMembership;
    this.cashRegular = cashRegular;
    this.date = date;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentDetailsInfoPricesItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller adds the returned root wherever it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentDetailsInfoPricesItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: a given parent only supplies layout params, and attaching is
    // done below so the return value stays the row itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_tournament_details_info_prices_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTournamentDetailsInfoPricesItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // id always holds the last id tried, so after a break it names the missing view; for example,
    // if card_membership is found but card_regular is not, the message ends with the full resource
    // name of card_regular.
    missingId: {
      id = R.id.card_membership;
      TextView cardMembership = ViewBindings.findChildViewById(rootView, id);
      if (cardMembership == null) {
        break missingId;
      }

      id = R.id.card_regular;
      TextView cardRegular = ViewBindings.findChildViewById(rootView, id);
      if (cardRegular == null) {
        break missingId;
      }

      id = R.id.cash_membership;
      TextView cashMembership = ViewBindings.findChildViewById(rootView, id);
      if (cashMembership == null) {
        break missingId;
      }

      id = R.id.cash_regular;
      TextView cashRegular = ViewBindings.findChildViewById(rootView, id);
      if (cashRegular == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      return new FragmentTournamentDetailsInfoPricesItemBinding((TableRow) rootView, cardMembership,
          cardRegular, cashMembership, cashRegular, date);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
