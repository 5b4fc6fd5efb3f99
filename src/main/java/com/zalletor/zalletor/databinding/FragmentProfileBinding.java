/*
 * Looks up every view of the fragment_profile layout once and keeps them as typed fields,
 * including three nested bindings for included layouts. inflate builds the view tree and hands it
 * to bind. bind finds each view by id among the root's descendants and binds the included ones
 * through their own bind methods. If an id is missing, bind throws a NullPointerException that
 * names it. An instance holds nothing but these references, and getRoot returns the LinearLayout
 * that was bound.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.widget.ImageViewThumbr;

/**
 * The class only holds references and never updates a view, so callers fill in text, images and
 * tabs themselves.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields are bindings for included layouts rather than raw views. Their own bind methods
   * resolve the children inside them.
   */
  @NonNull
  public final FederateProfileViewBinding activityFederateProfileContent;

  @NonNull
  public final ViewPublicProfileBinding activityProfileContent;

  @NonNull
  public final RelativeLayout activityProfileContentUser;

  @NonNull
  public final ImageViewThumbr activityProfileIvAvatar;

  @NonNull
  public final ImageViewThumbr activityProfileIvAvatarBlur;

  @NonNull
  public final TextView activityProfileTvCategory;

  @NonNull
  public final TextView activityProfileTvEmail;

  @NonNull
  public final TextView activityProfileTvName;

  @NonNull
  public final TextView activityProfileTvPoints;

  @NonNull
  public final TextView activityProfileTvRanking;

  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final LinearLayout tab2;

  /**
   * tabcontent and tabs use the platform ids android.R.id.tabcontent and android.R.id.tabs, which
   * TabHost looks up for its content frame and tab strip.
   */
  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final TabWidget tabs;

  @NonNull
  public final ViewBaseBinding viewBase;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
   * fields is ever null.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull FederateProfileViewBinding activityFederateProfileContent,
      @NonNull ViewPublicProfileBinding activityProfileContent,
      @NonNull RelativeLayout activityProfileContentUser,
      @NonNull ImageViewThumbr activityProfileIvAvatar,
      @NonNull ImageViewThumbr activityProfileIvAvatarBlur,
      @NonNull TextView activityProfileTvCategory, @NonNull TextView activityProfileTvEmail,
      @NonNull TextView activityProfileTvName, @NonNull TextView activityProfileTvPoints,
      @NonNull TextView activityProfileTvRanking, @NonNull LinearLayout tab1,
      @NonNull LinearLayout tab2, @NonNull FrameLayout tabcontent, @NonNull TabHost tabhost,
      @NonNull TabWidget tabs, @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.activityFederateProfileContent = activityFederateProfileContent;
    this.activityProfileContent = activityProfileContent;
    this.activityProfileContentUser = activityProfileContentUser;
    this.activityProfileIvAvatar = activityProfileIvAvatar;
    this.activityProfileIvAvatarBlur = activityProfileIvAvatarBlur;
    this.activityProfileTvCategory = activityProfileTvCategory;
    this.activityProfileTvEmail = activityProfileTvEmail;
    this.activityProfileTvName = activityProfileTvName;
    this.activityProfileTvPoints = activityProfileTvPoints;
    this.activityProfileTvRanking = activityProfileTvRanking;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tabs = tabs;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout parameters of the XML root are not applied at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false and then added by hand, while the
    // parent still supplies its layout parameters. When attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing, the exception comes with the
    // tree already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first. After a break, this variable therefore names the view
    // that was missing.
    int id;
    // This is a labeled block. A missing view breaks out past the return to the exception below,
    // and a missing included view falls out of the nested ifs to the same place.
    missingId: {
      id = R.id.activity_federate_profile_content;
      // findChildViewById searches the root's descendants, not only its direct children.
      View activityFederateProfileContent = ViewBindings.findChildViewById(rootView, id);
      if (activityFederateProfileContent != null) {
        FederateProfileViewBinding binding_activityFederateProfileContent = FederateProfileViewBinding.bind(activityFederateProfileContent);
        id = R.id.activity_profile_content;
        View activityProfileContent = ViewBindings.findChildViewById(rootView, id);
        if (activityProfileContent != null) {
          ViewPublicProfileBinding binding_activityProfileContent = ViewPublicProfileBinding.bind(activityProfileContent);
          id = R.id.activity_profile_content_user;
          RelativeLayout activityProfileContentUser = ViewBindings.findChildViewById(rootView, id);
          if (activityProfileContentUser == null) {
            break missingId;
          }

          id = R.id.activity_profile_iv_avatar;
          ImageViewThumbr activityProfileIvAvatar = ViewBindings.findChildViewById(rootView, id);
          if (activityProfileIvAvatar == null) {
            break missingId;
          }

          id = R.id.activity_profile_iv_avatar_blur;
          ImageViewThumbr activityProfileIvAvatarBlur = ViewBindings.findChildViewById(rootView, id);
          if (activityProfileIvAvatarBlur == null) {
            break missingId;
          }

          id = R.id.activity_profile_tv_category;
          TextView activityProfileTvCategory = ViewBindings.findChildViewById(rootView, id);
          if (activityProfileTvCategory == null) {
            break missingId;
          }

          id = R.id.activity_profile_tv_email;
          TextView activityProfileTvEmail = ViewBindings.findChildViewById(rootView, id);
          if (activityProfileTvEmail == null) {
            break missingId;
          }

          id = R.id.activity_profile_tv_name;
          TextView activityProfileTvName = ViewBindings.findChildViewById(rootView, id);
          if (activityProfileTvName == null) {
            break missingId;
          }

          id = R.id.activity_profile_tv_points;
          TextView activityProfileTvPoints = ViewBindings.findChildViewById(rootView, id);
          if (activityProfileTvPoints == null) {
            break missingId;
          }

          id = R.id.activity_profile_tv_ranking;
          TextView activityProfileTvRanking = ViewBindings.findChildViewById(rootView, id);
          if (activityProfileTvRanking == null) {
            break missingId;
          }

          id = R.id.tab1;
          LinearLayout tab1 = ViewBindings.findChildViewById(rootView, id);
          if (tab1 == null) {
            break missingId;
          }

          id = R.id.tab2;
          LinearLayout tab2 = ViewBindings.findChildViewById(rootView, id);
          if (tab2 == null) {
            break missingId;
          }

          // This is a platform id rather than an app id, matching what TabHost searches for.
          id = android.R.id.tabcontent;
          FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
          if (tabcontent == null) {
            break missingId;
          }

          id = R.id.tabhost;
          TabHost tabhost = ViewBindings.findChildViewById(rootView, id);
          if (tabhost == null) {
            break missingId;
          }

          id = android.R.id.tabs;
          TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
          if (tabs == null) {
            break missingId;
          }

          id = R.id.view_base;
          // Looked up as a plain View because ViewBaseBinding.bind wraps it just below.
          View viewBase = ViewBindings.findChildViewById(rootView, id);
          if (viewBase == null) {
            break missingId;
          }
          ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

          // The cast assumes the bound view is the layout's LinearLayout root. Passing any other
          // view type throws ClassCastException.
          return new FragmentProfileBinding((LinearLayout) rootView,
              binding_activityFederateProfileContent, binding_activityProfileContent,
              activityProfileContentUser, activityProfileIvAvatar, activityProfileIvAvatarBlur,
              activityProfileTvCategory, activityProfileTvEmail, activityProfileTvName,
              activityProfileTvPoints, activityProfileTvRanking, tab1, tab2, tabcontent, tabhost,
              tabs, binding_viewBase);
        }
      }
    }
    // Example: if tab2 is absent, id still holds R.id.tab2, so the message ends with that entry's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
