/*
 * Wraps the fragment_empty layout, a LinearLayout root holding one text view. inflate builds the
 * tree without letting the inflater attach it, adds it to the parent only on request, and passes
 * the root to bind. bind looks the text view up by id and wraps both in a new instance. A missing
 * view becomes a NullPointerException naming its resource.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

/**
 * View binding for the fragment_empty layout.
 */
public final class FragmentEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentEmptyTvText;

  private FragmentEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentEmptyTvText) {
    this.rootView = rootView;
    this.fragmentEmptyTvText = fragmentEmptyTvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. With attachToParent true the parent
    // must be non-null, or the addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_empty_tv_text;
      TextView fragmentEmptyTvText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEmptyTvText == null) {
        break missingId;
      }

      // Requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentEmptyBinding((LinearLayout) rootView, fragmentEmptyTvText);
    }
    // Reached only through the break, with id still holding the lookup that failed. For example, a
    // layout without fragment_empty_tv_text reports that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
