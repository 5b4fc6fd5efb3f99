/*
 * Shows a competition category's results as one ViewPager page per round, with back and forward
 * buttons and a round counter. newInstance stores the competition and category as arguments, and
 * onCreate reads them back. onViewCreated binds the views and starts the request. The callback
 * hands the rounds to prepareData, which builds the adapter, wires the buttons and the page
 * listener, and jumps to the round the API marks as current. updateCategory swaps the category and
 * repeats the request, so prepareData can run many times on the same view.
 */
package com.zalletor.zalletor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.viewpager.AdapterPagerLeagueCategoriesResults;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.api.BaseCallback;
import com.zalletor.zalletor.model.Advertisement;
import com.zalletor.zalletor.model.Category;
import com.zalletor.zalletor.model.Competition;
import com.zalletor.zalletor.model.League;
import com.zalletor.zalletor.model.LeagueGroupMatch;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Resultados de las categorias en Liguillas.
 */
public class FragmentLiguillasCategoryResults extends FragmentBase {
    private static final String TAG = "FragmentLiguillasCategoryResults";

    /**
     * Argument keys that newInstance fills and onCreate requires; a missing key closes the host
     * activity.
     */
    public static final String EXTRA_TOURNAMENT =
        "com.zalletor.zalletor.intent.EXTRA_TOURNAMENT";
    public static final String EXTRA_CATEGORY =
        "com.zalletor.zalletor.intent.EXTRA_CATEGORY";

    /**
     * Read once in onCreate; while it or mCategory is null, apiDoGetTournamentResults does
     * nothing.
     */
    private Competition mTournament;
    private Category mCategory;

