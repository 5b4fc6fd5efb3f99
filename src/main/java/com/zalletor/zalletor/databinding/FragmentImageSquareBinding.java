/*
 * Gives typed access to the single ImageViewSquare in the image square layout: inflate creates the
 * view unattached, adds it to a parent only on request, then hands it to bind, which throws if the
 * image view is not found.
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
import com.zalletor.zalletor.widget.ImageViewSquare;

public final class FragmentImageSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewSquare fragmentImageSquareIvImage;

  private FragmentImageSquareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewSquare fragmentImageSquareIvImage) {
    this.rootView = rootView;
    this.fragmentImageSquareIvImage = fragmentImageSquareIvImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; with attachToParent true it must not be
    // null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_image_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageSquareBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error message can name it.
    int id;
    missingId: {
      id = R.id.fragment_image_square_iv_image;
      ImageViewSquare fragmentImageSquareIvImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageSquareIvImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentImageSquareBinding((LinearLayout) rootView,
          fragmentImageSquareIvImage);
    }
    // Reached only when the image view lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
