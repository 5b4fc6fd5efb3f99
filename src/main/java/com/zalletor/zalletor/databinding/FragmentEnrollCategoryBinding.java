/*
 * Binds the fragment_enroll_category layout, whose RelativeLayout root holds a
 * ListViewScrollChange list, a team-level LinearLayout and TextView, and the included view_base.
 * inflate creates the tree, attaches it only on request, and hands the root to bind. bind resolves
 * the children in that order and wraps view_base with ViewBaseBinding.bind, so its children are
 * reached through the viewBase field. The first lookup that returns null ends the search and its
 * id goes into a NullPointerException. If several views are absent, only the first is named.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.view.ListViewScrollChange;

/**
 * View binding for the fragment_enroll_category layout.
 */
public final class FragmentEnrollCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListViewScrollChange fragmentEnrollCategoryListview;

  @NonNull
  public final LinearLayout fragmentEnrollCategoryLlTeamLevel;

  @NonNull
  public final TextView fragmentEnrollCategoryTvTeamLevel;

  /**
   * Nested binding for the included view_base. Its own children are resolved by ViewBaseBinding,
   * not by this class.
   */
  @NonNull
  public final ViewBaseBinding viewBase;

  private FragmentEnrollCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ListViewScrollChange fragmentEnrollCategoryListview,
      @NonNull LinearLayout fragmentEnrollCategoryLlTeamLevel,
      @NonNull TextView fragmentEnrollCategoryTvTeamLevel, @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.fragmentEnrollCategoryListview = fragmentEnrollCategoryListview;
    this.fragmentEnrollCategoryLlTeamLevel = fragmentEnrollCategoryLlTeamLevel;
    this.fragmentEnrollCategoryTvTeamLevel = fragmentEnrollCategoryTvTeamLevel;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnrollCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnrollCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params only. Attaching
    // happens on the next lines, so bind always receives the new root itself.
    View root = inflater.inflate(R.layout.fragment_enroll_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnrollCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order. The id assigned just before a break is the one the error
      // reports.
      id = R.id.fragment_enroll_category_listview;
      ListViewScrollChange fragmentEnrollCategoryListview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollCategoryListview == null) {
        break missingId;
      }

      id = R.id.fragment_enroll_category_ll_team_level;
      LinearLayout fragmentEnrollCategoryLlTeamLevel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollCategoryLlTeamLevel == null) {
        break missingId;
      }

      id = R.id.fragment_enroll_category_tv_team_level;
      TextView fragmentEnrollCategoryTvTeamLevel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollCategoryTvTeamLevel == null) {
        break missingId;
      }

      // Fetched as a plain View because its typed binding is created separately just below.
      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      // Runs only after the view_base root was found. If ViewBaseBinding.bind throws for its own
      // content, that exception propagates instead of the one below.
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      return new FragmentEnrollCategoryBinding((RelativeLayout) rootView,
          fragmentEnrollCategoryListview, fragmentEnrollCategoryLlTeamLevel,
          fragmentEnrollCategoryTvTeamLevel, binding_viewBase);
    }
    // getResourceName turns the failing int id back into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
