/*
 * Binds the four required views of the activity_club_filter layout, one of them wrapped as a
 * nested ViewBaseBinding, to final fields. inflate inflates the layout and hands its root to bind,
 * which looks up et_filter, rv, toolbar and view_base in that order and throws on the first one
 * missing.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class ActivityClubFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etFilter;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A nested binding built by ViewBaseBinding.bind from the view with id view_base, not a view
   * itself.
   */
  @NonNull
  public final ViewBaseBinding viewBase;

  private ActivityClubFilterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etFilter, @NonNull RecyclerView rv, @NonNull Toolbar toolbar,
      @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.etFilter = etFilter;
    this.rv = rv;
    this.toolbar = toolbar;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClubFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClubFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives the layout root; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_club_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClubFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Only a break leaves this block without returning, and id then names the failed lookup; e.g.
    // a layout lacking rv stops at R.id.rv before toolbar is searched.
    missingId: {
      id = R.id.et_filter;
      AppCompatEditText etFilter = ViewBindings.findChildViewById(rootView, id);
      if (etFilter == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      // The nested binding is built only after view_base was found.
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // Casts the root to LinearLayout; any other root type fails here with a ClassCastException.
      return new ActivityClubFilterBinding((LinearLayout) rootView, etFilter, rv, toolbar,
          binding_viewBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
