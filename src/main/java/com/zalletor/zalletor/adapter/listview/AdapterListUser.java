/*
 * Shows users in ListView rows with full name, an optional category and a circular avatar loaded
 * through Glide. Two optional extras are switched by adapter flags: a change button and an origin
 * row with country flag and city. The flags are chosen by the constructor used or by
 * setChangeButtonEnabled, and getView reads them on every row, so they apply to all rows alike.
 * Each row's child views are found once and cached in a ViewHolder kept as the view's tag, then
 * refilled for the user at that position.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.User;
import com.zalletor.zalletor.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

public class AdapterListUser extends ArrayAdapterBase<User> {

    // --------------------------//
    //      ATRIBUTOS           //
    // -------------------------//
    private boolean changeButtonEnabled;
    /**
     * Only the constructor that starts with an empty list sets this; while it is false the origin
     * row is hidden on every row.
     */
    private boolean userOriginEnabled;

    // --------------------------//
    //      CONSTRUTOR          //
    // -------------------------//

    public AdapterListUser(Context context, List<User> users) {
        // Both flags stay false here, so rows show neither the change button nor the origin row.
        super(context, R.layout.item_list_user, users);
    }

    public AdapterListUser(Context context, List<User> users, boolean changeButtonEnabled){
        super(context, R.layout.item_list_user, users);
        // The origin row stays off with this constructor.
        this.changeButtonEnabled = changeButtonEnabled;
    }

    public AdapterListUser(Context context, boolean originRuleEnabled){
        // Starts with an empty list, so no rows appear until items are added to the adapter; the
        // change button stays off.
        super(context, R.layout.item_list_user, new ArrayList<>());
        userOriginEnabled = originRuleEnabled;
    }

    // --------------------------//
    //      ACESSORES           //
    // -------------------------//

    public void setChangeButtonEnabled(boolean enabled){
        // Takes effect on rows bound after the call; visible rows change only once the list is
        // refreshed.
        changeButtonEnabled = enabled;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);

        // ====================================
        // || Inflar e mapear o layout --------
        // ====================================
        ViewHolder viewHolder;
        // A row is inflated only when there is no view to recycle or its tag is not this adapter's
        // ViewHolder; otherwise the cached views are reused.
        if(convertView == null ||
                convertView.getTag() == null ||
                !(convertView.getTag() instanceof ViewHolder)) {
            // Inflar
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.item_list_user, parent, false);

            // Mapear
            viewHolder = new ViewHolder();
            viewHolder.tvName = convertView.findViewById(R.id.item_list_user_tv_name);
            viewHolder.tvCategory = convertView.findViewById(R.id.item_list_user_tv_category);
            viewHolder.ivAvatar = convertView.findViewById(R.id.item_list_user_iv_avatar);
            viewHolder.ibChange = convertView.findViewById(R.id.item_list_user_iv_change);
            viewHolder.llOrigin = convertView.findViewById(R.id.item_list_user_ll_origin);
            viewHolder.ivCountryFlag = convertView.findViewById(R.id.item_list_user_iv_country);
            viewHolder.tvCity = convertView.findViewById(R.id.item_list_user_tv_city);

            convertView.setTag(viewHolder);

            // Aplicando as fontes através do FontUtils
            FontUtils.setupFonts(convertView);

        } else {
            // Resgatar
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // ====================================
        // || Obter o item --------------------
        // ====================================
        final User user = getItem(position);


        // ====================================
        // || Personalizar a view -------------
        // ====================================

        // Título do card
        if(user != null) {
            // Nome
            String surname = user.surname != null ? user.surname : "";
            // A missing surname becomes an empty string, so a user named "Ana" with no surname
            // shows as "Ana " with a trailing space.
            viewHolder.tvName.setText(String.format("%s %s", user.name, surname));

            // Categoria
            if(user.category != null){
                // Category visibility is set on both paths, so a recycled row never keeps a
                // category that belongs to another user.
                viewHolder.tvCategory.setText(user.category.name);
                viewHolder.tvCategory.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvCategory.setVisibility(View.GONE);
            }

            // Imagem de perfil
            if (user.url != null) {
                // Glide shows the placeholder while the URL loads and crops the result into a
                // circle. Without a URL, the placeholder itself is loaded through Glide, so any
                // earlier load aimed at this recycled ImageView is replaced.
                Glide.with(getContext())
                        .load(user.url)
                        .placeholder(R.drawable.img_avatar_holder)
                        .circleCrop()
                        .into(viewHolder.ivAvatar);
            } else {
                // Carregar a imagem default
                Glide.with(getContext())
                        .load(R.drawable.img_avatar_holder)
                        .circleCrop()
                        .into(viewHolder.ivAvatar);
            }
        }

        // --- Botão de trocar
        if(changeButtonEnabled){
            // The same flag applies to every row, so either all rows show the change button or
            // none do.
            viewHolder.ibChange.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ibChange.setVisibility(View.GONE);
        }

        // --- Regra da origem
        if(userOriginEnabled){
            // The origin row needs both country and city, so a user with only one of them gets the
            // row hidden. The flag uses img_logo as its placeholder while loading.
            if(user != null && user.country != null && user.city != null){
                viewHolder.llOrigin.setVisibility(View.VISIBLE);

                Glide.with(getContext())
                        .load(user.country.flag)
                        .placeholder(R.drawable.img_logo)
                        .circleCrop()
                        .into(viewHolder.ivCountryFlag);

                viewHolder.tvCity.setText(user.city.name);
            } else {
                viewHolder.llOrigin.setVisibility(View.GONE);
            }
        } else {
            viewHolder.llOrigin.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Classe ViewHolder que mapeia a view em instância de objetos para
     * uma otimização das Views da ListView
     */
    static class ViewHolder {

        // Widgets da primeira linha
        ImageView ivAvatar;
        ImageView ibChange;
        TextView tvName;
        TextView tvCategory;

        // Linha de origem
        LinearLayout llOrigin;
        ImageView ivCountryFlag;
        TextView tvCity;

    }
}
