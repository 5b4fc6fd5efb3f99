/*
 * Binds one player row of a payment list: a checkbox that selects the player, a membership toggle,
 * a name and a price. Two constructor flags set the default state. When either flag is set,
 * setUser runs setupDefaultUser, which pre-selects the player once per holder, hides the checkbox
 * for full-inscription payment and forces membership on when individual selection is locked.
 * Checkbox and toggle changes are forwarded, with the currently bound user, to an
 * OnPaymentItemClickListener.
 */
package com.zalletor.zalletor.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.User;

public class PaymentPlayersViewHolder extends RecyclerView.ViewHolder {
    private Context context;
    private TextView tvPlayerName;
    private TextView tvPrice;
    private CheckBox cbPlayerChecked;
    private ToggleButton tbMembership;
    private boolean individualSelectionLocked;
    private boolean payFullInscription;
    /**
     * Set after the first default setup, so the checkbox is forced checked and disabled only once
     * per holder, even when setUser is called again for a recycled row.
     */
    public boolean CLICKED_FLAG = false;

    private User user;

    /**
     * Leaves both flags false, so setUser never applies the default setup.
     */
    public PaymentPlayersViewHolder(View paymentPlayerView) {
        super(paymentPlayerView);
        this.cbPlayerChecked = paymentPlayerView.findViewById(R.id.item_enroll_payment_check);
        this.tvPlayerName = paymentPlayerView.findViewById(R.id.item_enroll_payment_player_name);
        this.tbMembership = paymentPlayerView.findViewById(R.id.item_enroll_payment_is_memebership);
        this.tvPrice = paymentPlayerView.findViewById(R.id.item_enroll_payment_price);
        this.context = paymentPlayerView.getContext();

    }
    public PaymentPlayersViewHolder(View paymentPlayerView, boolean individualSelectionLocked, boolean payFullInscription) {
        super(paymentPlayerView);
        this.cbPlayerChecked = paymentPlayerView.findViewById(R.id.item_enroll_payment_check);
        this.tvPlayerName = paymentPlayerView.findViewById(R.id.item_enroll_payment_player_name);
        this.tbMembership = paymentPlayerView.findViewById(R.id.item_enroll_payment_is_memebership);
        this.tvPrice = paymentPlayerView.findViewById(R.id.item_enroll_payment_price);
        this.context = paymentPlayerView.getContext();
        this.individualSelectionLocked = individualSelectionLocked;
        this.payFullInscription = payFullInscription;

    }
    public void setupDefaultUser(){
        if(!CLICKED_FLAG) {
            // If the box was unchecked and the check listener is already attached, this change
            // fires it with the user that setUser has just stored.
            this.cbPlayerChecked.setChecked(true);
            this.cbPlayerChecked.setEnabled(false);
            CLICKED_FLAG = true;
        }
        if(payFullInscription){
            this.cbPlayerChecked.setVisibility(View.GONE);
            this.tbMembership.setEnabled(true);
        } else {
            this.cbPlayerChecked.setVisibility(View.VISIBLE);
        }
        if(individualSelectionLocked){
            this.tbMembership.setChecked(true);
            this.tbMembership.setClickable(false);
        }
    }
    public void setUser(User user) {
        this.user = user;
        if(this.individualSelectionLocked || this.payFullInscription )
        setupDefaultUser();
    }

    public boolean isUserCurrentUser(User currentUser){

        // currentUser must not be null; a match also sets isGoingToPay = 1 on the bound user as a
        // side effect.
        if(user != null && user.getId().equals(currentUser.getId())) {
            user.isGoingToPay = 1;
            return true;
        } else{
            return false;
        }
    }

    public void setName(final String name) {
        tvPlayerName.setText(name);
    }

    public void setPrice(String price) {
        tvPrice.setText(price);
    }

    public void setOnPlayerCheckedListener(final OnPaymentItemClickListener onPaymentItemClickListener) {
        cbPlayerChecked.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Reads the user field at event time, so the callback reports whichever user is bound
            // now; the membership toggle is usable only while the player is checked.
            onPaymentItemClickListener.onPlayerCheckClicked(user, isChecked);
            tbMembership.setEnabled(cbPlayerChecked.isChecked());
        });
    }

    public void setOnMembershipClickListener(final OnPaymentItemClickListener onPaymentItemClickListener) {
        tbMembership.setOnCheckedChangeListener((buttonView, isChecked) -> onPaymentItemClickListener.onMembershipClick(user, isChecked));
    }

    public interface OnPaymentItemClickListener {
        void onPlayerCheckClicked(User user, boolean isChecked);
        void onMembershipClick(User user, boolean isChecked);
    }
}
