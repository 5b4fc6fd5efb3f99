/*
 * Binds a data-binding layout whose root is a RelativeLayout and whose only dynamic content is one
 * message text view. The public constructor calls mapBindings to fill a fourteen-slot array, using
 * the static id table for slots 2 to 13, and hands the typed views to the superclass.
 * invalidateAll sets bit 0 of mDirtyFlags and requests a rebind. executeBindings takes and clears
 * the flags under the lock and, when bit 0 was set, passes a string resource to the bindTextHtml
 * adapter. There are no layout variables or observed fields.
 */
package com.zalletor.zalletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalletor.zalletor.R;

public class ActivityValidateDateAndClubBindingImpl extends ActivityValidateDateAndClubBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are absent from this table: the constructor casts slot 0 to the root
        // layout and slot 1 to tvRememberMessage.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.pbIsLoading, 4);
        sViewsWithIds.put(R.id.llContent, 5);
        sViewsWithIds.put(R.id.tvTutorInfoTitle, 6);
        sViewsWithIds.put(R.id.tvDate, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.tvTitleClubAndCourt, 9);
        sViewsWithIds.put(R.id.tvClubName, 10);
        sViewsWithIds.put(R.id.tvCourt, 11);
        sViewsWithIds.put(R.id.btnAcceptProposal, 12);
        sViewsWithIds.put(R.id.btnRejectProposal, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityValidateDateAndClubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, indices 0 to 13, one past the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityValidateDateAndClubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of locally observed fields; each cast must match the view type
        // stored in its slot, so slot 12 must hold a MaterialButton.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clears the view's tag once the view has been mapped into the bindings array.
        this.tvRememberMessage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties the root view to this binding before the first rebind is scheduled.
        setRootTag(root);
        // Starts with bit 0 set so the first executeBindings pass writes the message text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags, including the take-and-clear
        // in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the field starts as all ones, so this is true even
            // before the first invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then zero inside the lock, so an invalidateAll that runs during binding sets
            // the bit again for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x1, so 0x1 & 0x1 is nonzero and the text is applied;
        // a second call without invalidation sees 0 and skips.
        if ((dirtyFlags & 0x1L) != 0) {
            // Reads the string from the view's own resources and passes it to the app's
            // bindTextHtml adapter.
            com.zalletor.zalletor.adapter.BindingAdaptersKt.bindTextHtml(this.tvRememberMessage, tvRememberMessage.getResources().getString(R.string.schedule_match_remember_message));
        }
    }
    // Bit 0 marks the static text as needing a rebind.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
