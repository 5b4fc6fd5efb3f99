/*
 * Binds a match-event chat row: eight settable values (date-visibility flag, match time, event
 * type text, match date, message, date label, click listener, player) are pushed into the row's
 * text views, the date label's visibility and three click targets. Each setter stores its value,
 * sets its own bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * all bits at once and touches only the views whose bit mask matches. Bit 0x100 stands for a full
 * refresh and is part of every mask, so invalidateAll, called at the end of construction, makes
 * the first pass fill every view.
 */
package com.pm.rrss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pm.rrss.BR;
import com.pm.rrss.R;
import com.pm.rrss.data.model.Message;
import com.pm.rrss.data.model.Player;

public class ItemCurrentUserMatchBindingImpl extends ItemCurrentUserMatchBinding {

    /**
     * No included layouts. sViewsWithIds gives slots 10 to 15 of the bindings array to views that
     * have an id but take no bound value; the lower slots are filled from the layout's tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llDay, 10);
        sViewsWithIds.put(R.id.messageBox, 11);
        sViewsWithIds.put(R.id.pnlInformation, 12);
        sViewsWithIds.put(R.id.pnlType, 13);
        sViewsWithIds.put(R.id.imgTypeEvent, 14);
        sViewsWithIds.put(R.id.pnlInfo, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and returns a 16-slot array, since the highest slot
     * used is 15. The private constructor then casts that array slot by slot into typed fields.
     */
    public ItemCurrentUserMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemCurrentUserMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the parent constructor's parameter order, and a slot
        // holding another view type throws ClassCastException here. The 0 means no observable
        // fields are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clear the tags of the bound views once they have been located, so the layout's binding
        // markers don't stay on the live views.
        this.btnMoreInfo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rootView.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvDateEvent.setTag(null);
        this.tvDay.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTime.setTag(null);
        this.tvTimeEvent.setTag(null);
        this.tvTypeEvent.setTag(null);
        // setRootTag links this binding to the root view so it can be looked up from the view;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x100 instead of OR-ing them in. Nothing is lost, because every
     * mask tested in executeBindings includes 0x100, so all views are refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
            setMessage((Message) variable);
        }
        else if (BR.dateMessage == variableId) {
            setDateMessage((String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.player == variableId) {
            setPlayer((Player) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisitiblityDate(@Nullable Boolean VisitiblityDate) {
        this.mVisitiblityDate = VisitiblityDate;
        synchronized(this) {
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
    public void setMessage(@Nullable Message Message) {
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
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setPlayer(@Nullable Player Player) {
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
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
        // Copy and zero the flags in one locked step. A setter that runs after this point sets a
        // fresh bit, and its change is bound in the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visitiblityDate = mVisitiblityDate;
        java.lang.String matchTime = mMatchTime;
        java.lang.String typeEventText = mTypeEventText;
        java.lang.String matchDate = mMatchDate;
        com.pm.rrss.data.model.Message message = mMessage;
        java.lang.String dateMessage = mDateMessage;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.pm.rrss.data.model.Player player = mPlayer;
        String playerNamePlayer = null;
        String messageTextMessageHour = null;
        String messageHour = null;
        int dayVisibility = 0;

        // Mask 0x101 means the visibility flag changed or a full refresh is due. A null Boolean
        // unboxes to false, so the date label is GONE unless the flag is TRUE; e.g. null gives
        // View.GONE.
        if ((dirtyFlags & 0x101L) != 0) {
                // read safeUnbox(visitiblityDate); null counts as false
                boolean safeUnboxVisitiblityDate = ViewDataBinding.safeUnbox(visitiblityDate);
                if((dirtyFlags & 0x101L) != 0) {
                    if(safeUnboxVisitiblityDate) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read safeUnbox(visitiblityDate) ? View.VISIBLE : View.GONE
                dayVisibility = ((safeUnboxVisitiblityDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Message text and hour are read only when the message changed (0x10) or on a full
        // refresh. A null message leaves both null, so tvMessage and tvTime get null text rather
        // than keeping old values.
        if ((dirtyFlags & 0x110L) != 0) {



                if (message != null) {
                    // read message.getTextMessageHour()
                    messageTextMessageHour = message.getTextMessageHour();
                    // read message.getHour()
                    messageHour = message.getHour();
                }
        }
        if ((dirtyFlags & 0x180L) != 0) {



                // Same pattern for the player: a null player sends null text to tvAuthor.
                if (player != null) {
                    // read player.getNamePlayer()
                    playerNamePlayer = player.getNamePlayer();
                }
        }
        // Only the listener bit (0x40) or a full refresh rewires the clicks; a null listener
        // clears them on all three views.
        if ((dirtyFlags & 0x140L) != 0) {

            this.btnMoreInfo.setOnClickListener(clickListener);
            this.mboundView0.setOnClickListener(clickListener);
            this.rootView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, playerNamePlayer);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateEvent, matchDate);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, dateMessage);
        }
        // Visibility and text are set apart, so a visibility-only change (0x1) leaves the date
        // label's text untouched.
        if ((dirtyFlags & 0x101L) != 0) {

            this.tvDay.setVisibility(dayVisibility);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, messageTextMessageHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, messageHour);
        }
        // Worked example: after only setMatchTime the flags are 0x2, and 0x2 & 0x102 is the only
        // non-zero test in this method, so only tvTimeEvent is updated.
        if ((dirtyFlags & 0x102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeEvent, matchTime);
        }
        if ((dirtyFlags & 0x104L) != 0) {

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
        flag 6 (0x40L): clickListener
        flag 7 (0x80L): player
        flag 8 (0x100L): null
        flag 9 (0x200L): safeUnbox(visitiblityDate) is false
        flag 10 (0x400L): safeUnbox(visitiblityDate) is true
    flag mapping end*/
}
