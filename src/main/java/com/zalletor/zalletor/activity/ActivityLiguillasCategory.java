/*
 * Shows a tournament category's results or classification, switched by two toggle buttons, with a
 * spinner to move between the tournament's league-phase categories. onCreate needs the tournament,
 * the current category and the category list from the intent, or else it finishes; it then wires
 * both toggles to one OnTabClickListener and opens results first. Each tab shows its fragment in a
 * single content frame. The spinner listener passes a newly picked category to whichever fragment
 * objects exist through updateCategory, rather than replacing them. mCategory is the current
 * selection that both tabs read when they are built.
 */
package com.zalletor.zalletor.activity;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalletor.zalletor.ActivityBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.spinner.AdapterSpinnerCategory;
import com.zalletor.zalletor.fragment.FragmentLiguillasCategoryClassification;
import com.zalletor.zalletor.fragment.FragmentLiguillasCategoryResults;
import com.zalletor.zalletor.model.Category;
import com.zalletor.zalletor.model.Competition;

import java.util.ArrayList;
import java.util.List;

public class ActivityLiguillasCategory extends ActivityBase {

    public static final String EXTRA_CATEGORY = "com.zalletor.zalletor.intent.EXTRA_CATEGORY";
    public static final String EXTRA_CATEGORIES = "com.zalletor.zalletor.intent.EXTRA_CATEGORIES";
    public static final String EXTRA_TOURNAMENT = "com.zalletor.zalletor.intent.EXTRA_TOURNAMENT";

    private Competition mTournament;
    private Category mCategory;
    private List<Category> mCategories;

