/*
 * Binds the web_dialog layout, whose RelativeLayout root contains a single required WebView that
 * bind finds by id. The inflate overloads produce the tree and delegate to bind, and a missing
 * WebView raises a NullPointerException naming its id.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class WebDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView dialogTpvId;

  /**
   * Private; only bind creates instances, after the WebView lookup has returned non-null.
   */
  private WebDialogBinding(@NonNull RelativeLayout rootView, @NonNull WebView dialogTpvId) {
    this.rootView = rootView;
    this.dialogTpvId = dialogTpvId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate itself never attaches; the addView call does. So attachToParent true requires a
   * non-null parent, and the returned root is always the RelativeLayout, never the parent.
   */
  @NonNull
  public static WebDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebDialogBinding bind(@NonNull View rootView) {
    // The lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_tpv_id;
      WebView dialogTpvId = ViewBindings.findChildViewById(rootView, id);
      if (dialogTpvId == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type throws ClassCastException here,
      // after the WebView has already been found.
      return new WebDialogBinding((RelativeLayout) rootView, dialogTpvId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
