/*
 * Wraps the fragment_splash_tutorial_1 layout, whose root LinearLayout is the only view
 * referenced, so binding needs no child lookups.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalletor.zalletor.R;

public final class FragmentSplashTutorial1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentSplashTutorial1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashTutorial1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashTutorial1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to the parent only when asked; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_splash_tutorial_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashTutorial1Binding bind(@NonNull View rootView) {
    // With no ids to look up, the only check is for a null root, reported as NullPointerException
    // with the message rootView. A root that is not a LinearLayout fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentSplashTutorial1Binding((LinearLayout) rootView);
  }
}
