/*
 * Keeps the booking-social bottom dialog's three buttons in step with a BookingSocialViewModel and
 * three click listeners. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose bits
 * are set. The view model's typeMatch LiveData is observed through slot 0, so a new value reaches
 * onFieldChange, sets bit 0x1 and starts the same pass. When typeMatch equals 2, the first two
 * buttons swap their background colors.
 */
package com.zalletor.zalletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.v2.ui.booking.BookingSocialViewModel;

public class FragmentBottomBookingSocialDialogBindingImpl extends FragmentBottomBookingSocialDialogBinding {

    /**
     * Null because this layout pulls in no other layouts by include.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array that mapBindings fills; indexes 0 to 3
     * are not here because the constructor takes them as the root and the three buttons.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.rvGroups, 5);
        sViewsWithIds.put(R.id.pnlOptions, 6);
        sViewsWithIds.put(R.id.tvSubTitle, 7);
        sViewsWithIds.put(R.id.pnlOptions2, 8);
        sViewsWithIds.put(R.id.pnlOptions3, 9);
        sViewsWithIds.put(R.id.btnSearch, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Reached through binding index 1 rather than through sViewsWithIds; it gets the select-match
     * listener and a background color chosen from typeMatch.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    /**
     * Index 3 gets only the create-open-match listener and no color, so typeMatch never affects
     * it.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;

    /**
     * Scans the root once into an 11-entry array, one slot per index 0 to 10, before handing those
     * views to the private constructor.
     */
    public FragmentBottomBookingSocialDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBottomBookingSocialDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, the one typeMatch uses in executeBindings;
        // indexes 4 to 10 go to the superclass view fields in the order it declares them.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that identified these views while the tree was being mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Forces a first full binding pass; without it the buttons would get no listeners or
        // colors until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs because bit 0x20 alone passes every mask that executeBindings
        // tests, so it refreshes every view; for example, 0x20 & 0x30 is 0x20, which is nonzero.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bit 0x1 from a LiveData change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id other than 40, 137, 201 or 142 changes nothing and returns false; a value of the
        // wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (40 == variableId) {
            setCreateOpenMatchListener((android.view.View.OnClickListener) variable);
        }
        else if (137 == variableId) {
            setSelectChallengeListener((android.view.View.OnClickListener) variable);
        }
        else if (201 == variableId) {
            setViewModel((BookingSocialViewModel) variable);
        }
        else if (142 == variableId) {
            setSelectMatchListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateOpenMatchListener(@Nullable android.view.View.OnClickListener CreateOpenMatchListener) {
        // The field is written before its bit is set, so the next executeBindings pass reads the
        // new listener; bit 0x2 later reaches only mboundView3.
        this.mCreateOpenMatchListener = CreateOpenMatchListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable maps to this setter, so property observers of this
        // binding see the change.
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setSelectChallengeListener(@Nullable android.view.View.OnClickListener SelectChallengeListener) {
        // Bit 0x4 later reaches only mboundView2's click listener.
        this.mSelectChallengeListener = SelectChallengeListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable BookingSocialViewModel ViewModel) {
        // Bit 0x8 reruns the typeMatch block, which reads getTypeMatch from the new model and
        // moves the LiveData observation to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }
    @Override
    public void setSelectMatchListener(@Nullable android.view.View.OnClickListener SelectMatchListener) {
        // Bit 0x10 later reaches only mboundView1's click listener.
        this.mSelectMatchListener = SelectMatchListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the typeMatch LiveData, is the only slot handled here; every other slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTypeMatch((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTypeMatch(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelTypeMatch, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true, which signals that a rebind is needed;
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners and the model are read into locals once, so the whole pass works from one
        // consistent set.
        android.view.View.OnClickListener createOpenMatchListener = mCreateOpenMatchListener;
        android.view.View.OnClickListener selectChallengeListener = mSelectChallengeListener;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelTypeMatch = null;
        int viewModelTypeMatchIsTwoGrayLight2ElseBlue = 0;
        int viewModelTypeMatchIsTwoBlueElseGrayLight2 = 0;
        boolean viewModelTypeMatchIsTwo = false;
        android.view.View.OnClickListener selectMatchListener = mSelectMatchListener;
        com.zalletor.zalletor.v2.ui.booking.BookingSocialViewModel viewModel = mViewModel;
        int viewModelTypeMatchGetValue = 0;

        // Mask 0x29 covers a typeMatch change (0x1), a new view model (0x8) and a full refresh
        // (0x20).
        if ((dirtyFlags & 0x29L) != 0) {

                    // read viewModel.typeMatch
                    viewModelTypeMatch = (viewModel != null) ? viewModel.getTypeMatch() : null;
            // Registering in slot 0 replaces any LiveData observed before, so later changes arrive
            // through onFieldChange. With a null model, null is registered, and safeUnbox below
            // turns a missing model or null value into 0.
            updateLiveDataRegistration(0, viewModelTypeMatch);
                    // read viewModel.typeMatch.getValue()
                    viewModelTypeMatchGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelTypeMatch != null) ? viewModelTypeMatch.getValue() : null);

                    // read viewModel.typeMatch.getValue() == 2
                    viewModelTypeMatchIsTwo = viewModelTypeMatchGetValue == 2;
            if((dirtyFlags & 0x29L) != 0) {
                if(viewModelTypeMatchIsTwo) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // read (viewModel.typeMatch.getValue() == 2) ? @color/blue : @color/gray_light2
                viewModelTypeMatchIsTwoBlueElseGrayLight2 = viewModelTypeMatchIsTwo ? R.color.blue : R.color.gray_light2;
                // read (viewModel.typeMatch.getValue() == 2) ? @color/gray_light2 : @color/blue
                viewModelTypeMatchIsTwoGrayLight2ElseBlue = viewModelTypeMatchIsTwo ? R.color.gray_light2 : R.color.blue;
        }
        // Mask 0x30 is the select-match bit plus the full-refresh bit; a null listener is passed
        // on as it is.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView1.setOnClickListener(selectMatchListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView2.setOnClickListener(selectChallengeListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView3.setOnClickListener(createOpenMatchListener);
        }
        // With typeMatch 2, mboundView1 gets gray_light2 and mboundView2 gets blue; any other
        // value, including 0 from a null model or value, gives the reverse. Both calls pass color
        // resource ids, not resolved color values.
        if ((dirtyFlags & 0x29L) != 0) {

                com.zalletor.zalletor.adapter.BindingAdaptersKt.bindingBackgroundColor(this.mboundView1, viewModelTypeMatchIsTwoGrayLight2ElseBlue);
                com.zalletor.zalletor.adapter.BindingAdaptersKt.bindingBackgroundColor(this.mboundView2, viewModelTypeMatchIsTwoBlueElseGrayLight2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.typeMatch
        flag 1 (0x2L): createOpenMatchListener
        flag 2 (0x4L): selectChallengeListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): selectMatchListener
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.typeMatch.getValue() == 2 ? @color/gray_light2 : @color/blue
        flag 7 (0x80L): viewModel.typeMatch.getValue() == 2 ? @color/gray_light2 : @color/blue
        flag 8 (0x100L): viewModel.typeMatch.getValue() == 2 ? @color/blue : @color/gray_light2
        flag 9 (0x200L): viewModel.typeMatch.getValue() == 2 ? @color/blue : @color/gray_light2
    flag mapping end*/
}
