/*
 * Shows the price breakdown for enrolling one or more players in a competition or a league, lets
 * the user pick a payment method, and then runs the chosen payment. newInstance packs players,
 * category, competition or league, schedule, team name, partner and welcome packs into arguments
 * that onCreate reads back. onViewCreated decides which payment methods are visible from
 * payment_mode and requests the first prices. Each change of method, paying flag or membership
 * flag calls apiDoGetPaymentAmount again, which turns playerList into comma lists and refreshes
 * the total and the adapter rows. Confirming asks first, then either enrols for payment in the
 * club, or pays by card through a web dialog (federative) or ActivityPayReservation, whose result
 * returns through onActivityResult.
 */
package com.zalletor.zalletor.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.ActivityInscriptions;
import com.zalletor.zalletor.adapter.recyclerview.AdapterPaymentItemPlayers;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.api.BaseCallback;
import com.zalletor.zalletor.manager.SharedPreferences;
import com.zalletor.zalletor.model.Category;
import com.zalletor.zalletor.model.Competition;
import com.zalletor.zalletor.model.CompetitionInscriptions;
import com.zalletor.zalletor.model.CompetitionInscriptionsInfo;
import com.zalletor.zalletor.model.League;
import com.zalletor.zalletor.model.PaymentAmount;
import com.zalletor.zalletor.model.PaymentCompetitionResponse;
import com.zalletor.zalletor.model.PlayerInscription;
import com.zalletor.zalletor.model.Transaction;
import com.zalletor.zalletor.model.User;
import com.zalletor.zalletor.model.WellcomePackResponse;
import com.zalletor.zalletor.v2.ui.booking.activity.ActivityPayReservation;
import com.zalletor.zalletor.viewholders.PaymentPlayersViewHolder;
import com.zalletor.zalletor.web.WebDialog;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Receives row callbacks from the adapter's view holders. The first entry of playerList is the
 * main player: its id goes into the id lists as playerId, and its own data is sent in separate
 * parameters when paying by card.
 */
public class FragmentEnrollPayment extends FragmentBase implements PaymentPlayersViewHolder.OnPaymentItemClickListener {

    private static final String TAG = FragmentEnrollPayment.class.getSimpleName();

    /**
     * Argument keys written by newInstance and read back in onCreate. Both sides must use the same
     * constants.
     */
    public static final String EXTRA_USER_LIST = "com.zalletor.zalletor.intent.EXTRA_USER_LIST";
    public static final String EXTRA_COMPETITION = "com.zalletor.zalletor.intent.EXTRA_COMPETITION";
    public static final String EXTRA_LEAGUE = "com.zalletor.zalletor.intent.EXTRA_LEAGUE";
    public static final String EXTRA_SCHEDULE = "com.zalletor.zalletor.intent.EXTRA_SCHEDULE";
    public static final String EXTRA_CATEGORY = "com.zalletor.zalletor.intent.EXTRA_CATEGORY";
    public static final String EXTRA_TEAM_NAME = "com.zalletor.zalletor.intent.EXTRA_TEAM_NAME";
    public static final String EXTRA_PARTNER_ID = "com.zalletor.zalletor.intent.EXTRA_PARTNER_ID";
    public static final String EXTRA_AVATAR = "com.zalletor.zalletor.intent.EXTRA_AVATAR";
    public static final String EXTRA_IDS_PLAYERS = "com.zalletor.zalletor.intent.EXTRA_IDS_PLAYERS";
    public static final String EXTRA_PLAYER1_WP = "com.zalletor.zalletor.intent.EXTRA_PLAYER1_WP";
    public static final String EXTRA_PLAYER2_WP = "com.zalletor.zalletor.intent.EXTRA_PLAYER2_WP";

    public static final int REQUEST_PAYPAL_CODE = 1256;
    /**
     * Transaction returned by the federative card call. It is reset to null when that call is
     * refused or fails.
     */
    private Transaction mTransaction;
    /**
     * Players shown as payment rows. Index 0 is the main player, whose isGoingToPay is forced to 1
     * each time the paying list is built.
     */
    private ArrayList<User> playerList;
    private Competition mCompetition;
    private League mLeague;
    private OnEnrollListener mOnEnrollListener;
    private SharedPreferences mPrefs;
    private String mSchedule;
    private Category mCategory;
    private String mTeamName;
    /**
     * Partner User object, despite the name. Its license is used for the federative payment and
     * its id for the cash enrolment, where null means there is no partner.
     */
    private User mPartnerId;
    private String mPathAvatar;
    private String mIdsPlayersLeagueTeam;
    /**
     * Welcome packs for the main player and for the other players. Either may be null, and so may
     * its welcome_pack, which means no pack.
     */
    private WellcomePackResponse mPlayer1Wp;
    private WellcomePackResponse mPlayer2Wp;

