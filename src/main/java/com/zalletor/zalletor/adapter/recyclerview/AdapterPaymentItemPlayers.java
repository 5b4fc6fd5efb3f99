/*
 * Shows payer rows for a payment, each with a name and a price, and marks the row of the logged-in
 * user. The current user is loaded at construction from the stored login id, and updatePrices must
 * run before rows appear, since playerList starts empty and that call sets both the rows and the
 * paymentAmount that getTotalForUser reads. onBindViewHolder then builds each row's price text and
 * wires the click listeners unless the payment is fixed.
 */
package com.zalletor.zalletor.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.database.Database;
import com.zalletor.zalletor.manager.SharedPreferences;
import com.zalletor.zalletor.model.PaymentAmount;
import com.zalletor.zalletor.model.User;
import com.zalletor.zalletor.viewholders.PaymentPlayersViewHolder;

import java.util.ArrayList;
import java.util.Map;

public class AdapterPaymentItemPlayers extends RecyclerView.Adapter<PaymentPlayersViewHolder> {
    private final String TAG = AdapterPaymentItemPlayers.class.getSimpleName();
    private ArrayList<User> playerList = new ArrayList<>();
    private User currentUser;
    private Context mContext;
    private PaymentAmount paymentAmount;
    private PaymentPlayersViewHolder.OnPaymentItemClickListener mListener;
    public String currency;
    private String mTeamName;
    private boolean completeFixedPayment;
    private boolean payFullInscription;


    public AdapterPaymentItemPlayers(PaymentPlayersViewHolder.OnPaymentItemClickListener listener, Context context) {
        mContext = context;
        mListener = listener;
        SharedPreferences sharedPreferences = new SharedPreferences(context);
        currentUser = Database.readUser(sharedPreferences.getUserLoginId());
    }

    /**
     * The shorter constructor leaves both flags false.
     */
    public AdapterPaymentItemPlayers(PaymentPlayersViewHolder.OnPaymentItemClickListener listener, Context context, boolean completeFixedPayment, boolean payFullInscription) {
        mContext = context;
        mListener = listener;
        SharedPreferences sharedPreferences = new SharedPreferences(context);
        currentUser = Database.readUser(sharedPreferences.getUserLoginId());
        this.completeFixedPayment = completeFixedPayment;
        this.payFullInscription = payFullInscription;
    }

    @NonNull
    @Override
    public PaymentPlayersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_enroll_payment, parent, false);
        return new PaymentPlayersViewHolder(itemView, completeFixedPayment, payFullInscription);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentPlayersViewHolder playerViewHolder, int position) {
        User user = playerList.get(position);
        // A non-null team name replaces every row's label, so all rows show the same team.
        if (mTeamName != null) {
            playerViewHolder.setName(mTeamName);
        } else {
            playerViewHolder.setName(user.name + " " + user.surname);
        }
        playerViewHolder.setUser(user);

        playerViewHolder.setPrice(getTotalForUser(user));

        // With a fixed payment no membership or checked listeners are attached.
        if (!completeFixedPayment) {
            playerViewHolder.setOnMembershipClickListener(mListener);
            playerViewHolder.setOnPlayerCheckedListener(mListener);
        }

        if (playerViewHolder.isUserCurrentUser(currentUser)) {
            playerViewHolder.setupDefaultUser();
        }
    }

    @Override
    public int getItemCount() {
        return playerList.size();
    }

    private String getTotalForUser(User user) {
        // Fixed payments show "-" and skip the amounts lookup.
        if (completeFixedPayment) return "-";

        for (Map.Entry<Long, String> entry : paymentAmount.amounts.entrySet()){
            // Only users with isGoingToPay == 1 take a price from amounts; others keep whatever
            // pricePerUser already holds.
            if (user.isGoingToPay == 1 && user.getId().equals(entry.getKey())) {
                user.pricePerUser = entry.getValue();
            }
        }
        // A null or empty currency falls back to the euro sign and is stored in the field, so
        // later rows reuse it. Example: pricePerUser "10.00" gives "10.00\n€".
        if (currency == null || currency.isEmpty()) currency = "€";
        return user.pricePerUser + "\n" + currency;
    }

    /**
     * Writes pricePerUser into the User objects passed in, matching an amount by user id or by
     * playerId, and sets "-" for users not paying. It does not call notifyDataSetChanged, so the
     * caller must.
     */
    public void updatePrices(PaymentAmount paymentAmount,
                                        ArrayList<User> playerList, String mTeamName) {
        this.paymentAmount = paymentAmount;
        ArrayList<User> usersToShow = new ArrayList<>();
        for (User user : playerList) {
            if (user.isGoingToPay == 1) {
                for (Map.Entry<Long, String> entry : paymentAmount.amounts.entrySet()) {
                    if (user.getId().equals(entry.getKey()) || user.playerId == entry.getKey()) {
                        user.pricePerUser = entry.getValue();
                    }
                }
            } else {
                user.pricePerUser = "-";
            }
            usersToShow.add(user);
        }
        this.playerList = usersToShow;
        this.mTeamName = mTeamName;
    }
}
