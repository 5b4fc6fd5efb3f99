package com.zalletor.zalletor.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.NotificationType;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per notification type: its name, a switch that turns the type on or off, and a button
 * (or a tap on the row) that opens the type's settings. Both actions are passed to the listener.
 */
public class NotificationTypesRVAdapter extends RecyclerView.Adapter<NotificationTypesRVAdapter.ViewHolder> {

    /**
     * A copy of the caller's list, so setData can be given that same list again.
     */
    private final List<NotificationType> mValues = new ArrayList<>();
    private final FragmentNotificationsType.onListNotificationTypeSelectedListener mListener;

    public NotificationTypesRVAdapter(List<NotificationType> items,
                                      FragmentNotificationsType.onListNotificationTypeSelectedListener listener) {
        if (items != null) mValues.addAll(items);
        mListener = listener;
    }

    public void setData(List<NotificationType> items) {
        List<NotificationType> copy = items == null ? new ArrayList<>() : new ArrayList<>(items);
        mValues.clear();
        mValues.addAll(copy);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_notification_setting_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NotificationType item = mValues.get(position);
        holder.tvName.setText(item.name);

        // The old listener is removed first, so setting the recycled row's state reports nothing.
        holder.swEnable.setOnCheckedChangeListener(null);
        holder.swEnable.setChecked(item.isActive);
        holder.swEnable.setOnCheckedChangeListener((buttonView, isChecked) -> {
            item.isActive = isChecked;
            if (mListener != null) mListener.onCheckedChangeNotificationActive(item);
        });

        View.OnClickListener openSettings = v -> {
            if (mListener != null) mListener.onListNotificationTypeSelected(item);
        };
        holder.ibSettings.setOnClickListener(openSettings);
        holder.itemView.setOnClickListener(openSettings);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final Switch swEnable;
        final ImageButton ibSettings;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.fragment_notification_setting_type_tv_name);
            swEnable = view.findViewById(R.id.fragment_notification_setting_type_sw_enable);
            ibSettings = view.findViewById(R.id.fragment_notification_setting_type_ib_settings);
        }
    }
}