    //Payment
    private RecyclerView mEnrollList;
    private AdapterPaymentItemPlayers adapter;
    private TextView tvPayWithCash;
    private TextView tvPayWithCreditCard;
    private TextView tvTotal;
    private Button btnConfirmPayment;
    /**
     * Latest price reply. onCreate starts it as an empty object, and it becomes null only when a
     * successful price reply carries no data, which blocks the confirm dialog.
     */
    private PaymentAmount paymentAmount;
    private TextView tvInfoText;
    /**
     * Chosen payment method. It is sent to getPrices as "1" or "0" and decides whether confirming
     * pays by card or enrols for cash.
     */
    private boolean mCreditCardSelected;




    /**
     * Null welcome packs are still stored under their keys, so the containsKey checks in onCreate
     * pass and the fields read back as null.
     */
    public static FragmentEnrollPayment newInstance(ArrayList<User> playerList, Category category, Competition competition, League league, String mSchedule, String mTeamName, String idsPlayerLeague, User partnerId, String pathAvatar, WellcomePackResponse wpPlayer1, WellcomePackResponse wpPlayer2) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(EXTRA_USER_LIST, playerList);
        bundle.putParcelable(EXTRA_COMPETITION, competition);
        bundle.putParcelable(EXTRA_LEAGUE, league);
        bundle.putString(EXTRA_SCHEDULE, mSchedule);
        bundle.putParcelable(EXTRA_CATEGORY, category);
        bundle.putString(EXTRA_TEAM_NAME, mTeamName);
        bundle.putParcelable(EXTRA_PARTNER_ID, partnerId);
        bundle.putString(EXTRA_AVATAR, pathAvatar);
        bundle.putString(EXTRA_IDS_PLAYERS, idsPlayerLeague);
        bundle.putParcelable(EXTRA_PLAYER1_WP,wpPlayer1);
        bundle.putParcelable(EXTRA_PLAYER2_WP,wpPlayer2);

