/*
 * Connects the fragment_matches_brackets_page layout to typed code: inflate turns the layout into
 * views, bind looks up the one required ListView beneath the root, and the private constructor
 * stores both so callers reach them through getRoot and the public field. Both inflate overloads
 * end in bind, so the lookup and failure rules are the same whether the caller inflates here or
 * passes in a view that is already inflated.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class FragmentMatchesBracketsPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView fragmentMatchesBracketsPageListview;

  private FragmentMatchesBracketsPageBinding(@NonNull LinearLayout rootView,
      @NonNull ListView fragmentMatchesBracketsPageListview) {
    this.rootView = rootView;
    this.fragmentMatchesBracketsPageListview = fragmentMatchesBracketsPageListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchesBracketsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchesBracketsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout parameters;
    // attaching is done by hand below, and with attachToParent true a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_matches_brackets_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchesBracketsPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so a single error path can name it.
    int id;
    missingId: {
      id = R.id.fragment_matches_brackets_page_listview;
      ListView fragmentMatchesBracketsPageListview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMatchesBracketsPageListview == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of any other type fails this cast with
      // ClassCastException.
      return new FragmentMatchesBracketsPageBinding((LinearLayout) rootView,
          fragmentMatchesBracketsPageListview);
    }
    // The message carries the full resource name, such as
    // "com.zalletor.zalletor:id/fragment_matches_brackets_page_listview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
