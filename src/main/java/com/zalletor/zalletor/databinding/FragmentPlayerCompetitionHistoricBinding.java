/*
 * Wraps the fragment_player_competition_historic layout: a FrameLayout root holding a RecyclerView
 * and an included base view. inflate produces the tree and bind checks both lookups, wrapping the
 * included view with ViewBaseBinding.bind so its children are checked too. Only bind calls the
 * private constructor, so an instance exists only when every lookup succeeded; otherwise a
 * NullPointerException names the absent id.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class FragmentPlayerCompetitionHistoricBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView historicRecyclerView;

  @NonNull
  public final ViewBaseBinding viewBase;

  private FragmentPlayerCompetitionHistoricBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView historicRecyclerView, @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.historicRecyclerView = historicRecyclerView;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerCompetitionHistoricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerCompetitionHistoricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the explicit addView, done only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_player_competition_historic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerCompetitionHistoricBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out with id still naming that view, skipping the remaining lookups
    // and the return.
    missingId: {
      id = R.id.historicRecyclerView;
      RecyclerView historicRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historicRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // rootView must be a FrameLayout or this cast throws.
      return new FragmentPlayerCompetitionHistoricBinding((FrameLayout) rootView,
          historicRecyclerView, binding_viewBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
