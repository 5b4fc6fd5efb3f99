/*
 * Lets the user pick ranking filters (federation, category and gender) and sends them back to the
 * caller. The current filters arrive as Intent extras; when none of the three is set, the first
 * federation, first category and male are selected. The category spinner is refilled from the
 * chosen federation's own categories whenever the federation changes. Apply reads the widgets into
 * the three fields and returns them with RESULT_OK under the same keys it read them from.
 */
package com.zalletor.zalletor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.zalletor.zalletor.ActivityBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.spinner.AdapterSpinnerCategory;
import com.zalletor.zalletor.adapter.spinner.AdapterSpinnerClub;
import com.zalletor.zalletor.model.Category;
import com.zalletor.zalletor.model.Club;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ActivityRankingFilters extends ActivityBase {

    public static final String EXTRA_FEDERATION = "com.zalletor.zalletor.EXTRA_FEDERATION";
    public static final String EXTRA_CATEGORY = "com.zalletor.zalletor.EXTRA_CATEGORY";
    public static final String EXTRA_GENDER = "com.zalletor.zalletor.EXTRA_GENDER";

    private AdapterSpinnerCategory adapterCategory;
    private AdapterSpinnerClub adapterClub;

    private ImageButton dismissBtn;
    private Button applyBtn;

    private Spinner categorySp;
    private Spinner federationSp;
    private RadioButton maleRb;
    private RadioButton femaleRb;

    /**
     * These hold the filters received from the caller, and obtainFilters overwrites them just
     * before the result is built.
     */
    private Club mFederation;
    private Category mCategory;
    private String mGender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking_filters);
        dismissBtn = (ImageButton) findViewById(R.id.activity_ranking_filters_btn_dismiss);
        applyBtn = (Button) findViewById(R.id.activity_ranking_filters_btn_apply);
        categorySp = (Spinner) findViewById(R.id.activity_ranking_filters_sp_category);
        federationSp = (Spinner) findViewById(R.id.activity_ranking_filters_sp_federation);
        maleRb = (RadioButton) findViewById(R.id.activity_ranking_filters_rb_male);
        femaleRb = (RadioButton) findViewById(R.id.activity_ranking_filters_rb_female);
        getCurrentFilters();
        setupViews();
        setupEvents();
    }

    private void getCurrentFilters() {
        // Calls getExtras without a null check, so callers must always start this screen with an
        // extras bundle, even if every value in it is null.
        Bundle extras = getIntent().getExtras();
        mFederation = extras.getParcelable(EXTRA_FEDERATION);
        mCategory = extras.getParcelable(EXTRA_CATEGORY);
        mGender = extras.getString(EXTRA_GENDER);
    }

    private void setupViews() {
        List<Club> federations = getApplicationBase().getConfigApp().federations;
        // The category list starts from the first federation's categories, so the config needs at
        // least one federation.
        List<Category> categories = federations.get(0).categories;
        List<Integer> years = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        years.add(currentYear);
        for (int i = 1; i < 10; i++) {
            years.add(currentYear - i);
        }

        adapterClub = new AdapterSpinnerClub(this, federations, false);
        adapterCategory = new AdapterSpinnerCategory(this, categories);

        categorySp.setAdapter(adapterCategory);
        federationSp.setAdapter(adapterClub);

        // Choose predefined values if we have them
        if (mFederation == null && mCategory == null && mGender == null) {
            setDefaultSelections();
        }
        else {
            // The selections are posted to run after the spinners have been attached and laid out.
            // The category step is posted again inside, so it runs after the federation choice.
            federationSp.post(() -> {
                int federationPosition = adapterClub.findFederationPosition(mFederation);
                federationSp.setSelection(federationPosition, false);
                categorySp.post(() -> {
                    adapterCategory.clear();
                    // Refills categories from the passed federation's own list, so this branch
                    // needs mFederation to be non-null. findFederationPosition then finds
                    // mCategory in that list.
                    adapterCategory.addAll(mFederation.categories);
                    int clubPosition = adapterCategory.findFederationPosition(mCategory);
                    categorySp.setSelection(clubPosition, false);
                });
            });
            // The gender is stored as "m" or "f". Any other value leaves both buttons unchecked,
            // and this branch needs mGender to be non-null.
            maleRb.setChecked(mGender.equals("m"));
            femaleRb.setChecked(mGender.equals("f"));
        }

    }

    private void setupEvents() {
        federationSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                adapterCategory.clear();
                // Swaps the category list for the selected federation's categories, then moves the
                // category spinner back to the first entry.
                adapterCategory.addAll((((Club)parent.getItemAtPosition(position)).categories));
                categorySp.setSelection(0, true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        applyBtn.setOnClickListener(v -> {
            obtainFilters();
            // Return result intent
            Intent intent = new Intent();
            Bundle extras = new Bundle();
            extras.putParcelable(EXTRA_FEDERATION, mFederation);
            extras.putParcelable(EXTRA_CATEGORY, mCategory);
            extras.putString(EXTRA_GENDER, mGender);
            intent.putExtras(extras);
            // Extras use the same keys as getCurrentFilters, so the caller can feed this result
            // straight back in as the next start's extras.
            setResult(RESULT_OK, intent);
            finish();
        });

        // Leaves without calling setResult, so the caller gets Android's default RESULT_CANCELED
        // and no filter extras.
        dismissBtn.setOnClickListener(v -> onBackPressed());
    }

    private void setDefaultSelections() {
        federationSp.setSelection(0);
        categorySp.setSelection(0);
        maleRb.setChecked(true);
        femaleRb.setChecked(false);
    }

    private void obtainFilters() {

        Category category = (Category)categorySp.getSelectedItem();
        // Lowercases ageLevel in place on the adapter's own Category object, using the device
        // locale. ageLevel must be non-null.
        category.ageLevel = category.ageLevel.toLowerCase(Locale.getDefault());
        Club club = (Club)federationSp.getSelectedItem();
        // Any state other than male checked gives "f", even when neither button is checked.
        String gender = maleRb.isChecked() ? "m" : "f";

        mFederation = club;
        mCategory = category;
        mGender = gender;
    }
}
