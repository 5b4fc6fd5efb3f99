/*
 * Binds the match item by tracking changed bindable values in a bitmask and writing only the
 * affected views. Each setter stores its value, sets its own bit in mDirtyFlags under the object
 * lock, notifies observers and requests a rebind. executeBindings later takes and clears the mask
 * in one locked step, copies the fields to locals and updates each view whose mask overlaps the
 * dirty bits. Bit 0x200 is the full-refresh bit and is part of every mask, so invalidateAll, which
 * the constructor calls, makes the first pass write every bound view.
 */
package com.pm.rrss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pm.rrss.BR;
import com.pm.rrss.R;

public class ItemOtherUserMatchBindingImpl extends ItemOtherUserMatchBinding {

    /**
     * There are no included layouts. imgTypeEvent is found by its id and stored at slot 9; the
     * other slots are filled from view tags, which the constructor clears afterwards.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgTypeEvent, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOtherUserMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-slot array: slot 0 is the outer LinearLayout,
        // slots 1 to 8 are the bound views and slot 9 is imgTypeEvent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemOtherUserMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example, tvDay is slot 1, tvAuthor slot 2
        // and btnMoreInfo slot 6. A local field count of 0 means no observable fields are tracked,
        // which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Once the references are held, the tags used to find the views are cleared. imgTypeEvent
        // is left alone because it was found by id.
        this.btnMoreInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvDateEvent.setTag(null);
        this.tvDay.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTime.setTag(null);
        this.tvTimeEvent.setTag(null);
        this.tvTypeEvent.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Queues the first full pass; until that pass runs, the views show only the defaults from
        // the layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask instead of OR-ing into it. The single bit 0x200 is enough
                // because every check in executeBindings includes that bit.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has views
            // to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a BR variable id to its typed setter and returns false for ids this layout does
        // not declare. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.visitiblityDate == variableId) {
            setVisitiblityDate((Boolean) variable);
        }
        else if (BR.matchTime == variableId) {
            setMatchTime((String) variable);
        }
        else if (BR.typeEventText == variableId) {
            setTypeEventText((String) variable);
        }
        else if (BR.matchDate == variableId) {
            setMatchDate((String) variable);
        }
        else if (BR.message == variableId) {
            setMessage((com.pm.rrss.data.model.Message) variable);
        }
        else if (BR.dateMessage == variableId) {
            setDateMessage((String) variable);
        }
        else if (BR.matchHour == variableId) {
            setMatchHour((String) variable);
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

    /**
     * Every setter runs in the same order: write the field, set its bit, notify, then request a
     * rebind. A rebind that runs later therefore already sees the new value.
     */
    @Override
    public void setVisitiblityDate(@Nullable Boolean VisitiblityDate) {
        this.mVisitiblityDate = VisitiblityDate;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visitiblityDate);
        super.requestRebind();
    }
    @Override
    public void setMatchTime(@Nullable String MatchTime) {
        this.mMatchTime = MatchTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.matchTime);
        super.requestRebind();
    }
    @Override
    public void setTypeEventText(@Nullable String TypeEventText) {
        this.mTypeEventText = TypeEventText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.typeEventText);
        super.requestRebind();
    }
    @Override
    public void setMatchDate(@Nullable String MatchDate) {
        this.mMatchDate = MatchDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.matchDate);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.pm.rrss.data.model.Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setDateMessage(@Nullable String DateMessage) {
        this.mDateMessage = DateMessage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.dateMessage);
        super.requestRebind();
    }
    @Override
    public void setMatchHour(@Nullable String MatchHour) {
        this.mMatchHour = MatchHour;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.matchHour);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setPlayer(@Nullable com.pm.rrss.data.model.Player Player) {
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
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
        // Reading and zeroing the mask in one locked step means a setter that runs during this
        // pass sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields to locals once gives every view in this pass the same snapshot of
        // each value.
        java.lang.Boolean visitiblityDate = mVisitiblityDate;
        java.lang.String matchTime = mMatchTime;
        java.lang.String typeEventText = mTypeEventText;
        java.lang.String matchDate = mMatchDate;
        com.pm.rrss.data.model.Message message = mMessage;
        java.lang.String dateMessage = mDateMessage;
        java.lang.String matchHour = mMatchHour;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.pm.rrss.data.model.Player player = mPlayer;
        int visitiblityDateViewVisibleViewGone = 0;
        java.lang.String messageHour = null;
        java.lang.String playerNamePlayer = null;

        // Example: after setVisitiblityDate(null), dirtyFlags is 0x1, and 0x1 & 0x201 is nonzero.
        // safeUnbox turns null into false, so tvDay becomes GONE.
        if ((dirtyFlags & 0x201L) != 0) {

                    boolean visitiblityDateBooleanUtilSafeUnboxVisitiblityDate = false;
                    // read BooleanUtil.safeUnbox(VisitiblityDate)
                    visitiblityDateBooleanUtilSafeUnboxVisitiblityDate = androidx.databinding.ViewDataBinding.safeUnbox(visitiblityDate);
            if((dirtyFlags & 0x201L) != 0) {
                if(visitiblityDateBooleanUtilSafeUnboxVisitiblityDate) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                    // read (BooleanUtil.safeUnbox(VisitiblityDate)) ? (View.VISIBLE) : (View.GONE)
                    visitiblityDateViewVisibleViewGone = ((visitiblityDateBooleanUtilSafeUnboxVisitiblityDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With a null message, messageHour stays null, and that null is what reaches tvTime.
        if ((dirtyFlags & 0x210L) != 0) {

                if (message != null) {
                    // read Message.hour
                    messageHour = message.getHour();
                }
        }
        // The same rule applies to player: tvAuthor receives null when no player is set.
        if ((dirtyFlags & 0x300L) != 0) {

                if (player != null) {
                    // read Player.namePlayer
                    playerNamePlayer = player.getNamePlayer();
                }
        }
        // One listener serves both the button and the whole row (mboundView0). Passing null
        // removes the listener from both.
        if ((dirtyFlags & 0x280L) != 0) {
            this.btnMoreInfo.setOnClickListener(clickListener);
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, playerNamePlayer);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateEvent, matchDate);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, dateMessage);
        }
        // tvDay's text (bit 0x20) and its visibility (bit 0x1) are driven by separate bits, so
        // changing only dateMessage leaves the visibility untouched.
        if ((dirtyFlags & 0x201L) != 0) {

            this.tvDay.setVisibility(visitiblityDateViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, matchHour);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, messageHour);
        }
        // Each text view is rewritten only when its own variable's bit or the full-refresh bit is
        // set; for example, setMatchTime gives 0x2 & 0x202, which is nonzero.
        if ((dirtyFlags & 0x202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeEvent, matchTime);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeEvent, typeEventText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visitiblityDate
        flag 1 (0x2L): matchTime
        flag 2 (0x4L): typeEventText
        flag 3 (0x8L): matchDate
        flag 4 (0x10L): message
        flag 5 (0x20L): dateMessage
        flag 6 (0x40L): matchHour
        flag 7 (0x80L): clickListener
        flag 8 (0x100L): player
        flag 9 (0x200L): null
        flag 10 (0x400L): BooleanUtil.safeUnbox(VisitiblityDate) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): BooleanUtil.safeUnbox(VisitiblityDate) ? View.VISIBLE : View.GONE
    key
        null: default
    */
}
