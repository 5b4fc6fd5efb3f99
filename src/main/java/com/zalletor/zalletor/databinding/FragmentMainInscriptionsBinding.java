/*
 * Gives typed access to the inscriptions layout: a LinearLayout root that holds a TabLayout and a
 * ViewPager. Callers obtain an instance by inflating through either inflate overload or by passing
 * an existing root to bind. bind resolves the tabs first and the pager second, and a missing one
 * stops it with an exception that names that view. The class only stores references; it does not
 * link the tabs to the pager.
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

import com.google.android.material.tabs.TabLayout;
import com.zalletor.zalletor.R;

public final class FragmentMainInscriptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout fragmentMainInscriptionsTabs;

  /**
   * Holds the pager found under the root; no adapter or page setup happens here.
   */
  @NonNull
  public final ViewPager fragmentMainInscriptionsViewpager;

  private FragmentMainInscriptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout fragmentMainInscriptionsTabs,
      @NonNull ViewPager fragmentMainInscriptionsViewpager) {
    this.rootView = rootView;
    this.fragmentMainInscriptionsTabs = fragmentMainInscriptionsTabs;
    this.fragmentMainInscriptionsViewpager = fragmentMainInscriptionsViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainInscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainInscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so that the inflated root, not the parent, comes back for bind; addView
    // below attaches it only on request.
    View root = inflater.inflate(R.layout.fragment_main_inscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainInscriptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labeled block early by break is the only way to reach the throw. Both views
    // must exist for the constructor call to run.
    missingId: {
      id = R.id.fragment_main_inscriptions_tabs;
      TabLayout fragmentMainInscriptionsTabs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainInscriptionsTabs == null) {
        break missingId;
      }

      id = R.id.fragment_main_inscriptions_viewpager;
      ViewPager fragmentMainInscriptionsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainInscriptionsViewpager == null) {
        break missingId;
      }

      // The root cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentMainInscriptionsBinding((LinearLayout) rootView,
          fragmentMainInscriptionsTabs, fragmentMainInscriptionsViewpager);
    }
    // Because id is assigned just before each search, the name reported is that of the view whose
    // lookup returned null; if the tabs are missing, the pager is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
