/*
 * Shows a list of Purchase records as payment history rows with type, description, target, amount
 * and date. The holder finds its five text views once and exposes one setter per field, and
 * onBindViewHolder fills them from the purchase at the given position.
 */
package com.zalletor.zalletor.adapter.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.Purchase;

import java.util.List;

public class AdapterRvInscriptionsPaymentTab extends RecyclerView.Adapter<AdapterRvInscriptionsPaymentTab.PaymentTabItem> {
    private List<Purchase> mPurchaseList;

    /**
     * Wraps the row's views so the adapter sets text without looking up ids on each bind.
     */
    static class PaymentTabItem extends RecyclerView.ViewHolder {

        private TextView mType;
        private TextView mDescription;
        private TextView mTarget;
        private TextView mAmount;
        private TextView mDate;

        PaymentTabItem(@NonNull View itemView) {
            super(itemView);
            mType = itemView.findViewById(R.id.item_payment_history_type);
            mDescription = itemView.findViewById(R.id.item_payment_history_description);
            mTarget = itemView.findViewById(R.id.item_payment_history_target);
            mAmount = itemView.findViewById(R.id.item_payment_history_amount);
            mDate = itemView.findViewById(R.id.item_payment_history_date);
        }

        public void setType(String type) {
            mType.setText(type);
        }

        public void setDescription (String description) {
            mDescription.setText(description);
        }

        public void setTarget(String target) {
            mTarget.setText(target);
        }

        public void setAmount(String amount) {
            mAmount.setText(amount);
        }

        public void setDate(String date) {
            mDate.setText(date);
        }
    }


    public AdapterRvInscriptionsPaymentTab(List<Purchase> purchaseList) {
        mPurchaseList = purchaseList;
    }

    @NonNull
    @Override
    public PaymentTabItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context; attachToRoot is false because RecyclerView adds the
        // row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_history, parent, false);
        return new PaymentTabItem(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentTabItem holder, int position) {
        Purchase mPurchase = mPurchaseList.get(position);
        holder.setType(mPurchase.getType());
        holder.setDescription(mPurchase.getDescription());
        holder.setTarget(mPurchase.getTarget());
        holder.setAmount(mPurchase.getAmount());
        // The date is shown through its toString form, with no formatting applied here.
        holder.setDate(mPurchase.getDate().toString());
    }

    @Override
    public int getItemCount() {
        // The list is held by reference; changes to it show only after the caller notifies the
        // adapter.
        return mPurchaseList.size();
    }
}
