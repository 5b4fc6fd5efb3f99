/*
 * Wraps the fragment_splash_tutorial_2 layout in a ViewBinding that holds only its RelativeLayout
 * root and looks up no child views. Both inflate overloads end in bind, which also accepts a root
 * that was inflated elsewhere.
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

public final class FragmentSplashTutorial2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentSplashTutorial2Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashTutorial2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashTutorial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from parent's layout params
    // without attaching it, so attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_splash_tutorial_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashTutorial2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RelativeLayout fails this cast with ClassCastException.
    return new FragmentSplashTutorial2Binding((RelativeLayout) rootView);
  }
}
