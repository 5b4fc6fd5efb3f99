/*
 * Binds the fragment_team_profile layout, whose root is a LinearLayout, to thirteen public final
 * fields. These are the captain's avatar and two texts, two content containers, two
 * ImageViewThumbr avatars, the captain info row, the team component container and list, an
 * empty-team text, a name text and a nested ViewBaseBinding. Callers obtain it through inflate or
 * bind. Bind performs thirteen lookups in a fixed order and throws on the first missing one, and
 * the private constructor runs only after all of them succeed. The fields are read directly by
 * callers, and getRoot returns the root for the fragment to display.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.widget.ImageViewThumbr;

public final class FragmentTeamProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fragmentTeamProfileCaptainIvAvatar;

  @NonNull
  public final TextView fragmentTeamProfileCaptainTvCategory;

  @NonNull
  public final TextView fragmentTeamProfileCaptainTvName;

  @NonNull
  public final LinearLayout fragmentTeamProfileContent;

  @NonNull
  public final RelativeLayout fragmentTeamProfileContentTeam;

  /**
   * This field is typed as the app widget ImageViewThumbr, so the layout must declare that class
   * at fragment_team_profile_iv_avatar, or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageViewThumbr fragmentTeamProfileIvAvatar;

  /**
   * This is a second ImageViewThumbr under its own id. Both avatar views are required, and neither
   * stands in for the other.
   */
  @NonNull
  public final ImageViewThumbr fragmentTeamProfileIvAvatarBlur;

  @NonNull
  public final LinearLayout fragmentTeamProfileLlCaptainInfo;

  @NonNull
  public final LinearLayout fragmentTeamProfileLlTeamComponents;

  @NonNull
  public final ListView fragmentTeamProfileLvTeamComponents;

  /**
   * The empty-team text is required even though the list below also exists, because bind throws if
   * either one is absent.
   */
  @NonNull
  public final TextView fragmentTeamProfileTvEmptyTeam;

  @NonNull
  public final TextView fragmentTeamProfileTvName;

  /**
   * Holds the binding that ViewBaseBinding.bind built from the view at view_base, not the raw
   * View.
   */
  @NonNull
  public final ViewBaseBinding viewBase;

  /**
   * Being private and called only from bind after each lookup returned non-null, this constructor
   * makes every instance carry all twelve child views plus the nested binding.
   */
  private FragmentTeamProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fragmentTeamProfileCaptainIvAvatar,
      @NonNull TextView fragmentTeamProfileCaptainTvCategory,
      @NonNull TextView fragmentTeamProfileCaptainTvName,
      @NonNull LinearLayout fragmentTeamProfileContent,
      @NonNull RelativeLayout fragmentTeamProfileContentTeam,
      @NonNull ImageViewThumbr fragmentTeamProfileIvAvatar,
      @NonNull ImageViewThumbr fragmentTeamProfileIvAvatarBlur,
      @NonNull LinearLayout fragmentTeamProfileLlCaptainInfo,
      @NonNull LinearLayout fragmentTeamProfileLlTeamComponents,
      @NonNull ListView fragmentTeamProfileLvTeamComponents,
      @NonNull TextView fragmentTeamProfileTvEmptyTeam,
      @NonNull TextView fragmentTeamProfileTvName, @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.fragmentTeamProfileCaptainIvAvatar = fragmentTeamProfileCaptainIvAvatar;
    this.fragmentTeamProfileCaptainTvCategory = fragmentTeamProfileCaptainTvCategory;
    this.fragmentTeamProfileCaptainTvName = fragmentTeamProfileCaptainTvName;
    this.fragmentTeamProfileContent = fragmentTeamProfileContent;
    this.fragmentTeamProfileContentTeam = fragmentTeamProfileContentTeam;
    this.fragmentTeamProfileIvAvatar = fragmentTeamProfileIvAvatar;
    this.fragmentTeamProfileIvAvatarBlur = fragmentTeamProfileIvAvatarBlur;
    this.fragmentTeamProfileLlCaptainInfo = fragmentTeamProfileLlCaptainInfo;
    this.fragmentTeamProfileLlTeamComponents = fragmentTeamProfileLlTeamComponents;
    this.fragmentTeamProfileLvTeamComponents = fragmentTeamProfileLvTeamComponents;
    this.fragmentTeamProfileTvEmptyTeam = fragmentTeamProfileTvEmptyTeam;
    this.fragmentTeamProfileTvName = fragmentTeamProfileTvName;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that parent only supplies layout params. The root is added explicitly
    // below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_team_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block with its id still set.
    int id;
    missingId: {
      // The lookup order decides which id the error reports. With both the captain avatar and the
      // captain name missing, the message names fragment_team_profile_captain_iv_avatar, because
      // the first null exits the block and later ids are never assigned.
      id = R.id.fragment_team_profile_captain_iv_avatar;
      // findChildViewById is generic, so the result is cast to ImageView on assignment. A view of
      // an incompatible class at this id throws ClassCastException here and does not reach the
      // missing-view path.
      ImageView fragmentTeamProfileCaptainIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamProfileCaptainIvAvatar == null) {
        break missingId;
      }

      id = R.id.fragment_team_profile_captain_tv_category;
      TextView fragmentTeamProfileCaptainTvCategory = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamProfileCaptainTvCategory == null) {
        break missingId;
      }

      id = R.id.fragment_team_profile_captain_tv_name;
      TextView fragmentTeamProfileCaptainTvName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamProfileCaptainTvName == null) {
        break missingId;
      }

      id = R.id.fragment_team_profile_content;
      LinearLayout fragmentTeamProfileContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamProfileContent == null) {
        break missingId;
      }

      id = R.id.fragment_team_profile_content_team;
      RelativeLayout fragmentTeamProfileContentTeam = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamProfileContentTeam == null) {
        break missingId;
      }

      id = R.id.fragment_team_profile_iv_avatar;
      // The generic result is cast to ImageViewThumbr here, so a plain ImageView at this id fails
      // with ClassCastException instead of the missing-view message.
      ImageViewThumbr fragmentTeamProfileIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamProfileIvAvatar == null) {
        break missingId;
      }

      id = R.id.fragment_team_profile_iv_avatar_blur;
      // The blur avatar is checked after the main avatar. If only this one is absent, the message
      // names fragment_team_profile_iv_avatar_blur.
      ImageViewThumbr fragmentTeamProfileIvAvatarBlur = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamProfileIvAvatarBlur == null) {
        break missingId;
      }

      id = R.id.fragment_team_profile_ll_captain_info;
      LinearLayout fragmentTeamProfileLlCaptainInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamProfileLlCaptainInfo == null) {
        break missingId;
      }

      id = R.id.fragment_team_profile_ll_team_components;
      LinearLayout fragmentTeamProfileLlTeamComponents = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamProfileLlTeamComponents == null) {
        break missingId;
      }

      id = R.id.fragment_team_profile_lv_team_components;
      // The list is found separately from its LinearLayout container above, and both must exist
      // for bind to succeed.
      ListView fragmentTeamProfileLvTeamComponents = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamProfileLvTeamComponents == null) {
        break missingId;
      }

      id = R.id.fragment_team_profile_tv_empty_team;
      TextView fragmentTeamProfileTvEmptyTeam = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamProfileTvEmptyTeam == null) {
        break missingId;
      }

      id = R.id.fragment_team_profile_tv_name;
      TextView fragmentTeamProfileTvName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamProfileTvName == null) {
        break missingId;
      }

      id = R.id.view_base;
      // It is fetched as a plain View because it serves only as the root passed to
      // ViewBaseBinding.bind.
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      // The nested bind runs only once view_base was found, so from this method it never receives
      // null.
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // The root is cast to LinearLayout last, after all thirteen lookups, so a root of another
      // type gives ClassCastException only when every child was present.
      return new FragmentTeamProfileBinding((LinearLayout) rootView,
          fragmentTeamProfileCaptainIvAvatar, fragmentTeamProfileCaptainTvCategory,
          fragmentTeamProfileCaptainTvName, fragmentTeamProfileContent,
          fragmentTeamProfileContentTeam, fragmentTeamProfileIvAvatar,
          fragmentTeamProfileIvAvatarBlur, fragmentTeamProfileLlCaptainInfo,
          fragmentTeamProfileLlTeamComponents, fragmentTeamProfileLvTeamComponents,
          fragmentTeamProfileTvEmptyTeam, fragmentTeamProfileTvName, binding_viewBase);
    }
    // id still holds the failed lookup. For example, a missing name view gives "Missing required
    // view with ID: com.zalletor.zalletor:id/fragment_team_profile_tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
