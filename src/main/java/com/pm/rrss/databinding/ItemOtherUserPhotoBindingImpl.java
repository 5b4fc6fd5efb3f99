/*
 * Concrete binding for item_other_user_photo. Each setter stores its value, then sets one bit in
 * mDirtyFlags while holding the instance lock, notifies property observers and requests a rebind.
 * executeBindings later copies and clears the flags under the same lock, and it pushes into the
 * views only the values whose bit, or the invalidate-all bit 0x40, is set. The constructor calls
 * invalidateAll, so the first pass fills every bound view. setVariable routes BR ids to the same
 * setters.
 */
package com.pm.rrss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pm.rrss.BR;
import com.pm.rrss.R;

public class ItemOtherUserPhotoBindingImpl extends ItemOtherUserPhotoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives ivChecked and progressBarRRSS fixed slots 6 and 7 in the array that mapBindings
        // fills; the constructor reads the other slots, 0 to 5, for the remaining views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivChecked, 6);
        sViewsWithIds.put(R.id.progressBarRRSS, 7);
    }
    @NonNull
    private final android.widget.LinearLayout layoutRoot;

    public ItemOtherUserPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 must cover the highest slot used, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOtherUserPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which handles no field; slot mapping: 6
        // ivChecked, 3 ivImage, 7 progressBarRRSS, 2 rootView, 5 tvAuthor, 1 tvDay, 4 tvTime.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.pm.rrss.components.RoundedCornersImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags of the views found by mapping, so no other code sees a tag left over on
        // them.
        this.ivImage.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.rootView.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvDay.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on root, so later bind calls on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because every check in executeBindings also tests
                // 0x40, which covers any bits set earlier.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.visitiblityDate == variableId) {
            setVisitiblityDate((Boolean) variable);
        }
        else if (BR.message == variableId) {
            setMessage((com.pm.rrss.data.model.Message) variable);
        }
        else if (BR.dateMessage == variableId) {
            setDateMessage((java.lang.String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.imgUrl == variableId) {
            setImgUrl((java.lang.String) variable);
        }
        else if (BR.player == variableId) {
            setPlayer((com.pm.rrss.data.model.Player) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisitiblityDate(@Nullable Boolean VisitiblityDate) {
        this.mVisitiblityDate = VisitiblityDate;
        // The bit is set under the lock that executeBindings uses to read and clear the flags, so
        // a set that runs during a rebind is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visitiblityDate);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.pm.rrss.data.model.Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setDateMessage(@Nullable String DateMessage) {
        this.mDateMessage = DateMessage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dateMessage);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setImgUrl(@Nullable java.lang.String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.imgUrl);
        super.requestRebind();
    }
    @Override
    public void setPlayer(@Nullable com.pm.rrss.data.model.Player Player) {
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.player);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear in one locked step; a setter that runs after this point sets a fresh bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visitiblityDate = mVisitiblityDate;
        com.pm.rrss.data.model.Message message = mMessage;
        java.lang.String dateMessage = mDateMessage;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String imgUrl = mImgUrl;
        com.pm.rrss.data.model.Player player = mPlayer;
        java.lang.String messageHour = null;
        java.lang.String playerNamePlayer = null;

        // Each mask pairs one variable bit with 0x40: after only setMessage the flags are 0x2, so
        // this test passes and tvTime is updated, while the 0x50 test fails and the image is not
        // reloaded.
        if ((dirtyFlags & 0x42L) != 0) {

                // A null message leaves messageHour null, and tvTime is then given null text.
                if (message != null) {
                    // read message.hour
                    messageHour = message.getHour();
                }
        }
        // The player name is read only when the player bit or 0x40 is set; a null player gives
        // tvAuthor null text.
        if ((dirtyFlags & 0x60L) != 0) {

                if (player != null) {
                    // read player.namePlayer
                    playerNamePlayer = player.getNamePlayer();
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The URL is passed on as it is, including null.
            com.pm.rrss.adapters.BindingAdaptersKt.bindImageFromUrl(this.ivImage, imgUrl);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The listener is set on rootView; a null value removes the listener.
            this.rootView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, playerNamePlayer);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, dateMessage);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // safeUnbox turns a null Boolean into false, so tvDay is GONE until visitiblityDate is
            // set to true.
            this.tvDay.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(visitiblityDate)? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, messageHour);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visitiblityDate
        flag 1 (0x2L): message
        flag 2 (0x4L): dateMessage
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): imgUrl
        flag 5 (0x20L): player
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
