/*
 * Binds the payment data layout: an app bar, a RecyclerView, a toolbar and an included view_base
 * layout, under a LinearLayout root. bind() resolves each view by id in turn and wraps the include
 * in its own ViewBaseBinding, so the include's views are reached through viewBase.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalletor.zalletor.R;

public final class ActivityPaymentDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A nested binding rather than a raw view, built by ViewBaseBinding.bind() from the include's
   * root.
   */
  @NonNull
  public final ViewBaseBinding viewBase;

  private ActivityPaymentDataBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView rv, @NonNull Toolbar toolbar, @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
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
  public static ActivityPaymentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only on request; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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
      // Fetched as a plain View because it is the root of an included layout; its own children are
      // handled by ViewBaseBinding.
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      // Turns the include's root into its typed binding before the outer binding is built.
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      return new ActivityPaymentDataBinding((LinearLayout) rootView, appBarLayout, rv, toolbar, binding_viewBase);
    }
    // id still holds the lookup that failed, for example R.id.rv when the list is missing, and its
    // resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
