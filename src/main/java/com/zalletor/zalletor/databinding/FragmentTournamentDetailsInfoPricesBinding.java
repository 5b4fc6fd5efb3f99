/*
 * Binds the fragment_tournament_details_info_prices layout: inflate builds it, optionally adds it
 * to a parent, and passes the root to bind, which requires one RecyclerView child and a
 * TableLayout root before calling the private constructor. The binding holds only these two final
 * references.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class FragmentTournamentDetailsInfoPricesBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  /**
   * Holds only the RecyclerView; its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView fragmentTournamentDetailsItems;

  private FragmentTournamentDetailsInfoPricesBinding(@NonNull TableLayout rootView,
      @NonNull RecyclerView fragmentTournamentDetailsItems) {
    this.rootView = rootView;
    this.fragmentTournamentDetailsItems = fragmentTournamentDetailsItems;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentDetailsInfoPricesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentDetailsInfoPricesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back; when attachToParent is true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_tournament_details_info_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTournamentDetailsInfoPricesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.fragment_tournament_details_items;
      RecyclerView fragmentTournamentDetailsItems = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsItems == null) {
        break missingId;
      }

      // The root is cast to TableLayout; a different root class throws ClassCastException even
      // though the RecyclerView was found.
      return new FragmentTournamentDetailsInfoPricesBinding((TableLayout) rootView,
          fragmentTournamentDetailsItems);
    }
    // An absent list reports a name ending in id/fragment_tournament_details_items.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
