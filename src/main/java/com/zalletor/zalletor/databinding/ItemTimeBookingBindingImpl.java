/*
 * Implements the item_time_booking binding by keeping a bit set of dirty values; each setter
 * records its bit, notifies listeners and asks for a rebind. When the rebind runs, executeBindings
 * takes and clears the bits under the object's lock. It then sets textView3's text from time and
 * its background to a green or gray drawable from selected, touching only the parts whose inputs
 * changed. The constructor finishes with invalidateAll so that the first pass writes both.
 */
package com.zalletor.zalletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;

public class ItemTimeBookingBindingImpl extends ItemTimeBookingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to the
     * full-refresh bit 0x4. Bit 0x1 marks time and bit 0x2 marks selected.
     */
    private long mDirtyFlags = -1L;

    public ItemTimeBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root ConstraintLayout and slot 1 is
        // the TextView handed to the superclass as textView3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTimeBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit, since 0x4 alone is enough to make every check
                // in executeBindings pass.
                mDirtyFlags = 0x4L;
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
        // Routes a variable ID to its typed setter. Any other ID leaves the binding unchanged and
        // returns false; a value of the wrong type makes the cast throw.
        if (183 == variableId) {
            setTime((String) variable);
        }
        else if (145 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so a
            // change made during a binding pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then zeroes the flags under the lock, so the pass works on a snapshot and
            // a setter running meanwhile marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String time = mTime;
        java.lang.Boolean selected = mSelected;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;
        android.graphics.drawable.Drawable textView3AndroidAppCompatResourcesGetDrawableTextView3ContextR_drawableBackground_tag_gretextView3GetContextAndroidAppCompatResourcesGetDrawableTextView3ContextR_drawableBackground_tag_gray = null;

        // The mask 0x6 covers the selected bit and the full-refresh bit. After setSelected(true)
        // the flags are 0x2, so the background is recomputed, while 0x2 & 0x5 is 0 and the text is
        // left alone.
        if ((dirtyFlags & 0x6L) != 0) {


                // read Selected
                androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x6L) != 0) {
                // safeUnbox maps a null selected to false, so an unset value shows the gray
                // background. The drawable is loaded through AppCompatResources with textView3's
                // own context.
                if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Selected) ? @drawable/background_tag_green : @drawable/background_tag_gray
                textView3AndroidAppCompatResourcesGetDrawableTextView3ContextR_drawableBackground_tag_gretextView3GetContextAndroidAppCompatResourcesGetDrawableTextView3ContextR_drawableBackground_tag_gray = ((androidxDatabindingViewDataBindingSafeUnboxSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(textView3.getContext(), R.drawable.background_tag_green)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(textView3.getContext(), R.drawable.background_tag_gray)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView3, textView3AndroidAppCompatResourcesGetDrawableTextView3ContextR_drawableBackground_tag_gretextView3GetContextAndroidAppCompatResourcesGetDrawableTextView3ContextR_drawableBackground_tag_gray);
        }
        // The mask 0x5 covers the time bit and the full-refresh bit, so the text is set on the
        // first pass and after each setTime, even when time is null.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, time);
        }
    }
    /* flag mapping
        flag 0 (0x1L): time
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(selected) ? R.drawable.background_tag_green : R.drawable.background_tag_gray == false
        flag 4 (0x10L): safeUnbox(selected) ? R.drawable.background_tag_green : R.drawable.background_tag_gray == true
    flag mapping end*/
}
