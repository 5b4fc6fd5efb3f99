/*
 * Binds the fragment_enroll_payment layout and exposes its views as final fields: the confirm
 * button, info, cash, credit-card and total text views, three LinearLayout containers, and a
 * RecyclerView of players. inflate creates the RelativeLayout tree without letting the inflater
 * attach it, adds it to the parent only on request, and passes the root to bind. bind resolves all
 * nine children by id in a fixed order. The first absent child raises a NullPointerException
 * naming that id; otherwise one instance holding the root and all nine views is returned. Unlike
 * the enroll-category and enroll-couple bindings, no included view_base is wrapped here.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

/**
 * View binding for the fragment_enroll_payment layout.
 */
public final class FragmentEnrollPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button fragmentEnrollPaymentBtnConfirmPayment;

  @NonNull
  public final TextView fragmentEnrollPaymentInfoText;

  /**
   * Resolved from fragment_enroll_payment_leyends. fragmentEnrollPaymentLeyends2 below is a
   * separate container from fragment_enroll_payment_leyends_2.
   */
  @NonNull
  public final LinearLayout fragmentEnrollPaymentLeyends;

  @NonNull
  public final LinearLayout fragmentEnrollPaymentLeyends2;

  @NonNull
  public final LinearLayout fragmentEnrollPaymentOptions;

  @NonNull
  public final TextView fragmentEnrollPaymentPayCash;

  @NonNull
  public final TextView fragmentEnrollPaymentPayCreditCard;

  /**
   * Found by id like the other fields; this binding sets neither an adapter nor a layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView fragmentEnrollPaymentPlayers;

  @NonNull
  public final TextView fragmentEnrollPaymentTotal;

  /**
   * Only stores references. bind checks all nine lookups first, so every field is non-null once
   * constructed.
   */
  private FragmentEnrollPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button fragmentEnrollPaymentBtnConfirmPayment,
      @NonNull TextView fragmentEnrollPaymentInfoText,
      @NonNull LinearLayout fragmentEnrollPaymentLeyends,
      @NonNull LinearLayout fragmentEnrollPaymentLeyends2,
      @NonNull LinearLayout fragmentEnrollPaymentOptions,
      @NonNull TextView fragmentEnrollPaymentPayCash,
      @NonNull TextView fragmentEnrollPaymentPayCreditCard,
      @NonNull RecyclerView fragmentEnrollPaymentPlayers,
      @NonNull TextView fragmentEnrollPaymentTotal) {
    this.rootView = rootView;
    this.fragmentEnrollPaymentBtnConfirmPayment = fragmentEnrollPaymentBtnConfirmPayment;
    this.fragmentEnrollPaymentInfoText = fragmentEnrollPaymentInfoText;
    this.fragmentEnrollPaymentLeyends = fragmentEnrollPaymentLeyends;
    this.fragmentEnrollPaymentLeyends2 = fragmentEnrollPaymentLeyends2;
    this.fragmentEnrollPaymentOptions = fragmentEnrollPaymentOptions;
    this.fragmentEnrollPaymentPayCash = fragmentEnrollPaymentPayCash;
    this.fragmentEnrollPaymentPayCreditCard = fragmentEnrollPaymentPayCreditCard;
    this.fragmentEnrollPaymentPlayers = fragmentEnrollPaymentPlayers;
    this.fragmentEnrollPaymentTotal = fragmentEnrollPaymentTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnrollPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and nothing attached; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnrollPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. With attachToParent true it must be
    // non-null, since addView is called on it next.
    View root = inflater.inflate(R.layout.fragment_enroll_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnrollPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the shared error path, leaving id set to the
    // view that was not found.
    missingId: {
      // Lookups run in field order. Later ids are never tried once an earlier one is absent.
      id = R.id.fragment_enroll_payment_btn_confirm_payment;
      Button fragmentEnrollPaymentBtnConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollPaymentBtnConfirmPayment == null) {
        break missingId;
      }

      id = R.id.fragment_enroll_payment_info_text;
      TextView fragmentEnrollPaymentInfoText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollPaymentInfoText == null) {
        break missingId;
      }

      id = R.id.fragment_enroll_payment_leyends;
      LinearLayout fragmentEnrollPaymentLeyends = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollPaymentLeyends == null) {
        break missingId;
      }

      // The resource id ends in _2 while the field is named Leyends2. A layout rename must keep
      // both in step, or this lookup fails.
      id = R.id.fragment_enroll_payment_leyends_2;
      LinearLayout fragmentEnrollPaymentLeyends2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollPaymentLeyends2 == null) {
        break missingId;
      }

      id = R.id.fragment_enroll_payment_options;
      LinearLayout fragmentEnrollPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollPaymentOptions == null) {
        break missingId;
      }

      id = R.id.fragment_enroll_payment_pay_cash;
      TextView fragmentEnrollPaymentPayCash = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollPaymentPayCash == null) {
        break missingId;
      }

      id = R.id.fragment_enroll_payment_pay_credit_card;
      TextView fragmentEnrollPaymentPayCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollPaymentPayCreditCard == null) {
        break missingId;
      }

      // findChildViewById is generic. A view with this id but of another class fails with
      // ClassCastException at this assignment rather than taking the null path.
      id = R.id.fragment_enroll_payment_players;
      RecyclerView fragmentEnrollPaymentPlayers = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollPaymentPlayers == null) {
        break missingId;
      }

      id = R.id.fragment_enroll_payment_total;
      TextView fragmentEnrollPaymentTotal = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollPaymentTotal == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new FragmentEnrollPaymentBinding((RelativeLayout) rootView,
          fragmentEnrollPaymentBtnConfirmPayment, fragmentEnrollPaymentInfoText,
          fragmentEnrollPaymentLeyends, fragmentEnrollPaymentLeyends2, fragmentEnrollPaymentOptions,
          fragmentEnrollPaymentPayCash, fragmentEnrollPaymentPayCreditCard,
          fragmentEnrollPaymentPlayers, fragmentEnrollPaymentTotal);
    }
    // For example, if only fragment_enroll_payment_total were absent, the eight earlier lookups
    // succeed and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
