/*
 * Shows the user's inscriptions in an expandable list grouped by kind, and lets the user open,
 * cancel or pay for them. onViewCreated wires the adapter and swipe refresh, then calls onRefresh,
 * which fetches inscriptions through API.getInscriptions; processData turns the reply into list
 * groups and expands them. The adapter calls back into onClickInscription,
 * onClickCancelTournament, onClickCancelPull and onPaymentClick. Each cancellation asks for
 * confirmation, calls the matching API, and on success leaves delete mode through
 * onOptionsItemSelected and reloads the list. Payment asks two questions (continue, then club
 * membership) and then registers a cash payment, opens a payment page whose result arrives in
 * onActivityResult, or shows a WebDialog for team leagues.
 */
package com.zalletor.zalletor.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalletor.zalletor.ApplicationBase;
import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.ActivityTeamProfile;
import com.zalletor.zalletor.activity.ActivityTourDetails;
import com.zalletor.zalletor.adapter.listview.AdapterListInscriptions;
import com.zalletor.zalletor.api.API;
import com.zalletor.zalletor.api.APIResponse;
import com.zalletor.zalletor.api.BaseCallback;
import com.zalletor.zalletor.model.APIInscription;
import com.zalletor.zalletor.model.Competition;
import com.zalletor.zalletor.model.Inscription;
import com.zalletor.zalletor.model.PaymentCompetitionResponse;
import com.zalletor.zalletor.model.Pull;
import com.zalletor.zalletor.model.Transaction;
import com.zalletor.zalletor.v2.ui.booking.activity.ActivityPayReservation;
import com.zalletor.zalletor.v2.ui.competition.activities.LeagueDetailsActivity;
import com.zalletor.zalletor.v2.ui.competition.activities.TournamentDetailsActivity;
import com.zalletor.zalletor.web.WebDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fragment that acts as the list's refresh listener and as the adapter's listener for both cancel
 * and item clicks, so the adapter only has to hold a reference to this object.
 */
