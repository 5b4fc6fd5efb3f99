/*
 * Gives typed access to the views of the activity_complaint layout. inflate builds the view tree
 * from that layout and passes its root to bind. bind finds each required child by id and keeps it
 * in a final field. A binding is created only once every lookup has succeeded, so each public view
 * field is non-null, and callers reach the tree through getRoot or those fields. The views are
 * looked up once, so a view swapped into the tree later is not reflected in the fields.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalletor.zalletor.R;

public final class ActivityComplaintBinding implements ViewBinding {
  /**
   * The view the layout was inflated or bound from; bind casts the given root to LinearLayout, so
   * any other root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activityComplaintBtnPublish;

  @NonNull
  public final EditText activityComplaintEtComment;

  @NonNull
  public final EditText activityComplaintEtDateProposal;

  @NonNull
  public final EditText activityComplaintEtHourProposal;

  @NonNull
  public final ImageButton activityComplaintIbDateProposal;

  @NonNull
  public final ImageButton activityComplaintIbHourProposal;

  @NonNull
  public final LinearLayout activityComplaintLlComplaintType;

  @NonNull
  public final LinearLayout activityComplaintLlDateProposal;

  @NonNull
  public final Spinner activityComplaintSpComplaintTypes;

  @NonNull
  public final TextView activityComplaintTvTeam1Player1;

  @NonNull
  public final TextView activityComplaintTvTeam1Player2;

  @NonNull
  public final TextView activityComplaintTvTeam2Player1;

  @NonNull
  public final TextView activityComplaintTvTeam2Player2;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull Button activityComplaintBtnPublish, @NonNull EditText activityComplaintEtComment,
      @NonNull EditText activityComplaintEtDateProposal,
      @NonNull EditText activityComplaintEtHourProposal,
      @NonNull ImageButton activityComplaintIbDateProposal,
      @NonNull ImageButton activityComplaintIbHourProposal,
      @NonNull LinearLayout activityComplaintLlComplaintType,
      @NonNull LinearLayout activityComplaintLlDateProposal,
      @NonNull Spinner activityComplaintSpComplaintTypes,
      @NonNull TextView activityComplaintTvTeam1Player1,
      @NonNull TextView activityComplaintTvTeam1Player2,
      @NonNull TextView activityComplaintTvTeam2Player1,
      @NonNull TextView activityComplaintTvTeam2Player2, @NonNull AppBarLayout appBarLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityComplaintBtnPublish = activityComplaintBtnPublish;
    this.activityComplaintEtComment = activityComplaintEtComment;
    this.activityComplaintEtDateProposal = activityComplaintEtDateProposal;
    this.activityComplaintEtHourProposal = activityComplaintEtHourProposal;
    this.activityComplaintIbDateProposal = activityComplaintIbDateProposal;
    this.activityComplaintIbHourProposal = activityComplaintIbHourProposal;
    this.activityComplaintLlComplaintType = activityComplaintLlComplaintType;
    this.activityComplaintLlDateProposal = activityComplaintLlDateProposal;
    this.activityComplaintSpComplaintTypes = activityComplaintSpComplaintTypes;
    this.activityComplaintTvTeam1Player1 = activityComplaintTvTeam1Player1;
    this.activityComplaintTvTeam1Player2 = activityComplaintTvTeam1Player2;
    this.activityComplaintTvTeam2Player1 = activityComplaintTvTeam2Player1;
    this.activityComplaintTvTeam2Player2 = activityComplaintTvTeam2Player2;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root view bind received, typed as LinearLayout; an activity can pass it to
   * setContentView to show the whole layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller decides where the root goes; with no
   * parent, the root's layout parameters from the XML are not resolved against any container.
   */
  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters that suit parent and
    // still return the inflated root; with true it would return parent instead, which bind could
    // not use.
    View root = inflater.inflate(R.layout.activity_complaint, parent, false);
    // The root is attached by hand here, so attachToParent true needs a non-null parent; with a
    // null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all fifteen child views of rootView by id in a fixed order, then builds the binding;
   * rootView can come from inflate or be any tree with these ids and a LinearLayout root.
   */
  @NonNull
  public static ActivityComplaintBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code below; the return
    // inside runs only when every lookup succeeds.
    missingId: {
      id = R.id.activity_complaint_btn_publish;
      // findChildViewById returns null when no view with this id exists inside rootView, and each
      // check below catches that case.
      Button activityComplaintBtnPublish = ViewBindings.findChildViewById(rootView, id);
      if (activityComplaintBtnPublish == null) {
        break missingId;
      }

      id = R.id.activity_complaint_et_comment;
      EditText activityComplaintEtComment = ViewBindings.findChildViewById(rootView, id);
      if (activityComplaintEtComment == null) {
        break missingId;
      }

      id = R.id.activity_complaint_et_date_proposal;
      EditText activityComplaintEtDateProposal = ViewBindings.findChildViewById(rootView, id);
      if (activityComplaintEtDateProposal == null) {
        break missingId;
      }

      id = R.id.activity_complaint_et_hour_proposal;
      EditText activityComplaintEtHourProposal = ViewBindings.findChildViewById(rootView, id);
      if (activityComplaintEtHourProposal == null) {
        break missingId;
      }

      id = R.id.activity_complaint_ib_date_proposal;
      ImageButton activityComplaintIbDateProposal = ViewBindings.findChildViewById(rootView, id);
      if (activityComplaintIbDateProposal == null) {
        break missingId;
      }

      id = R.id.activity_complaint_ib_hour_proposal;
      ImageButton activityComplaintIbHourProposal = ViewBindings.findChildViewById(rootView, id);
      if (activityComplaintIbHourProposal == null) {
        break missingId;
      }

      id = R.id.activity_complaint_ll_complaint_type;
      LinearLayout activityComplaintLlComplaintType = ViewBindings.findChildViewById(rootView, id);
      if (activityComplaintLlComplaintType == null) {
        break missingId;
      }

      id = R.id.activity_complaint_ll_date_proposal;
      LinearLayout activityComplaintLlDateProposal = ViewBindings.findChildViewById(rootView, id);
      if (activityComplaintLlDateProposal == null) {
        break missingId;
      }

      id = R.id.activity_complaint_sp_complaint_types;
      Spinner activityComplaintSpComplaintTypes = ViewBindings.findChildViewById(rootView, id);
      if (activityComplaintSpComplaintTypes == null) {
        break missingId;
      }

      id = R.id.activity_complaint_tv_team1_player1;
      TextView activityComplaintTvTeam1Player1 = ViewBindings.findChildViewById(rootView, id);
      if (activityComplaintTvTeam1Player1 == null) {
        break missingId;
      }

      id = R.id.activity_complaint_tv_team1_player2;
      TextView activityComplaintTvTeam1Player2 = ViewBindings.findChildViewById(rootView, id);
      if (activityComplaintTvTeam1Player2 == null) {
        break missingId;
      }

      id = R.id.activity_complaint_tv_team2_player1;
      TextView activityComplaintTvTeam2Player1 = ViewBindings.findChildViewById(rootView, id);
      if (activityComplaintTvTeam2Player1 == null) {
        break missingId;
      }

      id = R.id.activity_complaint_tv_team2_player2;
      TextView activityComplaintTvTeam2Player2 = ViewBindings.findChildViewById(rootView, id);
      if (activityComplaintTvTeam2Player2 == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned views; rootView is cast to LinearLayout
      // only at this point, after the children were found.
      return new ActivityComplaintBinding((LinearLayout) rootView, activityComplaintBtnPublish,
          activityComplaintEtComment, activityComplaintEtDateProposal,
          activityComplaintEtHourProposal, activityComplaintIbDateProposal,
          activityComplaintIbHourProposal, activityComplaintLlComplaintType,
          activityComplaintLlDateProposal, activityComplaintSpComplaintTypes,
          activityComplaintTvTeam1Player1, activityComplaintTvTeam1Player2,
          activityComplaintTvTeam2Player1, activityComplaintTvTeam2Player2, appBarLayout, toolbar);
    }
    // Turns the last id tried into its resource name, for example com.zalletor.zalletor:id/toolbar
    // when the toolbar lookup failed; lookups stop at the first miss, so only the earliest missing
    // view in the order above is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
