/*
 * Shows the stages of one category, fetched from the API, as either a bracket tab or a list tab. A
 * spinner switches the category and a menu item switches between the consolation and round-robin
 * phase. The category, phase flag, stage position and fetched stages live in fields that every
 * step reads. A fetch first shows the loading view, which clears the stages and rebuilds the
 * visible tab without data. On success the stages are stored and the tab is rebuilt again with
 * them. Tab fragments only get data through setData when they are created, so every refresh
 * replaces the fragment with a new one.
 */
package com.zalletor.zalletor.activity;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.zalletor.zalletor.ActivityBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.spinner.AdapterSpinnerCategory;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.api.BaseCallback;
import com.zalletor.zalletor.fragment.FragmentMatchesBrackets;
import com.zalletor.zalletor.fragment.FragmentMatchesList;
import com.zalletor.zalletor.model.Advertisement;
import com.zalletor.zalletor.model.Category;
import com.zalletor.zalletor.model.Stage;
import com.zalletor.zalletor.model.StagePosition;
import com.zalletor.zalletor.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ActivityMatches extends ActivityBase {

    public static final String EXTRA_CATEGORY = "com.zalletor.zalletor.intent.EXTRA_CATEGORY";
    public static final String EXTRA_CATEGORIES = "com.zalletor.zalletor.intent.EXTRA_CATEGORIES";
    public static final String EXTRA_STAGE_POSITION = "com.zalletor.zalletor.intent.EXTRA_STAGE_POSITION";

    private static final String TAG = ActivityMatches.class.getSimpleName();

    /**
     * Category whose stages are shown; it is replaced when the spinner picks a different one.
     */
    Category mCategory;
    /**
     * True when the API is asked for the consolation phase instead of round robin; it starts from
     * the flag of the category passed in.
     */
    boolean mIsConsolation;
    /**
     * Stage position handed to each tab fragment; it comes from the intent and is reset to null
     * whenever the category changes, so a new category starts without one.
     */
    StagePosition mStagePosition;
    /**
     * Stages from the last successful fetch; null while loading and before any data arrives, and
     * fragments receive it as it is.
     */
    List<Stage> mStages;
    /**
     * Categories offered in the spinner; it may be null from the intent, in which case onCreate
     * falls back to a one-item list.
     */
    ArrayList<Category> mCategories;

    Spinner mSpinnerCategory;
    AdapterSpinnerCategory adapterSpinner;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matches);

        setToolbarBackVisible(true);

        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            // The title stays blank; selectPositionOfCategory only fills it in when there is no
            // category list.
            toolbar.setTitle("");
        }

        if (!getObjectsFromExtras()) {
            finish();
            return;
        }

        // Spinner Categories
        mSpinnerCategory = findViewById(R.id.activity_matches_spinner_category);
        mSpinnerCategory.getBackground().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);

        // Tab buttons
        View btnBrackets = findViewById(R.id.activity_matches_btn_brackets);
        if (btnBrackets != null) {
            btnBrackets.setOnClickListener(view -> enableTabBracket(true));
        }

        // With no list from the intent, the spinner still gets the current category as its only
        // entry, so findPosition has something to match.
        if (mCategories == null || mCategories.isEmpty()) {
            mCategories = new ArrayList<>();
            mCategories.add(mCategory);
        }
        adapterSpinner = new AdapterSpinnerCategory(getApplicationBase(), mCategories, false);
        mSpinnerCategory.setAdapter(adapterSpinner);
        mSpinnerCategory.setSelection(adapterSpinner.findPosition(mCategory));
        mSpinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                Category item = adapterSpinner.getItem(position);
                // The spinner also reports its initial selection once laid out. The equality check
                // drops that report and any reselect of the current category, so only a real
                // change triggers a fetch.
                if (item != null && !item.equals(mCategory)) {
                    mCategory = item;
                    mStagePosition = null;

                    // No fetch here, because apiDoGetBrackets follows directly. The consolation
                    // phase stays on only for a category that has one.
                    updateCategoryConsolation(mIsConsolation && mCategory.consolation, false);
                    apiDoGetBrackets();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Nothing
            }
        });

        View btnList = findViewById(R.id.activity_matches_btn_list);
        if (btnList != null) {
            btnList.setOnClickListener(view -> enableTabList(true));
        }

        // When getMenuItem finds no item, updateCategoryConsolation changes nothing, not even
        // mIsConsolation. So onCreateOptionsMenu repeats this call once the menu is inflated.
        updateCategoryConsolation(mIsConsolation, false);

        // The bracket tab is shown first with no stages; apiDoGetBrackets then fills it.
        enableTabBracket(true);

        apiDoGetBrackets();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_matches, menu);

        // Now that the item exists, its visibility, title and the phase label are set from the
        // current flag without refetching.
        updateCategoryConsolation(mIsConsolation, false);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_matches_consolation) {
            // Toggles the phase and refetches, since each phase has its own stages.
            boolean isCns = !mIsConsolation;
            updateCategoryConsolation(isCns, true);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoadingView(boolean show, String text) {
        super.showLoadingView(show, text);

        // INVISIBLE hides the content while loading but keeps its layout space.
        findViewById(R.id.activity_matches_content).setVisibility(show ? View.INVISIBLE : View.VISIBLE);

        if (show) {
            // Dropping the stages and rebuilding the visible tab keeps the previous category's or
            // phase's stages off screen while the new request runs.
            mStages = null;

            notifyFragments();
        }
    }

    /**
     * Reads the start state from one of two extras formats. The first uses typed extras keyed by
     * EXTRA_CATEGORY. The second is a bundle holding a "custom" key, whose models getModel reads
     * under "category" and "pos"; that path leaves mCategories null. Returns false when neither
     * format is present, and onCreate then finishes.
     */
    private boolean getObjectsFromExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(EXTRA_CATEGORY)) {
            mCategory = extras.getParcelable(EXTRA_CATEGORY);
            if (mCategory != null) {
                // The phase starts as the category's own flag.
                mIsConsolation = mCategory.isConsolation;
            }
            mCategories = extras.getParcelableArrayList(EXTRA_CATEGORIES);
            mStagePosition = (StagePosition) extras.getSerializable(EXTRA_STAGE_POSITION);
            return true;
        }

        else if (extras != null && extras.containsKey("custom")) {
            mCategory = getModel("category", Category.class, extras);
            if (mCategory != null) {
                mIsConsolation = mCategory.isConsolation;
            }
            mStagePosition = getModel("pos", StagePosition.class, extras);

            return true;
        }

        return false;
    }

    /**
     * Syncs the consolation menu item and the phase label with isChecked, and refetches when
     * callToApi is set. The item is visible only for a category whose consolation flag is on.
     * Everything, including storing isChecked in mIsConsolation, happens only when the menu item
     * is found.
     */
    private void updateCategoryConsolation(boolean isChecked, boolean callToApi) {
        MenuItem menuItem = getMenuItem(R.id.menu_matches_consolation);
        if (menuItem != null) {
            menuItem.setVisible(mCategory != null && mCategory.consolation);

            mIsConsolation = isChecked;
            menuItem.setTitle(getString(isChecked ? R.string.generic_text_show_rr : R.string.generic_text_show_cons));
            FontUtils.setupFonts(FontUtils.Style.LIGHT, menuItem.getActionView());

            String phase = getString(mIsConsolation ? R.string.generic_text_phase_cons : R.string.generic_text_phase_rr);
            TextView tvPhase = findViewById(R.id.activity_matches_tv_phase);
            tvPhase.setText(phase);

            if (callToApi) {
                apiDoGetBrackets();
            }
        }
    }

    /**
     * Fetches the stages for the current category and phase; it is skipped when finishing or
     * without a category. Every response path except the finishing check hides the loading view
     * again.
     */
    private void apiDoGetBrackets() {
        if (isFinishing() || mCategory == null) {
            return;
        }

        showLoadingView(true, null);

        API.bracket(mCategory.getId(), mIsConsolation, new BaseCallback<List<Stage>>() {
            @Override
            public void onResponse(Call<APIResponse<List<Stage>>> call, Response<APIResponse<List<Stage>>> response) {
                // The callback can arrive after the activity started finishing; views and
                // fragments are then left alone.
                if (isFinishing()) {
                    return;
                }

                APIResponse<List<Stage>> body = response.body();
                if (!response.isSuccessful() || body == null) {
                    Toast.makeText(ActivityMatches.this, R.string.generic_something_went_wrong_trying_latter, Toast.LENGTH_LONG).show();
                    showLoadingView(false, null);
                    return;
                }

                // Loading is hidden before the stages are stored. With show false, showLoadingView
                // does not clear mStages, so the later notifyFragments sees the new data.
                showLoadingView(false, null);

                Advertisement advertisement = body.getAdvertisement();
                // The footer banner is shown whenever the server sends one, even when the body
                // reports failure.
                if (advertisement != null && advertisement.footer != null) {
                    showBanner(advertisement.footer, null);
                }

                // On a reported failure mStages stays null from the loading step, so the tab keeps
                // showing no data. The server message is toasted only when present.
                if (body.isSuccess()) {
                    mStages = body.getData();

                    selectPositionOfCategory();

                    notifyFragments();
                } else {
                    String error = body.getMessage();
                    if (error != null) {
                        Toast.makeText(ActivityMatches.this, error, Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<APIResponse<List<Stage>>> call, Throwable t) {
                if (isFinishing()) {
                    return;
                }
                Toast.makeText(ActivityMatches.this, getString(R.string.generic_trying_latter), Toast.LENGTH_LONG).show();
                showLoadingView(false, null);
            }
        });
    }

    /**
     * Shows the spinner when a category list exists; otherwise it hides the spinner and puts the
     * category name in the toolbar title instead.
     */
    private void selectPositionOfCategory() {
        mSpinnerCategory.setVisibility(mCategories == null ? View.INVISIBLE : View.VISIBLE);
        if (mCategories == null) {
            Toolbar toolbar = getToolbar();
            if (toolbar != null && mCategory != null && mCategory.name != null) {
                toolbar.setTitle(mCategory.name);
            }
        }
    }

    /**
     * Rebuilds whichever tab fragment sits in the content frame from the current fields by calling
     * its enable method again. It does nothing when no fragment is there yet or the manager is
     * destroyed.
     */
    private void notifyFragments() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm == null || fm.isDestroyed()) {
            return;
        }

        Fragment fragment = fm.findFragmentById(R.id.activity_matches_content);
        if (fragment == null) {
            return;
        }

        if (fragment instanceof FragmentMatchesBrackets) {
            enableTabBracket(true);
        } else if (fragment instanceof FragmentMatchesList) {
            enableTabList(true);
        }
    }

    /**
     * Marks the bracket tab active: it resets the list icon, sets the bracket icon to its on state
     * and replaces the content with a new bracket fragment built from the current stages, category
     * and position. With enable false it only resets the bracket icon.
     */
    private void enableTabBracket(boolean enable) {
        if (isFinishing()) return;

        if (enable) {
            // Passing false only swaps the other icon, so the two enable methods never call each
            // other back and forth.
            enableTabList(false);

            ImageView imageView = findViewById(R.id.activity_matches_iv_brackets);
            Glide.with(this)
                    .load(getDrawable(R.drawable.img_ic_brackets_on))
                    .into(imageView);

            FragmentMatchesBrackets fragment = FragmentMatchesBrackets.newInstance();
            fragment.setData(mStages, mCategory, mStagePosition);
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager.isDestroyed()) {
                return;
            }

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.activity_matches_content, fragment, FragmentMatchesBrackets.class.getSimpleName());
            // commitAllowingStateLoss lets this run from a network callback after the activity
            // state was saved, where commit would throw.
            transaction.commitAllowingStateLoss();
        } else {
            ImageView imageView = findViewById(R.id.activity_matches_iv_brackets);
            Glide.with(this)
                    .load(getDrawable(R.drawable.img_ic_brackets))
                    .into(imageView);
        }
    }

    /**
     * Mirror of enableTabBracket for the list tab, with the two icons and fragment types swapped.
     */
    private void enableTabList(boolean enable) {
        if (isFinishing()) return;

        if (enable) {
            enableTabBracket(false);

            ImageView imageView = findViewById(R.id.activity_matches_iv_list);
            Glide.with(this)
                    .load(getDrawable(R.drawable.img_ic_list_on))
                    .into(imageView);

            FragmentMatchesList fragment = FragmentMatchesList.newInstance();
            fragment.setData(mStages, mCategory, mStagePosition);
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager.isDestroyed()) {
                return;
            }

            // Runs any transactions still queued, such as an earlier bracket replace, before this
            // replace is committed.
            fragmentManager.executePendingTransactions();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.activity_matches_content, fragment, FragmentMatchesList.class.getSimpleName());
            transaction.commitAllowingStateLoss();
        } else {
            ImageView imageView = findViewById(R.id.activity_matches_iv_list);
            Glide.with(this)
                    .load(getDrawable(R.drawable.img_ic_list))
                    .into(imageView);
        }
    }
}
