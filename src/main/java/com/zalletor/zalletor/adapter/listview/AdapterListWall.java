/*
 * Renders wall comments in ListView rows. Each row shows the author (a player, otherwise a club),
 * date, match phase or group, category, a consolation tag, avatar, text and an optional attached
 * image. When the options icon is tapped, the viewing player's id from the constructor is compared
 * with the comment's author. The listener then learns whether the comment is the viewer's own,
 * another competitor's or neither, and whether it belongs to a match category. Image and options
 * taps both go to one OnCommentWallEventListener, which is checked at tap time, so it may be set
 * after rows are drawn.
 */
package com.zalletor.zalletor.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.ArrayAdapterBase;
import com.zalletor.zalletor.listeners.OnClickUserListener;
import com.zalletor.zalletor.model.Comment;
import com.zalletor.zalletor.utils.FontUtils;
import com.zalletor.zalletor.widget.ImageViewSquare;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class AdapterListWall extends ArrayAdapterBase<Comment> {

    // --------------------------//
    //      ATRIBUTOS           //
    // -------------------------//
    SimpleDateFormat mDateFormat = new SimpleDateFormat("dd MMMM HH:mm:ss", Locale.getDefault());

    // Id do próprio jogador (para checar se o comentário é dele ou de outro player)
    Long mIdPlayer;

    public interface OnCommentWallEventListener{
        /**
         * Receives the comment's image URL when its attached image is tapped.
         */
        void onClickCommentImage(String urlImage);
        /**
         * popupAnchor is the tapped options icon. isMyComment and isAnotherCompetitorComment are
         * never both true, and both are false when either id is unknown, as with club comments.
         * isFromCompetition is true when the comment has a match with a category.
         */
        void onClickCommentOptions(View popupAnchor, Comment comment, boolean isMyComment, boolean isAnotherCompetitorComment, boolean isFromCompetition);
    }

    // Listener
    OnCommentWallEventListener mOnCommentWallEventListener;

    // --------------------------//
    //      CONSTRUTOR          //
    // -------------------------//

    public AdapterListWall(Context context, List<Comment> comments, Long idPlayer) {
        // idPlayer may be null; then no comment counts as the viewer's own or as another
        // competitor's. Dates show as day, full month name and time, for example "07 March
        // 14:05:09" under an English locale.
        super(context, R.layout.item_list_wall, comments);

        mIdPlayer = idPlayer;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);

        // ====================================
        // || Inflar e mapear o layout --------
        // ====================================
        ViewHolder viewHolder;
        // A row is inflated only when there is no recyclable view whose tag is this adapter's
        // ViewHolder; otherwise the cached views are reused.
        if(convertView == null ||
                convertView.getTag() == null ||
                !(convertView.getTag() instanceof ViewHolder)) {
            // Inflar
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.item_list_wall, parent, false);

            // Mapear
            viewHolder = new ViewHolder();
            viewHolder.ivUserAvatar = convertView.findViewById(R.id.item_list_wall_iv_avatar);
            viewHolder.tvUserName = convertView.findViewById(R.id.item_list_wall_tv_user);
            viewHolder.ivOptions = convertView.findViewById(R.id.item_list_wall_iv_options);
            viewHolder.tvPhase = convertView.findViewById(R.id.item_list_wall_tv_phase);
            viewHolder.tvCategory = convertView.findViewById(R.id.item_list_wall_tv_category);
            viewHolder.tvConsolation = convertView.findViewById(R.id.item_list_wall_tv_consolation);
            viewHolder.tvDate = convertView.findViewById(R.id.item_list_wall_tv_date);
            viewHolder.tvComment = convertView.findViewById(R.id.item_list_wall_tv_comment);
            viewHolder.ivImage = convertView.findViewById(R.id.item_list_wall_iv_image);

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
        if(getCount() == 0){
            // This check runs after inflation, so an empty adapter returns a bare View instead of
            // calling getItem. notifyDataSetChanged asks the ListView to redraw using the empty
            // count.
            notifyDataSetChanged();

            // Devolvendo uma view em branco para evitar crash
            return new View(getContext());
        }

        final Comment comment = getItem(position);

        // The bare View carries no ViewHolder tag, so a later call that gets it back as
        // convertView falls into the inflation branch.
        if(comment == null){
            // Devolvendo uma view em branco para evitar crash
            return new View(getContext());
        }

        // ====================================
        // || Personalizar a view -------------
        // ====================================

        // --- Nome
        if(comment.player != null){

            String name = comment.player.name != null ? comment.player.name : "";
            // The surname carries its own leading space only when present. "Ana" with a null
            // surname shows as "Ana", and with both names null the text is empty.
            String surname = comment.player.surname != null ? " " + comment.player.surname : "";
            String fullName = name + surname;

            viewHolder.tvUserName.setText(fullName);
            // Only player authors open a profile on tap. Club and authorless rows clear the
            // listener, so a recycled view cannot open a previous player.
            viewHolder.tvUserName.setOnClickListener(new OnClickUserListener(getContext(), comment.player));
        } else if (comment.club != null){
            String desc = comment.club.desc != null ? comment.club.desc : "";
            viewHolder.tvUserName.setText(desc);
            viewHolder.tvUserName.setOnClickListener(null);
        } else {
            viewHolder.tvUserName.setText("");
            viewHolder.tvUserName.setOnClickListener(null);
        }

        // --- Data
        if(comment.createdAt != null){
            // A missing date uses INVISIBLE rather than GONE, so the row keeps its layout.
            viewHolder.tvDate.setText(mDateFormat.format(comment.createdAt));
            viewHolder.tvDate.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvDate.setVisibility(View.INVISIBLE);
        }

        // --- Fase
        if(comment.match != null && comment.match.phase != null){
            // Phase takes priority over group, and a match with neither hides the label.
            viewHolder.tvPhase.setText(comment.match.phase);
            viewHolder.tvPhase.setVisibility(View.VISIBLE);
        } else if(comment.match != null && comment.match.group != null){
            viewHolder.tvPhase.setText(comment.match.group);
            viewHolder.tvPhase.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvPhase.setVisibility(View.GONE);
        }

        // --- Categoria
        if(comment.match != null && comment.match.category != null && comment.match.category.name != null){
            viewHolder.tvCategory.setText(comment.match.category.name);
            viewHolder.tvCategory.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvCategory.setVisibility(View.GONE);
        }

        // --- Consolation
        if(comment.match != null && comment.match.category != null && comment.match.category.isConsolation){
            // Shown only when the comment's match category is flagged as consolation; any missing
            // link hides it.
            viewHolder.tvConsolation.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvConsolation.setVisibility(View.GONE);
        }

        // --- Avatar
        if(comment.player != null && comment.player.url != null){
            // The player photo takes priority over the club image, and only the player photo opens
            // the player on tap.
            Glide.with(getContext())
                    .load(comment.player.url)
                    .circleCrop()
                    .into(viewHolder.ivUserAvatar);
            viewHolder.ivUserAvatar.setVisibility(View.VISIBLE);

            // Atribuir o evento de click
            viewHolder.ivUserAvatar.setOnClickListener(new OnClickUserListener(getContext(), comment.player));

        } else if(comment.club != null && comment.club.img != null){
            Glide.with(getContext())
                    .load(comment.club.img)
                    .circleCrop()
                    .into(viewHolder.ivUserAvatar);
            viewHolder.ivUserAvatar.setVisibility(View.VISIBLE);

            // Remover o evento de click
            viewHolder.ivUserAvatar.setOnClickListener(null);
        } else {
            // Clearing the Glide request first stops a pending load from the row's earlier use
            // from overwriting the placeholder set next.
            Glide.with(getContext()).clear(viewHolder.ivUserAvatar);
            viewHolder.ivUserAvatar.setImageResource(R.drawable.img_avatar_holder);
            viewHolder.ivUserAvatar.setOnClickListener(null);
        }

        // --- Comentário
        if(comment.text != null){
            viewHolder.tvComment.setVisibility(View.VISIBLE);
            viewHolder.tvComment.setText(comment.text);
        } else {
            viewHolder.tvComment.setVisibility(View.GONE);
        }

        // --- Imagem
        if(comment.url != null){
            viewHolder.ivImage.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(comment.url)
                    .into(viewHolder.ivImage);
            // This listener stays on the view when a later comment has no image, but the view is
            // then GONE and cannot be tapped.
            viewHolder.ivImage.setOnClickListener(view -> {
                if(mOnCommentWallEventListener != null)
                    mOnCommentWallEventListener.onClickCommentImage(comment.url);
            });
        } else {
            viewHolder.ivImage.setVisibility(View.GONE);
        }

        // --- Opções
        viewHolder.ivOptions.setOnClickListener(view -> {
            if(mOnCommentWallEventListener != null){

                // Checar se o id do jogador está definido, e se é de ele mesmo ou de outra pessoa (!isMyComment)
                boolean isAnotherCompetitorComment = false;
                boolean isMyComment = false;
                if(mIdPlayer != null && comment.player != null && comment.player.getId() != null){
                    // With mIdPlayer 5, a comment by player 5 gives true and false, and a comment
                    // by player 7 gives false and true. Long.equals compares values, so two
                    // separate Long objects holding 5 still match.
                    isMyComment = comment.player.getId().equals(mIdPlayer);
                    isAnotherCompetitorComment = !isMyComment;
                }

                // A comment whose match has no category counts as not coming from a competition.
                boolean isFromCompetition = comment.match != null && comment.match.category != null;

                // Comunicar ao ouvinte que os botões de opções foram clicados
                mOnCommentWallEventListener.onClickCommentOptions(view, comment, isMyComment, isAnotherCompetitorComment, isFromCompetition);
            }
        });

        return convertView;
    }

    public void setOnCommentListEventListener(OnCommentWallEventListener onCommentWallEventListener){
        // The listener can be set or replaced at any time, because rows read it when tapped rather
        // than when they are bound.
        this.mOnCommentWallEventListener = onCommentWallEventListener;
    }

    /**
     * Classe ViewHolder que mapeia a view em instância de objetos para
     * uma otimização das Views da ListView
     */
    static class ViewHolder {

        // Widgets da primeira linha
        ImageView ivUserAvatar;
        TextView tvUserName;
        TextView tvPhase;
        TextView tvCategory;
        TextView tvConsolation;
        TextView tvDate;
        TextView tvComment;
        ImageViewSquare ivImage;
        ImageView ivOptions;
    }
}
