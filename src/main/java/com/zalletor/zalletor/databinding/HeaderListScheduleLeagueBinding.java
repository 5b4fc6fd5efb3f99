/*
 * Binds the header_list_schedule_league layout, whose root is a RelativeLayout holding one
 * required TextView. Both inflate overloads go through bind, which looks up that TextView by id.
 * If the TextView is absent, bind throws NullPointerException naming the id, so a returned binding
 * always has its text view set.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class HeaderListScheduleLeagueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerListScheduleLeagueText;

  private HeaderListScheduleLeagueBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headerListScheduleLeagueText) {
    this.rootView = rootView;
    this.headerListScheduleLeagueText = headerListScheduleLeagueText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderListScheduleLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderListScheduleLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so LayoutParams come from parent while the
    // returned view is the inflated root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.header_list_schedule_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderListScheduleLeagueBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block. The id is written twice, once for the lookup
    // and once for the error message, so changing one requires changing the other.
    TextView headerListScheduleLeagueText = ViewBindings.findChildViewById(rootView, R.id.header_list_schedule_league_text);
    if (headerListScheduleLeagueText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.header_list_schedule_league_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // ClassCastException results here if the view passed in is not a RelativeLayout.
    return new HeaderListScheduleLeagueBinding((RelativeLayout) rootView,
        headerListScheduleLeagueText);
  }
}
