/*
 * Binds an evaluation screen's four buttons to five settable variables: a Boolean that decides
 * which buttons are shown, and four click listeners. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object's lock and asks for a rebind. executeBindings later snapshots and
 * clears those flags and touches only the views whose bits are set. The constructor resolves all
 * thirteen view slots through mapBindings, hands them to the superclass and forces a first full
 * pass with invalidateAll.
 */
package com.zalletor.zalletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalletor.zalletor.R;

public class ActivityEvaluationBindingImpl extends ActivityEvaluationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each looked-up layout id to its slot in the bindings array; slots 0 to 4, which are
        // the root and the four buttons, have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.txtTitle, 7);
        sViewsWithIds.put(R.id.pnlSeparator, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.tvSubTitle, 10);
        sViewsWithIds.put(R.id.pager, 11);
        sViewsWithIds.put(R.id.pnlBottom, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, one past the highest index, 12, read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order; the 0 is the number
        // of observed fields, which matches onFieldChange never reporting one.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Only the buttons and the root, which have no entry in the id map, have their tags reset
        // once they are held in fields.
        this.btnFinish.setTag(null);
        this.btnNext.setTag(null);
        this.btnPrevius.setTag(null);
        this.btnSkip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply every variable, including unset ones, so nulls
        // reach the views as null listeners and isFinished is treated as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so any pending variable bits are
                // dropped; that costs nothing because 0x20 is part of every mask tested in
                // executeBindings.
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
        // An id outside these five returns false; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (73 == variableId) {
            setIsFinished((java.lang.Boolean) variable);
        }
        else if (122 == variableId) {
            setPreviousListener((android.view.View.OnClickListener) variable);
        }
        else if (102 == variableId) {
            setNextListener((android.view.View.OnClickListener) variable);
        }
        else if (61 == variableId) {
            setFinishListener((android.view.View.OnClickListener) variable);
        }
        else if (162 == variableId) {
            setSkipListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows these steps: store the field, OR in its own bit, report the same id
     * that setVariable matches, then request a rebind; the bit lets executeBindings skip views
     * whose input did not change.
     */
    public void setIsFinished(@Nullable java.lang.Boolean IsFinished) {
        this.mIsFinished = IsFinished;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    public void setPreviousListener(@Nullable android.view.View.OnClickListener PreviousListener) {
        this.mPreviousListener = PreviousListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public void setNextListener(@Nullable android.view.View.OnClickListener NextListener) {
        this.mNextListener = NextListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public void setFinishListener(@Nullable android.view.View.OnClickListener FinishListener) {
        this.mFinishListener = FinishListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setSkipListener(@Nullable android.view.View.OnClickListener SkipListener) {
        this.mSkipListener = SkipListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing other than the setters ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs during this pass sets its bit in
        // the cleared field and requests another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFinished = mIsFinished;
        android.view.View.OnClickListener previousListener = mPreviousListener;
        android.view.View.OnClickListener nextListener = mNextListener;
        android.view.View.OnClickListener finishListener = mFinishListener;
        android.view.View.OnClickListener skipListener = mSkipListener;

        int isFinishedViewVISIBLEViewGONE = 0;
        int isFinishedViewGONEViewVISIBLE = 0;
        boolean safeUnboxIsFinished = false;

        // 0x21 is the isFinished bit plus the full-rebind bit, and each listener block below pairs
        // its own bit with 0x20 in the same way. A null isFinished unboxes to false.
        if ((dirtyFlags & 0x21L) != 0) {

                // read isFinished
                safeUnboxIsFinished = androidx.databinding.ViewDataBinding.safeUnbox(isFinished);
            if ((dirtyFlags & 0x21L) != 0) {
                if(safeUnboxIsFinished) {
                        // These higher bits live only in the local copy and record which branch
                        // was taken.
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read isFinished ? View.VISIBLE : View.GONE
                isFinishedViewVISIBLEViewGONE = ((safeUnboxIsFinished) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isFinished ? View.GONE : View.VISIBLE
                isFinishedViewGONEViewVISIBLE = ((safeUnboxIsFinished) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.btnFinish.setOnClickListener(finishListener);
        }
        // Example: after setIsFinished(true), dirtyFlags is 0x1, so btnFinish becomes VISIBLE
        // while btnNext and btnPrevius become GONE; false or null gives the reverse. btnSkip's
        // visibility is never set here.
        if ((dirtyFlags & 0x21L) != 0) {

            this.btnFinish.setVisibility(isFinishedViewVISIBLEViewGONE);
            this.btnNext.setVisibility(isFinishedViewGONEViewVISIBLE);
            this.btnPrevius.setVisibility(isFinishedViewGONEViewVISIBLE);
        }
        // Example: after only setNextListener, dirtyFlags is 0x4, so this is the only block that
        // runs and the other buttons keep their listeners and visibility.
        if ((dirtyFlags & 0x24L) != 0) {

            this.btnNext.setOnClickListener(nextListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.btnPrevius.setOnClickListener(previousListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.btnSkip.setOnClickListener(skipListener);
        }
    }
    // bits 0-4 mark the variables, bit 5 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
