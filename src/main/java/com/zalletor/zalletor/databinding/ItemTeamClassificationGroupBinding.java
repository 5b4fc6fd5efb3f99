/*
 * Holds typed references to the views of the item_team_classification_group layout: a group-name
 * text, a header row of column titles and a RecyclerView for the rows. Callers either inflate the
 * layout through inflate, which hands the new root to bind, or call bind on a view they already
 * have. bind looks up each required child by ID and builds the object only when all nine are
 * found; otherwise it throws, naming the first missing ID.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalletor.zalletor.R;

public final class ItemTeamClassificationGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llHeader;

  @NonNull
  public final RecyclerView rvTeamClassification;

  @NonNull
  public final MaterialTextView tvAvgTitle;

  @NonNull
  public final MaterialTextView tvGroupName;

  @NonNull
  public final MaterialTextView tvLostTitle;

  @NonNull
  public final MaterialTextView tvPlayedTitle;

  @NonNull
  public final MaterialTextView tvPointsName;

  @NonNull
  public final MaterialTextView tvWoTitle;

  @NonNull
  public final MaterialTextView tvWonTitle;

  private ItemTeamClassificationGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llHeader, @NonNull RecyclerView rvTeamClassification,
      @NonNull MaterialTextView tvAvgTitle, @NonNull MaterialTextView tvGroupName,
      @NonNull MaterialTextView tvLostTitle, @NonNull MaterialTextView tvPlayedTitle,
      @NonNull MaterialTextView tvPointsName, @NonNull MaterialTextView tvWoTitle,
      @NonNull MaterialTextView tvWonTitle) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.rvTeamClassification = rvTeamClassification;
    this.tvAvgTitle = tvAvgTitle;
    this.tvGroupName = tvGroupName;
    this.tvLostTitle = tvLostTitle;
    this.tvPlayedTitle = tvPlayedTitle;
    this.tvPointsName = tvPointsName;
    this.tvWoTitle = tvWoTitle;
    this.tvWonTitle = tvWonTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamClassificationGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamClassificationGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for it. Attaching is
    // left false so that the call returns the layout's own root rather than the parent, and the
    // root is added by hand below when asked. If attachToParent is true, parent must not be null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_team_classification_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamClassificationGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still holds the
    // ID that failed. The lookups run in a fixed order, so if both tvAvgTitle and tvWonTitle are
    // absent, the error names tvAvgTitle.
    missingId: {
      id = R.id.llHeader;
      LinearLayoutCompat llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rvTeamClassification;
      RecyclerView rvTeamClassification = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamClassification == null) {
        break missingId;
      }

      id = R.id.tvAvgTitle;
      MaterialTextView tvAvgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgTitle == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      MaterialTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvLostTitle;
      MaterialTextView tvLostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLostTitle == null) {
        break missingId;
      }

      id = R.id.tvPlayedTitle;
      MaterialTextView tvPlayedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayedTitle == null) {
        break missingId;
      }

      id = R.id.tvPointsName;
      MaterialTextView tvPointsName = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsName == null) {
        break missingId;
      }

      id = R.id.tvWoTitle;
      MaterialTextView tvWoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWoTitle == null) {
        break missingId;
      }

      id = R.id.tvWonTitle;
      MaterialTextView tvWonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWonTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a root view of another type fails here with a
      // ClassCastException even when every child is present.
      return new ItemTeamClassificationGroupBinding((LinearLayoutCompat) rootView, llHeader,
          rvTeamClassification, tvAvgTitle, tvGroupName, tvLostTitle, tvPlayedTitle, tvPointsName,
          tvWoTitle, tvWonTitle);
    }
    // getResourceName turns the numeric ID into its resource name, so the message shows a readable
    // view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