    Spinner mSpinnerCategory;
    FragmentLiguillasCategoryClassification mFragmentClassification;
    FragmentLiguillasCategoryResults mFragmentResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liguillas_category);
        setToolbarBackVisible(true);

        if(!getExtrasFromIntent()) {
            finish();
            return;
        }

        // get UI components
        ToggleButton tbClassification = (ToggleButton) this.findViewById(R.id.activity_liguillas_category_tb_classification);
        ToggleButton tbResults = (ToggleButton) this.findViewById(R.id.activity_liguillas_category_tb_results);

        // apply event click to toggle buttons
        if (tbResults != null && tbClassification != null) {
            // One listener serves both toggles and tells them apart by view id.
            OnTabClickListener onTabClickListener = new OnTabClickListener();
            tbClassification.setOnClickListener(onTabClickListener);
            tbResults.setOnClickListener(onTabClickListener);

            // Clicking results in code makes it the first tab shown and sets both toggle states.
            tbResults.performClick();

            // set up the category spinner
            mSpinnerCategory = (Spinner) findViewById(R.id.activity_liguillas_category_spinner_category);
            // Tints the spinner's background drawable black over its own colors (SRC_ATOP).
            mSpinnerCategory.getBackground().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
            selectPositionOfCategory();
        }
    }

    /**
     * Only categories whose phase is "league", ignoring case, are kept, so a list of three with
     * one in another phase yields two. The list counts as present even when the filter leaves it
     * empty. All three extras are required for a true result.
     */
    private boolean getExtrasFromIntent() {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            if(bundle.containsKey(EXTRA_TOURNAMENT)) {
                mTournament = bundle.getParcelable(EXTRA_TOURNAMENT);
            }

            if(bundle.containsKey(EXTRA_CATEGORY)) {
                mCategory = bundle.getParcelable(EXTRA_CATEGORY);
            }

            if(bundle.containsKey(EXTRA_CATEGORIES)) {
                List<Category> categories = bundle.getParcelableArrayList(EXTRA_CATEGORIES);
                if(categories != null) {

                    mCategories = new ArrayList<>();
                    for(Category category : categories) {
                        // Calling equalsIgnoreCase on the literal keeps a null phase from
                        // throwing; such categories are dropped.
                        if("league".equalsIgnoreCase(category.phase)) {
                            mCategories.add(category);
                        }
                    }
                }
            }
        }
        return mTournament != null && mCategory != null && mCategories != null;
    }

    private void showFragmentClassification() {
        // The classification fragment is built once and reused on later tab switches. Put back on
        // screen it reads its arguments again, so they get the category shown now.
        if(mFragmentClassification == null) {
            mFragmentClassification = FragmentLiguillasCategoryClassification.newInstance(mTournament, mCategory);
        }

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.activity_liguillas_category_frame_content);
        // Nothing is replaced when classification is already in the frame; a category change
        // reaches it through updateCategory instead.
        if (fragment == null || !(fragment instanceof FragmentLiguillasCategoryClassification)) {
            mFragmentClassification.getArguments().putParcelable(FragmentLiguillasCategoryClassification.EXTRA_CATEGORY, mCategory);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.activity_liguillas_category_frame_content, mFragmentClassification);
            ft.commit();
        }
    }

    private void showFragmentResults() {
        // Unlike classification, a new results fragment is built each time the tab is put on
        // screen; a tap on the tab already shown keeps the one shown.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.activity_liguillas_category_frame_content);
        if (fragment == null || !(fragment instanceof FragmentLiguillasCategoryResults)) {
            mFragmentResult = FragmentLiguillasCategoryResults.newInstance(mTournament, mCategory);
            FragmentManager fm = this.getSupportFragmentManager();
            // Pending transactions run before the new replace, so a replace still queued from an
            // earlier tap is applied first.
            fm.executePendingTransactions();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.activity_liguillas_category_frame_content, mFragmentResult);
            ft.commit();
        } else {
            // Keeps mFragmentResult pointing at the fragment actually in the frame, so spinner
            // changes reach it.
            mFragmentResult = (FragmentLiguillasCategoryResults) fragment;
        }
    }

    private void selectPositionOfCategory() {
        // The spinner is hidden when no category list exists, and in that case the toolbar shows
        // the current category's name instead.
        mSpinnerCategory.setVisibility((mCategories == null) ? View.INVISIBLE : View.VISIBLE);
        if(mCategories != null) {
            final AdapterSpinnerCategory adapterSpinner = new AdapterSpinnerCategory(getApplicationBase(), mCategories, false);
            mSpinnerCategory.setAdapter(adapterSpinner);

            // The spinner starts at the position of the incoming category within the filtered
            // list.
            mSpinnerCategory.setSelection(adapterSpinner.findPosition(mCategory));
            mSpinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Category selected = (Category) adapterSpinner.getItem(position);
                    if(selected == null) {
                        return;
                    }

                    // The listener can fire for the category that is already current, as when the
                    // spinner first lays out at the position set above; the equals check makes
                    // that a no-op.
                    if(!selected.equals(mCategory)) {
                        mCategory = selected;

                        // Only fragments already built are told. A tab built later takes mCategory
                        // when it is created or put back on screen.
                        if(mFragmentResult != null) {
                            mFragmentResult.updateCategory(mCategory);
                        }

                        if(mFragmentClassification != null) {
                            mFragmentClassification.updateCategory(mCategory);
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {}
            });

        } else {
            Toolbar toolbar = getToolbar();
            if (toolbar != null && mCategory != null && mCategory.name != null) {
                toolbar.setTitle(mCategory.name);
            }
        }
    }

    /**
     * Handles both toggles: the tapped one is checked and the other cleared, then its tab is
     * shown. A ToggleButton flips its own state on click, so setting it checked explicitly keeps a
     * second tap on the active tab from leaving it unchecked.
     */
    private class OnTabClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            // Clicks that arrive while the activity is finishing are ignored, so no fragment
            // transaction is started.
            if (view == null || isFinishing()) {
                return;
            }

            // get UI components
            ToggleButton tbClassification = (ToggleButton) ActivityLiguillasCategory.this.findViewById(R.id.activity_liguillas_category_tb_classification);
            ToggleButton tbResults = (ToggleButton) ActivityLiguillasCategory.this.findViewById(R.id.activity_liguillas_category_tb_results);
            if (tbResults == null || tbClassification == null) {
                return;
            }

            // listen to click on toggle button
            if (view.getId() == R.id.activity_liguillas_category_tb_classification) {
                tbClassification.setChecked(true);
                tbResults.setChecked(false);
                ActivityLiguillasCategory.this.showFragmentClassification();
            } else if (view.getId() == R.id.activity_liguillas_category_tb_results) {
                tbClassification.setChecked(false);
                tbResults.setChecked(true);
                ActivityLiguillasCategory.this.showFragmentResults();
            }
        }
    }
}