    /* Layout refs */
    private ViewPager mViewPager;
    private TextView mTVRound;
    private Button btnResultsForward;
    private Button btnResultsBack;
    /**
     * Kept so the next prepareData call can detach this listener before attaching a new one.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;

    /**
     * Both objects go into the arguments as parcelables, so the framework restores them when the
     * fragment is recreated.
     */
    public static FragmentLiguillasCategoryResults newInstance(Competition tournament,
                                                               Category category) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_TOURNAMENT, tournament);
        args.putParcelable(EXTRA_CATEGORY, category);
        FragmentLiguillasCategoryResults fragment = new FragmentLiguillasCategoryResults();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without both arguments nothing can be loaded, so the activity is closed and the fields
        // stay null.
        if (args == null || !args.containsKey(EXTRA_TOURNAMENT) ||
            !args.containsKey(EXTRA_CATEGORY)) {
            getActivity().finish();
            return;
        }
        mTournament = args.getParcelable(EXTRA_TOURNAMENT);
        mCategory = args.getParcelable(EXTRA_CATEGORY);
    }

    @Override
    public View onCreateView(LayoutInflater li, ViewGroup container, Bundle sis) {
        return li.inflate(R.layout.fragment_league_category_results, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewPager = (ViewPager) view.findViewById(R.id.fragment_league_category_results_viewpager);
        mTVRound = (TextView) view.findViewById(R.id.fragment_league_category_round);
        btnResultsBack = view.findViewById(R.id.btnResultsBack);
        btnResultsBack.setText("<");
        btnResultsForward = view.findViewById(R.id.btnResultsForward);
        btnResultsForward.setText(">");

        // The request starts only here, once the views exist, because its guard requires
        // getView().
        apiDoGetTournamentResults();
    }

    @Override public void onResume() {
        super.onResume();
        sendScreenName("Liga categoria - Resultados");
    }

    /**
     * Actualizar la visualización con los resultados correspondientes a la categoría recibida.
     * @param category  Categoría que se va a buscar
     */
    public void updateCategory(Category category) {
        // Null keeps the current category and does no request; any other value replaces it and
        // reloads the pages.
        if (category == null) return;
        mCategory = category;
        apiDoGetTournamentResults();
    }

    private void apiDoGetTournamentResults() {
        View v = getView();
        // Covers calls that arrive before onViewCreated or after the view is gone, such as
        // updateCategory from the host at those times.
        if (mTournament == null || mCategory == null || v == null || !isAdded()) return;

        showLoadingView(true, null);
        BaseCallback<LeagueGroupMatch> callback = new BaseCallback<LeagueGroupMatch>() {
            @Override public void onResponse(Call<APIResponse<LeagueGroupMatch>> call,
                                             Response<APIResponse<LeagueGroupMatch>> resp) {
                // The response can come back after the fragment is detached, when getActivity()
                // may be null, so the callback stops there.
                if (!isAdded() || resp == null) return;
                APIResponse<LeagueGroupMatch> r = resp.body();
                if (resp.isSuccessful() && r != null) {
                    showLoadingView(false, null);
                    if (r.isSuccess()) {
                        LeagueGroupMatch l = r.getData();
                        if (l != null) prepareData(l);
                        else {
                            Toast.makeText(getActivity(), R.string.generic_something_went_wrong,
                                               Toast.LENGTH_LONG).show();
                        }
                    } else {
                        String error = r.getMessage();
                        if (error != null) Toast.makeText(getActivity(), error, Toast.LENGTH_LONG).show();
                    }
                    // The footer banner is shown whenever a body arrives, whether the API reported
                    // success or returned an error message.
                    Advertisement a = r.getAdvertisement();
                    if (a != null && a.footer != null) showBanner(a.footer, null);
                } else {
                    showLoadingView(false, null);
                    Toast.makeText(getActivity(), R.string.generic_something_went_wrong_trying_latter,
                                   Toast.LENGTH_LONG).show();
                }
            }
            @Override public void onFailure(Call<APIResponse<LeagueGroupMatch>> call, Throwable t) {
                if (!isAdded()) return;
                showLoadingView(false, null);
                Toast.makeText(getActivity(), R.string.generic_trying_latter,
                                   Toast.LENGTH_LONG).show();
            }
        };
        // The result reaches the screen only through prepareData in the callback above, on a
        // successful body with data.
        API.getTournamentLeagueResult(getUserHash(), mTournament.getId(),
                                      mCategory.getId(), null, callback);
    }

    /**
     * Rebuilds the whole pager from the rounds in the result each time it runs, replacing the
     * previous adapter and button listeners.
     */
    private void prepareData(LeagueGroupMatch result) {
        if (!isAdded() || getView() == null) return;
        TextView tv = (TextView) getView().findViewById(
                              R.id.fragment_league_category_results_round);

        // The adapter takes a League, so one is built from the competition's id and name.
        League l = new League();
        l.setId(mTournament.getId());
        l.name = mTournament.name;

        final AdapterPagerLeagueCategoriesResults adapterPager =
            new AdapterPagerLeagueCategoriesResults(getContext(), getChildFragmentManager(),
                                                    result.rounds, l, mCategory, true);

        mViewPager.setAdapter(adapterPager);
        mViewPager.setCurrentItem(0);

        btnResultsBack.setOnClickListener(v1 -> {
            // Back does nothing on the first page.
            if (mViewPager.getCurrentItem() != 0) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem()-1, true);
            }
        });

        btnResultsForward.setOnClickListener(v1 -> {
            // Forward stops on the last round; with an empty rounds list the bound is -1, so it
            // never moves.
            if (mViewPager.getCurrentItem() < result.rounds.size()-1) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem()+1, true);
            }
        });

        // Without this removal, each reload would add another listener that still holds an older
        // adapter and writes its titles.
        if (mPageChangeListener != null) mViewPager.removeOnPageChangeListener(mPageChangeListener);
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override public void onPageSelected(int position) {
                if (!isAdded()) return;
                if (getView() != null) {
                    String title = adapterPager.getPageTitle(position).toString();
                    tv.setText(title);
                    // The counter is 1-based: position 2 with 5 pages shows "3/5".
                    mTVRound.setText(String.format(Locale.getDefault(), "%d/%d",position+1, adapterPager.getCount()));
                }
            }

            @Override public void onPageScrolled(int a, float b, int c) {}
            @Override public void onPageScrollStateChanged(int a) {}
        };
        mViewPager.addOnPageChangeListener(mPageChangeListener);

        // Set the pager to the current round
        String title = adapterPager.getPageTitle(result.currentRound).toString();
        // Title and counter are also set directly, because onPageSelected is not relied on when
        // the page does not change, as when currentRound is 0 after setCurrentItem(0) above;
        // currentRound 3 with 8 rounds shows "4/8".
        mViewPager.setCurrentItem(result.currentRound);
        tv.setText(title);
        mTVRound.setText(String.format(Locale.getDefault(), "%d/%d",result.currentRound +1, adapterPager.getCount()));

        showLoadingView(false, null);
    }
}
