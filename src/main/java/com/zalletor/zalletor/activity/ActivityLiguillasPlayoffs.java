/*
 * Shows a tournament category's results and classification in one content frame, switched by three
 * toggle tabs, with a spinner for changing the category. onCreate reads the tournament, category
 * and category list from the intent and finishes if any is missing, then wires the tabs and clicks
 * the results tab so results show first. Each tab click leaves either the classification or the
 * results toggle checked and puts the matching fragment in the frame. The playoffs tab instead
 * opens the matches screen and falls back to results. Both fragments are kept in fields so a
 * spinner change can push the new category to whichever exist.
 */
package com.zalletor.zalletor.activity;

import android.content.Intent;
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

public class ActivityLiguillasPlayoffs extends ActivityBase {
    /**
     * One listener serves all three toggle buttons and branches on the clicked view's id.
     */
    private class OnTabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // A click while the activity is finishing does nothing, so no fragment transaction or
            // activity start is made on a closing screen.
            if (v == null || isFinishing()) {
                return;
            }

            // The buttons are looked up on every click rather than cached; if any of the three is
            // missing from the layout, the click does nothing.
            ToggleButton toggleButtonClassification = (ToggleButton) findViewById(R.id.activity_liguillas_playoffs_tb_classification);
            ToggleButton toggleButtonResults = (ToggleButton) findViewById(R.id.activity_liguillas_playoffs_tb_results);
            ToggleButton toggleButtonPlayoffs = (ToggleButton) findViewById(R.id.activity_liguillas_playoffs_tb_playoffs);

            if (toggleButtonResults == null || toggleButtonClassification == null || toggleButtonPlayoffs == null) {
                return;
            }

