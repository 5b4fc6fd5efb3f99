/*
 * Exposes the view_dialog_payment layout: a RelativeLayout root, two ImageView buttons and a
 * LinearLayout holding the choice. inflate builds the tree and delegates to bind. bind finds the
 * three children by id in a fixed order and builds the binding only when all are present;
 * otherwise it throws, naming the first missing id.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class ViewDialogPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the btn_cash id. This class sets no listener on it or on btnCreditCard.
   */
  @NonNull
  public final ImageView btnCash;

  @NonNull
  public final ImageView btnCreditCard;

  @NonNull
  public final LinearLayout viewDialogPaymentChoose;

  private ViewDialogPaymentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnCash,
      @NonNull ImageView btnCreditCard, @NonNull LinearLayout viewDialogPaymentChoose) {
    this.rootView = rootView;
    this.btnCash = btnCash;
    this.btnCreditCard = btnCreditCard;
    this.viewDialogPaymentChoose = viewDialogPaymentChoose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToRoot false keeps the return value as the
    // dialog layout's root for bind, and addView attaches it when requested.
    View root = inflater.inflate(R.layout.view_dialog_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Example: if btn_cash and btn_credit_card are found but view_dialog_payment_choose is not,
    // the third check breaks out with id equal to view_dialog_payment_choose, and the message
    // reports that name.
    missingId: {
      id = R.id.btn_cash;
      ImageView btnCash = ViewBindings.findChildViewById(rootView, id);
      if (btnCash == null) {
        break missingId;
      }

      id = R.id.btn_credit_card;
      ImageView btnCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCreditCard == null) {
        break missingId;
      }

      id = R.id.view_dialog_payment_choose;
      LinearLayout viewDialogPaymentChoose = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogPaymentChoose == null) {
        break missingId;
      }

      return new ViewDialogPaymentBinding((RelativeLayout) rootView, btnCash, btnCreditCard,
          viewDialogPaymentChoose);
    }
    // The method throws instead of returning null, so callers of bind and inflate either receive a
    // fully populated binding or get an exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
