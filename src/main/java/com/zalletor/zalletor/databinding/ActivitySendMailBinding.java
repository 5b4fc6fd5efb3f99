/*
 * Gives typed access to the send-mail screen's send button, message field, counter text, app bar
 * and toolbar, with the root LinearLayout available from getRoot. inflate always inflates without
 * attaching, adds the view to the parent itself when asked, and then passes the result to bind.
 * bind looks up each required child by id in a fixed order, and the first missing one aborts with
 * a NullPointerException naming that resource. A layout edit that removes or renames one of these
 * ids therefore fails at bind time rather than on later use.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalletor.zalletor.R;

public final class ActivitySendMailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activitySendMailBtnSend;

  @NonNull
  public final EditText activitySendMailEtMessage;

  @NonNull
  public final TextView activitySendMailTvCount;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySendMailBinding(@NonNull LinearLayout rootView,
      @NonNull Button activitySendMailBtnSend, @NonNull EditText activitySendMailEtMessage,
      @NonNull TextView activitySendMailTvCount, @NonNull AppBarLayout appBarLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activitySendMailBtnSend = activitySendMailBtnSend;
    this.activitySendMailEtMessage = activitySendMailEtMessage;
    this.activitySendMailTvCount = activitySendMailTvCount;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendMailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the caller must attach the returned root, for example as the activity's content
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards lets parent supply layout params while root
    // stays the inflated layout itself. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_send_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendMailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the resource that was not
    // found, and that id is used for the error message.
    missingId: {
      id = R.id.activity_send_mail_btn_send;
      // findChildViewById searches the descendants of rootView and returns null when no match
      // exists.
      Button activitySendMailBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (activitySendMailBtnSend == null) {
        break missingId;
      }

      id = R.id.activity_send_mail_et_message;
      EditText activitySendMailEtMessage = ViewBindings.findChildViewById(rootView, id);
      if (activitySendMailEtMessage == null) {
        break missingId;
      }

      id = R.id.activity_send_mail_tv_count;
      TextView activitySendMailTvCount = ViewBindings.findChildViewById(rootView, id);
      if (activitySendMailTvCount == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySendMailBinding((LinearLayout) rootView, activitySendMailBtnSend,
          activitySendMailEtMessage, activitySendMailTvCount, appBarLayout, toolbar);
    }
    // Turns the numeric id of the failed lookup into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