            // A ToggleButton flips its own state when clicked, so all three states are set
            // explicitly; a second click on the checked tab therefore leaves it checked instead of
            // unchecking it.
            if (v.getId() == R.id.activity_liguillas_playoffs_tb_classification) {
                toggleButtonClassification.setChecked(true);
                toggleButtonResults.setChecked(false);
                toggleButtonPlayoffs.setChecked(false);

                showFragmentClassification();

            } else if (v.getId() == R.id.activity_liguillas_playoffs_tb_results) {
                toggleButtonClassification.setChecked(false);
                toggleButtonResults.setChecked(true);
                toggleButtonPlayoffs.setChecked(false);

                showFragmentResults();
            } else if (v.getId() == R.id.activity_liguillas_playoffs_tb_playoffs) {
                // The playoffs tab never stays checked: it starts the matches activity with the
                // current category, then checks the results tab and makes sure the results
                // fragment is in the frame.
                showActivityMatches();

                toggleButtonClassification.setChecked(false);
                toggleButtonResults.setChecked(true);
                toggleButtonPlayoffs.setChecked(false);

                showFragmentResults();
            }
        }
    }

    public static final String EXTRA_TOURNAMENT = "com.zalletor.zalletor.intent.EXTRA_TOURNAMENT";
    public static final String EXTRA_CATEGORY = "com.zalletor.zalletor.intent.EXTRA_CATEGORY";
    public static final String EXTRA_CATEGORIES = "com.zalletor.zalletor.intent.EXTRA_CATEGORIES";

    /**
     * Required; getExtrasFromIntent returns false and the activity finishes without it.
     */
    private Competition mTournament;
    private Category mCategory;
    /**
     * A copy of the intent's list; it is null only when the extra was absent, in which case the
     * activity finishes.
     */
    private List<Category> mCategories;

    private Spinner mSpinnerCategory;

    /**
     * Kept so the spinner listener can call updateCategory on it; showFragmentResults reassigns it
     * on every call.
     */
    FragmentLiguillasCategoryResults mFragmentResult;
    /**
     * Created on the first classification tab click and reused afterwards, so switching tabs back
     * and forth keeps the same instance.
     */
    FragmentLiguillasCategoryClassification mFragmentClassification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liguillas_playoffs);

        setToolbarBackVisible(true);

        // This must run before any fragment is built, because both fragments are created from
        // mTournament and mCategory.
        if (!getExtrasFromIntent()) {
            finish();
            return;
        }

        ToggleButton toggleButtonClassification = (ToggleButton) findViewById(R.id.activity_liguillas_playoffs_tb_classification);
        ToggleButton toggleButtonResults = (ToggleButton) findViewById(R.id.activity_liguillas_playoffs_tb_results);
        ToggleButton toggleButtonPlayoffs = (ToggleButton) findViewById(R.id.activity_liguillas_playoffs_tb_playoffs);

        if (toggleButtonResults == null || toggleButtonClassification == null || toggleButtonPlayoffs == null) {
            return;
        }

        OnTabClickListener onClickTabs = new OnTabClickListener();

        toggleButtonClassification.setOnClickListener(onClickTabs);
        toggleButtonResults.setOnClickListener(onClickTabs);
        // performClick goes through OnTabClickListener, which checks the results tab and puts the
        // results fragment in the frame. The playoffs listener is attached only afterwards.
        toggleButtonResults.performClick();
        toggleButtonPlayoffs.setOnClickListener(onClickTabs);

        mSpinnerCategory = (Spinner) findViewById(R.id.activity_liguillas_playoffs_spinner_category);
        // Tints the spinner's background drawable black; SRC_ATOP keeps the drawable's shape and
        // replaces its colour.
        mSpinnerCategory.getBackground().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);

        selectPositionOfCategory();

    }

    /**
     * Reads each extra only if its key is present. Returns true only when all three are non-null;
     * the category list is copied into a new ArrayList.
     */
    private boolean getExtrasFromIntent() {
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            if (extras.containsKey(EXTRA_TOURNAMENT)) {
                mTournament = extras.getParcelable(EXTRA_TOURNAMENT);
            }

            if (extras.containsKey(EXTRA_CATEGORY)) {
                mCategory = extras.getParcelable(EXTRA_CATEGORY);
            }

            if (extras.containsKey(EXTRA_CATEGORIES)) {
                ArrayList<Category> categories = extras.getParcelableArrayList(EXTRA_CATEGORIES);

                if (categories != null) {
                    mCategories = new ArrayList<>();
                    mCategories.addAll(categories);
                }
            }
        }

        return mTournament != null && mCategory != null && mCategories != null;
    }

    /**
     * The frame is left unchanged when it already shows a classification fragment, so repeated
     * clicks on that tab don't replace the fragment with itself.
     */
    private void showFragmentClassification() {
        if (mFragmentClassification == null) {
            mFragmentClassification = FragmentLiguillasCategoryClassification.newInstance(mTournament, mCategory);
        }

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.activity_liguillas_playoffs_frame_content);
        if (fragment != null && fragment instanceof FragmentLiguillasCategoryClassification) {
            return;
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.activity_liguillas_playoffs_frame_content, mFragmentClassification);
        transaction.commit();
    }

    private void showFragmentResults() {
        // A new results fragment is created only when the frame does not already hold one.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.activity_liguillas_playoffs_frame_content);
        if (fragment != null && fragment instanceof FragmentLiguillasCategoryResults) {
            // Taking the instance from the fragment manager keeps the field pointing at the
            // fragment actually in the frame, so spinner updates reach it.
            mFragmentResult = (FragmentLiguillasCategoryResults) fragment;
            return;
        }

        mFragmentResult = FragmentLiguillasCategoryResults.newInstance(mTournament, mCategory);

        FragmentManager manager = getSupportFragmentManager();
        // Pending transactions are run synchronously first, so this replace is applied after any
        // earlier commit.
        manager.executePendingTransactions();
        FragmentTransaction trans = manager.beginTransaction();

        trans.replace(R.id.activity_liguillas_playoffs_frame_content, mFragmentResult);
        trans.commit();
    }

    /**
     * Only the category is passed to ActivityMatches, under this activity's EXTRA_CATEGORY key.
     */
    private void showActivityMatches() {
        Bundle extras = new Bundle();
        extras.putParcelable(EXTRA_CATEGORY, mCategory);

        Intent intent = new Intent(this, ActivityMatches.class);
        intent.putExtras(extras);
        startActivity(intent);
    }

    /**
     * With a category list, fills the spinner, selects the current category and listens for
     * changes. Without one, hides the spinner, keeping its layout space because it is INVISIBLE,
     * and shows the category name as the toolbar title.
     */
    private void selectPositionOfCategory() {
        mSpinnerCategory.setVisibility(mCategories == null ? View.INVISIBLE : View.VISIBLE);
        if (mCategories != null) {
            AdapterSpinnerCategory adapterSpinner = new AdapterSpinnerCategory(getApplicationBase(), mCategories, false);
            mSpinnerCategory.setAdapter(adapterSpinner);

            int pos = adapterSpinner.findPosition(mCategory);
            // The selection is set before the listener is attached. If the spinner later reports
            // this same selection, the equals check below turns it into a no-op.
            mSpinnerCategory.setSelection(pos);
            mSpinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Category categorySelected = (Category) adapterSpinner.getItem(position);
                    if (categorySelected == null) {
                        return;
                    }

                    // Only a real change updates mCategory and forwards it to each fragment
                    // created so far. A fragment built later picks up the new mCategory through
                    // newInstance.
                    if (categorySelected.equals(mCategory) == false) {
                        mCategory = categorySelected;

                        if (mFragmentResult != null) {
                            mFragmentResult.updateCategory(mCategory);
                        }

                        if (mFragmentClassification != null) {
                            mFragmentClassification.updateCategory(mCategory);
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else {
            Toolbar toolbar = getToolbar();
            if (toolbar != null && mCategory != null && mCategory.name != null) {
                toolbar.setTitle(mCategory.name);
            }
        }
    }
}
