/*
 * Binds the message item using a dirty-bit mask: setters record which variable changed, and
 * executeBindings clears the mask under the object lock and writes only the affected views. Bit
 * 0x20 is the full-refresh bit and is part of every mask, so invalidateAll, called from the
 * constructor, refreshes every bound view on the first pass. The message variable feeds both
 * tvMessage and tvTime, while visitiblityDate only decides whether tvDay is shown.
 */
package com.pm.rrss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pm.rrss.BR;
import com.pm.rrss.R;

public class ItemOtherUserMessageBindingImpl extends ItemOtherUserMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rootView and ivChecked carry no bound values. They are found by id and stored in slots 5
        // and 6, and their tags are never cleared.
        sViewsWithIds.put(R.id.rootView, 5);
        sViewsWithIds.put(R.id.ivChecked, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOtherUserMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: slot 0 is the outer LinearLayout, slots 1 to 4 are the
        // tagged text views and slots 5 and 6 are the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemOtherUserMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Only the views that were located by tag have that tag cleared here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvDay.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Queues the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 alone is enough because every mask checked in executeBindings
                // includes that bit.
                mDirtyFlags = 0x20L;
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
        // Ids this layout does not declare return false. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.visitiblityDate == variableId) {
            setVisitiblityDate((Boolean) variable);
        }
        else if (BR.message == variableId) {
            setMessage((com.pm.rrss.data.model.Message) variable);
        }
        else if (BR.dateMessage == variableId) {
            setDateMessage((String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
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
        // Each setter sets its bit under the lock shared with executeBindings, then notifies
        // observers and requests a rebind.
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
    }
    @Override
    public void setPlayer(@Nullable com.pm.rrss.data.model.Player Player) {
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.player);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step lets a setter that runs during this pass
        // schedule another pass instead of losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals hold a single snapshot of the fields for the whole pass.
        java.lang.Boolean visitiblityDate = mVisitiblityDate;
        com.pm.rrss.data.model.Message message = mMessage;
        java.lang.String dateMessage = mDateMessage;
        com.pm.rrss.data.model.Player player = mPlayer;
        int visitiblityDateViewVisibleViewGone = 0;
        java.lang.String messageHour = null;
        java.lang.String messageTextmessage = null;
        java.lang.String playerNamePlayer = null;

        // Example: setVisitiblityDate(true) makes dirtyFlags 0x1, and 0x1 & 0x21 is nonzero, so
        // tvDay becomes VISIBLE. A null value unboxes to false and hides tvDay.
        if ((dirtyFlags & 0x21L) != 0) {

                    boolean visitiblityDateBooleanUtilSafeUnboxVisitiblityDate = false;
                    // read BooleanUtil.safeUnbox(VisitiblityDate)
                    visitiblityDateBooleanUtilSafeUnboxVisitiblityDate = androidx.databinding.ViewDataBinding.safeUnbox(visitiblityDate);
            if((dirtyFlags & 0x21L) != 0) {
                if(visitiblityDateBooleanUtilSafeUnboxVisitiblityDate) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                    // read (BooleanUtil.safeUnbox(VisitiblityDate)) ? (View.VISIBLE) : (View.GONE)
                    visitiblityDateViewVisibleViewGone = ((visitiblityDateBooleanUtilSafeUnboxVisitiblityDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The message text and hour are read together, so a null message sends null to tvMessage
        // and tvTime alike.
        if ((dirtyFlags & 0x22L) != 0) {

                if (message != null) {
                    // read Message.textmessage
                    messageTextmessage = message.getTextmessage();
                    // read Message.hour
                    messageHour = message.getHour();
                }
        }
        // With a null player, playerNamePlayer stays null, and that null reaches tvAuthor.
        if ((dirtyFlags & 0x30L) != 0) {

                if (player != null) {
                    // read Player.namePlayer
                    playerNamePlayer = player.getNamePlayer();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, playerNamePlayer);
        }
        // tvDay's text (bit 0x4) and its visibility (bit 0x1) update independently of each other.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, dateMessage);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.tvDay.setVisibility(visitiblityDateViewVisibleViewGone);
        }
        // A single bit covers two views: any change to message rewrites both tvMessage and tvTime.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, messageTextmessage);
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
        flag 4 (0x10L): player
        flag 5 (0x20L): null
        flag 6 (0x40L): BooleanUtil.safeUnbox(VisitiblityDate) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): BooleanUtil.safeUnbox(VisitiblityDate) ? View.VISIBLE : View.GONE
    key
        null: default
    */
}
