/*
 * Gives typed access to the six required views of the fragment_chat layout under a RelativeLayout
 * root: the message field, two image buttons, the message list, a progress bar and the message
 * bar. inflate creates the tree, and bind fills the fields. bind throws if any of the six ids is
 * absent. The constructor is reached only from bind after every check passes, so a built
 * FragmentChatBinding never holds a null view field.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

/**
 * View binding for the fragment_chat layout.
 */
public final class FragmentChatBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageButton ibtnAddPicture;

  @NonNull
  public final ImageButton ibtnSend;

  @NonNull
  public final RecyclerView listMessages;

  @NonNull
  public final ProgressBar progressBarRRSS;

  @NonNull
  public final LinearLayout rlMessage;

  private FragmentChatBinding(@NonNull RelativeLayout rootView, @NonNull EditText etMessage,
      @NonNull ImageButton ibtnAddPicture, @NonNull ImageButton ibtnSend,
      @NonNull RecyclerView listMessages, @NonNull ProgressBar progressBarRRSS,
      @NonNull LinearLayout rlMessage) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.ibtnAddPicture = ibtnAddPicture;
    this.ibtnSend = ibtnSend;
    this.listMessages = listMessages;
    this.progressBarRRSS = progressBarRRSS;
    this.rlMessage = rlMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching, so the parent only supplies layout params; when attachToParent
    // is true the view is added by hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks the six ids in a fixed order, so the error names only the first absent view.
    missingId: {
      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.ibtnAddPicture;
      ImageButton ibtnAddPicture = ViewBindings.findChildViewById(rootView, id);
      if (ibtnAddPicture == null) {
        break missingId;
      }

      id = R.id.ibtnSend;
      ImageButton ibtnSend = ViewBindings.findChildViewById(rootView, id);
      if (ibtnSend == null) {
        break missingId;
      }

      id = R.id.listMessages;
      RecyclerView listMessages = ViewBindings.findChildViewById(rootView, id);
      if (listMessages == null) {
        break missingId;
      }

      id = R.id.progressBarRRSS;
      ProgressBar progressBarRRSS = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRRSS == null) {
        break missingId;
      }

      id = R.id.rlMessage;
      // findChildViewById is generic, so if a view of another class has this id, the assignment
      // fails with ClassCastException instead of giving null.
      LinearLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      // The cast expects the root view to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new FragmentChatBinding((RelativeLayout) rootView, etMessage, ibtnAddPicture,
          ibtnSend, listMessages, progressBarRRSS, rlMessage);
    }
    // Turns the numeric id into its resource name so the thrown message names the absent view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
