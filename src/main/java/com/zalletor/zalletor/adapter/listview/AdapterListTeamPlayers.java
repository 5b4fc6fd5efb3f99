/*
 * Lists the players of a team; each row of item_list_team_players shows the full name and avatar
 * of the User wrapped in a Player. Rows are reused through a cached ViewHolder tag, or else
 * inflated with fonts applied. A Player that is null or wraps no User gets an empty plain View
 * instead of a bound row.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.Player;
import com.zalletor.zalletor.model.User;
import com.zalletor.zalletor.utils.FontUtils;
import com.zalletor.zalletor.widget.ImageViewThumbr;

import java.util.List;

/**
 * Adapter listview para mostrar jugadores de una pareja.
 */
public class AdapterListTeamPlayers extends ArrayAdapterBase<Player> {

    static class ViewHolder {

        TextView tvName;
        ImageViewThumbr ivAvatar;

    }

    public AdapterListTeamPlayers(Context context, List<Player> users) {
        super(context, R.layout.item_list_team_players, users);
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        View view;
        ViewHolder holder;
        if (convertView != null && convertView.getTag() != null && convertView.getTag()
                instanceof ViewHolder) {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        } else {
            view = LayoutInflater.from(getContext()).inflate(R.layout
                    .item_list_team_players, parent, false);
            holder = new ViewHolder();
            holder.tvName = (TextView) view.findViewById(R.id.item_list_team_players_tv_name);
            holder.ivAvatar = (ImageViewThumbr) view.findViewById(R.id.item_list_team_players_iv_avatar);
            view.setTag(holder);
            FontUtils.setupFonts(view);
        }

        Player player = getItem(position);
        // The empty View carries no holder tag, so if the list hands it back later it is not
        // reused and a full row is inflated.
        if(player == null || player.player == null){
            return new View(getContext());
        }

        User user = player.player;

        // Name and surname are joined with a space and trimmed, so a missing part leaves no stray
        // space. Name null and surname Ruiz gives Ruiz; both null gives an empty text.
        String name = "";
        if (user.name != null) {
            name = name + user.name;
        }

        if (user.surname != null) {
            name = name + " " + user.surname;
        }
        holder.tvName.setText(name.trim());
        holder.ivAvatar.loadUrl(user.url, true, true, null);

        return view;
    }

}
