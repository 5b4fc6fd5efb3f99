/*
 * Loads the categories that a competition enrollment may use from one of three server endpoints,
 * chosen by the fragment arguments, and passes the tapped category to the host. A newInstance
 * factory fills the argument bundle and onCreate copies it into fields. onViewCreated then
 * attaches an empty adapter and starts the request, and each request's callback refills the
 * adapter and switches the loading and empty views. A host activity that implements
 * OnCategorySelectedListener receives each permitted tap together with the player ids string.
 */
package com.zalletor.zalletor.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.listview.AdapterListCategory;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.api.BaseCallback;
import com.zalletor.zalletor.model.APIAvailableCategories;
import com.zalletor.zalletor.model.Category;
import com.zalletor.zalletor.model.Competition;
import com.zalletor.zalletor.model.User;
import com.zalletor.zalletor.view.ListViewScrollChange;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentEnrollCategory extends FragmentBase implements AdapterView.OnItemClickListener {
	private static final String TAG = "FragmentEnrollCategory";
	/**
	 * Bundle keys written by the newInstance factories and read back in onCreate.
	 */
	public static final String EXTRA_USER = "com.zalletor.zalletor.intent.EXTRA_USER";
	public static final String EXTRA_COMPETITION = "com.zalletor.zalletor.intent.EXTRA_COMPETITION";
	public static final String EXTRA_IDS_PLAYER = "com.zalletor.zalletor.intent.EXTRA_IDS_PLAYER";
	/**
	 * Only the single-argument factory sets this key, and it always sets it to true.
	 */
	public static final String EXTRA_IS_SINGLE_PLAYER = "com.zalletor.zalletor.intent.EXTRA_IS_SINGLE_PLAYER";

	ListViewScrollChange mListView;

	LinearLayout llTeamLevel;
	TextView tvLevel;

	OnCategorySelectedListener mOnCategorySelectedListener;
	AdapterListCategory mAdapter;
	User mUserSelected;
	Competition mCompetition;
	/**
	 * Null unless the String factory was used; it goes unchanged to the teams endpoint and to the
	 * listener.
	 */
	String mIdsPlayer;
	private boolean mIsSinglePlayer = false;
	/**
	 * Copied from the competition in onCreate and left false when there is no competition.
	 */
	boolean isFederativeCompetition;

	public interface OnCategorySelectedListener {
		void onCategorySelected(Category category, String idsPlayer);
	}

	/**
	 * Single-player mode has no user, so idSelected stays null and the federative branch, which
	 * needs an id, is never taken; getCategoriesAvailable runs with a null id.
	 */
	public static FragmentEnrollCategory newInstance(Competition competition) {
		Bundle bundle = new Bundle();
		bundle.putParcelable(EXTRA_COMPETITION, competition);
		bundle.putBoolean(EXTRA_IS_SINGLE_PLAYER, true);

		FragmentEnrollCategory fragment = new FragmentEnrollCategory();
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * A chosen user takes the per-player branch; in a federative competition with a non-null user
	 * id it uses the federative endpoint.
	 */
	public static FragmentEnrollCategory newInstance(Competition competition, User user) {
		Bundle bundle = new Bundle();
		bundle.putParcelable(EXTRA_USER, user);
		bundle.putParcelable(EXTRA_COMPETITION, competition);

		FragmentEnrollCategory fragment = new FragmentEnrollCategory();
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * With neither a user nor the single-player flag, apiDoGetCategories routes to the teams
	 * endpoint using these ids.
	 */
	public static FragmentEnrollCategory newInstance(Competition competition, String idsPlayer) {
		Bundle bundle = new Bundle();
		bundle.putParcelable(EXTRA_COMPETITION, competition);
		bundle.putString(EXTRA_IDS_PLAYER, idsPlayer);

		FragmentEnrollCategory fragment = new FragmentEnrollCategory();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Hides the soft keyboard for this fragment's window once the activity exists.
		InputMethodManager keyboard = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (getView() != null && keyboard != null) {
			keyboard.hideSoftInputFromWindow(getView().getWindowToken(), 0);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// If the host does not implement the interface, the listener stays null and onItemClick
		// drops every selection.
		if (context instanceof OnCategorySelectedListener) {
			mOnCategorySelectedListener = (OnCategorySelectedListener) context;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		if (bundle != null) {
			// Each key is read only if present, so absent keys keep the defaults: null references
			// and mIsSinglePlayer false.
			if (bundle.containsKey(EXTRA_USER)) {
				mUserSelected = bundle.getParcelable(EXTRA_USER);
			}
			if (bundle.containsKey(EXTRA_COMPETITION)) {
				mCompetition = bundle.getParcelable(EXTRA_COMPETITION);
			}
			if (bundle.containsKey(EXTRA_IDS_PLAYER)) {
				mIdsPlayer = bundle.getString(EXTRA_IDS_PLAYER);
			}
			if (bundle.containsKey(EXTRA_IS_SINGLE_PLAYER)) {
				mIsSinglePlayer = bundle.getBoolean(EXTRA_IS_SINGLE_PLAYER);
			}
		}
		if (mCompetition != null) {
			isFederativeCompetition = mCompetition.isFederative;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_enroll_category, container, false);

		llTeamLevel = view.findViewById(R.id.fragment_enroll_category_ll_team_level);
		tvLevel = view.findViewById(R.id.fragment_enroll_category_tv_team_level);
		mListView = view.findViewById(R.id.fragment_enroll_category_listview);

		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The adapter is new and empty here, so the count check always passes and a fetch runs
		// each time the view is created.
		mAdapter = new AdapterListCategory(getActivity(), new ArrayList<>());
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(this);

		if (mAdapter.getCount() == 0) {
			apiDoGetCategories();
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		sendScreenName("Inscripcion - Seleccionar categoria");
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Category category = mAdapter.getItem(position);

		if (category == null) {
			return;
		}

		// In a federative competition a restricted category is not reported: its comment text is
		// shown as a toast instead.
		if (isFederativeCompetition && category.isFederativeRestricted()) {
			Toast.makeText(getActivity(), category.comment, Toast.LENGTH_LONG).show();
			return;
		}

		if (mOnCategorySelectedListener != null) {
			mOnCategorySelectedListener.onCategorySelected(category, mIdsPlayer);
		}
	}

	private void apiDoGetCategories() {
		// When there is no hash or the view is not attached, no request is sent and the loading
		// view is never shown.
		String hash = getUserHash();
		if (getView() == null || !isAdded()) {
			return;
		}
		if (hash == null) {
			return;
		}

		// Boxed so that "no user" reaches the API and the empty-text choice as null.
		Long idSelected = null;
		if (mUserSelected != null) {
			idSelected = mUserSelected.getId();
		}

		// Shown before the request; each callback hides it, unless onResponse returns early
		// because the fragment is detached.
		showLoadingView(true, null);
		// A chosen user or single-player mode uses the per-player endpoints, and federative
		// competitions use their own one when a user id is available.
		if (mUserSelected != null || mIsSinglePlayer) {
			if (isFederativeCompetition && idSelected != null) {
				getCategoriesAvailableForFederativeCompetitions(idSelected);
			} else {
				getCategoriesAvailable(hash, idSelected);
			}
		} else {
			// no selected user and not a single player: enrollment by teams
			getCategoriesAvailableForLeagueByTeams(hash);
		}
	}

	/**
	 * Only this path fills and shows the team level row; the player endpoints leave it untouched.
	 */
	private void getCategoriesAvailableForLeagueByTeams(String hash) {
		BaseCallback<APIAvailableCategories> callback = new BaseCallback<APIAvailableCategories>() {
			@Override
			public void onResponse(Call<APIResponse<APIAvailableCategories>> call, Response<APIResponse<APIAvailableCategories>> response) {
				if (!isAdded() || getActivity() == null) {
					return;
				}

				APIResponse<APIAvailableCategories> apiResponse = response.body();

				// An unsuccessful HTTP status or a null body shows no message here; only the
				// loading view is hidden.
				if (response.isSuccessful() && apiResponse != null) {
					if (apiResponse.isSuccess()) {
						APIAvailableCategories apiAvailableCategories = apiResponse.getData();
						// Null data leaves the previous items in the adapter, so the empty check
						// below tests those old items.
						if (apiAvailableCategories != null) {
							mAdapter.clear();
							mAdapter.addAll(apiAvailableCategories.categories);
							mAdapter.notifyDataSetChanged();

							// teamLevel goes through String.valueOf so that a numeric level
							// renders as text.
							tvLevel.setText(String.valueOf(apiAvailableCategories.teamLevel));
							llTeamLevel.setVisibility(View.VISIBLE);
						}

						if (mAdapter.getCount() == 0) {
							showEmptyView(true, getResources().getString(R.string.enroll_category_text_no_categories_to_play), R.drawable.ic_empty_230dp);
						} else {
							showEmptyView(false, null, 0);
						}
					} else {
						String apiResponseMessage = apiResponse.getMessage();
						if (apiResponseMessage != null) {
							Toast.makeText(getActivity(), apiResponseMessage, Toast.LENGTH_LONG).show();
						}
					}
				}

				showLoadingView(false, null);
			}

			@Override
			public void onFailure(Call<APIResponse<APIAvailableCategories>> call, Throwable t) {
				if (isAdded()) {
					Toast.makeText(getActivity(), getString(R.string.generic_trying_latter), Toast.LENGTH_LONG).show();
					showLoadingView(false, null);
				}
			}
		};

		API.getCategoriesAvailableForTeams(hash, mCompetition.getId(), mIdsPlayer, callback);
	}

	/**
	 * requireNonNull throws if the fragment has no context. The negative button exists only after
	 * show, which is why its scale is set in the show listener.
	 */
	public void onEnrollFailureDialog(String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getContext()));
		builder.setMessage(message).setNegativeButton(getString(R.string.generic_text_btn_cancel), null);

		AlertDialog alertDialog = builder.create();
		alertDialog.setOnShowListener(dialog -> alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextScaleX(0.9f));
		alertDialog.show();
	}

	/**
	 * Identifies the player by user id instead of the user hash.
	 */
	private void getCategoriesAvailableForFederativeCompetitions(long idSelected) {
		BaseCallback<List<Category>> callback = new BaseCallback<List<Category>>() {
			@Override
			public void onResponse(Call<APIResponse<List<Category>>> call, Response<APIResponse<List<Category>>> response) {
				if (!isAdded() || getActivity() == null) {
					return;
				}

				APIResponse<List<Category>> responseBody = response.body();

				if (response.isSuccessful() && responseBody != null) {
					if (responseBody.isSuccess()) {
						List<Category> categories = responseBody.getData();

						if (categories != null) {
							mAdapter.clear();
							mAdapter.addAll(categories);
							mAdapter.notifyDataSetChanged();
						}

						// Whenever the API reports success, the empty view is either shown or
						// cleared here, even if the data was null and stale items remain.
						if (mAdapter.getCount() == 0) {
							showEmptyView(true, getResources().getString(R.string.enroll_category_text_no_categories_to_play), R.drawable.ic_empty_230dp);
						} else {
							showEmptyView(false, null, 0);
						}
					} else {
						String apiResponseMessage = responseBody.getMessage();
						if (apiResponseMessage != null) {
							Toast.makeText(getActivity(), apiResponseMessage, Toast.LENGTH_LONG).show();
						}

					}
				} else {
					// An unsuccessful HTTP status or a null body gets the generic retry toast.
					Toast.makeText(getActivity(), getString(R.string.generic_trying_latter), Toast.LENGTH_LONG).show();
				}

				showLoadingView(false, null);
			}

			@Override
			public void onFailure(Call<APIResponse<List<Category>>> call, Throwable t) {
				if (isAdded()) {
					Toast.makeText(getActivity(), getString(R.string.generic_trying_latter), Toast.LENGTH_LONG).show();
					showLoadingView(false, null);
				}
			}
		};

		API.getFederativeAvailableCategories(idSelected, mCompetition.getId(), callback);
	}

	private void getCategoriesAvailable(String hash, Long idSelected) {
		// With no competition no request is sent.
		if (mCompetition == null) {
			return;
		}

		BaseCallback<List<Category>> callback = new BaseCallback<List<Category>>() {
			@Override
			public void onResponse(Call<APIResponse<List<Category>>> call, Response<APIResponse<List<Category>>> response) {
				if (!isAdded() || getActivity() == null) {
					return;
				}

				APIResponse<List<Category>> apiResponse = response.body();

				if (response.isSuccessful() && apiResponse != null) {
					// Here the data is used before isSuccess is checked, so categories appear even
					// when the API reports failure.
					List<Category> categories = apiResponse.getData();

					if (categories != null) {
						mAdapter.clear();
						mAdapter.addAll(categories);
						mAdapter.notifyDataSetChanged();
					}

					if (mAdapter.getCount() == 0) {
						// The empty text depends on whether a user id was sent: for example,
						// single-player mode (null id) gets the no_available_categories_to_play
						// text.
						if (idSelected != null) {
							showEmptyView(true, getResources().getString(R.string.enroll_category_text_no_categories_to_play), R.drawable.ic_empty_230dp);
						} else {
							showEmptyView(true, getResources().getString(R.string.no_available_categories_to_play), R.drawable.ic_empty_230dp);
						}
					} else {
						showEmptyView(false, null, 0);
					}

					// A message is shown alongside the data: as a toast on success, or in a
					// cancel-only dialog on failure.
					String apiResponseMessage = apiResponse.getMessage();
					if (apiResponseMessage != null) {
						if (apiResponse.isSuccess()) {
							Toast.makeText(getActivity(), apiResponseMessage, Toast.LENGTH_LONG).show();
						} else {
							onEnrollFailureDialog(apiResponseMessage);
						}
					}
				} else {
					// Retrofit's HTTP reason phrase for the failed status is shown as the toast
					// text.
					String message = response.message();
					if (message != null) {
						Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
					}
				}

				showLoadingView(false, null);
			}

			@Override
			public void onFailure(Call<APIResponse<List<Category>>> call, Throwable t) {
				if (isAdded()) {
					Toast.makeText(getActivity(), getString(R.string.generic_trying_latter), Toast.LENGTH_LONG).show();
					showLoadingView(false, null);
				}
			}
		};

		API.getCategoriesAvailable(hash, idSelected, mCompetition.getId(), callback);
	}
}
