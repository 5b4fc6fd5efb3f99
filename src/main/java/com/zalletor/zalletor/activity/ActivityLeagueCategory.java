/*
 * Shows one league category through three toggle tabs (classification, results and teams), each
 * swapping its fragment into one frame. A League and a Category extra are both required, or the
 * screen closes. onCreate starts on the results tab by clicking it programmatically and titles the
 * toolbar with the category name. The classification and teams fragments are created once and
 * reused, while the results fragment is rebuilt on each switch to it.
 */
package com.zalletor.zalletor.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalletor.zalletor.ActivityBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.fragment.FragmentLeagueCategoryClassification;
import com.zalletor.zalletor.fragment.FragmentLeagueCategoryResults;
import com.zalletor.zalletor.fragment.FragmentLeagueCategoryTeams;
import com.zalletor.zalletor.model.Category;
import com.zalletor.zalletor.model.League;

public class ActivityLeagueCategory extends ActivityBase {
    public static final String EXTRA_LEAGUE = "com.zalletor.zalletor.intent.EXTRA_LEAGUE";
    public static final String EXTRA_CATEGORY = "com.zalletor.zalletor.intent.EXTRA_CATEGORY";

    /**
     * Created lazily on the first visit to their tab and then reused on later visits.
     */
    FragmentLeagueCategoryClassification mFragmentClassification;
    FragmentLeagueCategoryTeams mFragmentTeams;

    private League mLeague;
    private Category mCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_league_category);
        setToolbarBackVisible(true);

        if(!getExtrasFromIntent()){
            finish();
            return;
        }

        ToggleButton tbClassification = (ToggleButton) findViewById(R.id.activity_league_category_tb_classification);
        ToggleButton tbResults = (ToggleButton) findViewById(R.id.activity_league_category_tb_results);
        ToggleButton tbTeams = (ToggleButton) findViewById(R.id.activity_league_category_tb_teams);
        // If any toggle is missing from the layout, onCreate stops here without wiring the tabs or
        // setting the title.
        if(tbTeams == null || tbResults == null || tbClassification == null) return;
        OnTabClickListener onTabClickListener = new OnTabClickListener();
        tbClassification.setOnClickListener(onTabClickListener);
        tbResults.setOnClickListener(onTabClickListener);
        tbTeams.setOnClickListener(onTabClickListener);
        // Goes through OnTabClickListener, so the results tab gets checked and its fragment is
        // added as the first content.
        tbResults.performClick();

        Toolbar toolbar = getToolbar();
        // mCategory is non-null here because getExtrasFromIntent succeeded.
        if(toolbar != null && mCategory.name != null) toolbar.setTitle(mCategory.name);
    }

    /**
     * Clase para gestionar la pulsación de los tabs
     */
    private class OnTabClickListener implements View.OnClickListener{
        @Override
        public void onClick(View view) {
            // Makes the three toggles act like a radio group. A toggle flips itself before this
            // listener runs, so setChecked(true) re-checks the tab when it is tapped again.
            if(view == null || isFinishing()) return;

            ToggleButton tbClassification = (ToggleButton) findViewById(R.id.activity_league_category_tb_classification);
            ToggleButton tbResults = (ToggleButton) findViewById(R.id.activity_league_category_tb_results);
            ToggleButton tbTeams = (ToggleButton) findViewById(R.id.activity_league_category_tb_teams);
            if(tbTeams == null || tbResults == null || tbClassification == null) return;

            if(view.getId() == R.id.activity_league_category_tb_classification) {
                tbClassification.setChecked(true);
                tbResults.setChecked(false);
                tbTeams.setChecked(false);

                showFragmentClassification();

            }
            else if(view.getId() == R.id.activity_league_category_tb_results) {
                tbClassification.setChecked(false);
                tbResults.setChecked(true);
                tbTeams.setChecked(false);

                showFragmentResults();
            }
            else if(view.getId() == R.id.activity_league_category_tb_teams) {
                tbClassification.setChecked(false);
                tbResults.setChecked(false);
                tbTeams.setChecked(true);

                showFragmentTeams();
            }
        }
    }

    /**
     * Se obtiene la información que se ha transferido a través del Extra de Intent
     * @return {@code true} si se ha podido extraer la información satisfactoriamente
     */
    private boolean getExtrasFromIntent(){
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            if(bundle.containsKey(EXTRA_LEAGUE)) mLeague = bundle.getParcelable(EXTRA_LEAGUE);
            if(bundle.containsKey(EXTRA_CATEGORY)) mCategory = bundle.getParcelable(EXTRA_CATEGORY);
        }

        // Both extras are needed because every fragment is built from the league and the category
        // together.
        return mLeague != null && mCategory != null;
    }

    private void showFragmentClassification(){
        if(mFragmentClassification == null) mFragmentClassification = FragmentLeagueCategoryClassification.newInstance(mLeague, mCategory);

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.activity_league_category_frame_content);
        // The replace runs only when another tab's fragment is showing, so tapping the active tab
        // does nothing.
        if(fragment == null || !(fragment instanceof FragmentLeagueCategoryClassification)){
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.activity_league_category_frame_content, mFragmentClassification);
            transaction.commit();
        }
    }

    private void showFragmentResults(){
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.activity_league_category_frame_content);
        if(fragment == null || !(fragment instanceof FragmentLeagueCategoryResults)){
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Runs any transactions still queued from earlier tab clicks before this replace is
            // started.
            fragmentManager.executePendingTransactions();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // A new results fragment is created on every switch to this tab, unlike the two cached
            // ones.
            transaction.replace(R.id.activity_league_category_frame_content, FragmentLeagueCategoryResults.newInstance(mLeague, mCategory));
            transaction.commit();
        }
    }

    private void showFragmentTeams(){
        if(mFragmentTeams == null) mFragmentTeams = FragmentLeagueCategoryTeams.newInstance(mLeague, mCategory);

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.activity_league_category_frame_content);
        if(fragment == null || !(fragment instanceof FragmentLeagueCategoryTeams)){
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.executePendingTransactions();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.activity_league_category_frame_content, mFragmentTeams);
            transaction.commit();
        }
    }
}
