/*
 * Binds the view_payment_prices_info layout, a MaterialCardView holding a card section and a cash
 * section. Each section has a container, a partners text, and normal and prompt price rows, and
 * eight price text views cover every mix of membership or regular, card or cash, and normal or
 * prompt. Both inflate overloads lead to bind, which looks up seventeen children in a fixed order
 * and builds the binding only if every one is found. The first absent id stops the search and is
 * reported in a NullPointerException.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalletor.zalletor.R;

public final class ViewPaymentPricesInfoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Row containers for the card prices. The matching price text views are the tv fields with Card
   * in their names.
   */
  @NonNull
  public final LinearLayoutCompat llCardNormalPaymentPrice;

  /**
   * Declared as RelativeLayout despite the ll prefix. bind assigns the found view to this type, so
   * a view of another class with this id makes bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout llCardPayment;

  @NonNull
  public final LinearLayoutCompat llCardPromptPaymentPrice;

  @NonNull
  public final LinearLayoutCompat llCashNormalPaymentPrice;

  /**
   * Like llCardPayment, this is a RelativeLayout despite its name.
   */
  @NonNull
  public final RelativeLayout llCashPayment;

  @NonNull
  public final LinearLayoutCompat llCashPromptPaymentPrice;

  @NonNull
  public final MaterialTextView tvCardPartners;

  @NonNull
  public final MaterialTextView tvCashPartners;

  /**
   * The eight price text views follow one name pattern: Membership or Regular, then Card or Cash,
   * then Normal or Prompt, which gives 2 × 2 × 2 = 8 fields. For example,
   * tvRegularCashPromptPaymentPrice is the regular, cash, prompt entry.
   */
  @NonNull
  public final MaterialTextView tvMembershipCardNormalPaymentPrice;

  @NonNull
  public final MaterialTextView tvMembershipCardPromptPaymentPrice;

  @NonNull
  public final MaterialTextView tvMembershipCashNormalPaymentPrice;

  @NonNull
  public final MaterialTextView tvMembershipCashPromptPaymentPrice;

  @NonNull
  public final MaterialTextView tvRegularCardNormalPaymentPrice;

  @NonNull
  public final MaterialTextView tvRegularCardPromptPaymentPrice;

  @NonNull
  public final MaterialTextView tvRegularCashNormalPaymentPrice;

  @NonNull
  public final MaterialTextView tvRegularCashPromptPaymentPrice;

  /**
   * Typed as a plain View, so any view class with this id is accepted without a cast failure.
   */
  @NonNull
  public final View viewLineBetweenCardAndCashPayment;

  /**
   * Takes the root and all seventeen children in the order bind finds them. Keep the argument
   * order in bind aligned with this parameter list, because many parameters share a type and a
   * swapped pair would still compile.
   */
  private ViewPaymentPricesInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayoutCompat llCardNormalPaymentPrice, @NonNull RelativeLayout llCardPayment,
      @NonNull LinearLayoutCompat llCardPromptPaymentPrice,
      @NonNull LinearLayoutCompat llCashNormalPaymentPrice, @NonNull RelativeLayout llCashPayment,
      @NonNull LinearLayoutCompat llCashPromptPaymentPrice, @NonNull MaterialTextView tvCardPartners,
      @NonNull MaterialTextView tvCashPartners,
      @NonNull MaterialTextView tvMembershipCardNormalPaymentPrice,
      @NonNull MaterialTextView tvMembershipCardPromptPaymentPrice,
      @NonNull MaterialTextView tvMembershipCashNormalPaymentPrice,
      @NonNull MaterialTextView tvMembershipCashPromptPaymentPrice,
      @NonNull MaterialTextView tvRegularCardNormalPaymentPrice,
      @NonNull MaterialTextView tvRegularCardPromptPaymentPrice,
      @NonNull MaterialTextView tvRegularCashNormalPaymentPrice,
      @NonNull MaterialTextView tvRegularCashPromptPaymentPrice,
      @NonNull View viewLineBetweenCardAndCashPayment) {
    this.rootView = rootView;
    this.llCardNormalPaymentPrice = llCardNormalPaymentPrice;
    this.llCardPayment = llCardPayment;
    this.llCardPromptPaymentPrice = llCardPromptPaymentPrice;
    this.llCashNormalPaymentPrice = llCashNormalPaymentPrice;
    this.llCashPayment = llCashPayment;
    this.llCashPromptPaymentPrice = llCashPromptPaymentPrice;
    this.tvCardPartners = tvCardPartners;
    this.tvCashPartners = tvCashPartners;
    this.tvMembershipCardNormalPaymentPrice = tvMembershipCardNormalPaymentPrice;
    this.tvMembershipCardPromptPaymentPrice = tvMembershipCardPromptPaymentPrice;
    this.tvMembershipCashNormalPaymentPrice = tvMembershipCashNormalPaymentPrice;
    this.tvMembershipCashPromptPaymentPrice = tvMembershipCashPromptPaymentPrice;
    this.tvRegularCardNormalPaymentPrice = tvRegularCardNormalPaymentPrice;
    this.tvRegularCardPromptPaymentPrice = tvRegularCardPromptPaymentPrice;
    this.tvRegularCashNormalPaymentPrice = tvRegularCashNormalPaymentPrice;
    this.tvRegularCashPromptPaymentPrice = tvRegularCashPromptPaymentPrice;
    this.viewLineBetweenCardAndCashPayment = viewLineBetweenCardAndCashPayment;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card itself, which callers add to a hierarchy when they inflate without a
    // parent.
    return rootView;
  }

  @NonNull
  public static ViewPaymentPricesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentPricesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the card root rather than the parent. addView
    // then attaches it when asked, and bind gets the card either way.
    View root = inflater.inflate(R.layout.view_payment_prices_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentPricesInfoBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: the six containers, the two partner texts, the four membership
    // prices, the four regular prices, then the divider. If, say,
    // tvMembershipCashNormalPaymentPrice is missing, the first ten lookups succeed, the eleventh
    // breaks with id set to that view, and the remaining six are never searched.
    missingId: {
      id = R.id.llCardNormalPaymentPrice;
      LinearLayoutCompat llCardNormalPaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (llCardNormalPaymentPrice == null) {
        break missingId;
      }

      id = R.id.llCardPayment;
      RelativeLayout llCardPayment = ViewBindings.findChildViewById(rootView, id);
      if (llCardPayment == null) {
        break missingId;
      }

      id = R.id.llCardPromptPaymentPrice;
      LinearLayoutCompat llCardPromptPaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (llCardPromptPaymentPrice == null) {
        break missingId;
      }

      id = R.id.llCashNormalPaymentPrice;
      LinearLayoutCompat llCashNormalPaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (llCashNormalPaymentPrice == null) {
        break missingId;
      }

      id = R.id.llCashPayment;
      RelativeLayout llCashPayment = ViewBindings.findChildViewById(rootView, id);
      if (llCashPayment == null) {
        break missingId;
      }

      id = R.id.llCashPromptPaymentPrice;
      LinearLayoutCompat llCashPromptPaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (llCashPromptPaymentPrice == null) {
        break missingId;
      }

      id = R.id.tvCardPartners;
      MaterialTextView tvCardPartners = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPartners == null) {
        break missingId;
      }

      id = R.id.tvCashPartners;
      MaterialTextView tvCashPartners = ViewBindings.findChildViewById(rootView, id);
      if (tvCashPartners == null) {
        break missingId;
      }

      id = R.id.tvMembershipCardNormalPaymentPrice;
      MaterialTextView tvMembershipCardNormalPaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipCardNormalPaymentPrice == null) {
        break missingId;
      }

      id = R.id.tvMembershipCardPromptPaymentPrice;
      MaterialTextView tvMembershipCardPromptPaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipCardPromptPaymentPrice == null) {
        break missingId;
      }

      id = R.id.tvMembershipCashNormalPaymentPrice;
      MaterialTextView tvMembershipCashNormalPaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipCashNormalPaymentPrice == null) {
        break missingId;
      }

      id = R.id.tvMembershipCashPromptPaymentPrice;
      MaterialTextView tvMembershipCashPromptPaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipCashPromptPaymentPrice == null) {
        break missingId;
      }

      id = R.id.tvRegularCardNormalPaymentPrice;
      MaterialTextView tvRegularCardNormalPaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularCardNormalPaymentPrice == null) {
        break missingId;
      }

      id = R.id.tvRegularCardPromptPaymentPrice;
      MaterialTextView tvRegularCardPromptPaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularCardPromptPaymentPrice == null) {
        break missingId;
      }

      id = R.id.tvRegularCashNormalPaymentPrice;
      MaterialTextView tvRegularCashNormalPaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularCashNormalPaymentPrice == null) {
        break missingId;
      }

      id = R.id.tvRegularCashPromptPaymentPrice;
      MaterialTextView tvRegularCashPromptPaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularCashPromptPaymentPrice == null) {
        break missingId;
      }

      id = R.id.viewLineBetweenCardAndCashPayment;
      View viewLineBetweenCardAndCashPayment = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBetweenCardAndCashPayment == null) {
        break missingId;
      }

      // The cast of rootView to MaterialCardView comes last, so a wrong root type is reported only
      // after all seventeen children were found.
      return new ViewPaymentPricesInfoBinding((MaterialCardView) rootView,
          llCardNormalPaymentPrice, llCardPayment, llCardPromptPaymentPrice,
          llCashNormalPaymentPrice, llCashPayment, llCashPromptPaymentPrice, tvCardPartners,
          tvCashPartners, tvMembershipCardNormalPaymentPrice, tvMembershipCardPromptPaymentPrice,
          tvMembershipCashNormalPaymentPrice, tvMembershipCashPromptPaymentPrice,
          tvRegularCardNormalPaymentPrice, tvRegularCardPromptPaymentPrice,
          tvRegularCashNormalPaymentPrice, tvRegularCashPromptPaymentPrice,
          viewLineBetweenCardAndCashPayment);
    }
    // Each failure names only one id, so after adding that view to the layout, a later run can
    // report the next missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
