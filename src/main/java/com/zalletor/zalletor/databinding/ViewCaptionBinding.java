/*
 * Binds the view_caption layout, whose LinearLayout root holds one required LinearLayout child
 * used as a content area. Either inflate overload flows into bind, which throws a
 * NullPointerException naming the id when that child is absent.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class ViewCaptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewCaptionLlContent;

  /**
   * rootView and viewCaptionLlContent are distinct views. The first is the root that inflate
   * returns, and the second is a child found under it by id.
   */
  private ViewCaptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewCaptionLlContent) {
    this.rootView = rootView;
    this.viewCaptionLlContent = viewCaptionLlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns this layout's root, and addView below handles
    // attaching.
    View root = inflater.inflate(R.layout.view_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCaptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only inside the root's children, so this id has to be on a
      // descendant, not on the root itself.
      id = R.id.view_caption_ll_content;
      LinearLayout viewCaptionLlContent = ViewBindings.findChildViewById(rootView, id);
      if (viewCaptionLlContent == null) {
        break missingId;
      }

      return new ViewCaptionBinding((LinearLayout) rootView, viewCaptionLlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
