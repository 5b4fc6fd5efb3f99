/*
 * Holds typed references to the views of the item_bracket layout: a ConstraintLayout root, a
 * guideline, two line containers, a middle line view and three match cards. Each card is wrapped
 * in its own ItemBracketMatchBinding. Both inflate overloads create the view tree and hand its
 * root to bind, which resolves every child by id once and returns a holder whose fields cannot
 * change.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class ItemBracketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glFirst;

  @NonNull
  public final LinearLayout llFirstAndThirdLine;

  @NonNull
  public final LinearLayout llSecondAndThirdLine;

  /**
   * viewFirstMatch, viewSecondMatch and viewThirdMatch are nested bindings, so a card's buttons
   * and texts are reached through them rather than through fields of this class.
   */
  @NonNull
  public final ItemBracketMatchBinding viewFirstMatch;

  @NonNull
  public final View viewMiddleLine;

  @NonNull
  public final ItemBracketMatchBinding viewSecondMatch;

  @NonNull
  public final ItemBracketMatchBinding viewThirdMatch;

  private ItemBracketBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glFirst,
      @NonNull LinearLayout llFirstAndThirdLine, @NonNull LinearLayout llSecondAndThirdLine,
      @NonNull ItemBracketMatchBinding viewFirstMatch, @NonNull View viewMiddleLine,
      @NonNull ItemBracketMatchBinding viewSecondMatch,
      @NonNull ItemBracketMatchBinding viewThirdMatch) {
    this.rootView = rootView;
    this.glFirst = glFirst;
    this.llFirstAndThirdLine = llFirstAndThirdLine;
    this.llSecondAndThirdLine = llSecondAndThirdLine;
    this.viewFirstMatch = viewFirstMatch;
    this.viewMiddleLine = viewMiddleLine;
    this.viewSecondMatch = viewSecondMatch;
    this.viewThirdMatch = viewThirdMatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBracketBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout_
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBracketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while
    // leaving attachment to the explicit addView below. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_bracket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBracketBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block gives a single failure exit. Any lookup that returns null breaks out with
    // id still holding the failing id, and only when all seven lookups succeed is the return
    // reached.
    missingId: {
      id = R.id.glFirst;
      Guideline glFirst = ViewBindings.findChildViewById(rootView, id);
      if (glFirst == null) {
        break missingId;
      }

      id = R.id.llFirstAndThirdLine;
      LinearLayout llFirstAndThirdLine = ViewBindings.findChildViewById(rootView, id);
      if (llFirstAndThirdLine == null) {
        break missingId;
      }

      id = R.id.llSecondAndThirdLine;
      LinearLayout llSecondAndThirdLine = ViewBindings.findChildViewById(rootView, id);
      if (llSecondAndThirdLine == null) {
        break missingId;
      }

      id = R.id.viewFirstMatch;
      View viewFirstMatch = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstMatch == null) {
        break missingId;
      }
      // Binding the nested card straight after its lookup means a view missing inside the card
      // throws from ItemBracketMatchBinding.bind before the remaining outer lookups run.
      ItemBracketMatchBinding binding_viewFirstMatch = ItemBracketMatchBinding.bind(viewFirstMatch);

      id = R.id.viewMiddleLine;
      View viewMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddleLine == null) {
        break missingId;
      }

      id = R.id.viewSecondMatch;
      View viewSecondMatch = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondMatch == null) {
        break missingId;
      }
      ItemBracketMatchBinding binding_viewSecondMatch = ItemBracketMatchBinding.bind(viewSecondMatch);

      id = R.id.viewThirdMatch;
      View viewThirdMatch = ViewBindings.findChildViewById(rootView, id);
      if (viewThirdMatch == null) {
        break missingId;
      }
      ItemBracketMatchBinding binding_viewThirdMatch = ItemBracketMatchBinding.bind(viewThirdMatch);

      // A root of any type other than ConstraintLayout fails here with ClassCastException, even
      // when every child was found.
      return new ItemBracketBinding((ConstraintLayout) rootView, glFirst, llFirstAndThirdLine,
          llSecondAndThirdLine, binding_viewFirstMatch, viewMiddleLine, binding_viewSecondMatch,
          binding_viewThirdMatch);
    }
    // getResourceName turns the failing id into a name of the form package:id/entry, so a missing
    // middle line is reported as ending in id/viewMiddleLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
