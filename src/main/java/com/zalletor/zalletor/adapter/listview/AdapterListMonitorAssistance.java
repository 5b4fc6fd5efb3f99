/*
 * Binds users to rows showing name, avatar and a check mark when the user is marked as assisted.
 * getView reuses the tagged ViewHolderAvailability or inflates item_list_monitor_assistance, and
 * each field is set in both branches so recycled rows carry nothing over.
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

public class AdapterListMonitorAssistance extends ArrayAdapterBase<User> {

    static class ViewHolderAvailability {
        ImageViewThumbr ivAvatar;
        ImageView ivCheck;
        TextView tvName;
    }

    public AdapterListMonitorAssistance(Context context, List<User> availabilities) {
        super(context, R.layout.item_list_monitor_assistance, availabilities);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolderAvailability viewHolder;
        if(v != null
                && v.getTag()!=null
                && v.getTag() instanceof ViewHolderAvailability) {
            viewHolder = (ViewHolderAvailability)v.getTag();
        } else {
            LayoutInflater vi = LayoutInflater.from(getContext());
            v = vi.inflate(R.layout.item_list_monitor_assistance, parent, false);
            viewHolder = new ViewHolderAvailability();
            viewHolder.ivAvatar = (ImageViewThumbr) v.findViewById(R.id.item_list_monitor_assistance_iv_avatar);
            viewHolder.tvName = (TextView) v.findViewById(R.id.item_list_monitor_assistance_tv_name);
            viewHolder.ivCheck = (ImageView) v.findViewById(R.id.item_list_monitor_assistance_iv_check);
            v.setTag(viewHolder);
            FontUtils.setupFonts(v);
        }
        User item = getItem(position);
        if (item != null){

            // A null name is cleared explicitly so a reused row does not keep the previous user's
            // name.
            if (item.name != null){
                viewHolder.tvName.setText(item.name);
            } else {
                viewHolder.tvName.setText("");
            }

            if (item.url != null){
                viewHolder.ivAvatar.loadUrl(item.url, true, true, null);
            } else {
                viewHolder.ivAvatar.loadResource(R.drawable.img_avatar_holder, false, null);
            }

            // Only assisted == 1 shows the check. Every other value hides it and frees its space.
            if(item.assisted==1){
                viewHolder.ivCheck.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivCheck.setVisibility(View.GONE);
            }

        } else {
            // A null item gets an untagged empty View, which is never reused as a holder row.
            v = new View(getContext());
        }
        return v;
    }
}
