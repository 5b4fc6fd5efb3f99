/*
 * Wraps the view tree of R.layout.fragment_team_profile_update so callers reach its child views as
 * typed fields instead of looking each one up themselves. Both inflate overloads build the tree
 * and pass its root to bind, which looks up each required child by ID in a fixed order. If every
 * view is found, bind hands them all to the private constructor; the first one that is absent ends
 * the lookups and makes bind throw with that view's resource name. The nested base layout is held
 * as its own binding object, and every field is final, so an instance keeps the same views for its
 * whole life.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.zalletor.zalletor.view.ListViewScrollChange;
import com.zalletor.zalletor.widget.ImageViewThumbr;

/**
 * All view fields are set once by the private constructor, which only bind calls and only after
 * every lookup has succeeded, so none of them is ever null on a built instance.
 */
public final class FragmentTeamProfileUpdateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root it is given to LinearLayout, so
   * the layout's outermost element has to be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fragmentTeamProfileUpdateCaptainIvAvatar;

  @NonNull
  public final TextView fragmentTeamProfileUpdateCaptainTvCategory;

  @NonNull
  public final TextView fragmentTeamProfileUpdateCaptainTvName;

  @NonNull
  public final LinearLayout fragmentTeamProfileUpdateContent;

  @NonNull
  public final RelativeLayout fragmentTeamProfileUpdateContentTeam;

  @NonNull
  public final EditText fragmentTeamProfileUpdateEtName;

  @NonNull
  public final EditText fragmentTeamProfileUpdateEtPlayerName;

  @NonNull
  public final ImageButton fragmentTeamProfileUpdateIbCancelSearchPlayer;

  @NonNull
  public final ImageButton fragmentTeamProfileUpdateIbChangeCaptain;

  @NonNull
  public final ImageButton fragmentTeamProfileUpdateIbSearchPlayer;

  @NonNull
  public final ImageViewThumbr fragmentTeamProfileUpdateIvAvatar;

  @NonNull
  public final ImageViewThumbr fragmentTeamProfileUpdateIvAvatarBlur;

  @NonNull
  public final LinearLayout fragmentTeamProfileUpdateLlAddComponents;

  @NonNull
  public final LinearLayout fragmentTeamProfileUpdateLlCaptainInfo;

  @NonNull
  public final LinearLayout fragmentTeamProfileUpdateLlTeamComponents;

  @NonNull
  public final ListViewScrollChange fragmentTeamProfileUpdateLvSuggestedCaptain;

  @NonNull
  public final ListViewScrollChange fragmentTeamProfileUpdateLvSuggestedPlayers;

  @NonNull
  public final ListView fragmentTeamProfileUpdateLvTeamComponentsEdit;

  @NonNull
  public final TextView fragmentTeamProfileUpdateTvChangeCaptain;

  @NonNull
  public final TextView fragmentTeamProfileUpdateTvEmptyTeam;

  /**
   * Holds a binding object rather than a View because the nested layout gets its own generated
   * binding class; its views are reached through this object, for example viewBase.getRoot().
   */
  @NonNull
  public final ViewBaseBinding viewBase;

  /**
   * Private so the only path to an instance is bind, which guarantees each argument was found in
   * the tree before it gets here.
   */
  private FragmentTeamProfileUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fragmentTeamProfileUpdateCaptainIvAvatar,
      @NonNull TextView fragmentTeamProfileUpdateCaptainTvCategory,
      @NonNull TextView fragmentTeamProfileUpdateCaptainTvName,
      @NonNull LinearLayout fragmentTeamProfileUpdateContent,
      @NonNull RelativeLayout fragmentTeamProfileUpdateContentTeam,
      @NonNull EditText fragmentTeamProfileUpdateEtName,
      @NonNull EditText fragmentTeamProfileUpdateEtPlayerName,
      @NonNull ImageButton fragmentTeamProfileUpdateIbCancelSearchPlayer,
      @NonNull ImageButton fragmentTeamProfileUpdateIbChangeCaptain,
      @NonNull ImageButton fragmentTeamProfileUpdateIbSearchPlayer,
      @NonNull ImageViewThumbr fragmentTeamProfileUpdateIvAvatar,
      @NonNull ImageViewThumbr fragmentTeamProfileUpdateIvAvatarBlur,
      @NonNull LinearLayout fragmentTeamProfileUpdateLlAddComponents,
      @NonNull LinearLayout fragmentTeamProfileUpdateLlCaptainInfo,
      @NonNull LinearLayout fragmentTeamProfileUpdateLlTeamComponents,
      @NonNull ListViewScrollChange fragmentTeamProfileUpdateLvSuggestedCaptain,
      @NonNull ListViewScrollChange fragmentTeamProfileUpdateLvSuggestedPlayers,
      @NonNull ListView fragmentTeamProfileUpdateLvTeamComponentsEdit,
      @NonNull TextView fragmentTeamProfileUpdateTvChangeCaptain,
      @NonNull TextView fragmentTeamProfileUpdateTvEmptyTeam, @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.fragmentTeamProfileUpdateCaptainIvAvatar = fragmentTeamProfileUpdateCaptainIvAvatar;
    this.fragmentTeamProfileUpdateCaptainTvCategory = fragmentTeamProfileUpdateCaptainTvCategory;
    this.fragmentTeamProfileUpdateCaptainTvName = fragmentTeamProfileUpdateCaptainTvName;
    this.fragmentTeamProfileUpdateContent = fragmentTeamProfileUpdateContent;
    this.fragmentTeamProfileUpdateContentTeam = fragmentTeamProfileUpdateContentTeam;
    this.fragmentTeamProfileUpdateEtName = fragmentTeamProfileUpdateEtName;
    this.fragmentTeamProfileUpdateEtPlayerName = fragmentTeamProfileUpdateEtPlayerName;
    this.fragmentTeamProfileUpdateIbCancelSearchPlayer = fragmentTeamProfileUpdateIbCancelSearchPlayer;
    this.fragmentTeamProfileUpdateIbChangeCaptain = fragmentTeamProfileUpdateIbChangeCaptain;
    this.fragmentTeamProfileUpdateIbSearchPlayer = fragmentTeamProfileUpdateIbSearchPlayer;
    this.fragmentTeamProfileUpdateIvAvatar = fragmentTeamProfileUpdateIvAvatar;
    this.fragmentTeamProfileUpdateIvAvatarBlur = fragmentTeamProfileUpdateIvAvatarBlur;
    this.fragmentTeamProfileUpdateLlAddComponents = fragmentTeamProfileUpdateLlAddComponents;
    this.fragmentTeamProfileUpdateLlCaptainInfo = fragmentTeamProfileUpdateLlCaptainInfo;
    this.fragmentTeamProfileUpdateLlTeamComponents = fragmentTeamProfileUpdateLlTeamComponents;
    this.fragmentTeamProfileUpdateLvSuggestedCaptain = fragmentTeamProfileUpdateLvSuggestedCaptain;
    this.fragmentTeamProfileUpdateLvSuggestedPlayers = fragmentTeamProfileUpdateLvSuggestedPlayers;
    this.fragmentTeamProfileUpdateLvTeamComponentsEdit = fragmentTeamProfileUpdateLvTeamComponentsEdit;
    this.fragmentTeamProfileUpdateTvChangeCaptain = fragmentTeamProfileUpdateTvChangeCaptain;
    this.fragmentTeamProfileUpdateTvEmptyTeam = fragmentTeamProfileUpdateTvEmptyTeam;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, which a fragment would normally return
    // from onCreateView.
    return rootView;
  }

  @NonNull
  public static FragmentTeamProfileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no layout parameters
    // computed from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed at false so the call returns the layout's own root rather
    // than the parent; passing the parent still lets the inflater build the matching layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_team_profile_update, parent, false);
    // Attaching is done by hand after inflation so bind below still receives the layout root; if
    // attachToParent is true while parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamProfileUpdateBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed and the error message can name it.
    int id;
    // Any missing view breaks out of this block, which skips the return and falls through to the
    // throw below; the block only completes normally through the return.
    missingId: {
      // Lookups run in a fixed order and stop at the first null; for example, if the captain
      // category text view is absent, id stays at that ID, the message names it, and none of the
      // later views are checked.
      id = R.id.fragment_team_profile_update_captain_iv_avatar;
      ImageView fragmentTeamProfileUpdateCaptainIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamProfileUpdateCaptainIvAvatar == null) {
        break missingId;
      }

      id = R.id.fragment_team_profile_update_captain_tv_category;
      TextView fragmentTeamProfileUpdateCaptainTvCategory = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamProfileUpdateCaptainTvCategory == null) {
        break missingId;
      }

      id = R.id.fragment_team_profile_update_captain_tv_name;
      TextView fragmentTeamProfileUpdateCaptainTvName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamProfileUpdateCaptainTvName == null) {
        break missingId;
      }

      id = R.id.fragment_team_profile_update_content;
      LinearLayout fragmentTeamProfileUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamProfileUpdateContent == null) {
        break missingId;
      }

      id = R.id.fragment_team_profile_update_content_team;
      RelativeLayout fragmentTeamProfileUpdateContentTeam = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamProfileUpdateContentTeam == null) {
        break missingId;
      }

      id = R.id.fragment_team_profile_update_et_name;
      EditText fragmentTeamProfileUpdateEtName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamProfileUpdateEtName == null) {
        break missingId;
      }

      id = R.id.fragment_team_profile_update_et_player_name;
      EditText fragmentTeamProfileUpdateEtPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamProfileUpdateEtPlayerName == null) {
        break missingId;
      }

      id = R.id.fragment_team_profile_update_ib_cancel_search_player;
      ImageButton fragmentTeamProfileUpdateIbCancelSearchPlayer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamProfileUpdateIbCancelSearchPlayer == null) {
        break missingId;
      }

      id = R.id.fragment_team_profile_update_ib_change_captain;
      ImageButton fragmentTeamProfileUpdateIbChangeCaptain = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamProfileUpdateIbChangeCaptain == null) {
        break missingId;
      }

      id = R.id.fragment_team_profile_update_ib_search_player;
      ImageButton fragmentTeamProfileUpdateIbSearchPlayer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamProfileUpdateIbSearchPlayer == null) {
        break missingId;
      }

      id = R.id.fragment_team_profile_update_iv_avatar;
      ImageViewThumbr fragmentTeamProfileUpdateIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamProfileUpdateIvAvatar == null) {
        break missingId;
      }

      id = R.id.fragment_team_profile_update_iv_avatar_blur;
      ImageViewThumbr fragmentTeamProfileUpdateIvAvatarBlur = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamProfileUpdateIvAvatarBlur == null) {
        break missingId;
      }

      id = R.id.fragment_team_profile_update_ll_add_components;
      LinearLayout fragmentTeamProfileUpdateLlAddComponents = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamProfileUpdateLlAddComponents == null) {
        break missingId;
      }

      id = R.id.fragment_team_profile_update_ll_captain_info;
      LinearLayout fragmentTeamProfileUpdateLlCaptainInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamProfileUpdateLlCaptainInfo == null) {
        break missingId;
      }

      id = R.id.fragment_team_profile_update_ll_team_components;
      LinearLayout fragmentTeamProfileUpdateLlTeamComponents = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamProfileUpdateLlTeamComponents == null) {
        break missingId;
      }

      id = R.id.fragment_team_profile_update_lv_suggested_captain;
      ListViewScrollChange fragmentTeamProfileUpdateLvSuggestedCaptain = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamProfileUpdateLvSuggestedCaptain == null) {
        break missingId;
      }

      id = R.id.fragment_team_profile_update_lv_suggested_players;
      ListViewScrollChange fragmentTeamProfileUpdateLvSuggestedPlayers = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamProfileUpdateLvSuggestedPlayers == null) {
        break missingId;
      }

      id = R.id.fragment_team_profile_update_lv_team_components_edit;
      ListView fragmentTeamProfileUpdateLvTeamComponentsEdit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamProfileUpdateLvTeamComponentsEdit == null) {
        break missingId;
      }

      id = R.id.fragment_team_profile_update_tv_change_captain;
      TextView fragmentTeamProfileUpdateTvChangeCaptain = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamProfileUpdateTvChangeCaptain == null) {
        break missingId;
      }

      id = R.id.fragment_team_profile_update_tv_empty_team;
      TextView fragmentTeamProfileUpdateTvEmptyTeam = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamProfileUpdateTvEmptyTeam == null) {
        break missingId;
      }

      // The base view is fetched as a plain View because only its ID is needed here; its own
      // binding class resolves the views inside it.
      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      // ViewBaseBinding.bind runs its own lookups on the nested layout, so a view missing from
      // that layout fails inside this call rather than through the break logic above.
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // Reached only when every lookup above returned non-null, so the constructor's @NonNull
      // parameters hold.
      return new FragmentTeamProfileUpdateBinding((LinearLayout) rootView,
          fragmentTeamProfileUpdateCaptainIvAvatar, fragmentTeamProfileUpdateCaptainTvCategory,
          fragmentTeamProfileUpdateCaptainTvName, fragmentTeamProfileUpdateContent,
          fragmentTeamProfileUpdateContentTeam, fragmentTeamProfileUpdateEtName,
          fragmentTeamProfileUpdateEtPlayerName, fragmentTeamProfileUpdateIbCancelSearchPlayer,
          fragmentTeamProfileUpdateIbChangeCaptain, fragmentTeamProfileUpdateIbSearchPlayer,
          fragmentTeamProfileUpdateIvAvatar, fragmentTeamProfileUpdateIvAvatarBlur,
          fragmentTeamProfileUpdateLlAddComponents, fragmentTeamProfileUpdateLlCaptainInfo,
          fragmentTeamProfileUpdateLlTeamComponents, fragmentTeamProfileUpdateLvSuggestedCaptain,
          fragmentTeamProfileUpdateLvSuggestedPlayers, fragmentTeamProfileUpdateLvTeamComponentsEdit,
          fragmentTeamProfileUpdateTvChangeCaptain, fragmentTeamProfileUpdateTvEmptyTeam,
          binding_viewBase);
    }
    // Turns the numeric ID into its full resource name for the message, e.g.
    // "com.zalletor.zalletor:id/view_base".
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with an exception instead of returning null, so a layout that does not match
    // these fields shows up as soon as the binding is created, not later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
