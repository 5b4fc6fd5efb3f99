/*
 * Binds the view_table_result layout, whose root is a LinearLayoutCompat. inflate builds the tree,
 * and bind collects one MaterialCardView and eight TextViews by id before constructing the
 * instance. The six tvSet fields follow a pattern of set number 1 to 3 and team number 1 or 2. The
 * code gives them no meaning beyond their ids.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalletor.zalletor.R;

/**
 * Holds nine view references plus the root, all final and all non-null once bind succeeds.
 */
public final class ViewTableResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cdSetResult;

  @NonNull
  public final TextView tvSet1Team1;

  @NonNull
  public final TextView tvSet1Team2;

  @NonNull
  public final TextView tvSet2Team1;

  @NonNull
  public final TextView tvSet2Team2;

  @NonNull
  public final TextView tvSet3Team1;

  @NonNull
  public final TextView tvSet3Team2;

  @NonNull
  public final TextView tvTeamA;

  @NonNull
  public final TextView tvTeamB;

  /**
   * Private; bind is the only caller and passes the arguments in the order it looked them up.
   */
  private ViewTableResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cdSetResult, @NonNull TextView tvSet1Team1,
      @NonNull TextView tvSet1Team2, @NonNull TextView tvSet2Team1, @NonNull TextView tvSet2Team2,
      @NonNull TextView tvSet3Team1, @NonNull TextView tvSet3Team2, @NonNull TextView tvTeamA,
      @NonNull TextView tvTeamB) {
    this.rootView = rootView;
    this.cdSetResult = cdSetResult;
    this.tvSet1Team1 = tvSet1Team1;
    this.tvSet1Team2 = tvSet1Team2;
    this.tvSet2Team1 = tvSet2Team1;
    this.tvSet2Team2 = tvSet2Team2;
    this.tvSet3Team1 = tvSet3Team1;
    this.tvSet3Team2 = tvSet3Team2;
    this.tvTeamA = tvTeamA;
    this.tvTeamB = tvTeamB;
  }

  /**
   * Returns the root as LinearLayoutCompat, the type bind casts it to.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params from the layout file are not applied
   * until the caller adds it to a container.
   */
  @NonNull
  public static ViewTableResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it directly after
   * inflating with attachment off.
   */
  @NonNull
  public static ViewTableResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_table_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the card first, then the six set cells in set order, then tvTeamA and tvTeamB. Only the
   * first absent id in that order is reported.
   */
  @NonNull
  public static ViewTableResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cdSetResult;
      MaterialCardView cdSetResult = ViewBindings.findChildViewById(rootView, id);
      if (cdSetResult == null) {
        break missingId;
      }

      id = R.id.tvSet1Team1;
      TextView tvSet1Team1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSet1Team1 == null) {
        break missingId;
      }

      id = R.id.tvSet1Team2;
      TextView tvSet1Team2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSet1Team2 == null) {
        break missingId;
      }

      id = R.id.tvSet2Team1;
      TextView tvSet2Team1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSet2Team1 == null) {
        break missingId;
      }

      id = R.id.tvSet2Team2;
      TextView tvSet2Team2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSet2Team2 == null) {
        break missingId;
      }

      id = R.id.tvSet3Team1;
      TextView tvSet3Team1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSet3Team1 == null) {
        break missingId;
      }

      id = R.id.tvSet3Team2;
      TextView tvSet3Team2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSet3Team2 == null) {
        break missingId;
      }

      id = R.id.tvTeamA;
      TextView tvTeamA = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamA == null) {
        break missingId;
      }

      id = R.id.tvTeamB;
      TextView tvTeamB = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamB == null) {
        break missingId;
      }

      // Eight arguments in a row are TextViews, so their order must match the constructor exactly.
      // A swap such as tvSet1Team2 for tvSet2Team1 compiles but binds the wrong cell. The root
      // cast runs only after every lookup has succeeded.
      return new ViewTableResultBinding((LinearLayoutCompat) rootView, cdSetResult, tvSet1Team1,
          tvSet1Team2, tvSet2Team1, tvSet2Team2, tvSet3Team1, tvSet3Team2, tvTeamA, tvTeamB);
    }
    // id still holds the value it had when break left the block, which is the id of the failed
    // lookup. This line turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
