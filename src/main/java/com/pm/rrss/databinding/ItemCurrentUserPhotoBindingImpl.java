/*
 * Binds one chat photo row, showing the message's image, its hour, an optional day label and a
 * row-wide click listener. Each setter stores its value, sets its own bit in mDirtyFlags, notifies
 * observers of that property and asks for a rebind. executeBindings later takes and clears the
 * flags in one locked step, then pushes into the views only the values whose bits were set. Bit
 * 0x20 belongs to no variable: invalidateAll sets it alone, and every mask in executeBindings
 * includes it, so a full invalidation refreshes every view.
 */
package com.pm.rrss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pm.rrss.BR;
import com.pm.rrss.R;

/**
 * Concrete binding behind ItemCurrentUserPhotoBinding; every field write and flag change goes
 * through the synchronized blocks below.
 */
public class ItemCurrentUserPhotoBindingImpl extends ItemCurrentUserPhotoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views carry ids but no binding expressions, so their array slots (5, 6, 7)
        // come from this map rather than from layout tags; slots 0 to 4 hold the tagged views.
        sViewsWithIds.put(R.id.messageBox, 5);
        sViewsWithIds.put(R.id.progressBarRRSS, 6);
        sViewsWithIds.put(R.id.ivChecked, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCurrentUserPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree into an 8-element array, one slot per index 0
        // to 7, which the private constructor then casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCurrentUserPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has an empty switch and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.pm.rrss.components.RoundedCornersImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Tags left on these views only help mapBindings find them, so they are cleared once the
        // array has been built.
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rootView.setTag(null);
        this.tvDay.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view so a later bind(root) returns this same instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any earlier bits become redundant because 0x20 alone
                // already passes every check in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true straight after construction, because the field starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the numeric BR id and returns false for ids this layout does not declare;
        // a value of the wrong type throws ClassCastException at the cast.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.message == variableId) {
            setMessage((com.pm.rrss.data.model.Message) variable);
        }
        else if (BR.player == variableId) {
            setPlayer((com.pm.rrss.data.model.Player) variable);
        }
        else if (BR.dateMessage == variableId) {
            setDateMessage((java.lang.String) variable);
        }
        else if (BR.visitiblityDate == variableId) {
            setVisitiblityDate((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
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
    public void setPlayer(@Nullable com.pm.rrss.data.model.Player Player) {
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.player);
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
    public void setVisitiblityDate(@Nullable java.lang.Boolean VisitiblityDate) {
        this.mVisitiblityDate = VisitiblityDate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.visitiblityDate);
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
            // Reading and zeroing under the same lock means a setter running at the same time
            // either lands before the snapshot or sets its bit again for the next pass, so no
            // change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.pm.rrss.data.model.Message message = mMessage;
        java.lang.String dateMessage = mDateMessage;
        java.lang.Boolean visitiblityDate = mVisitiblityDate;
        java.lang.String messageHour = null;
        java.lang.String messageImageUrl = null;

        // Example: after setDateMessage alone the flags are 0x8; 0x8 & 0x28 = 0x8 so the text
        // updates, while 0x8 & 0x30 = 0 so tvDay's visibility is left as it was.
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, dateMessage);
        }
        // safeUnbox turns a null Boolean into false, so tvDay stays GONE until visitiblityDate is
        // set to true.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.tvDay.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(visitiblityDate) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1

            this.rootView.setOnClickListener(clickListener);
        }
        // With a null message, hour and URL stay null, and both views are still updated with null
        // values.
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            if (message != null) {
                messageHour = message.getHour();
                // getImageUrl needs a Context, taken here from the root view.
                messageImageUrl = message.getImageUrl(getRoot().getContext());
            }
            com.pm.rrss.adapters.BindingAdaptersKt.bindImageFromUrl(this.ivImage, messageImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, messageHour);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): message
        flag 2 (0x4L): player
        flag 3 (0x8L): dateMessage
        flag 4 (0x10L): visitiblityDate
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
