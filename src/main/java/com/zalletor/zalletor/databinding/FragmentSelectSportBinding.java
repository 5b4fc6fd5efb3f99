/*
 * Holds direct references to the fragment_select_sport layout's root LinearLayout and its rvSports
 * RecyclerView. The inflate overloads inflate the layout without attaching it, add it to the
 * parent only when asked, and pass the result to bind. bind looks up the RecyclerView by id and
 * throws NullPointerException naming the id if it is absent.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class FragmentSelectSportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSports;

  private FragmentSelectSportBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSports) {
    this.rootView = rootView;
    this.rvSports = rvSports;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps the returned root as
    // the layout's own root rather than the parent. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_select_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectSportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvSports;
      RecyclerView rvSports = ViewBindings.findChildViewById(rootView, id);
      if (rvSports == null) {
        break missingId;
      }

      return new FragmentSelectSportBinding((LinearLayout) rootView, rvSports);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
