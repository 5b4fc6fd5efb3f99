/*
 * Shows a league category's results as one ViewPager page per round, with a round title, an
 * "n/total" counter and back/forward buttons. The arguments are read in onCreate; onViewCreated
 * then calls the clash endpoint for team leagues or the match-results endpoint otherwise. Both
 * callbacks return early once the fragment is detached, hide the loader, and report errors by
 * toast. On a successful payload they pass it to a builder that installs the pager adapter, wires
 * the buttons and the page listener, and jumps to the round the server marks as current. The two
 * builders do the same work on the match and clash payload types.
 */
package com.zalletor.zalletor.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.viewpager.AdapterPagerLeagueCategoriesResults;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.api.BaseCallback;
import com.zalletor.zalletor.model.Advertisement;
import com.zalletor.zalletor.model.Category;
import com.zalletor.zalletor.model.League;
import com.zalletor.zalletor.model.LeagueGroupClash;
import com.zalletor.zalletor.model.LeagueGroupMatch;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentLeagueCategoryResults extends FragmentBase {

    /**
     * Log tag; used only when the match-results call gets a non-successful HTTP response.
     */
    private static final String TAG = FragmentLeagueCategoryResults.class.getSimpleName();

    /**
     * Argument keys for the parcelled league and category; newInstance and onCreate must use the
     * same keys.
     */
    public static final String EXTRA_LEAGUE = "com.zalletor.zalletor.intent.EXTRA_LEAGUE";

    public static final String EXTRA_CATEGORY = "com.zalletor.zalletor.intent.EXTRA_CATEGORY";

    /**
     * Both stay null when the arguments are incomplete, and each API method then returns before
     * requesting anything.
     */
    private League mLeague;
    private Category mCategory;

    private ViewPager mViewPager;
    private TextView mTVRound;
    private Button btnResultsBack,btnResultsForward;

    /**
     * Use this factory rather than the constructor, because onCreate finishes the host activity if
     * either argument key is missing.
     */
    public static FragmentLeagueCategoryResults newInstance(League league, Category category) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_LEAGUE, league);
        args.putParcelable(EXTRA_CATEGORY, category);
        FragmentLeagueCategoryResults fr = new FragmentLeagueCategoryResults();
        fr.setArguments(args);
        return fr;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        if (bundle != null
                && bundle.containsKey(EXTRA_LEAGUE)
                && bundle.containsKey(EXTRA_CATEGORY)) {

            mLeague = bundle.getParcelable(EXTRA_LEAGUE);
            mCategory = bundle.getParcelable(EXTRA_CATEGORY);

        } else {
            // Closes the whole host activity instead of showing a fragment with no league or
            // category to load.
            getActivity().finish();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_league_category_results, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mViewPager = view.findViewById(R.id.fragment_league_category_results_viewpager);
        mTVRound = view.findViewById(R.id.fragment_league_category_round);

        btnResultsBack = view.findViewById(R.id.btnResultsBack);
        btnResultsBack.setText("<");
        btnResultsForward = view.findViewById(R.id.btnResultsForward);
        btnResultsForward.setText(">");

        // A null league falls through to the match-results call, which then returns at once on its
        // own null check.
        if(mLeague!=null && mLeague.leagueType== League.LEAGUE_TYPE_TEAMS){
            apiDoGetLeagueClashes();
        }else{
            apiDoGetLeaguesResults();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        sendScreenName("Liga categoria - Resultados");
    }

    private void apiDoGetLeaguesResults() {
        View view = getView();

        // Skips the request when the arguments are missing or the view is not yet created or
        // already gone.
        if (mLeague == null
                || mCategory == null
                || view == null
                || !isAdded()) return;

        showLoadingView(true, null);

        API.getLeagueResult(getUserHash(), mLeague.getId(),
                mCategory.getId(), null, new BaseCallback<LeagueGroupMatch>() {

                    @Override
                    public void onResponse(@NonNull Call<APIResponse<LeagueGroupMatch>> call,
                                           @NonNull Response<APIResponse<LeagueGroupMatch>> response) {
                        // The response can arrive after the user has left; touching the view or
                        // showing a toast without an activity would fail.
                        if (!isAdded()) return;

                        showLoadingView(false, null);

                        APIResponse<LeagueGroupMatch> body = response.body();

                        if (response.isSuccessful() && body != null) {

                            if (body.isSuccess()) {
                                LeagueGroupMatch result = body.getData();

                                if (result != null) {
                                    prepareData(result);
                                } else {
                                    Toast.makeText(getActivity(), R.string.generic_something_went_wrong,
                                            Toast.LENGTH_LONG).show();
                                }

                            } else {
                                String message = body.getMessage();

                                if (message != null) {
                                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                                }
                            }

                            // The footer banner is shown for any successful HTTP body, even when
                            // the body reports a failure; the clash callback shows it only on
                            // success.
                            Advertisement ad = body.getAdvertisement();

                            if (ad != null && ad.footer != null) {
                                showBanner(ad.footer, null);
                            }

                        } else {
                            // A non-successful HTTP status is only logged, so the user sees the
                            // loader disappear and no message.
                            Log.d(TAG, response.message());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<APIResponse<LeagueGroupMatch>> call,
                                          @NonNull Throwable t) {
                        if (!isAdded()) return;

                        showLoadingView(false, null);

                        Toast.makeText(getActivity(), R.string.generic_trying_latter,
                                Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Gets the round title view from the current view each call rather than from a field, and
     * returns if the view is gone.
     */
    private void prepareData(@NonNull LeagueGroupMatch result) {
        if (!isAdded() || getView() == null) return;

        final TextView tvRound = getView()
                .findViewById(R.id.fragment_league_category_results_round);

        AdapterPagerLeagueCategoriesResults adapter =
                new AdapterPagerLeagueCategoriesResults(getContext(), getChildFragmentManager(),
                        result.rounds, mLeague, mCategory, false);

        mViewPager.setAdapter(adapter);
        // Starts on page 0 before the listener is attached; the jump to the current round comes
        // after the listener is in place.
        mViewPager.setCurrentItem(0);

        btnResultsBack.setOnClickListener(v -> {
            // Back stops at the first page; forward below stops at the last index, size minus one,
            // so with 5 rounds a click on page 4 does nothing.
            if(mViewPager.getCurrentItem()!=0){
                mViewPager.setCurrentItem(mViewPager.getCurrentItem()-1,true);
            }
        });
        btnResultsForward.setOnClickListener(v -> {
            if(mViewPager.getCurrentItem()<(result.rounds.size()-1)){
                mViewPager.setCurrentItem(mViewPager.getCurrentItem()+1,true);
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // The listener can still fire during teardown, after the view is destroyed.
                if(!isAdded() || getView()==null) return;

                String title = adapter.getPageTitle(position).toString();
                tvRound.setText(title);

                // The counter is 1-based, so position 2 of a 5-page adapter reads "3/5".
                mTVRound.setText(String.format(Locale.getDefault(), "%d/%d",
                        (position + 1),
                        adapter.getCount()));
            }

            @Override
            public void onPageScrolled(
                    int position, float positionOffset, int positionOffsetPixels) {}
        });

        // The title and counter are set directly as well, because when currentRound is 0 the pager
        // is already on that page and onPageSelected does not fire.
        String title = adapter.getPageTitle(result.currentRound).toString();
        mViewPager.setCurrentItem(result.currentRound);

        // For currentRound 2 with 5 rounds this shows "3/5", the same text the listener would
        // produce.
        mTVRound.setText(String.format(Locale.getDefault(), "%d/%d",
                (result.currentRound + 1), result.rounds.size()));

        tvRound.setText(title);

        // The loader is already hidden in the callback; hiding it again here is harmless.
        showLoadingView(false, null);
    }



    /**
     * Clash variant used for team leagues: same guards and flow as the match-results call, but
     * with a clash payload.
     */
    private void apiDoGetLeagueClashes() {
        View view = getView();

        if (mLeague == null
                || mCategory == null
                || view == null
                || !isAdded()) return;

        showLoadingView(true, null);

        API.getLeagueClashes(getUserHash(), mLeague.getId(),
                mCategory.getId(), null, new BaseCallback<LeagueGroupClash>() {

                    @Override
                    public void onResponse(@NonNull Call<APIResponse<LeagueGroupClash>> call,
                                           @NonNull  Response<APIResponse<LeagueGroupClash>> response) {
                        // Besides detachment, also ignores a null response before touching it.
                        if (!isAdded() || response == null) return;
                        showLoadingView(false, null);

                        APIResponse<LeagueGroupClash> body = response.body();
                        if (response.isSuccessful() && body != null) {

                            if (body.isSuccess()) {
                                LeagueGroupClash result = body.getData();

                                if (result != null) {
                                    prepareDataFromAPI(result);
                                } else {
                                    Toast.makeText(getActivity(),
                                            R.string.generic_something_went_wrong,
                                            Toast.LENGTH_LONG)
                                            .show();
                                }

                                // Unlike the match-results callback, the banner is shown only when
                                // the body reports success.
                                Advertisement ad = body.getAdvertisement();
                                if (ad != null && ad.footer != null) {
                                    showBanner(ad.footer, null);
                                }

                            } else {
                                String message = body.getMessage();
                                if (message != null) {
                                    Toast.makeText(getActivity(), message,Toast.LENGTH_LONG).show();
                                }

                            }

                        } else {
                            // A non-successful HTTP status shows its status message as a toast if
                            // there is one.
                            String message = response.message();
                            if (message != null) {
                                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                            }
                        }

                    }

                    @Override
                    public void onFailure(@NonNull Call<APIResponse<LeagueGroupClash>> call,
                                          @NonNull Throwable t) {
                        if (!isAdded()) return;

                        showLoadingView(false, null);
                        Toast.makeText(getActivity(),
                                getString(R.string.generic_trying_latter), Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Builds the same pager, buttons, listener and current-round jump as prepareData, from the
     * clash rounds.
     */
    private void prepareDataFromAPI(LeagueGroupClash result) {
        if (!isAdded() || getView() == null) return;

        final TextView tvRound = getView()
                .findViewById(R.id.fragment_league_category_results_round);

        AdapterPagerLeagueCategoriesResults adapter =
                new AdapterPagerLeagueCategoriesResults(getContext(), getChildFragmentManager(),
                        result.rounds, mLeague, mCategory, false);

        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);

        btnResultsBack.setOnClickListener(v -> {
            if(mViewPager.getCurrentItem()!=0){
                mViewPager.setCurrentItem(mViewPager.getCurrentItem()-1,true);
            }
        });
        btnResultsForward.setOnClickListener(v -> {
            if(mViewPager.getCurrentItem()<(result.rounds.size()-1)){
                mViewPager.setCurrentItem(mViewPager.getCurrentItem()+1,true);
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                if(!isAdded() || getView()==null) return;

                String title = adapter.getPageTitle(position).toString();
                tvRound.setText(title);

                mTVRound.setText(String.format(Locale.getDefault(), "%d/%d",
                        (position + 1),
                        adapter.getCount()));
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });

        // As in prepareData, the explicit text covers the case where currentRound is already the
        // shown page.
        String title = adapter.getPageTitle(result.currentRound).toString();
        mViewPager.setCurrentItem(result.currentRound);

        mTVRound.setText(String.format(Locale.getDefault(), "%d/%d",
                (result.currentRound + 1), result.rounds.size()));

        tvRound.setText(title);

        showLoadingView(false, null);
    }

}
