/*
 * Lists User entries with full name, optional category, an avatar and an options icon shown only
 * in monitor mode. The options icon forwards taps to a listener given at construction, passing the
 * avatar view, the user and the row position. Monitor mode is a flag set through isMonitor or the
 * public field, and changing it does not refresh the list.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.User;
import com.zalletor.zalletor.utils.FontUtils;
import com.zalletor.zalletor.widget.ImageViewThumbr;

import java.util.List;

public class AdapterListPullInscriptions extends ArrayAdapterBase<User> {

    OnClickOptionsListener mOnClickOptionsListener;
    public boolean mMonitor = false;

    public AdapterListPullInscriptions(Context context, List<User> users, OnClickOptionsListener onClickOptionsListener) {
        super(context, R.layout.item_list_pull_inscriptions, users);
        mOnClickOptionsListener = onClickOptionsListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolder)) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_pull_inscriptions, parent, false);
            holder = new ViewHolder();

            holder.tvName = convertView.findViewById(R.id.item_list_pull_inscriptions_tv_name);
            holder.tvCategory = convertView.findViewById(R.id.item_list_pull_inscriptions_tv_category);
            holder.ivAvatar = convertView.findViewById(R.id.item_list_pull_inscriptions_iv_avatar);
            holder.ivOptions = convertView.findViewById(R.id.item_list_pull_inscriptions_iv_options);

            convertView.setTag(holder);

            FontUtils.setupFonts(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final User user = getItem(position);
        String surname = "";
        if (user.surname != null)
            surname = user.surname;

        // A null surname becomes empty, leaving a trailing space after the name; a null name
        // prints as the text "null".
        holder.tvName.setText(String.format("%s %s", user.name, surname));

        if (user.category != null) {
            holder.tvCategory.setText(user.category.name);
            holder.tvCategory.setVisibility(View.VISIBLE);
        } else {
            holder.tvCategory.setVisibility(View.GONE);
        }

        if (user.url != null) {
            holder.ivAvatar.loadUrl(user.url, true, true, null);
        } else {
            holder.ivAvatar.loadResource(R.drawable.img_avatar_holder, true, null);
        }

        // The listener is set again on each bind, replacing the one from the row's previous user;
        // when the icon is hidden the old listener stays but cannot be tapped.
        if (mMonitor) {
            holder.ivOptions.setVisibility(View.VISIBLE);
            holder.ivOptions.setOnClickListener((v) -> {
                // A null listener is allowed and makes the tap do nothing.
                if (mOnClickOptionsListener != null) {
                    // The view passed is the avatar, not the tapped options icon, together with
                    // the position captured at bind time.
                    mOnClickOptionsListener.onClickOption(holder.ivAvatar, user, position);
                }
            });
        } else {
            holder.ivOptions.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Only stores the flag; visible rows show or hide the options icon once they are rebound.
     */
    public void isMonitor(boolean isMonitor) {
        mMonitor = isMonitor;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvCategory;
        ImageViewThumbr ivAvatar;
        ImageView ivOptions;
    }

    public interface OnClickOptionsListener {
        void onClickOption(View view, User user, int position);
    }

}
