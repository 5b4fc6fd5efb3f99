/*
 * Holds typed references to the two views of the fragment_matches_bracket layout, a
 * TitlePageIndicator and a ViewPager under a LinearLayout root. The inflate overloads inflate the
 * layout and pass its root to bind, which looks up both children by id and reports the first one
 * missing through a NullPointerException naming the resource.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalletor.zalletor.R;
import com.viewpagerindicator.TitlePageIndicator;

public final class FragmentMatchesBracketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitlePageIndicator fragmentMatchesBracketIndicator;

  @NonNull
  public final ViewPager fragmentMatchesBracketViewpager;

  /**
   * Private, so instances only come from bind once both views are found.
   */
  private FragmentMatchesBracketBinding(@NonNull LinearLayout rootView,
      @NonNull TitlePageIndicator fragmentMatchesBracketIndicator,
      @NonNull ViewPager fragmentMatchesBracketViewpager) {
    this.rootView = rootView;
    this.fragmentMatchesBracketIndicator = fragmentMatchesBracketIndicator;
    this.fragmentMatchesBracketViewpager = fragmentMatchesBracketViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchesBracketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchesBracketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; a non-null parent with
    // attachToParent false only lends layout params, while true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_matches_bracket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchesBracketBinding bind(@NonNull View rootView) {
    // id keeps the last attempted id, so after a break it names the missing view, e.g.
    // fragment_matches_bracket_viewpager when only the indicator exists.
    int id;
    missingId: {
      id = R.id.fragment_matches_bracket_indicator;
      TitlePageIndicator fragmentMatchesBracketIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMatchesBracketIndicator == null) {
        break missingId;
      }

      id = R.id.fragment_matches_bracket_viewpager;
      ViewPager fragmentMatchesBracketViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMatchesBracketViewpager == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentMatchesBracketBinding((LinearLayout) rootView,
          fragmentMatchesBracketIndicator, fragmentMatchesBracketViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
