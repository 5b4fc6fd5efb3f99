/*
 * Binds the pay reservation layout, whose RelativeLayout root holds a WebView and a close
 * ImageView. inflate() creates the layout, and bind() looks up both children by id, throwing with
 * the missing view's resource name when one is absent.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class ActivityPayReservationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The WebView found under id dialog_tpv_id. This class only holds it and does not configure it.
   */
  @NonNull
  public final WebView dialogTpvId;

  @NonNull
  public final ImageView dialogTpvIvClose;

  private ActivityPayReservationBinding(@NonNull RelativeLayout rootView, @NonNull WebView dialogTpvId, @NonNull ImageView dialogTpvIvClose) {
    this.rootView = rootView;
    this.dialogTpvId = dialogTpvId;
    this.dialogTpvIvClose = dialogTpvIvClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind() receives the layout root itself. A null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_pay_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayReservationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_tpv_id;
      WebView dialogTpvId = ViewBindings.findChildViewById(rootView, id);
      if (dialogTpvId == null) {
        break missingId;
      }

      id = R.id.dialog_tpv_iv_close;
      ImageView dialogTpvIvClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogTpvIvClose == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityPayReservationBinding((RelativeLayout) rootView, dialogTpvId, dialogTpvIvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
