/*
 * Gives typed access to the league text view in the item_list_schedule_league layout, whose root
 * is a LinearLayout. Callers either inflate the layout, optionally adding it to a parent, or hand
 * an already inflated root to bind. Both paths end in the same id lookup, which fails fast with
 * the missing view's resource name instead of returning a half-filled binding.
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

public final class ItemListScheduleLeagueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemListScheduleLeagueText;

  private ItemListScheduleLeagueBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemListScheduleLeagueText) {
    this.rootView = rootView;
    this.itemListScheduleLeagueText = itemListScheduleLeagueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListScheduleLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListScheduleLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attach stays false here
    // so the returned view is the row itself, which bind depends on.
    View root = inflater.inflate(R.layout.item_list_schedule_league, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the one-argument inflate passes
      // null with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListScheduleLeagueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_list_schedule_league_text;
      TextView itemListScheduleLeagueText = ViewBindings.findChildViewById(rootView, id);
      if (itemListScheduleLeagueText == null) {
        break missingId;
      }

      // The root is cast without a check, so bind only accepts a LinearLayout root from this
      // layout.
      return new ItemListScheduleLeagueBinding((LinearLayout) rootView, itemListScheduleLeagueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
