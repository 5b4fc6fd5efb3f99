/*
 * Binds an own-message chat row: the date label's text and visibility, plus the message text and
 * hour, come from four settable values, of which the player is stored but shown nowhere. Setters
 * mark bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits and
 * updates only the views whose mask matches. Bit 0x10 marks a full refresh and is in every mask,
 * so invalidateAll at the end of construction fills all views on the first pass.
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

public class ItemCurrentUserMessageBindingImpl extends ItemCurrentUserMessageBinding {

    /**
     * Slots 4 to 6 hold the frame, the message box and the check icon, which have ids but no bound
     * value. Slots 0 to 3 are the root and the three bound text views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 4);
        sViewsWithIds.put(R.id.messageBox, 5);
        sViewsWithIds.put(R.id.ivChecked, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Seven slots, one for each index 0 to 6 cast below.
     */
    public ItemCurrentUserMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCurrentUserMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order must match the parent constructor's parameters; the 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDay.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTime.setTag(null);
        // Link the binding to its root view, then schedule the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x10 rather than OR-ing. Every mask in executeBindings contains
     * 0x10, so no view is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            setMessage((Message) variable);
        }
        else if (BR.dateMessage == variableId) {
            setDateMessage((String) variable);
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
    public void setMessage(@Nullable Message Message) {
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
    // The player isn't bound to any view here, so no rebind is requested.
    @Override
    public void setPlayer(@Nullable Player Player) {
        this.mPlayer = Player;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setter racing with this pass leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visitiblityDate = mVisitiblityDate;
        com.pm.rrss.data.model.Message message = mMessage;
        java.lang.String dateMessage = mDateMessage;
        java.lang.String messageTextmessage = null;
        int dayVisibility = 0;
        java.lang.String messageHour = null;

        // A null or FALSE flag hides the date label (View.GONE), and only TRUE shows it; e.g. TRUE
        // gives View.VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {
                // read safeUnbox(visitiblityDate); null counts as false
                boolean safeUnboxVisitiblityDate = ViewDataBinding.safeUnbox(visitiblityDate);
                if((dirtyFlags & 0x11L) != 0) {
                    if(safeUnboxVisitiblityDate) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read safeUnbox(visitiblityDate) ? View.VISIBLE : View.GONE
                dayVisibility = ((safeUnboxVisitiblityDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Unlike the match row, the message body comes from getTextmessage. With a null message,
        // both tvMessage and tvTime receive null text.
        if ((dirtyFlags & 0x12L) != 0) {



                if (message != null) {
                    // read message.getTextmessage()
                    messageTextmessage = message.getTextmessage();
                    // read message.getHour()
                    messageHour = message.getHour();
                }
        }
        // Example: setDateMessage alone gives flags 0x4, and only this 0x14 test passes, so
        // tvDay's text changes while its visibility stays.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, dateMessage);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.tvDay.setVisibility(dayVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {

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
        flag 3 (0x8L): player
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(visitiblityDate) is false
        flag 6 (0x40L): safeUnbox(visitiblityDate) is true
    flag mapping end*/
}
