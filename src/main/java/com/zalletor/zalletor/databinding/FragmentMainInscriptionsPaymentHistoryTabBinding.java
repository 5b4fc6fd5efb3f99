/*
 * Binds the payment history tab layout, a RelativeLayout root, to a RecyclerView list and a nested
 * ViewBaseBinding for the view_base child. The inflate overloads both hand the new root to bind,
 * which can also be called on a view inflated elsewhere. bind finds the list first, then
 * view_base, which it wraps through ViewBaseBinding.bind. If either is absent, it throws with the
 * resource name of that id instead of returning a partial holder.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class FragmentMainInscriptionsPaymentHistoryTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fragmentMainInscriptionsPaymentHistoryTabList;

  /**
   * Stores the nested binding instead of the raw child, so the included layout's views are reached
   * through ViewBaseBinding.
   */
  @NonNull
  public final ViewBaseBinding viewBase;

  private FragmentMainInscriptionsPaymentHistoryTabBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fragmentMainInscriptionsPaymentHistoryTabList,
      @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.fragmentMainInscriptionsPaymentHistoryTabList = fragmentMainInscriptionsPaymentHistoryTabList;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainInscriptionsPaymentHistoryTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainInscriptionsPaymentHistoryTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with attach set to false keeps the return value as the
    // inflated root; inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_main_inscriptions_payment_history_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainInscriptionsPaymentHistoryTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fragment_main_inscriptions_payment_history_tab_list;
      // A view found under this id but not a RecyclerView makes the implicit cast on this
      // assignment throw ClassCastException.
      RecyclerView fragmentMainInscriptionsPaymentHistoryTabList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainInscriptionsPaymentHistoryTabList == null) {
        break missingId;
      }

      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      // The nested bind runs only after the view_base child is found, and it applies its own
      // required-view checks to that child.
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      return new FragmentMainInscriptionsPaymentHistoryTabBinding((RelativeLayout) rootView,
          fragmentMainInscriptionsPaymentHistoryTabList, binding_viewBase);
    }
    // id names whichever lookup broke out last, for example view_base when the list exists but the
    // included view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
