/*
 * Second enrollment step, where the user builds a team roster for a league. The League and team
 * name come in through fragment arguments, and onCreate pops the back stack if no league arrived.
 * A name of at least three characters is searched with API.searchPlayerForTeam, sending the league
 * id and the ids of players already selected. Results fill the suggested list, and tapping a
 * suggestion moves it into the selected list unless it is already there. Two toggle buttons act as
 * tabs between adding players and the team view. Confirm copies the selected players into mUsers
 * and passes that list to the host activity's onConfirmListener.
 */
package com.zalletor.zalletor.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.listview.AdapterListUser;
import com.zalletor.zalletor.adapter.listview.AdapterListUserDelete;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.api.BaseCallback;
import com.zalletor.zalletor.model.League;
import com.zalletor.zalletor.model.User;
import com.zalletor.zalletor.view.ListViewScrollChange;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentEnrollTeamPlayers extends FragmentBase {
	
	/**
	 * Argument keys written by newInstance and read back in onCreate.
	 */
	private static final String EXTRA_LEAGUE = "com.zalletor.zalletor.intent.EXTRA_LEAGUE";	
	private static final String EXTRA_TEAM_NAME = "com.zalletor.zalletor.intent.EXTRA_TEAM_NAME";

	League mLeague;
	String mTeamName;
	
	EditText etPlayerName;
	Button btnConfirm;
	ImageButton ibSearchPlayer;
	
	ListViewScrollChange mListViewSuggestedUsers;
	ListView mListViewSelectedPlayers;
	TextView tvInfo;
	
	AdapterListUser mAdapterSuggestedUsers;
	AdapterListUserDelete mAdapterSelectedPlayers;
	
	onConfirmListener mOnConfirmListener;
	
	boolean mShowingLastest = true;

	public FragmentEnrollTeamPlayers() {
		
	}
	
	/**
	 * Values go into the arguments Bundle rather than fields, so the fragment can read them again
	 * in onCreate after the framework re-creates it.
	 */
	public static FragmentEnrollTeamPlayers newInstance(League league, String teamName) {
		Bundle args = new Bundle();
		args.putParcelable(EXTRA_LEAGUE, league);
		args.putString(EXTRA_TEAM_NAME, teamName);
		
		FragmentEnrollTeamPlayers fragment = new FragmentEnrollTeamPlayers();
		fragment.setArguments(args);
		
		return fragment;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle arguments = getArguments();
		if(arguments != null) {
			if(arguments.containsKey(EXTRA_LEAGUE))
				mLeague = arguments.getParcelable(EXTRA_LEAGUE);
			if(arguments.containsKey(EXTRA_TEAM_NAME))
				mTeamName = arguments.getString(EXTRA_TEAM_NAME);
		}
		// Every search uses mLeague.getId(), so without a league the user is told to retry and the
		// fragment is removed from the back stack.
		if(mLeague == null) {
			String message = getActivity().getResources().getString(R.string.generic_something_went_wrong) + "\n" + getActivity().getResources().getString(R.string.generic_trying_latter);
			Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
			getActivity().getSupportFragmentManager().popBackStack();
		}
	}
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View view = inflater.inflate(R.layout.fragment_enroll_team_players, container, false);
		mListViewSuggestedUsers = view.findViewById(R.id.fragment_enroll_team_players_lv_suggested_players);
		mListViewSelectedPlayers = view.findViewById(R.id.fragment_enroll_team_players_lv_team_components);
		
		return view;
	}
	
	@Override
	public void onAttach(Context activity) {
		super.onAttach(activity);
		try {
			// The host activity must implement onConfirmListener; if it does not, the field stays
			// null and the confirm button does nothing.
			mOnConfirmListener = ((onConfirmListener) activity);
		} catch (ClassCastException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		// Adapters are created only once per fragment instance, so the selected players survive
		// when the view is destroyed and rebuilt, for example on returning from the back stack.
		if(mAdapterSelectedPlayers == null)
			mAdapterSelectedPlayers = new AdapterListUserDelete(getActivity(), new ArrayList<>());
		
		if(mAdapterSuggestedUsers == null)
			mAdapterSuggestedUsers = new AdapterListUser(getActivity(), new ArrayList<>());
		
		mListViewSuggestedUsers.setAdapter(mAdapterSuggestedUsers);
		mListViewSelectedPlayers.setAdapter(mAdapterSelectedPlayers);
		
		// This listener reads etPlayerName and tvInfo, which are assigned further down this
		// method; that works because they are only read when an item is clicked.
		mListViewSuggestedUsers.setOnItemClickListener((parent, view1, position, id) -> {
			User user = (User) parent.getItemAtPosition(position);
			if(!mAdapterSelectedPlayers.userExists(user)) {
				mAdapterSelectedPlayers.add(user);
				mAdapterSelectedPlayers.notifyDataSetChanged();
				etPlayerName.setText("");
				Toast.makeText(getActivity(), getResources().getString(R.string.enroll_player_added), Toast.LENGTH_SHORT).show();
			}
			else {
				Toast.makeText(getActivity(), getResources().getString(R.string.enroll_team_player_already_selected), Toast.LENGTH_SHORT).show();
			}
			// Whether the user was added or was a duplicate, the suggestions are cleared and the
			// info text returns, so each search result can be picked from only once.
			mAdapterSuggestedUsers.clear();
			mAdapterSuggestedUsers.notifyDataSetChanged();
			tvInfo.setVisibility(View.VISIBLE);
		});
		
		tvInfo = view.findViewById(R.id.fragment_enroll_team_players_tv_info);
		
		LinearLayout llTabAddPlayers = view.findViewById(R.id.fragment_enroll_team_players_ll_tab_add_players);
		LinearLayout llTabMyTeams = view.findViewById(R.id.fragment_enroll_team_players_ll_tab_my_team);
		
		ToggleButton btnAddPlayers = view.findViewById(R.id.fragment_enroll_team_players_tb_add_players);
		btnAddPlayers.setChecked(true);
		
		ToggleButton btnMyTeams = view.findViewById(R.id.fragment_enroll_team_players_tb_my_team);
		btnMyTeams.setChecked(false);
		
		// The two toggles behave as a tab pair: checking one unchecks the other, and unchecking
		// the active one switches to the other tab, so one panel is visible at a time.
		btnAddPlayers.setOnClickListener((View v) -> {
			if(btnAddPlayers.isChecked()) {
				llTabAddPlayers.setVisibility(View.VISIBLE);
				llTabMyTeams.setVisibility(View.GONE);
				btnMyTeams.setChecked(false);
			}
			else {
				llTabAddPlayers.setVisibility(View.GONE);
				llTabMyTeams.setVisibility(View.VISIBLE);
				btnMyTeams.setChecked(true);
			}
		});
		
		btnMyTeams.setOnClickListener((View v) -> {
			if(btnMyTeams.isChecked()) {
				llTabMyTeams.setVisibility(View.VISIBLE);
				llTabAddPlayers.setVisibility(View.GONE);
				btnAddPlayers.setChecked(false);
			}
			else {
				llTabMyTeams.setVisibility(View.GONE);
				llTabAddPlayers.setVisibility(View.VISIBLE);
				btnAddPlayers.setChecked(true);
			}
		});
		
		etPlayerName = view.findViewById(R.id.fragment_enroll_team_players_et_player_name);
		
		btnConfirm = view.findViewById(R.id.fragment_enroll_team_players_confirm);
		btnConfirm.setOnClickListener((View v) -> {
			if(mOnConfirmListener != null) {
				// mUsers changes only here. A search excludes the players currently selected.
				mUsers.clear();
				mUsers.addAll(mAdapterSelectedPlayers.getAll());
				mOnConfirmListener.onConfirm(mUsers);
			}
		});
		
		ibSearchPlayer = view.findViewById(R.id.fragment_enroll_team_players_ib_search_player);
		ibSearchPlayer.setOnClickListener((View v) -> {
			String name = etPlayerName.getText().toString();
			// Only the length check uses the trimmed text; the untrimmed text is what gets sent to
			// the search.
			if(name.trim().length() < 3) {
				return;
			}
			
			tvInfo.setVisibility(View.GONE);
			apiDoGetLeagueUsers(name);
		});
	}
	
	@Override
	public void onResume() {
		super.onResume();
		sendScreenName("Liga por equipos - Inscripci\u00f3n - Edici\u00f3n del equipo");
	}
	
	private void apiDoGetLeagueUsers(String name) {
		View rootView = getView();
        String authentication = this.getUserHash();
        // The search runs only when the view exists, the fragment is added and there is a user
        // hash for authentication; otherwise the tap does nothing.
        if(rootView != null && isAdded() && authentication != null) {
			showProgressDialog(true, null);
			StringBuilder usersSelected = new StringBuilder();
			
			ArrayList<User> selected = new ArrayList<>(mAdapterSelectedPlayers.getAll());
			// Each selected id is followed by a comma, so ids 5 and 9 build "5,9,".
			for(User u : selected) { usersSelected.append(u.getId()); usersSelected.append(","); }
			
			String users = usersSelected.toString();
			// With no selection, null is sent instead of an empty string; otherwise the trailing
			// comma is removed, turning "5,9," into "5,9".
			if(selected.size() == 0)
				users = null;
			else
				users = usersSelected.toString().substring(0, users.length() - 1);
			
			API.searchPlayerForTeam(authentication, name, mLeague.getId(), users, new BaseCallback<List<User>>() {
				@Override
				public void onResponse(Call<APIResponse<List<User>>> call, Response<APIResponse<List<User>>> response) {

                    // The progress dialog is dismissed before the attached check, so it is closed
                    // even if the fragment has been detached.
                    showProgressDialog(false, null);
                    
                    if(!isAdded() || getActivity() == null)
                        return;

					APIResponse<List<User>> apiResponse = response.body();

					// An HTTP failure or an empty body shows the transport message, when there is
					// one, and keeps the previous suggestions.
					if(!response.isSuccessful() || apiResponse == null) {
						String message = response.message();
						if(message != null)
							Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
						return;
					}

					// A response marked as failed by the server shows the server's message and
					// keeps the previous suggestions.
					if(!apiResponse.isSuccess()) {
						String message = apiResponse.getMessage();
						if(message != null)
							Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
						return;
					}

					List<User> users = apiResponse.getData();

					// A null data list leaves the old suggestions in place; the empty view below
					// is decided by the adapter count, not by this response.
					if(users != null) {
						mAdapterSuggestedUsers.clear();
						mAdapterSuggestedUsers.addAll(users);
						mAdapterSuggestedUsers.notifyDataSetChanged();
						mShowingLastest = false;					
					}

					if(mAdapterSuggestedUsers.getCount() == 0)
						showEmptyView(true, getResources().getString(R.string.enroll_couple_text_no_player_found), R.drawable.ic_empty_230dp);
					else
						showEmptyView(false, null, 0);
				}

				@Override
				public void onFailure(Call<APIResponse<List<User>>> call, Throwable t) {
					if(!isAdded()) return;
					String message = getString(R.string.generic_trying_latter);
					Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
					showProgressDialog(false, null);
				}
			});
		}
	}
    
    /**
     * This list is passed to the Confirm callback, and it is reused
     * across confirms.
     */
    ArrayList<User> mUsers = new ArrayList<>();
    
    /**
     * The activity receives the fragment's single mUsers instance, which later confirms clear and
     * refill.
     */
    public interface onConfirmListener {
    	void onConfirm(ArrayList<User> users);
    }
}
