/*
 * Wraps the activity_slider_info layout. inflate builds the view tree detached and passes it to
 * bind, which looks up the one required child, fcvContainer. bind then either wraps the root and
 * that child in a binding or throws an exception naming the absent ID.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class ActivitySliderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView fcvContainer;

  private ActivitySliderInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView fcvContainer) {
    this.rootView = rootView;
    this.fcvContainer = fcvContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySliderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySliderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than the parent,
    // which is the view bind casts. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_slider_info, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySliderInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the looked-up
    // resource, so the code after the block can report which view was absent.
    missingId: {
      id = R.id.fcvContainer;
      FragmentContainerView fcvContainer = ViewBindings.findChildViewById(rootView, id);
      if (fcvContainer == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a LinearLayoutCompat; another root type throws
      // ClassCastException here.
      return new ActivitySliderInfoBinding((LinearLayoutCompat) rootView, fcvContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
