/*
 * Lists users in ListView rows with name, category and a circular avatar, and each row may carry a
 * delete button. Pressing it removes that user from the adapter, refreshes the list, then reports
 * the removed user to an onDeleteListener if one is set. getAll copies the current items into a
 * new ArrayList, and userExists searches that copy, so both reflect what remains after deletions.
 * Child views are cached in a ViewHolder stored as each row's tag.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.model.User;
import com.zalletor.zalletor.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

public class AdapterListUserDelete extends ArrayAdapterBase<User> {

    // ----------------------------------------//
    //              ATRIBUTOS                 //
    // ----------------------------------------//
    private boolean canDelete;

    // Listener de remoção do item da lista
    onDeleteListener mOnDeleteListener;


    // ----------------------------------------//
    //              CONSTRUTOR                //
    // ----------------------------------------//

    public AdapterListUserDelete(Context context, List<User> users) {
        // canDelete stays false, so no row shows a delete button.
        super(context, R.layout.item_list_user_delete_mode, users);
    }

    public AdapterListUserDelete(Context context, List<User> users, boolean canDelete){
        super(context, R.layout.item_list_user_delete_mode, users);
        // Only this constructor can enable deletion.
        this.canDelete = canDelete;
    }

    // ----------------------------------------//
    //               MÉTODOS                  //
    // ----------------------------------------//

    public interface onDeleteListener{
        /**
         * Called after the user has already been removed and the list notified, so the receiver
         * sees the adapter without that user.
         */
        void onDelete(User user);
    }

    public void setOnDeleteListener(onDeleteListener onDeleteListener){
        // Passing null stops removals from being reported; the rows still delete.
        this.mOnDeleteListener = onDeleteListener;
    }

    /**
     * Devolver todos os elementos da lista em um ArrayList
     * @return uma lista de atletas
     */
    public ArrayList<User> getAll(){
        // Walks positions 0 to getCount()-1 through getItem, so an empty adapter gives an empty
        // list. Adding to or removing from the returned list does not change the adapter.
        ArrayList<User> list = new ArrayList<>();
        for(int i = 0; i < getCount(); ++i){
            list.add(getItem(i));
        }
        return list;
    }

    public boolean userExists(User user){

        // Obtendo todos os atletas existentes na lista
        ArrayList<User> list = getAll();

        // ArrayList.contains decides the match through User.equals. A null argument matches only a
        // null item.
        return list.contains(user);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // ====================================
        // || Inflar e mapear o layout --------
        // ====================================
        ViewHolder viewHolder;
        if(convertView == null ||
                convertView.getTag() == null ||
                !(convertView.getTag() instanceof ViewHolder)) {
            // Inflar
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.item_list_user_delete_mode, parent, false);

            // Mapear
            viewHolder = new ViewHolder();
            viewHolder.tvName = convertView.findViewById(R.id.item_list_user_delete_mode_tv_name);
            viewHolder.tvCategory = convertView.findViewById(R.id.item_list_user_delete_mode_tv_category);
            viewHolder.ivAvatar = convertView.findViewById(R.id.item_list_user_delete_mode_iv_avatar);
            // The button is hidden only when a row is first inflated and is never shown again
            // here, so canDelete acts as fixed for the adapter's whole life.
            viewHolder.ibDelete = convertView.findViewById(R.id.item_list_user_delete_mode_ib_delete_user);

            // Esconder caso não seja para poder apagar
            if(!canDelete)
                viewHolder.ibDelete.setVisibility(View.GONE);


            convertView.setTag(viewHolder);

            // Aplicando as fontes através do FontUtils
            FontUtils.setupFonts(convertView);

        } else {
            // Resgatar
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Listener atribuído a cada exibição para usar a posição atual da view reciclada
        viewHolder.ibDelete.setOnClickListener(view -> {
            // The item is read before removal because remove shifts later items down. With A, B,
            // C, tapping the button at position 1 removes B and reports B, leaving A and C.
            User removedUser = getItem(position);
            remove(removedUser);
            // The list is refreshed before the callback runs, so the removed row is already gone
            // when the listener reacts.
            notifyDataSetChanged();
            if(mOnDeleteListener != null){
                mOnDeleteListener.onDelete(removedUser);
            }
        });

        // ====================================
        // || Obter o item --------------------
        // ====================================
        final User user = getItem(position);


        // ====================================
        // || Personalizar a view -------------
        // ====================================

        // Nome completo
        String surname = user.surname != null ? user.surname : "";
        // Name, category and avatar are set on every bind, so a recycled row never keeps the
        // previous user's data.
        viewHolder.tvName.setText(String.format("%s %s", user.name, surname));

        // Categoria
        if(user.category != null){
            viewHolder.tvCategory.setText(user.category.name);
            viewHolder.tvCategory.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvCategory.setVisibility(View.GONE);
        }

        // --- Imagem
        if(user.url != null){
            // Without a URL, the placeholder is loaded through Glide itself, which replaces any
            // earlier request on the recycled ImageView.
            Glide.with(getContext())
                    .load(user.url)
                    .placeholder(R.drawable.img_avatar_holder)
                    .circleCrop()
                    .into(viewHolder.ivAvatar);
        } else {
            Glide.with(getContext())
                    .load(R.drawable.img_avatar_holder)
                    .circleCrop()
                    .into(viewHolder.ivAvatar);
        }

        return convertView;
    }

    /**
     * Classe ViewHolder que mapeia a view em instância de objetos para
     * uma otimização das Views da ListView
     */
    static class ViewHolder {
        ImageView ivAvatar;
        ImageButton ibDelete;
        TextView tvName;
        TextView tvCategory;
    }
}
