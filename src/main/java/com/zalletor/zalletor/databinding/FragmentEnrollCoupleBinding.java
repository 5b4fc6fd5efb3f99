/*
 * Binds the fragment_enroll_couple layout. Its LinearLayout root holds a couple-name EditText, a
 * ListViewScrollChange list, two LinearLayout containers, a TextView and the included view_base.
 * inflate creates the tree without letting the inflater attach it, adds it to the parent only on
 * request, and passes the root to bind. bind resolves each child by id in a fixed order, and
 * view_base is fetched as a plain View and wrapped by ViewBaseBinding.bind into viewBase. The
 * first absent view ends the search with a NullPointerException carrying its resource name.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.view.ListViewScrollChange;

/**
 * View binding for the fragment_enroll_couple layout.
 */
public final class FragmentEnrollCoupleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText fragmentEnrollCoupleEtCoupleName;

  @NonNull
  public final ListViewScrollChange fragmentEnrollCoupleListview;

  @NonNull
  public final LinearLayout fragmentEnrollCoupleLlCouple;

  @NonNull
  public final TextView fragmentEnrollCoupleTvLatestCouples;

  @NonNull
  public final LinearLayout fragmentEnrollCoupleViewSelectedCouple;

  /**
   * Nested binding for the included view_base, built from the view found under that id.
   */
  @NonNull
  public final ViewBaseBinding viewBase;

  /**
   * Only stores references. bind has already checked each one, so every field is non-null once
   * constructed.
   */
  private FragmentEnrollCoupleBinding(@NonNull LinearLayout rootView,
      @NonNull EditText fragmentEnrollCoupleEtCoupleName,
      @NonNull ListViewScrollChange fragmentEnrollCoupleListview,
      @NonNull LinearLayout fragmentEnrollCoupleLlCouple,
      @NonNull TextView fragmentEnrollCoupleTvLatestCouples,
      @NonNull LinearLayout fragmentEnrollCoupleViewSelectedCouple,
      @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.fragmentEnrollCoupleEtCoupleName = fragmentEnrollCoupleEtCoupleName;
    this.fragmentEnrollCoupleListview = fragmentEnrollCoupleListview;
    this.fragmentEnrollCoupleLlCouple = fragmentEnrollCoupleLlCouple;
    this.fragmentEnrollCoupleTvLatestCouples = fragmentEnrollCoupleTvLatestCouples;
    this.fragmentEnrollCoupleViewSelectedCouple = fragmentEnrollCoupleViewSelectedCouple;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnrollCoupleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnrollCoupleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here. With attachToParent true it must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_enroll_couple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnrollCoupleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and fall to the shared
    // error path, with id left at the failing view.
    missingId: {
      id = R.id.fragment_enroll_couple_et_couple_name;
      // findChildViewById searches the views under rootView. For example, if
      // fragment_enroll_couple_et_couple_name is absent, the first check fails and the error names
      // it before any later id is tried.
      EditText fragmentEnrollCoupleEtCoupleName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollCoupleEtCoupleName == null) {
        break missingId;
      }

      id = R.id.fragment_enroll_couple_listview;
      ListViewScrollChange fragmentEnrollCoupleListview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollCoupleListview == null) {
        break missingId;
      }

      id = R.id.fragment_enroll_couple_ll_couple;
      LinearLayout fragmentEnrollCoupleLlCouple = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollCoupleLlCouple == null) {
        break missingId;
      }

      id = R.id.fragment_enroll_couple_tv_latest_couples;
      TextView fragmentEnrollCoupleTvLatestCouples = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollCoupleTvLatestCouples == null) {
        break missingId;
      }

      id = R.id.fragment_enroll_couple_view_selected_couple;
      LinearLayout fragmentEnrollCoupleViewSelectedCouple = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollCoupleViewSelectedCouple == null) {
        break missingId;
      }

      // Fetched as a plain View because ViewBaseBinding builds the typed binding for it on the
      // next step.
      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      // Runs only once view_base was found. Any exception from ViewBaseBinding.bind propagates
      // instead of the missing-view error below.
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentEnrollCoupleBinding((LinearLayout) rootView,
          fragmentEnrollCoupleEtCoupleName, fragmentEnrollCoupleListview,
          fragmentEnrollCoupleLlCouple, fragmentEnrollCoupleTvLatestCouples,
          fragmentEnrollCoupleViewSelectedCouple, binding_viewBase);
    }
    // id is the last one assigned before the break, so the message names exactly the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
