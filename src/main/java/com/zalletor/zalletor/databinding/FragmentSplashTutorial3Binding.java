/*
 * Wraps the fragment_splash_tutorial_3 layout in a ViewBinding that holds only its RelativeLayout
 * root and has no child fields. Either inflate overload ends in bind, and bind can also be called
 * directly on an existing root.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalletor.zalletor.R;

public final class FragmentSplashTutorial3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentSplashTutorial3Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashTutorial3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashTutorial3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the root is attached by the branch below,
    // so attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_splash_tutorial_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashTutorial3Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a RelativeLayout, and any other type throws
    // ClassCastException.
    return new FragmentSplashTutorial3Binding((RelativeLayout) rootView);
  }
}
