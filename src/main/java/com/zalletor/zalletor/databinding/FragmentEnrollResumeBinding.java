/*
 * Holds typed references to the views of the fragment_enroll_resume layout, so callers need no
 * findViewById calls of their own. Either inflate overload loads the layout and hands its root to
 * bind. bind looks up each of the thirteen required child ids in turn and passes them to the
 * private constructor, with the root cast to RelativeLayout. An instance can only come from bind,
 * and every public field is set once and never changes. If any required view is missing from the
 * hierarchy, bind throws instead of returning a partial binding.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.widget.ExpandableGridView;

public final class FragmentEnrollResumeBinding implements ViewBinding {
  /**
   * Reached only through getRoot, whose RelativeLayout return type narrows the plain View declared
   * by ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button fragmentEnrollResumeBtnConfirm;

  /**
   * Typed as TextView even though its id names a button; bind accepts any TextView subclass under
   * this id, Button included.
   */
  @NonNull
  public final TextView fragmentEnrollResumeBtnSchedulle;

  /**
   * The view under this id must be an ExpandableGridView or a subclass, otherwise the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ExpandableGridView fragmentEnrollResumeGridSchedule;

  @NonNull
  public final LinearLayout fragmentEnrollResumeLlCategory;

  @NonNull
  public final LinearLayout fragmentEnrollResumeLlCompetition;

  @NonNull
  public final LinearLayout fragmentEnrollResumeLlWp;

  @NonNull
  public final ListView fragmentEnrollResumeLvCouple;

  @NonNull
  public final TextView fragmentEnrollResumeTvCouple;

  @NonNull
  public final TextView fragmentEnrollResumeTvP1Wp;

  @NonNull
  public final TextView fragmentEnrollResumeTvP2Wp;

  @NonNull
  public final TextView fragmentEnrollResumeTvSchedule;

  @NonNull
  public final TextView fragmentEnrollResumeTvTeamComponents;

  @NonNull
  public final TextView fragmentEnrollResumeTvWithoutPartners;

  /**
   * Private, so only bind calls it, and only after every lookup has succeeded; that is why none of
   * the fields can be null.
   */
  private FragmentEnrollResumeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button fragmentEnrollResumeBtnConfirm,
      @NonNull TextView fragmentEnrollResumeBtnSchedulle,
      @NonNull ExpandableGridView fragmentEnrollResumeGridSchedule,
      @NonNull LinearLayout fragmentEnrollResumeLlCategory,
      @NonNull LinearLayout fragmentEnrollResumeLlCompetition,
      @NonNull LinearLayout fragmentEnrollResumeLlWp, @NonNull ListView fragmentEnrollResumeLvCouple,
      @NonNull TextView fragmentEnrollResumeTvCouple, @NonNull TextView fragmentEnrollResumeTvP1Wp,
      @NonNull TextView fragmentEnrollResumeTvP2Wp,
      @NonNull TextView fragmentEnrollResumeTvSchedule,
      @NonNull TextView fragmentEnrollResumeTvTeamComponents,
      @NonNull TextView fragmentEnrollResumeTvWithoutPartners) {
    this.rootView = rootView;
    this.fragmentEnrollResumeBtnConfirm = fragmentEnrollResumeBtnConfirm;
    this.fragmentEnrollResumeBtnSchedulle = fragmentEnrollResumeBtnSchedulle;
    this.fragmentEnrollResumeGridSchedule = fragmentEnrollResumeGridSchedule;
    this.fragmentEnrollResumeLlCategory = fragmentEnrollResumeLlCategory;
    this.fragmentEnrollResumeLlCompetition = fragmentEnrollResumeLlCompetition;
    this.fragmentEnrollResumeLlWp = fragmentEnrollResumeLlWp;
    this.fragmentEnrollResumeLvCouple = fragmentEnrollResumeLvCouple;
    this.fragmentEnrollResumeTvCouple = fragmentEnrollResumeTvCouple;
    this.fragmentEnrollResumeTvP1Wp = fragmentEnrollResumeTvP1Wp;
    this.fragmentEnrollResumeTvP2Wp = fragmentEnrollResumeTvP2Wp;
    this.fragmentEnrollResumeTvSchedule = fragmentEnrollResumeTvSchedule;
    this.fragmentEnrollResumeTvTeamComponents = fragmentEnrollResumeTvTeamComponents;
    this.fragmentEnrollResumeTvWithoutPartners = fragmentEnrollResumeTvWithoutPartners;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnrollResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnrollResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false so the inflater returns the layout root itself rather than
    // the parent, which is what bind needs. The parent is still passed so that the root's layout
    // params are built for that container.
    View root = inflater.inflate(R.layout.fragment_enroll_resume, parent, false);
    if (attachToParent) {
      // Attaching here requires a non-null parent whenever attachToParent is true, since addView
      // is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a RelativeLayout holding all thirteen ids.
   * The lookups run in field order and stop at the first miss.
   */
  @NonNull
  public static FragmentEnrollResumeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single error path below. id is
    // assigned before each lookup, so after a break it still holds the id that was not found.
    // Example: if only the schedule grid is absent, the first two lookups succeed, the third
    // breaks, and the message names fragment_enroll_resume_grid_schedule.
    missingId: {
      id = R.id.fragment_enroll_resume_btn_confirm;
      // The generic result is cast to Button at this assignment, so a view of an unrelated type
      // under this id throws ClassCastException rather than yielding null.
      Button fragmentEnrollResumeBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollResumeBtnConfirm == null) {
        break missingId;
      }

      id = R.id.fragment_enroll_resume_btn_schedulle;
      TextView fragmentEnrollResumeBtnSchedulle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollResumeBtnSchedulle == null) {
        break missingId;
      }

      id = R.id.fragment_enroll_resume_grid_schedule;
      ExpandableGridView fragmentEnrollResumeGridSchedule = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollResumeGridSchedule == null) {
        break missingId;
      }

      id = R.id.fragment_enroll_resume_ll_category;
      LinearLayout fragmentEnrollResumeLlCategory = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollResumeLlCategory == null) {
        break missingId;
      }

      id = R.id.fragment_enroll_resume_ll_competition;
      LinearLayout fragmentEnrollResumeLlCompetition = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollResumeLlCompetition == null) {
        break missingId;
      }

      id = R.id.fragment_enroll_resume_ll_wp;
      LinearLayout fragmentEnrollResumeLlWp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollResumeLlWp == null) {
        break missingId;
      }

      id = R.id.fragment_enroll_resume_lv_couple;
      ListView fragmentEnrollResumeLvCouple = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollResumeLvCouple == null) {
        break missingId;
      }

      id = R.id.fragment_enroll_resume_tv_couple;
      TextView fragmentEnrollResumeTvCouple = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollResumeTvCouple == null) {
        break missingId;
      }

      id = R.id.fragment_enroll_resume_tv_p1_wp;
      TextView fragmentEnrollResumeTvP1Wp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollResumeTvP1Wp == null) {
        break missingId;
      }

      id = R.id.fragment_enroll_resume_tv_p2_wp;
      TextView fragmentEnrollResumeTvP2Wp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollResumeTvP2Wp == null) {
        break missingId;
      }

      id = R.id.fragment_enroll_resume_tv_schedule;
      TextView fragmentEnrollResumeTvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollResumeTvSchedule == null) {
        break missingId;
      }

      id = R.id.fragment_enroll_resume_tv_team_components;
      TextView fragmentEnrollResumeTvTeamComponents = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollResumeTvTeamComponents == null) {
        break missingId;
      }

      id = R.id.fragment_enroll_resume_tv_without_partners;
      TextView fragmentEnrollResumeTvWithoutPartners = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollResumeTvWithoutPartners == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is a RelativeLayout; any other root type throws
      // ClassCastException even after all child lookups have passed.
      return new FragmentEnrollResumeBinding((RelativeLayout) rootView,
          fragmentEnrollResumeBtnConfirm, fragmentEnrollResumeBtnSchedulle,
          fragmentEnrollResumeGridSchedule, fragmentEnrollResumeLlCategory,
          fragmentEnrollResumeLlCompetition, fragmentEnrollResumeLlWp, fragmentEnrollResumeLvCouple,
          fragmentEnrollResumeTvCouple, fragmentEnrollResumeTvP1Wp, fragmentEnrollResumeTvP2Wp,
          fragmentEnrollResumeTvSchedule, fragmentEnrollResumeTvTeamComponents,
          fragmentEnrollResumeTvWithoutPartners);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException, so callers never receive a
    // binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
