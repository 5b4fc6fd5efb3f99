/*
 * Holds typed references to the views of the league category results layout, so callers reach two
 * buttons, two text views, a ViewPager and two nested bindings without repeated id lookups. Both
 * inflate overloads end in bind. bind looks each view up by id, wraps the banner and base views in
 * their own bindings, and only then calls the private constructor. getRoot hands back the
 * LinearLayout that was bound. A layout lacking any required id makes bind throw instead of
 * returning a partly filled object.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalletor.zalletor.R;

/**
 * Every field is final and set once by the private constructor, so an instance always carries all
 * seven public references found by a single bind call.
 */
public final class FragmentLeagueCategoryResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnResultsBack;

  @NonNull
  public final Button btnResultsForward;

  @NonNull
  public final TextView fragmentLeagueCategoryResultsRound;

  @NonNull
  public final ViewPager fragmentLeagueCategoryResultsViewpager;

  @NonNull
  public final TextView fragmentLeagueCategoryRound;

  /**
   * Stores the binding built from the view_banner child, not the child view itself.
   */
  @NonNull
  public final ViewBannerBinding viewBanner;

  @NonNull
  public final ViewBaseBinding viewBase;

  private FragmentLeagueCategoryResultsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnResultsBack, @NonNull Button btnResultsForward,
      @NonNull TextView fragmentLeagueCategoryResultsRound,
      @NonNull ViewPager fragmentLeagueCategoryResultsViewpager,
      @NonNull TextView fragmentLeagueCategoryRound, @NonNull ViewBannerBinding viewBanner,
      @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.btnResultsBack = btnResultsBack;
    this.btnResultsForward = btnResultsForward;
    this.fragmentLeagueCategoryResultsRound = fragmentLeagueCategoryResultsRound;
    this.fragmentLeagueCategoryResultsViewpager = fragmentLeagueCategoryResultsViewpager;
    this.fragmentLeagueCategoryRound = fragmentLeagueCategoryRound;
    this.viewBanner = viewBanner;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeagueCategoryResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root and nothing is attached,
    // so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeagueCategoryResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because true would make inflate return the parent instead of this
    // layout's root, which bind needs; attachment, if requested, is done separately below.
    View root = inflater.inflate(R.layout.fragment_league_category_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view is reported only after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLeagueCategoryResultsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in a fixed order and stop at the first missing view. For example, if the round
    // text view is absent, id was last set to fragment_league_category_results_round, and the
    // ViewPager, banner and base are never searched.
    missingId: {
      id = R.id.btnResultsBack;
      Button btnResultsBack = ViewBindings.findChildViewById(rootView, id);
      if (btnResultsBack == null) {
        break missingId;
      }

      id = R.id.btnResultsForward;
      Button btnResultsForward = ViewBindings.findChildViewById(rootView, id);
      if (btnResultsForward == null) {
        break missingId;
      }

      id = R.id.fragment_league_category_results_round;
      TextView fragmentLeagueCategoryResultsRound = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeagueCategoryResultsRound == null) {
        break missingId;
      }

      id = R.id.fragment_league_category_results_viewpager;
      ViewPager fragmentLeagueCategoryResultsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeagueCategoryResultsViewpager == null) {
        break missingId;
      }

      id = R.id.fragment_league_category_round;
      TextView fragmentLeagueCategoryRound = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeagueCategoryRound == null) {
        break missingId;
      }

      id = R.id.view_banner;
      View viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }
      // The banner child is bound as soon as it is found, before view_base is looked up.
      ViewBannerBinding binding_viewBanner = ViewBannerBinding.bind(viewBanner);

      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups succeed.
      return new FragmentLeagueCategoryResultsBinding((LinearLayout) rootView, btnResultsBack,
          btnResultsForward, fragmentLeagueCategoryResultsRound,
          fragmentLeagueCategoryResultsViewpager, fragmentLeagueCategoryRound, binding_viewBanner,
          binding_viewBase);
    }
    // getResourceName turns the numeric id into its full resource name for the message, which is
    // why id is declared outside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
