/*
 * Binds the item_heading_text views to their variables by tracking changes in a bit mask,
 * mDirtyFlags, and applying them in executeBindings. Each setter stores its value and sets its bit
 * under the object lock. It then notifies property observers and requests a rebind.
 * executeBindings copies and clears the mask in one locked step, then updates only the views whose
 * input bits, or the all-views bit 0x10, are set. Because the constructor calls invalidateAll, the
 * first pass writes every view even if no setter ran.
 */
package com.pm.rrss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pm.rrss.BR;
import com.pm.rrss.R;

public class ItemHeadingTextBindingImpl extends ItemHeadingTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemHeadingTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array with 3 slots from the root's view tree. The private
        // constructor reads slot 0 as the root LinearLayout and slots 1 and 2 as tvDay and
        // tvMessage. sViewsWithIds is null, so no view here is found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHeadingTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, so onFieldChange
        // has nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that located these views during mapping, so that those tags do not
        // remain on the views.
        this.mboundView0.setTag(null);
        this.tvDay.setTag(null);
        this.tvMessage.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        // invalidateAll follows, so the first binding pass refreshes every view even if the caller
        // never calls a setter.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit. 0x10 is the bit every test in executeBindings
                // includes, so it forces all three view updates. For example, 0x10 & 0x18 is
                // nonzero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit remains set, meaning a setter or invalidateAll has run
            // since the last executeBindings cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on a BR id. An id outside the four variables returns false so the caller can
        // see it was ignored. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.player == variableId) {
            setPlayer((com.pm.rrss.data.model.Player) variable);
        }
        else if (BR.message == variableId) {
            setMessage((com.pm.rrss.data.model.Message) variable);
        }
        else if (BR.visitiblityDate == variableId) {
            setVisitiblityDate((java.lang.Boolean) variable);
        }
        else if (BR.dateMessage == variableId) {
            setDateMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlayer(@Nullable com.pm.rrss.data.model.Player Player) {
        this.mPlayer = Player;
        synchronized(this) {
            // OR keeps the bits of other changes still pending, so two setters before one pass
            // both get applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.player);
        // requestRebind schedules executeBindings rather than running it immediately, so several
        // setter calls in a row can be applied in one pass.
        super.requestRebind();
    }
    public void setMessage(@Nullable com.pm.rrss.data.model.Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setVisitiblityDate(@Nullable java.lang.Boolean VisitiblityDate) {
        this.mVisitiblityDate = VisitiblityDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.visitiblityDate);
        super.requestRebind();
    }
    public void setDateMessage(@Nullable java.lang.String DateMessage) {
        this.mDateMessage = DateMessage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dateMessage);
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
        synchronized(this) {
            // Copying and clearing the mask under the same lock means a setter racing this pass
            // either lands before the copy or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pm.rrss.data.model.Message message = mMessage;
        java.lang.Boolean visitiblityDate = mVisitiblityDate;
        java.lang.String dateMessage = mDateMessage;

        // 0x18 is dateMessage (0x8) plus the all bit (0x10). A null dateMessage sets empty text.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, dateMessage);
        }
        // 0x14 is visitiblityDate (0x4) plus 0x10. safeUnbox turns null into false, so a null or
        // false value hides tvDay with GONE, and it takes no space.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.tvDay.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(visitiblityDate) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x12 is message (0x2) plus 0x10. A null Message shows null text instead of throwing.
        // Changes inside an existing Message are not observed, so they need setMessage again.
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, message != null ? message.getTextmessage() : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): player
        flag 1 (0x2L): message
        flag 2 (0x4L): visitiblityDate
        flag 3 (0x8L): dateMessage
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
