/*
 * Binds the fragment_enroll_team_players layout: a LinearLayout root with ten required views plus
 * an included block that gets its own ViewBaseBinding. Both inflate overloads inflate the layout
 * detached and pass the root to bind. bind resolves the ids in field order, wraps the included
 * view by calling ViewBaseBinding.bind on it, and hands everything to the private constructor. The
 * first id not found ends bind with an exception naming that id, so a returned binding has all
 * eleven fields set and none of them null.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.view.ListViewScrollChange;

public final class FragmentEnrollTeamPlayersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragmentEnrollTeamPlayersConfirm;

  @NonNull
  public final EditText fragmentEnrollTeamPlayersEtPlayerName;

  @NonNull
  public final ImageButton fragmentEnrollTeamPlayersIbSearchPlayer;

  @NonNull
  public final LinearLayout fragmentEnrollTeamPlayersLlTabAddPlayers;

  @NonNull
  public final LinearLayout fragmentEnrollTeamPlayersLlTabMyTeam;

  /**
   * The view under this id must be a ListViewScrollChange, unlike the team components list beside
   * it, which may be any ListView.
   */
  @NonNull
  public final ListViewScrollChange fragmentEnrollTeamPlayersLvSuggestedPlayers;

  @NonNull
  public final ListView fragmentEnrollTeamPlayersLvTeamComponents;

  @NonNull
  public final ToggleButton fragmentEnrollTeamPlayersTbAddPlayers;

  @NonNull
  public final ToggleButton fragmentEnrollTeamPlayersTbMyTeam;

  @NonNull
  public final TextView fragmentEnrollTeamPlayersTvInfo;

  /**
   * A nested binding rather than a View: the included block's root and children are reached
   * through ViewBaseBinding, which bind builds from the view with id view_base.
   */
  @NonNull
  public final ViewBaseBinding viewBase;

  /**
   * Private, so bind is its only caller and passes it only fully resolved views and the nested
   * binding.
   */
  private FragmentEnrollTeamPlayersBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragmentEnrollTeamPlayersConfirm,
      @NonNull EditText fragmentEnrollTeamPlayersEtPlayerName,
      @NonNull ImageButton fragmentEnrollTeamPlayersIbSearchPlayer,
      @NonNull LinearLayout fragmentEnrollTeamPlayersLlTabAddPlayers,
      @NonNull LinearLayout fragmentEnrollTeamPlayersLlTabMyTeam,
      @NonNull ListViewScrollChange fragmentEnrollTeamPlayersLvSuggestedPlayers,
      @NonNull ListView fragmentEnrollTeamPlayersLvTeamComponents,
      @NonNull ToggleButton fragmentEnrollTeamPlayersTbAddPlayers,
      @NonNull ToggleButton fragmentEnrollTeamPlayersTbMyTeam,
      @NonNull TextView fragmentEnrollTeamPlayersTvInfo, @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.fragmentEnrollTeamPlayersConfirm = fragmentEnrollTeamPlayersConfirm;
    this.fragmentEnrollTeamPlayersEtPlayerName = fragmentEnrollTeamPlayersEtPlayerName;
    this.fragmentEnrollTeamPlayersIbSearchPlayer = fragmentEnrollTeamPlayersIbSearchPlayer;
    this.fragmentEnrollTeamPlayersLlTabAddPlayers = fragmentEnrollTeamPlayersLlTabAddPlayers;
    this.fragmentEnrollTeamPlayersLlTabMyTeam = fragmentEnrollTeamPlayersLlTabMyTeam;
    this.fragmentEnrollTeamPlayersLvSuggestedPlayers = fragmentEnrollTeamPlayersLvSuggestedPlayers;
    this.fragmentEnrollTeamPlayersLvTeamComponents = fragmentEnrollTeamPlayersLvTeamComponents;
    this.fragmentEnrollTeamPlayersTbAddPlayers = fragmentEnrollTeamPlayersTbAddPlayers;
    this.fragmentEnrollTeamPlayersTbMyTeam = fragmentEnrollTeamPlayersTbMyTeam;
    this.fragmentEnrollTeamPlayersTvInfo = fragmentEnrollTeamPlayersTvInfo;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnrollTeamPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnrollTeamPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root rather than the parent; the
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_enroll_team_players, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnrollTeamPlayersBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it holding the id that was not found.
    // Example: if only the info text is absent, nine lookups succeed, the tenth breaks, and the
    // message names fragment_enroll_team_players_tv_info, so view_base is never checked.
    missingId: {
      id = R.id.fragment_enroll_team_players_confirm;
      Button fragmentEnrollTeamPlayersConfirm = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollTeamPlayersConfirm == null) {
        break missingId;
      }

      id = R.id.fragment_enroll_team_players_et_player_name;
      EditText fragmentEnrollTeamPlayersEtPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollTeamPlayersEtPlayerName == null) {
        break missingId;
      }

      id = R.id.fragment_enroll_team_players_ib_search_player;
      ImageButton fragmentEnrollTeamPlayersIbSearchPlayer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollTeamPlayersIbSearchPlayer == null) {
        break missingId;
      }

      id = R.id.fragment_enroll_team_players_ll_tab_add_players;
      LinearLayout fragmentEnrollTeamPlayersLlTabAddPlayers = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollTeamPlayersLlTabAddPlayers == null) {
        break missingId;
      }

      id = R.id.fragment_enroll_team_players_ll_tab_my_team;
      LinearLayout fragmentEnrollTeamPlayersLlTabMyTeam = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollTeamPlayersLlTabMyTeam == null) {
        break missingId;
      }

      id = R.id.fragment_enroll_team_players_lv_suggested_players;
      // The assignment casts to ListViewScrollChange; a view of another type under this id throws
      // ClassCastException.
      ListViewScrollChange fragmentEnrollTeamPlayersLvSuggestedPlayers = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollTeamPlayersLvSuggestedPlayers == null) {
        break missingId;
      }

      id = R.id.fragment_enroll_team_players_lv_team_components;
      ListView fragmentEnrollTeamPlayersLvTeamComponents = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollTeamPlayersLvTeamComponents == null) {
        break missingId;
      }

      id = R.id.fragment_enroll_team_players_tb_add_players;
      ToggleButton fragmentEnrollTeamPlayersTbAddPlayers = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollTeamPlayersTbAddPlayers == null) {
        break missingId;
      }

      id = R.id.fragment_enroll_team_players_tb_my_team;
      ToggleButton fragmentEnrollTeamPlayersTbMyTeam = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollTeamPlayersTbMyTeam == null) {
        break missingId;
      }

      id = R.id.fragment_enroll_team_players_tv_info;
      TextView fragmentEnrollTeamPlayersTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEnrollTeamPlayersTvInfo == null) {
        break missingId;
      }

      id = R.id.view_base;
      // Looked up as a plain View because it is the root of an included layout; only its presence
      // is checked at this step.
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      // The nested binding is built from the included view alone, so the children it binds are
      // looked up inside that view rather than from this layout's root.
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // The cast to LinearLayout fails with ClassCastException if bind was given a tree with a
      // different root type.
      return new FragmentEnrollTeamPlayersBinding((LinearLayout) rootView,
          fragmentEnrollTeamPlayersConfirm, fragmentEnrollTeamPlayersEtPlayerName,
          fragmentEnrollTeamPlayersIbSearchPlayer, fragmentEnrollTeamPlayersLlTabAddPlayers,
          fragmentEnrollTeamPlayersLlTabMyTeam, fragmentEnrollTeamPlayersLvSuggestedPlayers,
          fragmentEnrollTeamPlayersLvTeamComponents, fragmentEnrollTeamPlayersTbAddPlayers,
          fragmentEnrollTeamPlayersTbMyTeam, fragmentEnrollTeamPlayersTvInfo, binding_viewBase);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