public class FragmentMainInscriptionsTab extends FragmentBase implements SwipeRefreshLayout.OnRefreshListener
        ,AdapterListInscriptions.OnClickCancelInscriptionListener
        ,AdapterListInscriptions.onClickInscriptionListener {

    //region static attributes
    private final static String TAG = "FragmentMainInscriptions";
    private static FragmentMainInscriptionsTab instance;
    //endregion

    //region attributes
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Built once in onViewCreated and kept when the view is rebuilt, so listeners stay attached;
     * processData passes each fresh reply to it.
     */
    private AdapterListInscriptions mAdapter;
    private ExpandableListView mListView;
    /**
     * Sent to getInscriptions as the user's location; nothing in this class assigns it, so the
     * request always carries null here.
     */
    private Location mLocation = null;
    /**
     * String membership flags for the team payment call; the solo payment path sends the same
     * choice as the short values 1 and 0 instead.
     */
    private static final String MEMBERSHIP = "1";
    private static final String NO_MEMBERSHIP = "0";

    /**
     * Last team-payment transaction from the server; set when a payment URL comes back, and reset
     * to null on a failed reply or a network failure.
     */
    private Transaction mTransaction;
    /**
     * Request code for the payment screen; onActivityResult only reacts to results carrying this
     * code.
     */
    public final static int PAYMENT_RESERVATION_CODE = 23;

    //endregion

    //region DEFAULT METHODS

    /**
     * Fragment loader.
     */
    public static FragmentMainInscriptionsTab newInstance() {
        return new FragmentMainInscriptionsTab();
    }

    //endregion

    //region LIFE CYCLE

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag the fragment's onCreateOptionsMenu is not called, and the cancel and
        // ok items used for delete mode never appear.
        this.setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater
            , ViewGroup container
            , Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_main_inscriptions_tab
                , container
                , false);

        mListView = (ExpandableListView) rootView.findViewById(R.id.fragment_main_inscriptions_list);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.fragment_main_inscriptions_swipe_refresh);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the first view creation builds the adapter; later ones reuse it with its data and
        // listeners, starting from empty header and item collections.
        if (mAdapter == null) {
            // Adapter for list view.
            mAdapter = new AdapterListInscriptions(
                    this.getActivity()
                    , new ArrayList<String>()
                    , new HashMap<String, List<Inscription>>()
                    , null);
            mAdapter.setOnClickCancelInscriptionListener(this);
            mAdapter.setOnClickInscriptionListener(this);
        }

        // The adapter must be set again on each new ExpandableListView, because the list view
        // instance changes whenever the view is recreated.
        mListView.setAdapter(mAdapter);

        // assigning refresh listener.
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // assigning color scheme to swipe refresh control.
        this.mSwipeRefreshLayout.setColorSchemeResources(ApplicationBase.COLORS_SWIPE_REFRESH);

        // Hands both views to the base class so the list and the swipe control work together for
        // pull-to-refresh.
        super.attachListToSwipeRefresh(mListView, mSwipeRefreshLayout);

        // The loading view is hidden in both callbacks of apiDoGetInscriptions once the first
        // fetch ends, whatever its outcome.
        this.showLoadingView(true, null);

        // The first load uses the same path as a swipe, so both follow a single fetch-and-display
        // flow.
        this.onRefresh();
    }

    /**
     * Initialize menu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main_inscriptions, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Continue initializing menu.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // dont continue if item was null.
        if(item == null) return  true;

        // Entering delete mode: only when the ok item exists is the cancel item hidden, the ok
        // item shown, the adapter switched into delete mode and the toolbar retitled.
        if(item.getItemId() == R.id.menu_main_inscriptions_cancel) {
            MenuItem ok = super.getMenuItem(R.id.menu_main_inscriptions_ok);
            if(ok != null) {
                item.setVisible(false);
                ok.setVisible(true);
                this.mAdapter.setDeleteMode(true);

                Toolbar tb = this.getToolbar();
                if(tb != null) tb.setTitle(this.getResources().getString(R.string.inscriptions_message_cancel));
            }
        }

        // Leaving delete mode reverses the steps above. The cancellation callbacks also call this
        // method with the ok item to reset the screen after a removal.
        if(item.getItemId() == R.id.menu_main_inscriptions_ok) {
            MenuItem cancel = super.getMenuItem(R.id.menu_main_inscriptions_cancel);
            if (cancel != null) {
                item.setVisible(false);
                cancel.setVisible(true);
                this.mAdapter.setDeleteMode(false);

                Toolbar tb = this.getToolbar();
                if(tb != null) tb.setTitle(this.getResources().getString(R.string.title_inscriptions));
            }
        }

        // Both branches fall through to the base class, so the return value comes from there
        // rather than from the handling above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called by a swipe, by the first view creation, and after payments and cash registration, so
     * every list reload goes through here.
     */
    @Override
    public void onRefresh() {
        // get inscriptions from API.
        this.apiDoGetInscriptions();
    }

    @Override
    /**
     * Fire when user click in cancel button.
     *
     * This button only appears on tournaments.
     */
    public void onClickCancelTournament(final Inscription inscription) {
        // inscription.competition must be non-null here; a missing name shows as an empty string
        // in the message.
        String tournamentName = inscription.competition.name != null ? inscription.competition.name : "";
        // prompt appears to ensure cancel inscriptions.
        AlertDialog.Builder alert = new AlertDialog.Builder(this.getActivity());
        alert.setTitle(R.string.inscriptions_text_remove_title);
        alert.setMessage(this.getResources().getString(R.string.inscriptions_text_remove_message, tournamentName));
        alert.setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss());
        // Only the positive button starts the cancellation; the dialog is dismissed first so it
        // does not stay up while the request runs.
        alert.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            dialog.dismiss();
            apiDoCancelTournamentInscriptions(inscription);
        });
        AlertDialog renderAlert = alert.create();
        // Button colors are set in the show listener because the dialog's buttons are only
        // reliably available once it is shown.
        renderAlert.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                renderAlert
                        .getButton(AlertDialog.BUTTON_NEGATIVE)
                        .setTextColor(requireContext().getResources().getColor(R.color.color_text_white_background));
                renderAlert
                        .getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(requireContext().getResources().getColor(R.color.color_text_white_background));
            }
        });
        renderAlert.show();

    }

    @Override
    /**
     * Fire when user click in cancel text.
     *
     * This button only appears on pulls.
     */
    public void onClickCancelPull(final Inscription inscription) {
        // Returns without any prompt when the inscription, its club or its start date is missing,
        // or when the inscription is not open.
        if(inscription == null || inscription.club == null || inscription.startDate==null||!inscription.isOpen()) return;

        Date now = new Date();
        long t= now.getTime();

        // A pull that has already started cannot be cancelled: with a start of 10:00 and a current
        // time of 10:05, the start is less than now and the method returns silently.
        if(inscription.startDate.getTime() < t) return;

        // name of pull
        String pullName = inscription.club.name != null ? inscription.club.name:"";
        // prompt appears to ensure cancel inscriptions.
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setTitle(R.string.inscriptions_text_remove_title);
        // The club name serves as the pull's display name; it becomes the empty string when
        // absent.
        alert.setMessage(getString(R.string.inscriptions_text_remove_message, pullName));
        alert.setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss());
        alert.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            dialog.dismiss();
            apiDoCancelPullInscriptions(inscription);
        });
        alert.show();
    }

    @Override
    public void onPaymentClick(final Inscription inscription, final boolean isCreditCard) {
        // Payment always starts with a confirmation dialog; nothing is sent to the server until
        // the user confirms and answers the membership question.
        askIfUserWantsToContinueWithPayment(inscription, isCreditCard);

    }

    private void askIfUserWantsToContinueWithPayment(final Inscription inscription, final boolean isCreditCard) {
        // Uses the framework AlertDialog with setCancelable(false), so the back key and outside
        // taps do not close it; only the two buttons do.
        android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(getContext())
                .setTitle(R.string.are_you_sure)
                .setCancelable(false)
                .setMessage(getString(R.string.you_are_going_to_pay)+ " " +
                        getString(isCreditCard ? R.string.with_credit_card : R.string.in_the_club) + getString(R.string.coma_are_you_sure_continue))
                .setPositiveButton(R.string.generic_yes, (dialogInterface, i) -> {
                    // Confirming moves on to the membership question, which decides which payment
                    // call is made.
                    askIfMembership(inscription, isCreditCard);
                })
                .setNegativeButton(R.string.cancel, (dialogInterface, i) -> {dialogInterface.dismiss();})
                .create();

        // Buttons are recolored once the dialog is shown, the same way as in the tournament cancel
        // prompt.
        alertDialog.setOnShowListener(dialogInterface -> {
            alertDialog
                    .getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(requireContext().getResources().getColor(R.color.color_text_white_background));
            alertDialog
                    .getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(requireContext().getResources().getColor(R.color.color_text_white_background));
        });

        alertDialog.show();
    }

    private void askIfMembership(Inscription inscription, boolean isUsingCreditCard) {
        // The answer picks the membership flag. Example: credit card plus a team league with "yes"
        // calls apiDoGenerateTVPOrderForTeams("1", ...), while a tournament with "no" calls
        // apiDoGenerateTPVOrderSolo(team id, 0).
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.are_you_memebership)).setMessage(getString(R.string.select_if_membership));
        builder.setPositiveButton(R.string.generic_yes, ((dialogInterface, i) -> {
            if (isUsingCreditCard) {
                if (inscription != null && inscription.competition != null && inscription.competition.type == Competition.TYPE_LEAGUE_TEAMS){
                    apiDoGenerateTVPOrderForTeams(MEMBERSHIP, inscription);
                } else {
                    // This branch reads inscription.team.id, so the inscription and its team must
                    // be non-null here.
                    apiDoGenerateTPVOrderSolo(inscription.team.id, (short) 1);
                }
            } else {
                // Cash payment does not depend on the membership answer; both buttons register the
                // same cash call.
                apiDoUpdatePaymentMethodToCash(getPlayerId(), inscription.getId());
            }
        }));
        builder.setNegativeButton(R.string.generic_no, ((dialogInterface, i) -> {
            if (isUsingCreditCard) {
                if (inscription != null && inscription.competition != null && inscription.competition.type == Competition.TYPE_LEAGUE_TEAMS){
                    apiDoGenerateTVPOrderForTeams(NO_MEMBERSHIP, inscription);
                } else {
                    apiDoGenerateTPVOrderSolo(inscription.team.id, (short) 0);
                }
            } else {
                apiDoUpdatePaymentMethodToCash(getPlayerId(), inscription.getId());
            }
        }));
        AlertDialog alert = builder.create();

        alert.show();
    }

    private void apiDoUpdatePaymentMethodToCash(long playerId, long ireId) {
        // There are three outcomes. A successful reply shows a confirmation and reloads the list,
        // a server-side failure shows the server's message, and an HTTP failure shows the status
        // message.
        API.sendPayedWithCash(getUserHash(), playerId, ireId, new BaseCallback<Boolean>() {
            @Override
            public void onResponse(Call<APIResponse<Boolean>> call, Response<APIResponse<Boolean>> response) {
                APIResponse<Boolean> serverResponse = response.body();
                if (response.isSuccessful() && serverResponse != null) {
                    if (serverResponse.isSuccess()) {
                        Toast.makeText(getContext(), R.string.cash_payment_registered, Toast.LENGTH_SHORT).show();
                        onRefresh();
                    } else {
                        Toast.makeText(getContext(), serverResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<APIResponse<Boolean>> call, Throwable t) {
                // Network failures only show a toast when the fragment is still attached.
                if (isAdded()) Toast.makeText(getContext(), R.string.generic_something_went_wrong_trying_latter, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Api to generate TPV order
     * @param teamId - the team whose inscription is paid.
     * @param isClubMember - 1 if the user is a club member, 0 otherwise.
     */
    private void apiDoGenerateTPVOrderSolo(long teamId, short isClubMember) {
        // With no user token nothing happens at all: no progress dialog, no request and no
        // message.
        String userToken = this.getUserHash();

        if(userToken != null) {
            // The progress dialog is hidden in both callbacks, but only after the isAdded check,
            // so a detached fragment leaves it as it is.
            showProgressDialog(true, null);

            API.payIncriptionCompetitionInvited(teamId, userToken, isClubMember, new BaseCallback<PaymentCompetitionResponse>() {
                @Override
                public void onResponse(Call<APIResponse<PaymentCompetitionResponse>> call, Response<APIResponse<PaymentCompetitionResponse>> response) {
                    // The base callback runs first on every reply and on every failure, before
                    // this fragment's own handling.
                    super.onResponse(call, response);

                    if (!isAdded()) return;

                    showProgressDialog(false, null);

                    if (response.isSuccessful() && response.body() != null) {

                        // A failed reply means no payment page is opened. The
                        // message is shown instead.
                        if (!response.body().isSuccess()) {
                            // A failed reply means no payment page opens; the server's message is
                            // shown in an info dialog whose action does nothing.
                            showInfoDialog(getString(R.string.app_name), response.body().getMessage(), getString(R.string.aceptar), () -> null);

                        } else {

                            // The payment URL from the reply is passed to the payment screen; its
                            // result comes back to onActivityResult with PAYMENT_RESERVATION_CODE.
                            Intent intent = new Intent(getContext(), ActivityPayReservation.class);
                            intent.putExtra("com.zalletor.intent.EXTRA_URL", response.body().getData().getPaymentUrl());
                            startActivityForResult(intent, PAYMENT_RESERVATION_CODE);
                        }
                    } else {
                        showInfoDialog(getString(R.string.app_name), response.message(), getString(R.string.aceptar), () -> null);

                    }
                }

                @Override
                public void onFailure(Call<APIResponse<PaymentCompetitionResponse>> call, Throwable t) {
                    super.onFailure(call, t);
                    if (!isAdded()) return;
                    showProgressDialog(false, null);

                    // Network failure shows a fixed message, since the throwable is not shown to
                    // the user.
                    showInfoDialog(getString(R.string.app_name), "error", getString(R.string.aceptar), () -> null);

                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // returning from the payment activity
        if (requestCode == PAYMENT_RESERVATION_CODE) {

            // On success the list is reloaded only after the user closes the info dialog, with the
            // loading view shown during the fetch.
            if(resultCode == Activity.RESULT_OK) {
                showInfoDialog(getString(R.string.app_name), getString(R.string.incription_payments_pay_success), getString(R.string.aceptar), () -> {
                    showLoadingView(true, null);
                    onRefresh();
                    return null;
                });

            } else {
                // Any other result shows the error text from the EXTRA_ERROR_MESSAGE extra. It
                // falls back to an empty message when there is no data intent or no extra.
                String resultStr = data != null ? data.getStringExtra("EXTRA_ERROR_MESSAGE") : null;

                if(resultStr == null) resultStr = "";

                showInfoDialog(getString(R.string.app_name), resultStr, getString(R.string.aceptar), () -> null);

            }
        }
    }
    //endregion



    //region AUXILIARY METHODS
    /////////////////////////////////////////////////////////////////////////
    //
    // Auxiliary methods
    //
    /////////////////////////////////////////////////////////////////////////

    /**
     * Get inscriptions.
     */
    private void apiDoGetInscriptions() {
        // Requests the user's inscriptions with the user hash and the stored location. Every path
        // that reaches the end of a callback stops the swipe spinner and hides the progress and
        // loading views.
        API.getInscriptions(this.getUserHash(), this.mLocation, 0, 30, new BaseCallback<APIInscription>() {
            @Override
            public void onResponse(Call<APIResponse<APIInscription>> call, Response<APIResponse<APIInscription>> response) {
                // dont continue if context is inaccessible.
                if(!isAdded() || response == null) return;

                APIResponse<APIInscription> apiResponse = response.body();

                // Three outcomes: success with data updates the list, a server failure shows its
                // message if there is one, and an HTTP failure shows a generic message.
                if(response.isSuccessful() && apiResponse != null) {
                    if(apiResponse.isSuccess()) {
                        APIInscription result = apiResponse.getData();

                        // A successful reply with no data leaves the current list unchanged while
                        // the spinners still stop below.
                        if(result != null) {
                            // parse result to models.
                            processData(result);
                        }
                    } else {
                        // get error message from response.
                        String error = apiResponse.getMessage();

                        // A server failure without a message gives no visible feedback beyond the
                        // spinners stopping.
                        if(error != null) {
                            Toast
                                    .makeText(getActivity()
                                            , error
                                            , Toast.LENGTH_LONG)
                                    .show();
                        }
                    }
                } else {
                    // show generic error message.
                    Toast
                            .makeText(getActivity()
                                    , R.string.generic_something_went_wrong_trying_latter
                                    , Toast.LENGTH_LONG)
                            .show();
                }

                // stop swipe refresh if its refreshing.
                mSwipeRefreshLayout.setRefreshing(false);
                // These run after every reply outcome, so a swipe or the first load never leaves
                // an indicator running.
                showProgressDialog(false, null);
                showLoadingView(false, null);

            }

            @Override
            public void onFailure(Call<APIResponse<APIInscription>> call, Throwable t) {
                // dont continue if context is inaccessible.
                if(!isAdded()) return;

                // show generic error message.
                Toast.makeText(getActivity()
                        , getString(R.string.generic_trying_latter)
                        , Toast.LENGTH_LONG)
                        .show();

                // stop swipe refresh if its refreshing.
                mSwipeRefreshLayout.setRefreshing(false);
                // Same cleanup as a reply, so network failures also end every indicator.
                showProgressDialog(false, null);
                showLoadingView(false, null);

            }
        });
    }

    /**
     * Parse data from API to model and add them into the list.
     */
    private void processData(APIInscription data) {
        // Groups are keyed by fixed strings that also serve as headers, and they are added in the
        // order tournament, pull, league. Example: 2 tournaments, 0 pulls and 1 league give the
        // headers ["tournament", "league"] with two map entries.
        List<String> listHeader = new ArrayList<>();
        HashMap<String, List<Inscription>> listItems = new HashMap<>();

        // TOURNAMENTS
        if(data.tournaments == null) data.tournaments = new ArrayList<>();
        // A null list is replaced on the reply object itself, then skipped when empty, so no empty
        // group header ever appears.
        if(data.tournaments.size() != 0) {
            listItems.put("tournament", data.tournaments);
            listHeader.add("tournament");
        }

        // PULLS
        if(data.pulls == null) data.pulls = new ArrayList<>();
        if(data.pulls.size() != 0) {
            listItems.put("pull", data.pulls);
            listHeader.add("pull");
        }

        // LEAGUES
        if(data.leagues == null) data.leagues = new ArrayList<>();
        if(data.leagues.size() != 0) {
            listItems.put("league", data.leagues);
            listHeader.add("league");
        }

        // Adding values to adapter
        this.mAdapter.addAll(listHeader, listItems);
        // After handing the new groups to the adapter, it is notified and set again on the list so
        // the view picks up the new group structure.
        this.mAdapter.notifyDataSetChanged();
        this.mListView.setAdapter(mAdapter);

        // Expands multiple groups.
        for(int i=0; i < mAdapter.getGroupCount(); i++) this.mListView.expandGroup(i);

        // The empty view with its message and image appears when the adapter reports zero items,
        // and is hidden otherwise.
        if(mAdapter.getCount() == 0) {
            this.showEmptyView(true
                    , getResources().getString(R.string.inscriptions_text_empty_inscriptions)
                    , R.drawable.ic_empty_230dp);
        } else {
            this.showEmptyView(false, null, 0);
        }
    }

    /**
     * Cancel a tournament inscription.
     * @param inscription - the inscription to be cancelled.
     */
    private void apiDoCancelTournamentInscriptions(final Inscription inscription) {
        // Returns silently without a progress dialog when there is nothing to identify the
        // inscription.
        if(inscription == null || inscription.getId() == null) return;

        String userToken = this.getUserHash();
        // The progress dialog is shown once here, and each branch's callbacks hide it.
        showProgressDialog(true, null);

        // inscription.competition must be non-null here. Federative inscriptions are cancelled by
        // id alone; the others send the user token and the whole inscription.
        if(inscription.competition.isFederative) {
            this.doCancelFederativeInscription(inscription);
        } else {
            this.doCancelInscription(userToken, inscription);
        }

    }

    private void doCancelFederativeInscription(Inscription inscription) {
        // This call sends only the inscription id, with no user token.
        API.cancelFederativeInscription(inscription.getId(), new BaseCallback<Boolean>() {
            @Override
            public void onResponse(Call<APIResponse<Boolean>> call, Response<APIResponse<Boolean>> response) {
                // dont continue if context is inaccessible.
                if(!isAdded() || response == null) return;

                // The progress dialog is hidden right after the attach check, so the later hide in
                // the failure branch repeats it.
                showProgressDialog(false, null);
                APIResponse<Boolean> apiResponse = response.body();
                if(response.isSuccessful() && apiResponse != null) {
                    if(apiResponse.isSuccess()) {
                        // Show message
                        Toast.makeText(getActivity()
                                , getContext().getString(R.string.inscriptions_message_removed)
                                , Toast.LENGTH_LONG).show();

                        // to NO DELETE MODE.
                        onOptionsItemSelected( getMenuItem(R.id.menu_main_inscriptions_ok));

                        // Refresh the list
                        apiDoGetInscriptions();
                    } else {
                        // get error message from response.
                        String error = apiResponse.getMessage();

                        if(error != null) {
                            Toast.makeText(getActivity()
                                    , error
                                    , Toast.LENGTH_LONG).show();
                        }

                        // stop swipe refresh if its refreshing.
                        mSwipeRefreshLayout.setRefreshing(false);
                        showProgressDialog(false, null);
                    }
                } else {
                    // show generic error message.
                    Toast.makeText(getActivity()
                            , R.string.generic_something_went_wrong_trying_latter
                            , Toast.LENGTH_LONG)
                            .show();
                }

            }

            @Override
            public void onFailure(Call<APIResponse<Boolean>> call, Throwable throwable) {
                // dont continue if context is inaccessible.
                if(!isAdded()) return;

                // show generic error message.
                Toast.makeText(getActivity()
                        , getString(R.string.generic_trying_latter)
                        , Toast.LENGTH_LONG)
                        .show();

                Log.d(TAG, String.valueOf(throwable.getMessage()));

                // stop swipe refresh if its refreshing.
                mSwipeRefreshLayout.setRefreshing(false);
                showProgressDialog(false, null);
            }
        });
    }

    private void doCancelInscription(String userToken, Inscription inscription) {
        // Regular cancellation. It follows the same reply handling as the federative path, but the
        // API receives the user token and the inscription object.
        API.cancelInscriptions(userToken, inscription, new BaseCallback<Boolean>() {
            @Override
            public void onResponse(Call<APIResponse<Boolean>> call, Response<APIResponse<Boolean>> response) {
                // dont continue if context is inaccessible.
                if(!isAdded() || response == null) return;

                showProgressDialog(false, null);
                APIResponse<Boolean> apiResponse = response.body();
                if(response.isSuccessful() && apiResponse != null) {
                    if(apiResponse.isSuccess()) {
                        // Show message
                        Toast.makeText(getActivity()
                                , getContext().getString(R.string.inscriptions_message_removed)
                                , Toast.LENGTH_LONG).show();

                        // to NO DELETE MODE.
                        onOptionsItemSelected( getMenuItem(R.id.menu_main_inscriptions_ok));

                        // Refresh the list
                        apiDoGetInscriptions();
                    } else {
                        // get error message from response.
                        String error = apiResponse.getMessage();

                        if(error != null) {
                            Toast.makeText(getActivity()
                                    , error
                                    , Toast.LENGTH_LONG).show();
                        }

                        // stop swipe refresh if its refreshing.
                        mSwipeRefreshLayout.setRefreshing(false);
                        showProgressDialog(false, null);
                    }
                } else {
                    // show generic error message.
                    Toast.makeText(getActivity()
                            , R.string.generic_something_went_wrong_trying_latter
                            , Toast.LENGTH_LONG)
                            .show();
                }

            }

            @Override
            public void onFailure(Call<APIResponse<Boolean>> call, Throwable t) {
                // dont continue if context is inaccessible.
                if(!isAdded()) return;

                // show generic error message.
                Toast.makeText(getActivity()
                        , getString(R.string.generic_trying_latter)
                        , Toast.LENGTH_LONG)
                        .show();

                Log.d(TAG, String.valueOf(t.getMessage()));

                // stop swipe refresh if its refreshing.
                mSwipeRefreshLayout.setRefreshing(false);
                showProgressDialog(false, null);
            }
        });
    }

    /**
     * Cancel pull's inscription.
     */
    private void apiDoCancelPullInscriptions(final Inscription inscription) {
        // Same guard as the tournament cancel; the pull is identified by the inscription id and
        // the user token.
        if(inscription == null || inscription.getId() == null) return;

        String userToken = this.getUserHash();
        showProgressDialog(true, null);

        API.pullDisEnroll(inscription.getId()
                , userToken
                , new BaseCallback<Pull>() {
            @Override
            public void onResponse(Call<APIResponse<Pull>> call, Response<APIResponse<Pull>> response) {
                // dont continue if context is inaccessible.
                if(!isAdded() || response == null) return;

                APIResponse<Pull> apiResponse = response.body();

                // The dialog is hidden before checking the outcome, so every reply ends it once
                // the fragment is attached.
                showProgressDialog(false, null);

                if(response.isSuccessful() && apiResponse != null) {
                    if(apiResponse.isSuccess()) {
                        // Show message
                        Toast.makeText(getActivity()
                                , getContext().getString(R.string.inscriptions_message_removed)
                                , Toast.LENGTH_LONG)
                                .show();

                        // to NO DELETE MODE.
                        onOptionsItemSelected( getMenuItem(R.id.menu_main_inscriptions_ok));

                        // Refresh the list
                        apiDoGetInscriptions();
                    } else {
                        // get error message from response.
                        String error = apiResponse.getMessage();

                        if(error != null) {
                            Toast.makeText(getActivity()
                                    , error
                                    , Toast.LENGTH_LONG).show();
                        }

                        // stop swipe refresh if its refreshing.
                        mSwipeRefreshLayout.setRefreshing(false);
                        showProgressDialog(false, null);
                    }
                } else {
                    // show HTTP error message.
                    String error = response.message();

                    if(error != null) {
                        Toast.makeText(getActivity()
                                , error
                                , Toast.LENGTH_LONG)
                                .show();
                    }
                }

            }

            @Override
            public void onFailure(Call<APIResponse<Pull>> call, Throwable throwable) {
                // dont continue if context is inaccessible.
                if(!isAdded()) return;

                // show generic error message.
                Toast.makeText(getActivity()
                        , getString(R.string.generic_trying_latter)
                        , Toast.LENGTH_LONG)
                        .show();

                // stop swipe refresh if its refreshing.
                mSwipeRefreshLayout.setRefreshing(false);
                showProgressDialog(false, null);
            }


        });
    }

    //endregion

    @Override
    public void onClickInscription(Inscription inscription) {

        // Needs an attached activity, because each branch builds an intent from it.
        if(getActivity() == null) return;

        FragmentActivity activity = getActivity();

        Competition tournament =  inscription.competition;

        // Returns without navigating when there is no competition or no close date.
        if(inscription == null || tournament == null || tournament.closeDate == null) return;


        Intent intent;
        Bundle bundle = new Bundle();

        // competition type: 1 tournament, 2 league, 3 tour, 5 team league
        switch (inscription.competition.type) {
            case Competition.TYPE_TOURNAMENT:
                // Tournaments and doubles leagues open by competition id, while tours receive the
                // whole Competition as a parcelable extra.
                startActivity(TournamentDetailsActivity.Companion.getIntent(getActivity(), tournament.getId()));
                break;
            case Competition.TYPE_TOUR:
                intent = new Intent(activity, ActivityTourDetails.class);
                bundle.putParcelable("com.zalletor.zalletor.intent.EXTRA_TOUR", tournament);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case Competition.TYPE_LEAGUE_DOUBLES:
                startActivity(LeagueDetailsActivity.Companion.getIntent(getActivity(), tournament.getId()));
                break;
            case Competition.TYPE_LEAGUE_TEAMS:
                // A team league still open for inscription opens the team's profile with the team
                // as an extra; otherwise it opens the league details by id.
                if (inscription.competition.getInscriptionStatus() == Competition.INSCRIPTION_STATUS_OPEN){
                    intent = new Intent(activity, ActivityTeamProfile.class);
                    bundle.putParcelable("com.zalletor.zalletor.intent.EXTRA_TEAM", inscription.team);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    startActivity(LeagueDetailsActivity.Companion.getIntent(getActivity(), tournament.getId()));
                }
                break;
        }
    }

    private void apiDoGenerateTVPOrderForTeams(String membership, Inscription inscription) {
        // Returns silently without a team, since the order is generated for the team's id.
        if(inscription == null || inscription.team == null) return;

        API.generateTPVOrderForTeam(getUserHash(), inscription.team.id, membership, new BaseCallback<Transaction>() {
            @Override
            public void onResponse (Call < APIResponse<Transaction>>call, Response < APIResponse<Transaction>>response){

            // Drops the reply once the fragment is detached, before it touches the view or
            // fragment manager.
            if(!FragmentMainInscriptionsTab.this.isAdded()) return;

                APIResponse < Transaction > apiResponse = response.body();

                if (response.isSuccessful() && apiResponse != null) {
                    Transaction data = apiResponse.getData();

                    if (apiResponse.isSuccess() && data != null) {
                        // The transaction's URL is shown in a WebDialog. A completed payment
                        // closes the dialog and reloads the list, while a cancelled one leaves
                        // everything as it is.
                        mTransaction = data;
                        final WebDialog webDialog = WebDialog.newInstance(mTransaction.getUrl());
                        webDialog.setOnPostTransactionListener(new WebDialog.OnTransactionCompletedListener() {
                            @Override
                            public void onTransactionCompleted() {
                                webDialog.dismiss();
                                // refresh data.
                                onRefresh();
                            }

                            @Override
                            public void onTransactionCanceled() {
                            }
                        });
                        webDialog.show(getFragmentManager(), "WebDialog");
                    } else {
                        // A failed reply, or one without data, shows the server's message and
                        // clears the stored transaction.
                        Toast.makeText(getContext(), apiResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        mTransaction = null;
                    }
                } else {
                    Toast.makeText(getContext(), R.string.generic_something_went_wrong_trying_latter, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure (Call < APIResponse<Transaction>>call, Throwable throwable){
                // Logs the failure even when detached; the toast needs the fragment to be
                // attached, while mTransaction is cleared in both cases.
                Log.d(getClass().getSimpleName(), String.valueOf(throwable.getMessage()));
                if (isAdded()) Toast.makeText(getActivity(), R.string.transaction_error_try_later, Toast.LENGTH_SHORT).show();
                mTransaction = null;
            }
        });
    }

    /**
     * Federative inscriptions can always be cancelled. Any other inscription needs a close date,
     * must be open and unpaid, and its close date must not have passed; a missing inscription or
     * competition gives false.
     */
    private boolean isAbleToCancel(Inscription inscription) {
        if ((inscription != null) && (inscription.competition != null)) {
            if (inscription.competition.isFederative) return true;
            if (inscription.competition.closeDate != null) {
                if ((!inscription.isOpen()) || inscription.isPayed()) return false;
                Date now = new Date();
                long nowInMilllis = now.getTime();
                // The comparison is inclusive. Example: a close time of 18:00 and a current time
                // of exactly 18:00 still allows cancellation, while 18:01 does not.
                return (inscription.competition.closeDate.getTime() >= nowInMilllis);
            }
        }

        return false;
    }
}