        FragmentEnrollPayment fragment = new FragmentEnrollPayment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must not be null here, so the fragment has to be built through newInstance.
        Bundle bundle = getArguments();
        playerList = bundle.getParcelableArrayList(EXTRA_USER_LIST);
        mCategory = bundle.getParcelable(EXTRA_CATEGORY);
        mCompetition = bundle.getParcelable(EXTRA_COMPETITION);
        mLeague = bundle.getParcelable(EXTRA_LEAGUE);
        mSchedule = bundle.getString(EXTRA_SCHEDULE);
        mTeamName = bundle.getString(EXTRA_TEAM_NAME);
        mPartnerId = bundle.getParcelable(EXTRA_PARTNER_ID);
        mPathAvatar = bundle.getString(EXTRA_AVATAR);
        mIdsPlayersLeagueTeam = bundle.getString(EXTRA_IDS_PLAYERS);
        if (bundle.containsKey(EXTRA_PLAYER1_WP)) {
            mPlayer1Wp = bundle.getParcelable(EXTRA_PLAYER1_WP);
        }
        if (bundle.containsKey(EXTRA_PLAYER2_WP)) {
            mPlayer2Wp = bundle.getParcelable(EXTRA_PLAYER2_WP);
        }
        // Starts non-null so the confirm dialog can open before any price reply has arrived.
        paymentAmount = new PaymentAmount();
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cash enrolment reports its failures through this listener, so the host activity is
        // expected to implement OnEnrollListener.
        if (context instanceof OnEnrollListener) {
            this.mOnEnrollListener = (OnEnrollListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_enroll_payment, container, false);
        mEnrollList = v.findViewById(R.id.fragment_enroll_payment_players);
        tvPayWithCash = v.findViewById(R.id.fragment_enroll_payment_pay_cash);
        tvPayWithCreditCard = v.findViewById(R.id.fragment_enroll_payment_pay_credit_card);
        tvTotal = v.findViewById(R.id.fragment_enroll_payment_total);
        btnConfirmPayment = v.findViewById(R.id.fragment_enroll_payment_btn_confirm_payment);
        tvInfoText = v.findViewById(R.id.fragment_enroll_payment_info_text);

        // The icons go in the top slot of each payment option, above its text.
        Drawable dCash = AppCompatResources.getDrawable(getContext(),R.drawable.ic_cash_foreground);
        Drawable dCredit = AppCompatResources.getDrawable(getContext(),R.drawable.ic_credit_card_foreground);

        tvPayWithCash.setCompoundDrawablesRelativeWithIntrinsicBounds(null,dCash,null,null);
        tvPayWithCreditCard.setCompoundDrawablesRelativeWithIntrinsicBounds(null,dCredit,null,null);

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter gets the federative and full-inscription flags. Both are false when the
        // enrolment is for a league, because mCompetition is null then.
        adapter = new AdapterPaymentItemPlayers(this, getActivity(), mCompetition != null && mCompetition.isFederative, mCompetition != null && mCompetition.payFullInscription == 1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mEnrollList.setLayoutManager(linearLayoutManager);
        mEnrollList.setAdapter(adapter);

        // With no competition the enrolment is for a league, so mLeague must be set on this path.
        if (mCompetition == null) {
            //Is a league
            if(mLeague.leagueType == League.LEAGUE_TYPE_TEAMS){
                tvInfoText.setVisibility(View.GONE);
            }else {
                tvInfoText.setVisibility(View.VISIBLE);
            }
            // payment_mode 0 shows only cash, 1 shows only card, and 2 shows both with card
            // preselected. Any other value leaves the views as laid out and mCreditCardSelected at
            // its default of false.
            switch (mLeague.payment_mode) {
                case 0:
                    tvPayWithCash.setVisibility(View.VISIBLE);
                    tvPayWithCreditCard.setVisibility(View.GONE);
                    tvPayWithCash.setBackgroundResource(R.drawable.background_line_green_gray_background);
                    mCreditCardSelected = false;
                    break;
                case 1:
                    tvPayWithCash.setVisibility(View.GONE);
                    tvPayWithCreditCard.setVisibility(View.VISIBLE);
                    tvPayWithCreditCard.setBackgroundResource(R.drawable.background_line_green_gray_background);
                    mCreditCardSelected = true;
                    break;
                case 2:
                    tvPayWithCash.setVisibility(View.VISIBLE);
                    tvPayWithCreditCard.setVisibility(View.VISIBLE);
                    tvPayWithCreditCard.setBackgroundResource(R.drawable.background_line_green_gray_background);
                    mCreditCardSelected = true;
                    break;
            }
        } else {
            // For full-inscription competitions the info text depends on team size: the two-player
            // wording when the maximum is 2, the single wording for any other size.
            if(mCompetition.payFullInscription == 1){
                if(mCompetition.getMaxPlayerCountPerTeam() == 2){
                    tvInfoText.setText(R.string.inscription_fullinscription);
                }else{
                    tvInfoText.setText(R.string.inscription_fullinscription_single);
                }
            }
            // Same mapping as for leagues, read from the competition's payment_mode.
            switch (mCompetition.payment_mode) {
                case 0:
                    tvPayWithCash.setVisibility(View.VISIBLE);
                    tvPayWithCreditCard.setVisibility(View.GONE);
                    tvPayWithCash.setBackgroundResource(R.drawable.background_line_green_gray_background);
                    mCreditCardSelected = false;
                    break;
                case 1:
                    tvPayWithCash.setVisibility(View.GONE);
                    tvPayWithCreditCard.setVisibility(View.VISIBLE);
                    tvPayWithCreditCard.setBackgroundResource(R.drawable.background_line_green_gray_background);
                    mCreditCardSelected = true;
                    break;
                case 2:
                    tvPayWithCash.setVisibility(View.VISIBLE);
                    tvPayWithCreditCard.setVisibility(View.VISIBLE);
                    tvPayWithCreditCard.setBackgroundResource(R.drawable.background_line_green_gray_background);
                    mCreditCardSelected = true;
                    break;
            }
        }
        // Each tap re-highlights the chosen option and refetches prices, because getPrices takes
        // the payment method as a parameter.
        tvPayWithCash.setOnClickListener(v -> {
            mCreditCardSelected = false;
            tvPayWithCash.setBackgroundResource(R.drawable.background_line_green_gray_background);
            tvPayWithCreditCard.setBackgroundResource(0);
            apiDoGetPaymentAmount();
        });

        tvPayWithCreditCard.setOnClickListener(v -> {
            mCreditCardSelected = true;
            tvPayWithCash.setBackgroundResource(0);
            tvPayWithCreditCard.setBackgroundResource(R.drawable.background_line_green_gray_background);
            apiDoGetPaymentAmount();
        });

        // The flag is read at tap time, so the latest highlighted method decides which payment
        // path runs.
        btnConfirmPayment.setOnClickListener(v -> askIfUserWantsToContinueWithPayment(mCreditCardSelected));

        // Placeholder total, shown until the first price reply arrives.
        tvTotal.setText(getString(R.string.total_format,"-"));

        apiDoGetPaymentAmount();

    }

    /**
     * Builds the confirmation text from the chosen method. The dialog only opens when
     * paymentAmount is non-null; otherwise a toast asks the user to try later.
     */
    private void askIfUserWantsToContinueWithPayment(boolean paymentWithCredit) {
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(R.string.are_you_sure)
                .setMessage(getString(R.string.you_are_going_to_pay) + " " + getString(paymentWithCredit ? R.string.with_credit_card : R.string.in_the_club) + getString(R.string.coma_are_you_sure_continue))
                .setPositiveButton(R.string.generic_yes, (dialog1, which) -> {
                    // Yes starts the card flow when card was chosen and the cash enrolment
                    // otherwise. No only dismisses the dialog.
                    if (paymentWithCredit)
                        apiDoGenerateTPVOrder();
                    else
                        apiDoEnroll();
                })
                .setNegativeButton(R.string.generic_no, (dialog1, which) -> {
                    dialog1.dismiss();
                })
                .create();


        // Button colours are set in the show listener because AlertDialog creates its buttons only
        // when the dialog is shown.
        dialog.setOnShowListener(d -> {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(requireContext().getResources().getColor(R.color.color_text_white_background));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(requireContext().getResources().getColor(R.color.color_text_white_background));
        });
        if(paymentAmount == null)
            Toast.makeText(getContext(),R.string.prices_try_again_later, Toast.LENGTH_SHORT).show();
        else
            dialog.show();


    }

    /**
     * Closes the host activity and opens the inscriptions screen in its place. It runs after a
     * successful cash enrolment and after a completed federative card transaction.
     */
    private void enrollEnd() {
        getActivity().finish();
        startActivity(new Intent(getContext(), ActivityInscriptions.class));
    }

    private void apiDoGenerateTPVOrder() {

        // Card payment is not offered for league type 5
        if (mLeague != null && mLeague.leagueType == League.LEAGUE_TYPE_TEAMS) {
            return;
        }

        // Federative competitions pay through a transaction URL shown in a WebDialog. Every other
        // case goes through the card payment request and ActivityPayReservation.
        if (mCompetition != null && mCompetition.isFederative) {
            getTVPOrderForFederativeCompetition();
        } else {
            getTVPOrder();
        }
    }

    /**
     * Sends the competition, category, the current user's license and the partner's license, so
     * mCategory and mPartnerId must be set for federative enrolments.
     */
    private void getTVPOrderForFederativeCompetition() {
        User user = getUser();
        API.generateFEPPayment(mCompetition.getId()
                , mCategory.getId()
                , user.license
                , mPartnerId.license
                , new BaseCallback< Transaction >() {
                    @Override
                    public void onResponse( Call< APIResponse < Transaction > > call, Response< APIResponse < Transaction > > response ) {
                        // Replies that arrive after the fragment has detached are dropped, since
                        // showing the dialog needs an attached fragment and its fragment manager.
                        if (!isAdded()) return;

                        APIResponse< Transaction > apiResponse = response.body();

                        if (response.isSuccessful() && apiResponse != null) {
                            final Transaction data = apiResponse.getData();

                            if (apiResponse.isSuccess() && data != null) {
                                mTransaction = data;

                                if (mPrefs == null) mPrefs = new SharedPreferences(getActivity());

                                // The caller only reaches this method for federative competitions,
                                // so the federative URL is the one opened.
                                WebDialog wd = WebDialog.newInstance((mCompetition != null && mCompetition.isFederative) ? mTransaction.getFederativeUrl() : mTransaction.getUrl());

                                // A completed transaction finishes the enrolment screen. A
                                // cancelled one leaves the user on this fragment so they can
                                // choose again.
                                wd.setOnPostTransactionListener(new WebDialog.OnTransactionCompletedListener() {
                                    @Override
                                    public void onTransactionCompleted() {
                                        enrollEnd();
                                    }

                                    @Override
                                    public void onTransactionCanceled() {
                                    }
                                });
                                wd.show(getParentFragmentManager(), "WebDialog");
                            } else {
                                // The server refused the transaction: its message is shown and the
                                // stored transaction is cleared.
                                Toast.makeText(getContext(), apiResponse.getMessage(), Toast.LENGTH_SHORT).show();

                                mTransaction = null;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call< APIResponse< Transaction > > call, Throwable t) {
                        Log.d(getClass().getSimpleName(), String.valueOf(t.getMessage()));

                        if (getActivity() != null)
                            Toast.makeText(getActivity(), R.string.transaction_error_try_later, Toast.LENGTH_SHORT).show();

                        mTransaction = null;
                    }
                });
    }

    /**
     * Requests a card payment URL for a non-federative competition or a league. The progress
     * dialog stays up until onResponse or onFailure hides it.
     */
    private void getTVPOrder() {

        showProgressDialog(true, null);
        boolean isFirstLoad = true;
        Long idWpPlayer1 = null;
        ArrayList<PlayerInscription> listPlayersInscriptions = new ArrayList<>();

        // The first player is skipped because the main player's membership and welcome pack are
        // sent as separate parameters. Every other player gets mPlayer2Wp's pack id when one is
        // present. Example: with players A, B, C and a second pack with id 9, inscriptions are
        // built for B and C, both with pack 9.
        for (User u : playerList) {
            if (isFirstLoad) {
                isFirstLoad = false;
                continue;
            } else if (mPlayer2Wp != null && mPlayer2Wp.welcome_pack != null)
                listPlayersInscriptions.add(new PlayerInscription(u.getId().longValue(), (short) u.isMembership, (short) u.isGoingToPay, mPlayer2Wp.welcome_pack.id));
            else
                listPlayersInscriptions.add(new PlayerInscription(u.getId().longValue(), (short) u.isMembership, (short) u.isGoingToPay, null));

        }
        // The API call below calls toString on the schedule, so a null schedule is replaced with
        // an empty string.
        if (mSchedule == null) {
            mSchedule = "";
        }

        //Competition id
        Long competitionId = -1L;
        if (mCompetition != null) {
            competitionId = mCompetition.getId();
        } else if (mLeague != null) {
            competitionId = mLeague.getId();
        }

        //Welcome pack
        if(mPlayer1Wp != null && mPlayer1Wp.welcome_pack != null)
            idWpPlayer1 = mPlayer1Wp.welcome_pack.id;

        // Sends the main player's membership from index 0, so playerList must not be empty.
        API.payIncriptionCompetition(competitionId.intValue(), getUserHash(),
                (short) playerList.get(0).isMembership,
                listPlayersInscriptions.toArray(new PlayerInscription[0]),
                mSchedule.toString(),
                mCategory.getId().intValue(),
                mTeamName, idWpPlayer1,
                new BaseCallback<PaymentCompetitionResponse>() {
                    @Override
                    public void onResponse(Call<APIResponse<PaymentCompetitionResponse>> call, Response<APIResponse<PaymentCompetitionResponse>> response) {
                        super.onResponse(call, response);
                        if (!isAdded()) return;
                        showProgressDialog(false, null);
                        if (response.isSuccessful() && response.body() != null) {
                            // A successful reply means the payment URL is ready. A failed one
                            // shows its message instead.
                            if(response.body().isSuccess()){
                                // The payment page runs in ActivityPayReservation. Its outcome
                                // comes back to onActivityResult under PAYMENT_RESERVATION_CODE.
                                Intent i = new Intent(getContext(), ActivityPayReservation.class);
                                i.putExtra("com.zalletor.intent.EXTRA_URL", response.body().getData().getPaymentUrl());
                                startActivityForResult(i, PAYMENT_RESERVATION_CODE);
                            }else{
                                showInfoDialog(getString(R.string.app_name), response.body().getMessage(), getString(R.string.aceptar), () -> null);
                            }

                        } else {
                            // A non-2xx reply or an empty body shows the HTTP status message
                            // instead.
                            showInfoDialog(getString(R.string.app_name), response.message(), getString(R.string.aceptar), () -> null);
                        }
                    }

                    @Override
                    public void onFailure(Call<APIResponse<PaymentCompetitionResponse>> call, Throwable t) {
                        super.onFailure(call, t);
                        if (!isAdded()) return;
                        showProgressDialog(false, null);
                        showInfoDialog(getString(R.string.app_name), "error", getString(R.string.aceptar), () -> null);
                    }
                });
    }

    /**
     * Request code that links the ActivityPayReservation launch to its result in onActivityResult.
     */
    public static final int PAYMENT_RESERVATION_CODE = 23;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful payment shows a confirmation dialog and closes the host activity when it is
        // accepted. Any other result shows the returned error only if it is non-empty, so a result
        // with no extra shows nothing.
        if (requestCode == PAYMENT_RESERVATION_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                showInfoDialog(getString(R.string.app_name), getString(R.string.incription_payments_pay_success), getString(R.string.aceptar), () -> {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    return null;
                });

            } else {
                String errorText = data != null ? data.getStringExtra("EXTRA_ERROR_MESSAGE") : null;
                if (errorText != null && !errorText.equals("")) {
                    showInfoDialog(getString(R.string.app_name), errorText, getString(R.string.aceptar), () -> null);
                }
            }
        }
    }

    /**
     * Use to sign up the current user into any type of competition, like tournament or league
     */
    private void apiDoEnroll() {

        // Returns without showing progress or calling the API when the view is gone, the fragment
        // is detached, or there is no user token.
        String token = getUserHash();

        if (getView() == null || !isAdded() || token == null) {
            return;
        }

        // The enrolment target is the competition when present, else the league. If neither is
        // set, the id stays null.
        Long id = null;
        if (mCompetition != null) {
            id = mCompetition.getId();
        } else if (mLeague != null) {
            id = mLeague.getId();
        }

        showProgressDialog(true, null);

        // The second welcome pack is sent only when there is a partner. playerId stays 0 when
        // there is no partner.
        Long wp1 = (mPlayer1Wp != null && mPlayer1Wp.welcome_pack != null) ? mPlayer1Wp.welcome_pack.id : null;
        Long wp2 = (mPlayer2Wp != null && mPlayer2Wp.welcome_pack != null && mPartnerId != null) ? mPlayer2Wp.welcome_pack.id : null;
        Long playerId = 0L;
        if(mPartnerId != null) {
            playerId = mPartnerId.getId();
        }

        // The id, paying and membership lists are built from playerList by the format helpers, and
        // building the paying list also rewrites the players' isGoingToPay flags.
        API.enrollCash(token, playerId, id, getUserListFormatted(),mIdsPlayersLeagueTeam,
                getUserListPaying(),getIsUserMembershipFormatted(), mCategory.getId(),
                mTeamName, mSchedule, wp1,wp2,  new BaseCallback< Boolean >() {
                    @Override
                    public void onResponse(Call< APIResponse< Boolean > > call, Response< APIResponse< Boolean > > response) {
                        // The progress dialog is only hidden while the fragment is attached to an
                        // activity, because showing the failure needs that activity.
                        if (!isAdded() || getActivity() == null) return;
                        showProgressDialog(false, null);

                        APIResponse< Boolean > apiResponse = response.body();

                        if (response.isSuccessful() && apiResponse != null) {
                            if (apiResponse.isSuccess()) {
                                enrollEnd();
                            } else {
                                // A refusal that carries no message is not reported to the
                                // listener.
                                String errorMessage = response.body().getMessage();
                                if (errorMessage != null) mOnEnrollListener.onEnrollFailure(errorMessage);
                            }

                        } else if (response.message() != null) {
                            // An HTTP error or empty body reports a generic message rather than
                            // the server text.
                            mOnEnrollListener.onEnrollFailure(getString(R.string.generic_something_went_wrong_trying_latter));
                        }
                    }

                    @Override
                    public void onFailure( Call< APIResponse< Boolean > > call, Throwable t) {
                        if (isAdded()) {
                            mOnEnrollListener.onEnrollFailure(getString(R.string.generic_trying_latter));
                            showProgressDialog(false, null);
                        }
                    }
                });
    }

    /**
     * Rebuilds the request lists from playerList each time, so row toggles and method changes are
     * reflected in the prices. For federative competitions no request is made, and the category's
     * own price is shown instead.
     */
    private void apiDoGetPaymentAmount() {
        String idsUserListFormatted = getUserListFormatted();
        String isUserMembershipFormatted = getIsUserMembershipFormatted();
        // Computed before the overrides below, so the first player and, for full inscriptions,
        // every player have isGoingToPay set to 1 in playerList itself.
        String idsUserListPayingFormatted = getUserListPaying();

        User mainPlayer = playerList.get(0);

        // Team leagues price only the main player: his playerId, his membership flag, and paying
        // "1". Example: main player with playerId 7 and membership 1 gives ids "7", membership
        // "1", paying "1".
        if(mLeague != null && mLeague.leagueType == League.LEAGUE_TYPE_TEAMS){
            idsUserListFormatted = String.valueOf(mainPlayer.playerId);
            isUserMembershipFormatted = String.valueOf(mainPlayer.isMembership);
            idsUserListPayingFormatted = "1";
        }
        //Cargamos solo el usuario
        if(mCompetition != null && mCompetition.getMaxPlayerCountPerTeam() == 1){
            idsUserListFormatted = String.valueOf(mainPlayer.playerId);
        }

        if (mCompetition != null && mCompetition.isFederative) {
            if(mCategory != null && mCategory.price!= null )
                tvTotal.setText(mCategory.price.formatted());
            return;
        }

        String idWelcomePacks = null;
        // Both packs give "first,second", for example "4,9". Only the first pack gives "4". A
        // second pack alone is not sent.
        if(mPlayer1Wp != null && mPlayer2Wp != null && mPlayer1Wp.welcome_pack != null && mPlayer2Wp.welcome_pack != null){
            idWelcomePacks = mPlayer1Wp.welcome_pack.id +"," + mPlayer2Wp.welcome_pack.id;
        }else if(mPlayer1Wp != null && mPlayer1Wp.welcome_pack != null)
            idWelcomePacks = String.valueOf(mPlayer1Wp.welcome_pack.id);




        // The category id is sent with the lists, so mCategory must be set for non-federative
        // enrolments.
        API.getPrices(getUserHash(), idsUserListFormatted, isUserMembershipFormatted, idsUserListPayingFormatted, mCreditCardSelected ? "1" : "0", mCategory.getId(),idWelcomePacks, new BaseCallback<PaymentAmount>() {
            @Override
            public void onResponse(Call<APIResponse<PaymentAmount>> call, Response<APIResponse<PaymentAmount>> response) {
                // Late replies after detaching are ignored, since the views and getContext are no
                // longer valid then.
                if (!isAdded()) return;

                APIResponse<PaymentAmount> apiResponse = response.body();

                if (response.isSuccessful() && apiResponse != null) {
                    if (!apiResponse.isSuccess()) {
                        String message = apiResponse.getMessage();

                        if (message != null) {
                            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        paymentAmount = apiResponse.getData();
                        // A successful reply with no data leaves paymentAmount null, which later
                        // makes the confirm dialog show the try-again toast.
                        if (paymentAmount == null) return;
                        // Default currency sign, replaced by the signature found in the price
                        // tables.
                        String currency = "€";
                        // Every row of every table is scanned, and the last non-empty signature
                        // wins. The competition's table is used when present and non-empty;
                        // otherwise the league's table.
                        if (mCompetition != null && mCompetition.table_prices != null && !mCompetition.table_prices.isEmpty()) {
                            for (CompetitionInscriptions ci : mCompetition.table_prices) {
                                if (ci.getRows() != null && !ci.getRows().isEmpty()) {
                                    for (CompetitionInscriptionsInfo cii : ci.getRows()) {
                                        if (cii.getPrices() != null && cii.getPrices().getSignature() != null && !cii.getPrices().getSignature().isEmpty()) {
                                            currency = cii.getPrices().getSignature();
                                        }
                                    }
                                }
                            }
                        }else if(mLeague != null && mLeague.tablePrices != null && !mLeague.tablePrices.isEmpty()) {
                            for (CompetitionInscriptions ci : mLeague.tablePrices) {
                                if (ci.getRows() != null && !ci.getRows().isEmpty()) {
                                    for (CompetitionInscriptionsInfo cii : ci.getRows()) {
                                        if (cii.getPrices() != null && cii.getPrices().getSignature() != null && !cii.getPrices().getSignature().isEmpty()) {
                                            currency = cii.getPrices().getSignature();
                                        }
                                    }
                                }
                            }
                        }

                        // Example: a total of 30 with signature "€" shows "30€" inside the total
                        // format.
                        tvTotal.setText(getString(R.string.total_format, paymentAmount.total + currency));

                        // The adapter gets the currency before updatePrices, so the rows are
                        // rebuilt with the same sign as the total.
                        adapter.currency = currency;
                        adapter.updatePrices(paymentAmount, playerList,mTeamName);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    String message = response.message();

                    // An HTTP error shows the status message from the response.
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<APIResponse<PaymentAmount>> call, Throwable t) {
                if (!isAdded()) return;
                String message = getString(R.string.generic_trying_latter);

                if (message != null) {
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Records whether this player pays and refetches prices. For index 0, and for every player in
     * full-inscription competitions, the flag is set back to 1 when the paying list is rebuilt.
     */
    @Override
    public void onPlayerCheckClicked(User player, boolean isChecked) {
        int index = playerList.indexOf(player);
        playerList.get(index).isGoingToPay = isChecked ? 1 : 0;
        apiDoGetPaymentAmount();
    }

    /**
     * Stores the membership flag as 1 or 0 on the matching player and refetches prices with it.
     */
    @Override
    public void onMembershipClick(User player, boolean isChecked) {
        int index = playerList.indexOf(player);
        playerList.get(index).isMembership = (byte) (isChecked ? 1 : 0);
        apiDoGetPaymentAmount();
    }

    /**
     * Implemented by the host activity to show a cash enrolment failure message.
     */
    public interface OnEnrollListener {
        void onEnrollFailure(String message);
    }

    private String getUserListFormattedForLeagueTeam() {
        if (!playerList.isEmpty()) {
            StringBuilder sb = new StringBuilder();

            if (playerList.size() == 1)
                sb.append(playerList.get(0).getId());
            else {
                for (int i = 0; i < playerList.size(); i++) {
                    sb.append(playerList.get(i).playerId).append(",");
                }}


            int lastIndex = sb.lastIndexOf(",");

            if (lastIndex != -1) {
                sb.deleteCharAt(lastIndex);
            }

            return sb.toString();
        }

        return null;
    }


    /**
     * Joins player ids with commas, using playerId for the main player and getId for the others.
     * Example: main player with playerId 7 and others with ids 12 and 15 gives "7,12,15". An empty
     * list gives null.
     */
    private String getUserListFormatted() {
        if (!playerList.isEmpty()) {
            StringBuilder sb = new StringBuilder();

            for (int i = 0; i < playerList.size(); i++) {
                User user = playerList.get(i);

                if(i==0){
                    sb.append(user.playerId).append(",");
                }else{
                    sb.append(user.getId()).append(",");
                }
            }

            // Every id is followed by a comma, so deleting the last one removes only the trailing
            // separator.
            int lastIndex = sb.lastIndexOf(",");

            if (lastIndex != -1) {
                sb.deleteCharAt(lastIndex);
            }

            return sb.toString();
        }

        return null;
    }

    /**
     * One membership flag per player in list order. Example: flags 1 and 0 give "1,0". An empty
     * list gives null.
     */
    private String getIsUserMembershipFormatted() {
        if (!playerList.isEmpty()) {
            StringBuilder sb = new StringBuilder();

            for (User u : playerList) {
                sb.append(u.isMembership)
                        .append(",");
            }


            int lastIndex = sb.lastIndexOf(",");

            if (lastIndex != -1) {
                sb.deleteCharAt(lastIndex);
            }

            return sb.toString();
        }

        return null;
    }

    /**
     * One paying flag per player in list order. It writes the flags back into playerList: index 0
     * always pays, and every player pays when the competition's payFullInscription is 1. Example:
     * two players whose second is unchecked give "1,0", or "1,1" for a full inscription.
     */
    private String getUserListPaying() {
        if (!playerList.isEmpty()) {
            StringBuilder sb = new StringBuilder();

            for (int i = 0; i < playerList.size(); i++) {
                User user = playerList.get(i);
                if (i == 0) {
                    // The main player always pays, whatever the row checkbox says.
                    user.isGoingToPay = 1;
                }
                //Si la inscripción se paga completa, pagan todos
                if(mCompetition != null && mCompetition.payFullInscription == 1){
                    user.isGoingToPay = 1;
                }
                sb.append(user.isGoingToPay).append(",");
            }

            int lastIndex = sb.lastIndexOf(",");

            if (lastIndex != -1) {
                sb.deleteCharAt(lastIndex);
            }

            return sb.toString();
        }

        return null;
    }

}
