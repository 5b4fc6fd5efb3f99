/*
 * Holds typed references to every view that the fragment_pull_details_info layout needs, so
 * callers skip repeated id lookups. Both inflate methods build the view tree from that layout and
 * hand its root to bind. bind finds each required child by id, wraps the two included layouts in
 * their own binding objects and passes everything to the private constructor. All references are
 * final and set once, so one instance belongs to one inflated tree, and inflating again yields a
 * new instance. If any required id is absent, bind throws instead of returning a partly filled
 * object.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.widget.ImageViewThumbr;

/**
 * Implements ViewBinding so that generic code can ask for the root through getRoot without knowing
 * which layout this is.
 */
public final class FragmentPullDetailsInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, whose return type
   * is narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button fragmentPullDetailsInfoBtnEnroll;

  @NonNull
  public final Button fragmentPullDetailsInfoBtnFinalize;

  @NonNull
  public final Button fragmentPullDetailsInfoBtnGoToClub;

  @NonNull
  public final ImageView fragmentPullDetailsInfoContactBtnCall;

  @NonNull
  public final ImageView fragmentPullDetailsInfoContactBtnEmail;

  @NonNull
  public final ImageViewThumbr fragmentPullDetailsInfoContactIvAvatar;

  @NonNull
  public final TextView fragmentPullDetailsInfoContactTvName;

  @NonNull
  public final ImageViewThumbr fragmentPullDetailsInfoIvCartel;

  @NonNull
  public final LinearLayout fragmentPullDetailsInfoLlContact;

  @NonNull
  public final LinearLayout fragmentPullDetailsInfoLlDescription;

  @NonNull
  public final LinearLayout fragmentPullDetailsInfoLlEnroll;

  @NonNull
  public final LinearLayout fragmentPullDetailsInfoLlFirstInscription;

  @NonNull
  public final ScrollView fragmentPullDetailsInfoScrollView;

  @NonNull
  public final TextView fragmentPullDetailsInfoTvCategory;

  @NonNull
  public final TextView fragmentPullDetailsInfoTvClubName;

  @NonNull
  public final TextView fragmentPullDetailsInfoTvDate;

  @NonNull
  public final TextView fragmentPullDetailsInfoTvDaysReamaining;

  @NonNull
  public final TextView fragmentPullDetailsInfoTvDescription;

  @NonNull
  public final TextView fragmentPullDetailsInfoTvFirstInscription;

  @NonNull
  public final TextView fragmentPullDetailsInfoTvMembers;

  /**
   * Binding object for the included banner layout rather than a raw view; reach the banner's
   * children through this object.
   */
  @NonNull
  public final ViewBannerBinding viewBanner;

  /**
   * Binding object for the included base layout, built by bind the same way as viewBanner.
   */
  @NonNull
  public final ViewBaseBinding viewBase;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found. The
   * constructor itself only stores the references and checks nothing.
   */
  private FragmentPullDetailsInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button fragmentPullDetailsInfoBtnEnroll,
      @NonNull Button fragmentPullDetailsInfoBtnFinalize,
      @NonNull Button fragmentPullDetailsInfoBtnGoToClub,
      @NonNull ImageView fragmentPullDetailsInfoContactBtnCall,
      @NonNull ImageView fragmentPullDetailsInfoContactBtnEmail,
      @NonNull ImageViewThumbr fragmentPullDetailsInfoContactIvAvatar,
      @NonNull TextView fragmentPullDetailsInfoContactTvName,
      @NonNull ImageViewThumbr fragmentPullDetailsInfoIvCartel,
      @NonNull LinearLayout fragmentPullDetailsInfoLlContact,
      @NonNull LinearLayout fragmentPullDetailsInfoLlDescription,
      @NonNull LinearLayout fragmentPullDetailsInfoLlEnroll,
      @NonNull LinearLayout fragmentPullDetailsInfoLlFirstInscription,
      @NonNull ScrollView fragmentPullDetailsInfoScrollView,
      @NonNull TextView fragmentPullDetailsInfoTvCategory,
      @NonNull TextView fragmentPullDetailsInfoTvClubName,
      @NonNull TextView fragmentPullDetailsInfoTvDate,
      @NonNull TextView fragmentPullDetailsInfoTvDaysReamaining,
      @NonNull TextView fragmentPullDetailsInfoTvDescription,
      @NonNull TextView fragmentPullDetailsInfoTvFirstInscription,
      @NonNull TextView fragmentPullDetailsInfoTvMembers, @NonNull ViewBannerBinding viewBanner,
      @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.fragmentPullDetailsInfoBtnEnroll = fragmentPullDetailsInfoBtnEnroll;
    this.fragmentPullDetailsInfoBtnFinalize = fragmentPullDetailsInfoBtnFinalize;
    this.fragmentPullDetailsInfoBtnGoToClub = fragmentPullDetailsInfoBtnGoToClub;
    this.fragmentPullDetailsInfoContactBtnCall = fragmentPullDetailsInfoContactBtnCall;
    this.fragmentPullDetailsInfoContactBtnEmail = fragmentPullDetailsInfoContactBtnEmail;
    this.fragmentPullDetailsInfoContactIvAvatar = fragmentPullDetailsInfoContactIvAvatar;
    this.fragmentPullDetailsInfoContactTvName = fragmentPullDetailsInfoContactTvName;
    this.fragmentPullDetailsInfoIvCartel = fragmentPullDetailsInfoIvCartel;
    this.fragmentPullDetailsInfoLlContact = fragmentPullDetailsInfoLlContact;
    this.fragmentPullDetailsInfoLlDescription = fragmentPullDetailsInfoLlDescription;
    this.fragmentPullDetailsInfoLlEnroll = fragmentPullDetailsInfoLlEnroll;
    this.fragmentPullDetailsInfoLlFirstInscription = fragmentPullDetailsInfoLlFirstInscription;
    this.fragmentPullDetailsInfoScrollView = fragmentPullDetailsInfoScrollView;
    this.fragmentPullDetailsInfoTvCategory = fragmentPullDetailsInfoTvCategory;
    this.fragmentPullDetailsInfoTvClubName = fragmentPullDetailsInfoTvClubName;
    this.fragmentPullDetailsInfoTvDate = fragmentPullDetailsInfoTvDate;
    this.fragmentPullDetailsInfoTvDaysReamaining = fragmentPullDetailsInfoTvDaysReamaining;
    this.fragmentPullDetailsInfoTvDescription = fragmentPullDetailsInfoTvDescription;
    this.fragmentPullDetailsInfoTvFirstInscription = fragmentPullDetailsInfoTvFirstInscription;
    this.fragmentPullDetailsInfoTvMembers = fragmentPullDetailsInfoTvMembers;
    this.viewBanner = viewBanner;
    this.viewBase = viewBase;
  }

  /**
   * Returns the same RelativeLayout that bind cast from its argument, so no further cast is needed
   * at the call site.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to produce
   * LayoutParams from and are not applied until the view is added somewhere.
   */
  @NonNull
  public static FragmentPullDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only as the source of LayoutParams and attaches by hand when asked. attachToParent
   * set to true needs a non-null parent, otherwise addView throws NullPointerException.
   */
  @NonNull
  public static FragmentPullDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent,
    // and that root is what bind must search.
    View root = inflater.inflate(R.layout.fragment_pull_details_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required id in turn and stops at the first one missing. A binding is returned only
   * when all twenty-two lookups (twenty views plus two included layouts) succeed and rootView is a
   * RelativeLayout.
   */
  @NonNull
  public static FragmentPullDetailsInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: any break skips the return and lands on the error path below, with id still
    // holding the id that failed.
    missingId: {
      // id is set before each lookup so that it names the missing view when a break fires. Keep
      // this order when adding views.
      id = R.id.fragment_pull_details_info_btn_enroll;
      // findChildViewById searches only below rootView, not rootView itself, and returns null
      // rather than throwing when the id is absent. The assignment fixes the type, so a view of
      // another class under this id fails with ClassCastException here instead of breaking out.
      Button fragmentPullDetailsInfoBtnEnroll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPullDetailsInfoBtnEnroll == null) {
        break missingId;
      }

      id = R.id.fragment_pull_details_info_btn_finalize;
      Button fragmentPullDetailsInfoBtnFinalize = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPullDetailsInfoBtnFinalize == null) {
        break missingId;
      }

      id = R.id.fragment_pull_details_info_btn_go_to_club;
      Button fragmentPullDetailsInfoBtnGoToClub = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPullDetailsInfoBtnGoToClub == null) {
        break missingId;
      }

      id = R.id.fragment_pull_details_info_contact_btn_call;
      ImageView fragmentPullDetailsInfoContactBtnCall = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPullDetailsInfoContactBtnCall == null) {
        break missingId;
      }

      id = R.id.fragment_pull_details_info_contact_btn_email;
      ImageView fragmentPullDetailsInfoContactBtnEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPullDetailsInfoContactBtnEmail == null) {
        break missingId;
      }

      id = R.id.fragment_pull_details_info_contact_iv_avatar;
      ImageViewThumbr fragmentPullDetailsInfoContactIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPullDetailsInfoContactIvAvatar == null) {
        break missingId;
      }

      id = R.id.fragment_pull_details_info_contact_tv_name;
      TextView fragmentPullDetailsInfoContactTvName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPullDetailsInfoContactTvName == null) {
        break missingId;
      }

      id = R.id.fragment_pull_details_info_iv_cartel;
      ImageViewThumbr fragmentPullDetailsInfoIvCartel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPullDetailsInfoIvCartel == null) {
        break missingId;
      }

      id = R.id.fragment_pull_details_info_ll_contact;
      LinearLayout fragmentPullDetailsInfoLlContact = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPullDetailsInfoLlContact == null) {
        break missingId;
      }

      id = R.id.fragment_pull_details_info_ll_description;
      LinearLayout fragmentPullDetailsInfoLlDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPullDetailsInfoLlDescription == null) {
        break missingId;
      }

      id = R.id.fragment_pull_details_info_ll_enroll;
      LinearLayout fragmentPullDetailsInfoLlEnroll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPullDetailsInfoLlEnroll == null) {
        break missingId;
      }

      id = R.id.fragment_pull_details_info_ll_first_inscription;
      LinearLayout fragmentPullDetailsInfoLlFirstInscription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPullDetailsInfoLlFirstInscription == null) {
        break missingId;
      }

      id = R.id.fragment_pull_details_info_scroll_view;
      ScrollView fragmentPullDetailsInfoScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPullDetailsInfoScrollView == null) {
        break missingId;
      }

      id = R.id.fragment_pull_details_info_tv_category;
      TextView fragmentPullDetailsInfoTvCategory = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPullDetailsInfoTvCategory == null) {
        break missingId;
      }

      id = R.id.fragment_pull_details_info_tv_club_name;
      TextView fragmentPullDetailsInfoTvClubName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPullDetailsInfoTvClubName == null) {
        break missingId;
      }

      id = R.id.fragment_pull_details_info_tv_date;
      TextView fragmentPullDetailsInfoTvDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPullDetailsInfoTvDate == null) {
        break missingId;
      }

      id = R.id.fragment_pull_details_info_tv_days_reamaining;
      TextView fragmentPullDetailsInfoTvDaysReamaining = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPullDetailsInfoTvDaysReamaining == null) {
        break missingId;
      }

      id = R.id.fragment_pull_details_info_tv_description;
      TextView fragmentPullDetailsInfoTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPullDetailsInfoTvDescription == null) {
        break missingId;
      }

      id = R.id.fragment_pull_details_info_tv_first_inscription;
      TextView fragmentPullDetailsInfoTvFirstInscription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPullDetailsInfoTvFirstInscription == null) {
        break missingId;
      }

      id = R.id.fragment_pull_details_info_tv_members;
      TextView fragmentPullDetailsInfoTvMembers = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPullDetailsInfoTvMembers == null) {
        break missingId;
      }

      // Included layouts are looked up by their include id as plain Views, so a missing include
      // reports view_banner or view_base in the message.
      id = R.id.view_banner;
      View viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }
      // Wraps the found view in its own binding so that viewBanner exposes the included layout's
      // children.
      ViewBannerBinding binding_viewBanner = ViewBannerBinding.bind(viewBanner);

      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      return new FragmentPullDetailsInfoBinding((RelativeLayout) rootView,
          fragmentPullDetailsInfoBtnEnroll, fragmentPullDetailsInfoBtnFinalize,
          fragmentPullDetailsInfoBtnGoToClub, fragmentPullDetailsInfoContactBtnCall,
          fragmentPullDetailsInfoContactBtnEmail, fragmentPullDetailsInfoContactIvAvatar,
          fragmentPullDetailsInfoContactTvName, fragmentPullDetailsInfoIvCartel,
          fragmentPullDetailsInfoLlContact, fragmentPullDetailsInfoLlDescription,
          fragmentPullDetailsInfoLlEnroll, fragmentPullDetailsInfoLlFirstInscription,
          fragmentPullDetailsInfoScrollView, fragmentPullDetailsInfoTvCategory,
          fragmentPullDetailsInfoTvClubName, fragmentPullDetailsInfoTvDate,
          fragmentPullDetailsInfoTvDaysReamaining, fragmentPullDetailsInfoTvDescription,
          fragmentPullDetailsInfoTvFirstInscription, fragmentPullDetailsInfoTvMembers,
          binding_viewBanner, binding_viewBase);
    }
    // Turns the numeric id into its full resource name for the message. For example, a missing
    // finalize button gives "Missing required view with ID:
    // <package>:id/fragment_pull_details_info_btn_finalize".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
