/*
 * Binds the item_next_matches layout, whose root is a LinearLayoutCompat, to typed references for
 * its four player images and six text views. Callers either inflate the layout through one of the
 * two inflate methods, both of which end in bind, or pass an already inflated view straight to
 * bind. bind looks up each child by id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name, so a binding it returns holds every view. All references
 * are final and set once in the private constructor, so a binding stays tied to the one view tree
 * it was built from.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zalletor.zalletor.R;

public final class ItemNextMatchesBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as LinearLayoutCompat rather
   * than the plain View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivPlayer1Team1;

  @NonNull
  public final ShapeableImageView ivPlayer1Team2;

  @NonNull
  public final ShapeableImageView ivPlayer2Team1;

  @NonNull
  public final ShapeableImageView ivPlayer2Team2;

  @NonNull
  public final MaterialTextView tvCategory;

  @NonNull
  public final MaterialTextView tvClubName;

  @NonNull
  public final MaterialTextView tvDateAndTime;

  @NonNull
  public final MaterialTextView tvDistance;

  @NonNull
  public final MaterialTextView tvDotBetweenDistanceAndClubName;

  @NonNull
  public final MaterialTextView tvNumberOfAvailablePlaces;

  private ItemNextMatchesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivPlayer1Team1, @NonNull ShapeableImageView ivPlayer1Team2,
      @NonNull ShapeableImageView ivPlayer2Team1, @NonNull ShapeableImageView ivPlayer2Team2,
      @NonNull MaterialTextView tvCategory, @NonNull MaterialTextView tvClubName,
      @NonNull MaterialTextView tvDateAndTime, @NonNull MaterialTextView tvDistance,
      @NonNull MaterialTextView tvDotBetweenDistanceAndClubName,
      @NonNull MaterialTextView tvNumberOfAvailablePlaces) {
    this.rootView = rootView;
    this.ivPlayer1Team1 = ivPlayer1Team1;
    this.ivPlayer1Team2 = ivPlayer1Team2;
    this.ivPlayer2Team1 = ivPlayer2Team1;
    this.ivPlayer2Team2 = ivPlayer2Team2;
    this.tvCategory = tvCategory;
    this.tvClubName = tvClubName;
    this.tvDateAndTime = tvDateAndTime;
    this.tvDistance = tvDistance;
    this.tvDotBetweenDistanceAndClubName = tvDotBetweenDistanceAndClubName;
    this.tvNumberOfAvailablePlaces = tvNumberOfAvailablePlaces;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view is neither attached nor given layout params
   * from a parent, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ItemNextMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNextMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false so the inflater returns the item's own root rather than
    // the parent. Attaching is then done with addView, and bind receives the item root in both
    // cases.
    View root = inflater.inflate(R.layout.item_next_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNextMatchesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, and id still holds the
    // id that was missing. Only the path where every lookup succeeds returns from inside the
    // block.
    missingId: {
      id = R.id.ivPlayer1Team1;
      ShapeableImageView ivPlayer1Team1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer1Team1 == null) {
        break missingId;
      }

      id = R.id.ivPlayer1Team2;
      ShapeableImageView ivPlayer1Team2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer1Team2 == null) {
        break missingId;
      }

      id = R.id.ivPlayer2Team1;
      ShapeableImageView ivPlayer2Team1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer2Team1 == null) {
        break missingId;
      }

      id = R.id.ivPlayer2Team2;
      ShapeableImageView ivPlayer2Team2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer2Team2 == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      MaterialTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvClubName;
      MaterialTextView tvClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvClubName == null) {
        break missingId;
      }

      id = R.id.tvDateAndTime;
      MaterialTextView tvDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAndTime == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      MaterialTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDotBetweenDistanceAndClubName;
      MaterialTextView tvDotBetweenDistanceAndClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvDotBetweenDistanceAndClubName == null) {
        break missingId;
      }

      id = R.id.tvNumberOfAvailablePlaces;
      MaterialTextView tvNumberOfAvailablePlaces = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfAvailablePlaces == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat. A root of another type fails here
      // with ClassCastException even after all ten children were found.
      return new ItemNextMatchesBinding((LinearLayoutCompat) rootView, ivPlayer1Team1,
          ivPlayer1Team2, ivPlayer2Team1, ivPlayer2Team2, tvCategory, tvClubName, tvDateAndTime,
          tvDistance, tvDotBetweenDistanceAndClubName, tvNumberOfAvailablePlaces);
    }
    // getResourceName turns the numeric id into its full name. For example, a missing tvDistance
    // is reported as "Missing required view with ID: com.zalletor.zalletor:id/tvDistance".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
