/*
 * Holds the views of a club filter row: a LinearLayout root and a tv_club_name AppCompatTextView.
 * The inflate overloads build the layout and pass the root to bind. bind returns the binding, or
 * throws a NullPointerException naming tv_club_name if that view is missing.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class ClubFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvClubName;

  private ClubFilterItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvClubName) {
    this.rootView = rootView;
    this.tvClubName = tvClubName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when asked. A null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.club_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubFilterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only one lookup, so on a break id is always tv_club_name.
    missingId: {
      id = R.id.tv_club_name;
      AppCompatTextView tvClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvClubName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws a ClassCastException.
      return new ClubFilterItemBinding((LinearLayout) rootView, tvClubName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
