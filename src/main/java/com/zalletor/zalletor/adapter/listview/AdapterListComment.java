/*
 * Renders comments with the author's name and avatar, date, text, an optional attached image and
 * an options button. getView fills each part from the Comment and hides or clears the parts whose
 * data is missing, so recycled rows show no leftovers. Taps on a name or avatar go to an
 * OnClickUserListener built for that player. Taps on the image or options button go to the
 * listener set with setOnCommentListEventListener, which is looked up when the tap happens, so it
 * may be set after rows are bound.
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
import com.zalletor.zalletor.listeners.OnClickUserListener;
import com.zalletor.zalletor.model.Comment;
import com.zalletor.zalletor.utils.FontUtils;
import com.pm.rrss.util.ExtensionKt;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class AdapterListComment extends ArrayAdapterBase<Comment> {

	/**
	 * Id of the current player; it is compared with each comment author's id when options are
	 * tapped, and while it is null the options button stays hidden.
	 */
	Long mIdPlayer;

	/**
	 * A single formatter shared by all rows: two-digit day, full month name in the default locale,
	 * and 24-hour time with seconds.
	 */
	SimpleDateFormat mDateFormat = new SimpleDateFormat("dd MMMM HH:mm:ss", Locale.getDefault());

	public AdapterListComment(Context context, List<Comment> objects, Long idPlayer) {
		super(context, R.layout.item_list_comment, objects);
		this.mIdPlayer = idPlayer;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		super.getView(position, convertView, parent);
		ViewHolder holder;
		// The holder is set up before the null-item check, so a null item can still inflate and
		// tag a view before it is discarded.
		if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof ViewHolder)) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_comment, parent, false);
			holder = new ViewHolder();
			holder.ivUserAvatar = (ImageView) convertView.findViewById(R.id.item_list_comment_iv_avatar);
			holder.tvUserName = (TextView) convertView.findViewById(R.id.item_list_comment_tv_user);
			holder.ivOptions = (ImageView) convertView.findViewById(R.id.item_list_comment_iv_options);
			holder.tvDate = (TextView) convertView.findViewById(R.id.item_list_comment_tv_date);
			holder.tvComment = (TextView) convertView.findViewById(R.id.item_list_comment_tv_comment);
			holder.ivImage = (ImageView) convertView.findViewById(R.id.item_list_comment_iv_image);
			convertView.setTag(holder);
			FontUtils.setupFonts(convertView);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final Comment item = getItem(position);
		if (item == null) {
			return new View(getContext());
		}
		// A name of "Ana" with a surname of "Ruiz" gives "Ana Ruiz"; a surname alone gives " Ruiz"
		// with a leading space; neither gives an empty string.
		String userName = "";
		if (item.player != null) {
			userName += (item.player.name != null ? item.player.name : "");
			userName += (item.player.surname != null ? " " + item.player.surname : "");
			holder.tvUserName.setText(userName);
			holder.tvUserName.setOnClickListener(new OnClickUserListener(getContext(), item.player));
		} else {
			holder.tvUserName.setText("");
			holder.tvUserName.setOnClickListener(null);
		}
		// INVISIBLE, rather than GONE, keeps the date's space in the layout when there is no
		// creation time.
		if (item.createdAt != null) {
			String date = mDateFormat.format(item.createdAt);
			holder.tvDate.setText(date);
			holder.tvDate.setVisibility(View.VISIBLE);
		} else {
			holder.tvDate.setVisibility(View.INVISIBLE);
		}
		// Without an avatar url the placeholder image is shown and the click listener is removed,
		// so a recycled row does not open the previous author.
		if (item.player != null && item.player.url != null) {
			ExtensionKt.bindImageFromUrl(holder.ivUserAvatar, item.player.url);
			holder.ivUserAvatar.setVisibility(View.VISIBLE);
			holder.ivUserAvatar.setOnClickListener(new OnClickUserListener(getContext(), item.player));
		} else {
			holder.ivUserAvatar.setImageResource(R.drawable.img_avatar_holder);
			holder.ivUserAvatar.setOnClickListener(null);
		}
		if (item.text != null) {
			holder.tvComment.setVisibility(View.VISIBLE);
			holder.tvComment.setText(item.text);
		} else {
			holder.tvComment.setVisibility(View.GONE);
		}
		// Each tap reports the url of the attached image; with no url the image view is hidden.
		if (item.url != null) {
			holder.ivImage.setVisibility(View.VISIBLE);
			ExtensionKt.bindImageFromUrl(holder.ivImage, item.url);
			holder.ivImage.setOnClickListener(v -> {
                if (mOnCommentListEventListener != null) {
                    mOnCommentListEventListener.onClickCommentImage(item.url);
                }
            });
		} else {
			holder.ivImage.setVisibility(View.GONE);
		}
		// The options button is shown only when both the current player id and the author id are
		// known. isMine is worked out at tap time and passed as both isMine and canDelete.
		if (mIdPlayer != null && item.player != null && item.player.getId() != null) {
			holder.ivOptions.setVisibility(View.VISIBLE);
			holder.ivOptions.setOnClickListener(v -> {
                if (mOnCommentListEventListener != null) {
                    final boolean isMine = item.player.getId().equals(mIdPlayer);
                    mOnCommentListEventListener.onClickCommentOptions(v, item, isMine, isMine);
                }
            });
		} else {
			holder.ivOptions.setVisibility(View.GONE);
			holder.ivOptions.setOnClickListener(null);
		}
		return convertView;
	}

	static class ViewHolder {
		ImageView ivUserAvatar, ivOptions, ivImage;
		TextView tvUserName, tvDate, tvComment;
	}

	/**
	 * Callbacks for the options button, given its view as an anchor, and for taps on a comment's
	 * attached image.
	 */
	public interface OnCommentListEventListener {
		void onClickCommentOptions(View anchor, Comment comment, boolean isMine, boolean canDelete);

		void onClickCommentImage(String url);
	}

	/**
	 * May stay null; each tap checks for null first, so taps then do nothing.
	 */
	OnCommentListEventListener mOnCommentListEventListener;

	public void setOnCommentListEventListener(OnCommentListEventListener listener) {
		this.mOnCommentListEventListener = listener;
	}
}
