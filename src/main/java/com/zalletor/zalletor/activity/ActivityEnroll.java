/*
 * Runs a multi-step enrollment wizard for a competition or a league inside one activity, swapping
 * fragments into a single content frame and moving a numbered step indicator with them. On start
 * it fetches welcome packs for the entity and, once any server response arrives, picks the first
 * screen and the total step count. Each fragment reports back through one of the listener
 * callbacks, which stores the chosen value in a field and replaces the frame with the next screen.
 * The fields hold the choices collected so far and are passed on to the resume and payment
 * screens. `mCurrentStep` and `mMaxStep` are shared by every navigation method and by the
 * indicator code.
 */
package com.zalletor.zalletor.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zalletor.zalletor.ActivityBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.api.BaseCallback;
import com.zalletor.zalletor.fragment.FragmentEnrollCategory;
import com.zalletor.zalletor.fragment.FragmentEnrollCouple;
import com.zalletor.zalletor.fragment.FragmentEnrollPayment;
import com.zalletor.zalletor.fragment.FragmentEnrollResume;
import com.zalletor.zalletor.fragment.FragmentEnrollTeamName;
import com.zalletor.zalletor.fragment.FragmentEnrollTeamPlayers;
import com.zalletor.zalletor.model.Advertisement;
import com.zalletor.zalletor.model.Category;
import com.zalletor.zalletor.model.Competition;
import com.zalletor.zalletor.model.League;
import com.zalletor.zalletor.model.User;
import com.zalletor.zalletor.model.WellcomePackResponse;
import com.zalletor.zalletor.utils.ProgressBarAnimation;
import com.zalletor.zalletor.v2.ui.wellcomepack.fragment.WellcomePackFragment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements one listener per wizard screen; the activity is the only place that decides which
 * screen follows which and what data each one receives.
 */
public class ActivityEnroll extends ActivityBase implements FragmentEnrollCouple.OnCoupleSelectedListener,
        FragmentEnrollCategory.OnCategorySelectedListener,
        FragmentEnrollResume.OnEnrollConfirmListener,
        FragmentEnrollTeamName.OnTeamNameSelectedListener,
        FragmentEnrollPayment.OnEnrollListener,
        FragmentEnrollTeamPlayers.onConfirmListener,
        WellcomePackFragment.onConfirmWellcomePackListener {

    /**
     * Intent extra keys; at least one of the two must carry a value, or the activity closes itself
     * in onCreate.
     */
    public static final String EXTRA_COMPETITION = "com.zalletor.zalletor.intent.EXTRA_COMPETITION";
    public static final String EXTRA_LEAGUE = "com.zalletor.zalletor.intent.EXTRA_LEAGUE";

    /**
     * Step the indicator currently shows, starting at 1; stepActive compares it with the requested
     * step to choose which connector to animate, then overwrites it.
     */
    private int mCurrentStep = 1;

    /**
     * Number of steps shown in the indicator; it stays 5 until one of the start methods sets it
     * from the entity type and from whether welcome packs exist.
     */
    int mMaxStep = 5;

    /**
     * Only one of these is usually set; many branches below treat a non-null mCompetition as
     * competition mode and a non-null mLeague as league mode.
     */
    private Competition mCompetition;
    private League mLeague;
    //---Couple/One
    private User mUser;
    //---Category
    private Category mCategory;
    /**
     * Null until a successful fetch; when it holds at least one pack, an extra welcome pack screen
     * is inserted after the category screen and the step count grows by one.
     */
    private List<WellcomePackResponse> mWellcomePackResponseList;
    /**
     * Packs picked on the welcome pack screen, forwarded to the resume and payment screens; they
     * stay null if that screen is skipped.
     */
    private WellcomePackResponse mPlayer1Wp;
    private WellcomePackResponse mPlayer2Wp;
    //---League Mode
    private ArrayList<User> mUsersTeam;
    private String mTeamName;
    /**
     * Team name and avatar path set by the team name screen in team league mode, carried on to
     * resume and payment.
     */
    String mPathAvatar;
    private String mIdsPlayersLeagueTeam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enroll);

        setToolbarBackVisible(true);

        Bundle extras = getIntent().getExtras();

        // Both extras are read independently, so an intent can set either one or both.
        if (extras != null && extras.containsKey(EXTRA_COMPETITION))
            mCompetition = extras.getParcelable(EXTRA_COMPETITION);

        if (extras != null && extras.containsKey(EXTRA_LEAGUE))
            mLeague = extras.getParcelable(EXTRA_LEAGUE);

        // With neither entity there is no id to fetch packs for and no flow to start, so the user
        // gets a generic error and the activity closes.
        if (mCompetition == null && mLeague == null) {
            Toast.makeText(this, getResources().getString(R.string.generic_something_went_wrong), Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // One request is made per non-null entity; each response then starts the flow for
        // whichever entities are set.
        if (mLeague != null) {
            apiDoGeWellcomePacks(mLeague.getId());
        }
        if (mCompetition != null) {
            apiDoGeWellcomePacks(mCompetition.getId());
        }
    }

    /**
     * Shows a loading view, fetches welcome packs for the given entity id and, on any server
     * response, starts the wizard; on a network failure it only shows a toast and hides the
     * loader, so no step screen is added.
     */
    private void apiDoGeWellcomePacks(Long id) {
        showLoadingView(true, null);
        API.getWellcomePacks(id, new BaseCallback<List<WellcomePackResponse>>() {
            @Override
            public void onResponse(Call<APIResponse<List<WellcomePackResponse>>> call, Response<APIResponse<List<WellcomePackResponse>>> response) {
                showLoadingView(false, null);
                APIResponse<List<WellcomePackResponse>> data = response.body();

                // An unsuccessful HTTP status or an empty body skips both the pack list and the
                // banner, but the flow is still started below, without the extra pack step.
                if (response.isSuccessful() && data != null) {
                    if (data.isSuccess()) {
                        List<WellcomePackResponse> wellcomePackList = data.getData();

                        // Each pack gets a currency symbol from the first row of the entity's
                        // first price table, so packs can show prices in the same currency as the
                        // entry fee; any missing link in that chain leaves the pack's currency
                        // unchanged.
                        if (wellcomePackList != null) {
                            // Competition wins when both are set; the league table is used only
                            // when there is no competition.
                            if (mCompetition != null) {
                                for (WellcomePackResponse competitionWp:wellcomePackList) {
                                    if (mCompetition.table_prices != null
                                            && !mCompetition.table_prices.isEmpty()
                                            && mCompetition.table_prices.get(0).getRows() != null
                                            && !mCompetition.table_prices.get(0).getRows().isEmpty()
                                            && mCompetition.table_prices.get(0).getRows().get(0) != null
                                            && mCompetition.table_prices.get(0).getRows().get(0).getPrices() != null
                                            && mCompetition.table_prices.get(0).getRows().get(0).getPrices().getSymbol() != null) {
                                        competitionWp.currency = mCompetition.table_prices.get(0).getRows().get(0).getPrices().getSymbol();
                                    }
                                }
                            } else if (mLeague != null) {
                                for (WellcomePackResponse competitionWp : wellcomePackList) {
                                    if (mLeague.tablePrices != null
                                            && !mLeague.tablePrices.isEmpty()
                                            && mLeague.tablePrices.get(0).getRows() != null
                                            && !mLeague.tablePrices.get(0).getRows().isEmpty()
                                            && mLeague.tablePrices.get(0).getRows().get(0) != null
                                            && mLeague.tablePrices.get(0).getRows().get(0).getPrices() != null
                                            && mLeague.tablePrices.get(0).getRows().get(0).getPrices().getSymbol() != null) {
                                        competitionWp.currency = mLeague.tablePrices.get(0).getRows().get(0).getPrices().getSymbol();
                                    }
                                }
                            }
                            // Stored even when empty; later checks test both null and isEmpty, so
                            // an empty list counts as having no packs.
                            mWellcomePackResponseList = wellcomePackList;
                        }
                    }
                    // The footer banner is shown whenever the response body exists, even if the
                    // API marked the call as not successful.
                    Advertisement advertisement = data.getAdvertisement();
                    if (advertisement != null && advertisement.footer != null) {
                        showBanner(advertisement.footer, null);
                    }
                }
                // Reached for every non-null response body or error status, so the wizard opens
                // even when the pack list could not be loaded.
                if (mLeague != null) {
                    startLeagueInscription();
                }
                if (mCompetition != null) {
                    startCompetitionInscription();
                }
            }

            // No fragment is committed and the step bar is not touched here, so the content frame
            // stays empty.
            @Override
            public void onFailure(Call<APIResponse<List<WellcomePackResponse>>> call, Throwable t) {
                Toast.makeText(getApplicationContext(), getString(R.string.generic_trying_latter), Toast.LENGTH_LONG).show();
                showLoadingView(false, null);
            }
        });
    }

    /**
     * Chooses the first league screen from the league type (2 for couples, 5 for teams) and sets
     * the step count; any other type leaves the frame empty and mMaxStep at its default.
     */
    private void startLeagueInscription() {
        /* 2 = couple league, 5 = team league */
        if (2 == mLeague.leagueType) {
            // Having packs adds one screen: 5 steps with packs, 4 without.
            if (mWellcomePackResponseList != null && !mWellcomePackResponseList.isEmpty()) {
                mMaxStep = 5;
            } else {
                mMaxStep = 4;
            }

            // The couple screen receives mCompetition, which in pure league mode is null.
            Fragment fragment = FragmentEnrollCouple.newInstance(mCompetition);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.activity_enroll_frame_content, fragment);
            // commitAllowingStateLoss is used because this runs from a network callback that may
            // arrive after the activity saved its state, where a plain commit would throw.
            transaction.commitAllowingStateLoss();
            stepActive(1);
        } else if (5 == mLeague.leagueType) {
            // The team flow uses the same count rule, 5 with packs and 4 without, but starts at
            // the team name screen.
            if (mWellcomePackResponseList != null && !mWellcomePackResponseList.isEmpty()) {
                mMaxStep = 5;
            } else {
                mMaxStep = 4;
            }

            Fragment fragment = FragmentEnrollTeamName.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.activity_enroll_frame_content, fragment);
            transaction.commitAllowingStateLoss();
            stepActive(1);
        }
    }

    /**
     * Sets the step count from two inputs: two players per team adds the couple screen and
     * available packs add the pack screen. For example, a singles competition with packs gets 4
     * steps, one without gets 3. Any player count other than 1 or 2 leaves mMaxStep at its current
     * value.
     */
    private void startCompetitionInscription() {
        boolean showWillcomePackBtn = (mWellcomePackResponseList != null && !mWellcomePackResponseList.isEmpty());
        int maxPlayerCountPerTeam = mCompetition.getMaxPlayerCountPerTeam();

        if (showWillcomePackBtn && maxPlayerCountPerTeam == 2) {
            mMaxStep = 5;
        } else if (!showWillcomePackBtn && maxPlayerCountPerTeam == 2) {
            mMaxStep = 4;
        } else if (showWillcomePackBtn && maxPlayerCountPerTeam == 1) {
            mMaxStep = 4;
        } else if (!showWillcomePackBtn && maxPlayerCountPerTeam == 1) {
            mMaxStep = 3;
        }

        //Determine if has pair view apear as first step
        if (maxPlayerCountPerTeam == 2) {
            // Two-player competitions start by choosing the partner; every other count goes
            // straight to category selection.
            Fragment fragment = FragmentEnrollCouple.newInstance(mCompetition);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.activity_enroll_frame_content, fragment);
            transaction.commitAllowingStateLoss();
        } else {
            Fragment fragment = FragmentEnrollCategory.newInstance(mCompetition);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.activity_enroll_frame_content, fragment);
            transaction.commitAllowingStateLoss();
        }

        stepActive(1);
    }

    /**
     * Team league step after the team name screen: remembers name and avatar for later screens and
     * opens the player picker for that team.
     */
    @Override
    public void onTeamNameSelectedListener(String name, String pathAvatar) {
        mTeamName = name;
        mPathAvatar = pathAvatar;
        // The team name is passed to the player screen as well as stored here for the resume and
        // payment screens.
        Fragment fragment = FragmentEnrollTeamPlayers.newInstance(mLeague, name);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.activity_enroll_frame_content, fragment);
        // This transaction is not added to the back stack, unlike the later steps.
        transaction.commit();
        stepActive(mCurrentStep + 1);
    }

    /**
     * Called when the partner is chosen; opens the category screen for that couple at step 2. With
     * no entity id at all the activity closes with an error.
     */
    @Override
    public void onCoupleSelected(User couple) {
        mUser = couple;

        Long idEntity = null;
        if (mCompetition != null) {
            idEntity = mCompetition.getId();
        } else if (mLeague != null) {
            idEntity = mLeague.getId();
        }

        if (idEntity == null) {
            Toast.makeText(this, R.string.generic_something_went_wrong_trying_latter, Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // The category screen takes a Competition, so a new one carrying the entity id is built
        // for both competition and league mode; a federative tournament stays federative, so that
        // its categories come from the federation.
        Competition competition = new Competition();
        competition.setId(idEntity);
        competition.isFederative = mCompetition != null && mCompetition.isFederative;

        Fragment fragment = FragmentEnrollCategory.newInstance(competition, mUser);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Added to the back stack so the back button returns to the partner screen; onBackPressed
        // then moves the indicator back by one.
        transaction.addToBackStack("FragmentEnrollCategory");
        transaction.replace(R.id.activity_enroll_frame_content, fragment);
        transaction.commit();
        stepActive(2);
    }

    /**
     * Stores the category and the player ids string from the category screen, then shows the
     * welcome pack screen if packs exist, or the resume screen if not.
     */
    @Override
    public void onCategorySelected(Category category, String idsPlayers) {
        mCategory = category;
        mIdsPlayersLeagueTeam = idsPlayers;
        // Recomputed from the stored list instead of from mMaxStep, so it matches the choice made
        // when the flow started.
        boolean showWillcomePackBtn = (mWellcomePackResponseList != null && !mWellcomePackResponseList.isEmpty());
        if (showWillcomePackBtn) {
            Fragment fragment = new WellcomePackFragment();
            Bundle data = new Bundle();
            // The cast needs the stored list to be an ArrayList at runtime; any other List type
            // throws ClassCastException here.
            data.putParcelableArrayList("wellcomePacks", (ArrayList<? extends Parcelable>) mWellcomePackResponseList);
            // The player count is passed only in competition mode; in league mode the pack screen
            // gets no such argument.
            if (mCompetition != null) {
                data.putInt("maxPlayerCountPerTeam", mCompetition.getMaxPlayerCountPerTeam());
            }
            fragment.setArguments(data);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.addToBackStack("WellcomePackFragment");
            transaction.replace(R.id.activity_enroll_frame_content, fragment);
            transaction.commit();
            stepActive(mCurrentStep + 1);
        } else {
            // The team league resume screen needs the team members, name, avatar and player ids;
            // every other mode gets the single partner instead.
            if (mLeague != null && mLeague.leagueType == League.LEAGUE_TYPE_TEAMS) {
                Fragment fragment = FragmentEnrollResume.newInstance(mCompetition, mLeague, mUsersTeam, mCategory, mTeamName, mPathAvatar, mIdsPlayersLeagueTeam);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.addToBackStack("FragmentEnrollResume");
                transaction.replace(R.id.activity_enroll_frame_content, fragment);
                transaction.commit();
                stepActive(mCurrentStep + 1);
            } else {
                Fragment fragment = FragmentEnrollResume.newInstance(mCompetition, mLeague, mUser, mCategory);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.addToBackStack("FragmentEnrollResume");
                transaction.replace(R.id.activity_enroll_frame_content, fragment);
                transaction.commit();
                stepActive(mCurrentStep + 1);
            }
        }
    }

    /**
     * Final confirmation from the resume screen; builds the payment screen from every collected
     * field plus the player list, schedule and partner it reports.
     */
    @Override
    public void onEnrollConfirmed(ArrayList<User> playerList, String schedule, User couple) {
        Fragment fragment = FragmentEnrollPayment.newInstance(playerList, mCategory, mCompetition, mLeague, schedule, mTeamName, mIdsPlayersLeagueTeam, couple, mPathAvatar, mPlayer1Wp, mPlayer2Wp);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack("FragmentEnrollPayment");
        transaction.replace(R.id.activity_enroll_frame_content, fragment);
        transaction.commit();
        // Jumps the indicator to the last step rather than one step ahead; since stepActive
        // animates only moves between neighbouring steps, a gap larger than one animates nothing
        // and leaves the circle colours unchanged.
        stepActive(mMaxStep);
    }

    /**
     * Any error from the payment screen shows its message and closes the whole wizard.
     */
    @Override
    public void onEnrollFailure(String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Lets the fragment manager pop the top screen first, then moves the indicator back by one
     * step.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        stepActive(mCurrentStep - 1);
    }

    /**
     * Updates the step bar for a move from mCurrentStep to step. It first shows as many circles
     * and connectors as mMaxStep allows, then animates only the connector between two neighbouring
     * steps, and finally records the new step.
     */
    private void stepActive(int step) {

        ProgressBar step12 = (ProgressBar) findViewById(R.id.activity_enroll_pb_step_12);
        ProgressBar step23 = (ProgressBar) findViewById(R.id.activity_enroll_pb_step_23);
        ProgressBar step34 = (ProgressBar) findViewById(R.id.activity_enroll_pb_step_34);
        ProgressBar step45 = (ProgressBar) findViewById(R.id.activity_enroll_pb_step_45);
        TextView textView1 = (TextView) findViewById(R.id.activity_enroll_tv_step1);
        TextView textView2 = (TextView) findViewById(R.id.activity_enroll_tv_step2);
        TextView textView3 = (TextView) findViewById(R.id.activity_enroll_tv_step3);
        TextView textView4 = (TextView) findViewById(R.id.activity_enroll_tv_step4);
        TextView textView5 = (TextView) findViewById(R.id.activity_enroll_tv_step5);

        // Each branch shows circles 1 to mMaxStep and the connectors between them; a value outside
        // 1 to 5 leaves the current visibility as it is.
        if (mMaxStep == 1) {

            step12.setVisibility(View.GONE);
            step23.setVisibility(View.GONE);
            step34.setVisibility(View.GONE);
            step45.setVisibility(View.GONE);
            textView1.setVisibility(View.VISIBLE);
            textView2.setVisibility(View.GONE);
            textView3.setVisibility(View.GONE);
            textView4.setVisibility(View.GONE);
            textView5.setVisibility(View.GONE);

        } else if (mMaxStep == 2) {

            step12.setVisibility(View.VISIBLE);
            step23.setVisibility(View.GONE);
            step34.setVisibility(View.GONE);
            step45.setVisibility(View.GONE);
            textView1.setVisibility(View.VISIBLE);
            textView2.setVisibility(View.VISIBLE);
            textView3.setVisibility(View.GONE);
            textView4.setVisibility(View.GONE);
            textView5.setVisibility(View.GONE);

        } else if (mMaxStep == 3) {

            step12.setVisibility(View.VISIBLE);
            step23.setVisibility(View.VISIBLE);
            step34.setVisibility(View.GONE);
            step45.setVisibility(View.GONE);
            textView1.setVisibility(View.VISIBLE);
            textView2.setVisibility(View.VISIBLE);
            textView3.setVisibility(View.VISIBLE);
            textView4.setVisibility(View.GONE);
            textView5.setVisibility(View.GONE);

        } else if (mMaxStep == 4) {

            step12.setVisibility(View.VISIBLE);
            step23.setVisibility(View.VISIBLE);
            step34.setVisibility(View.VISIBLE);
            step45.setVisibility(View.GONE);
            textView1.setVisibility(View.VISIBLE);
            textView2.setVisibility(View.VISIBLE);
            textView3.setVisibility(View.VISIBLE);
            textView4.setVisibility(View.VISIBLE);
            textView5.setVisibility(View.GONE);

        } else if (mMaxStep == 5) {

            step12.setVisibility(View.VISIBLE);
            step23.setVisibility(View.VISIBLE);
            step34.setVisibility(View.VISIBLE);
            step45.setVisibility(View.VISIBLE);
            textView1.setVisibility(View.VISIBLE);
            textView2.setVisibility(View.VISIBLE);
            textView3.setVisibility(View.VISIBLE);
            textView4.setVisibility(View.VISIBLE);
            textView5.setVisibility(View.VISIBLE);

        }

        // Forward moves fill a connector and backward moves empty it. For example, going from 2 to
        // 3 fills step23 and then highlights circles 1 to 3; going from 3 to 2 empties step23 and
        // highlights circles 1 to 2.
        if (mCurrentStep == 1 && step == 2) {
            animateProgressBar(step, step12, 100);
        } else if (mCurrentStep == 2 && step == 1) {
            animateProgressBar(step, step12, 0);
        }

        if (mCurrentStep == 2 && step == 3) {
            animateProgressBar(step, step23, 100);
        } else if (mCurrentStep == 3 && step == 2) {
            animateProgressBar(step, step23, 0);
        }

        if (mCurrentStep == 3 && step == 4) {
            animateProgressBar(step, step34, 100);
        } else if (mCurrentStep == 4 && step == 3) {
            animateProgressBar(step, step34, 0);
        }

        if (mCurrentStep == 4 && step == 5) {
            animateProgressBar(step, step45, 100);
        } else if (mCurrentStep == 5 && step == 4) {
            animateProgressBar(step, step45, 0);
        }

        // Set even when no animation ran, so later calls measure from the new position.
        mCurrentStep = step;
    }

    /**
     * Animates one connector over 200 ms, full when progress is 100 and empty for any other value,
     * and updates the circle colours at a point chosen by direction.
     */
    private void animateProgressBar(final int step, ProgressBar progressBar, int progress) {

        // The bar comes from findViewById, which yields null if the layout lacks that view.
        if (progressBar == null) {
            return;
        }

        // When moving forward, the circles are recoloured only after the connector has filled, so
        // the next circle lights up when the line reaches it.
        if (progress == 100) {
            ProgressBarAnimation progressBarAnimation = new ProgressBarAnimation(progressBar, 0, 100);
            progressBarAnimation.setDuration(200);
            progressBarAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Runs after the animation ends, possibly once the activity is finishing,
                    // which activeStepText checks for.
                    activeStepText(step);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            progressBar.startAnimation(progressBarAnimation);
        } else {
            // When moving back, the circles are recoloured at once, as the connector begins to
            // empty.
            ProgressBarAnimation progressBarAnimation = new ProgressBarAnimation(progressBar, 100, 0);
            progressBarAnimation.setDuration(200);
            progressBarAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    activeStepText(step);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            progressBar.startAnimation(progressBarAnimation);
        }
    }

    /**
     * Marks circles 1 to step as done (white circle, dark text) and the rest as pending (dark
     * green circle, white text); a step outside 1 to 5 changes nothing.
     */
    private void activeStepText(int step) {
        // Animation callbacks can fire after finish() has been called; the views are left alone in
        // that case.
        if (isFinishing()) {
            return;
        }

        TextView textView1 = (TextView) findViewById(R.id.activity_enroll_tv_step1);
        TextView textView2 = (TextView) findViewById(R.id.activity_enroll_tv_step2);
        TextView textView3 = (TextView) findViewById(R.id.activity_enroll_tv_step3);
        TextView textView4 = (TextView) findViewById(R.id.activity_enroll_tv_step4);
        TextView textView5 = (TextView) findViewById(R.id.activity_enroll_tv_step5);

        if (step == 1) {

            textView1.setBackgroundResource(R.drawable.background_circle_white);
            textView1.setTextColor(getResources().getColor(R.color.gray_dark));

            textView2.setBackgroundResource(R.drawable.background_circle_green_dark);
            textView2.setTextColor(getResources().getColor(R.color.white));

            textView3.setBackgroundResource(R.drawable.background_circle_green_dark);
            textView3.setTextColor(getResources().getColor(R.color.white));

            textView4.setBackgroundResource(R.drawable.background_circle_green_dark);
            textView4.setTextColor(getResources().getColor(R.color.white));

            textView5.setBackgroundResource(R.drawable.background_circle_green_dark);
            textView5.setTextColor(getResources().getColor(R.color.white));

        } else if (step == 2) {

            textView1.setBackgroundResource(R.drawable.background_circle_white);
            textView1.setTextColor(getResources().getColor(R.color.gray_dark));

            textView2.setBackgroundResource(R.drawable.background_circle_white);
            textView2.setTextColor(getResources().getColor(R.color.gray_dark));

            textView3.setBackgroundResource(R.drawable.background_circle_green_dark);
            textView3.setTextColor(getResources().getColor(R.color.white));

            textView4.setBackgroundResource(R.drawable.background_circle_green_dark);
            textView4.setTextColor(getResources().getColor(R.color.white));

            textView5.setBackgroundResource(R.drawable.background_circle_green_dark);
            textView5.setTextColor(getResources().getColor(R.color.white));

        } else if (step == 3) {

            textView1.setBackgroundResource(R.drawable.background_circle_white);
            textView1.setTextColor(getResources().getColor(R.color.gray_dark));

            textView2.setBackgroundResource(R.drawable.background_circle_white);
            textView2.setTextColor(getResources().getColor(R.color.gray_dark));

            textView3.setBackgroundResource(R.drawable.background_circle_white);
            textView3.setTextColor(getResources().getColor(R.color.gray_dark));

            textView4.setBackgroundResource(R.drawable.background_circle_green_dark);
            textView4.setTextColor(getResources().getColor(R.color.white));

            textView5.setBackgroundResource(R.drawable.background_circle_green_dark);
            textView5.setTextColor(getResources().getColor(R.color.white));

        } else if (step == 4) {

            textView1.setBackgroundResource(R.drawable.background_circle_white);
            textView1.setTextColor(getResources().getColor(R.color.gray_dark));

            textView2.setBackgroundResource(R.drawable.background_circle_white);
            textView2.setTextColor(getResources().getColor(R.color.gray_dark));

            textView3.setBackgroundResource(R.drawable.background_circle_white);
            textView3.setTextColor(getResources().getColor(R.color.gray_dark));

            textView4.setBackgroundResource(R.drawable.background_circle_white);
            textView4.setTextColor(getResources().getColor(R.color.gray_dark));

            textView5.setBackgroundResource(R.drawable.background_circle_green_dark);
            textView5.setTextColor(getResources().getColor(R.color.white));

        } else if (step == 5) {

            textView1.setBackgroundResource(R.drawable.background_circle_white);
            textView1.setTextColor(getResources().getColor(R.color.gray_dark));

            textView2.setBackgroundResource(R.drawable.background_circle_white);
            textView2.setTextColor(getResources().getColor(R.color.gray_dark));

            textView3.setBackgroundResource(R.drawable.background_circle_white);
            textView3.setTextColor(getResources().getColor(R.color.gray_dark));

            textView4.setBackgroundResource(R.drawable.background_circle_white);
            textView4.setTextColor(getResources().getColor(R.color.gray_dark));

            textView5.setBackgroundResource(R.drawable.background_circle_white);
            textView5.setTextColor(getResources().getColor(R.color.gray_dark));

        }
    }

    /**
     * Team league step after picking players: stores the team and opens the category screen with
     * the comma-separated player ids.
     */
    @Override
    public void onConfirm(ArrayList<User> users) {
        mUsersTeam = users;

        Long idEntity = null;
        if (mCompetition != null) {
            idEntity = mCompetition.getId();
        }
        if (idEntity == null && mLeague != null) {
            idEntity = mLeague.getId();
        }

        if (idEntity == null) {
            Toast.makeText(this, R.string.generic_something_went_wrong_trying_latter, Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // Builds the ids with a trailing comma and then removes it; ids 7 and 9 give "7,9," and
        // then "7,9".
        String payersId = "";
        for (User user : users) {
            payersId += user.getId() + ",";
        }
        // An empty team yields null instead of an empty string, and the substring call is skipped,
        // which would fail on an empty string.
        if (users.size() != 0) {
            payersId = payersId.substring(0, payersId.length() - 1);
        } else {
            payersId = null;
        }

        // The category screen's competition argument is given the league id directly, so this line
        // needs mLeague to be set.
        Competition competition = new Competition();
        competition.setId(mLeague.getId());
        Fragment fragment = FragmentEnrollCategory.newInstance(competition, payersId);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack("FragmentEnrollCategory");
        transaction.replace(R.id.activity_enroll_frame_content, fragment);
        transaction.commit();
        stepActive(mCurrentStep + 1);
    }

    /**
     * Stores the packs chosen for each player, then opens the resume screen with them, in the team
     * or the couple/single variant.
     */
    @Override
    public void onConfirmWellcomePack(WellcomePackResponse player1wp, WellcomePackResponse player2wp) {
        this.mPlayer1Wp = player1wp;
        this.mPlayer2Wp = player2wp;
        // The same mode split as in onCategorySelected, now with the chosen packs added so the
        // resume screen can show them.
        if (mLeague != null && mLeague.leagueType == League.LEAGUE_TYPE_TEAMS) {
            Fragment fragment = FragmentEnrollResume.newInstance(mCompetition, mLeague, mUsersTeam, mCategory, mTeamName, mPathAvatar, mIdsPlayersLeagueTeam, this.mPlayer1Wp, this.mPlayer2Wp);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.addToBackStack("FragmentEnrollResume");
            transaction.replace(R.id.activity_enroll_frame_content, fragment);
            transaction.commit();
            stepActive(mCurrentStep + 1);
        } else {
            Fragment fragment = FragmentEnrollResume.newInstance(mCompetition, mLeague, mUser, mCategory, this.mPlayer1Wp, this.mPlayer2Wp);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.addToBackStack("FragmentEnrollResume");
            transaction.replace(R.id.activity_enroll_frame_content, fragment);
            transaction.commit();
            stepActive(mCurrentStep + 1);
        }
    }
}
