/*
 * Binds the event filter layout to an EventsFilterViewModel and to five plain variables, keeping
 * the views in step through a bit set of pending changes. Each setter, and each change of an
 * observed LiveData, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits and updates only the views whose masks match. The only-mine checkbox is
 * two-way: executeBindings pushes viewModel.onlyMine into it, and onlyMineCheckedChanged writes
 * user toggles back into that LiveData. The separate isOnlyMine variable, not that LiveData,
 * decides whether the second and last rows are shown.
 */
package com.pm.rrss.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;

import com.pm.rrss.BR;
import com.pm.rrss.viewmodels.EventsFilterViewModel;

public class FragmentEventFilterBindingImpl extends FragmentEventFilterBinding {

    /**
     * Both are null: the layout includes no other binding layouts and has no views found only by
     * id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout layoutFirst;
    @NonNull
    private final LinearLayout layoutSecond;
    @NonNull
    private final AppCompatCheckBox checkOnlyMine;
    @NonNull
    private final LinearLayout layoutLast;
    /**
     * Runs when the checkbox's checked state changes and copies the new state into
     * viewModel.onlyMine. It reads mViewModel at call time, so it keeps working after setViewModel
     * without being reattached; if the view model or its onlyMine is null, nothing is written.
     */
    private InverseBindingListener onlyMineCheckedChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.onlyMine.getValue()
            boolean onlyMineIsChecked = checkOnlyMine.isChecked();
            // viewModel
            EventsFilterViewModel eventsFilterViewModel = mViewModel;
            // viewModel.getOnlyMine()
            MediatorLiveData<Boolean> viewModelOnlyMine = null;
            boolean viewModelOnlyMineJavaLangObjectNull = false;

            // The same flag serves twice, first as the view-model null check and then as the
            // LiveData null check.
            viewModelOnlyMineJavaLangObjectNull = (eventsFilterViewModel) != (null);
            if (viewModelOnlyMineJavaLangObjectNull) {


                viewModelOnlyMine = eventsFilterViewModel.getOnlyMine();

                viewModelOnlyMineJavaLangObjectNull = (viewModelOnlyMine) != (null);
                if (viewModelOnlyMineJavaLangObjectNull) {




                    // The write comes back through onFieldChange as local field 2, which sets bit
                    // 0x4 so the next pass re-reads onlyMine into the checkbox.
                    viewModelOnlyMine.setValue(((boolean) (onlyMineIsChecked)));
                }
            }
        }
    };
    /**
     * Pending-change bits, guarded by this: 0x1 fromDate, 0x2 toDate, 0x4 onlyMine LiveData, 0x8
     * isOnlyMine, 0x10/0x20/0x40 the date-from, date-to and state click listeners, 0x80 viewModel,
     * 0x100 stateText, 0x200 full rebind. It starts at -1, but the constructor's invalidateAll
     * replaces that with 0x200.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the layout's 7 bound views into an array; the private constructor takes
     * each one out by its index.
     */
    public FragmentEventFilterBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentEventFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching registration ids 0, 1 and 2 used for
        // fromDate, toDate and onlyMine in executeBindings. Indexes 5, 6 and 4 go to the parent as
        // its three text views.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        this.layoutFirst = (android.widget.LinearLayout) bindings[0];
        this.layoutFirst.setTag(null);
        this.layoutSecond = (android.widget.LinearLayout) bindings[1];
        this.layoutSecond.setTag(null);
        this.checkOnlyMine = (androidx.appcompat.widget.AppCompatCheckBox) bindings[2];
        this.checkOnlyMine.setTag(null);
        this.layoutLast = (android.widget.LinearLayout) bindings[3];
        this.layoutLast.setTag(null);
        this.txtDateFrom.setTag(null);
        this.txtDateTo.setTag(null);
        this.txtState.setTag(null);
        setRootTag(root);
        // This must come after every view field is assigned, because the first pass touches all of
        // them.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x200. Every mask in executeBindings includes 0x200, so the
     * next pass refreshes all views and attaches the checkbox listener.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True from construction, or from any setter or observed change, until executeBindings clears
     * the flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value to its typed setter by BR id and returns false for ids this layout does not
     * declare. A value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isOnlyMine == variableId) {
            setIsOnlyMine((Boolean) variable);
        }
        else if (BR.dateFromClickListener == variableId) {
            setDateFromClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.dateToClickListener == variableId) {
            setDateToClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.stateClickListener == variableId) {
            setStateClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pm.rrss.viewmodels.EventsFilterViewModel) variable);
        }
        else if (BR.stateText == variableId) {
            setStateText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, ORs its own bit, notifies property observers and requests a
     * rebind. Here 0x8 feeds only the 0x208 visibility mask.
     */
    public void setIsOnlyMine(@Nullable Boolean IsOnlyMine) {
        this.mIsOnlyMine = IsOnlyMine;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isOnlyMine);
        super.requestRebind();
    }
    public void setDateFromClickListener(@Nullable View.OnClickListener DateFromClickListener) {
        this.mDateFromClickListener = DateFromClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dateFromClickListener);
        super.requestRebind();
    }
    public void setDateToClickListener(@Nullable View.OnClickListener DateToClickListener) {
        this.mDateToClickListener = DateToClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.dateToClickListener);
        super.requestRebind();
    }
    public void setStateClickListener(@Nullable View.OnClickListener StateClickListener) {
        this.mStateClickListener = StateClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.stateClickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in the 0x281, 0x282 and 0x284 masks, so a new view model makes the next pass
     * re-read and re-register all three of its LiveData fields.
     */
    public void setViewModel(@Nullable com.pm.rrss.viewmodels.EventsFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setStateText(@Nullable java.lang.String StateText) {
        this.mStateText = StateText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.stateText);
        super.requestRebind();
    }

    /**
     * Dispatches on the slot id given to updateLiveDataRegistration: 0 fromDate, 1 toDate, 2
     * onlyMine. Returning true makes the base class request a rebind; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFromDate(
                        (androidx.lifecycle.MediatorLiveData<java.lang.String>) object,
                        fieldId
                );
            case 1:
                return onChangeViewModelToDate(
                        (androidx.lifecycle.MediatorLiveData<java.lang.String>) object,
                        fieldId
                );
            case 2:
                return onChangeViewModelOnlyMine(
                        (androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object,
                        fieldId
                );
        }
        return false;
    }

    private boolean onChangeViewModelFromDate(
            androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelFromDate, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; any other field id is ignored and
        // returns false.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelToDate(
            androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelToDate, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelOnlyMine(
            androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelOnlyMine, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one snapshot.
        java.lang.Boolean isOnlyMine = mIsOnlyMine;
        android.view.View.OnClickListener dateFromClickListener = mDateFromClickListener;
        android.view.View.OnClickListener dateToClickListener = mDateToClickListener;
        android.view.View.OnClickListener stateClickListener = mStateClickListener;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelOnlyMine = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelToDate = null;
        int isOnlyMineViewGONEViewVISIBLE = 0;
        com.pm.rrss.viewmodels.EventsFilterViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelFromDate = null;
        java.lang.String stateText = mStateText;
        boolean viewModelOnlyMineIsSelected = false;
        java.lang.String viewModelFromDateGetValue = null;
        java.lang.String viewModelToDateGetValue = null;
        java.lang.Boolean viewModelOnlyMineJavaLangObjectNull = null;

        // safeUnbox turns null into false, so a null or false isOnlyMine gives VISIBLE and true
        // gives GONE.
        if ((dirtyFlags & 0x208L) != 0) {
            // isOnlyMine ? GONE:VISIBLE
            isOnlyMineViewGONEViewVISIBLE = ((safeUnbox(isOnlyMine)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        if((dirtyFlags & 0x208L) != 0) {
            if((safeUnbox(isOnlyMine))) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        }
        // Example: setViewModel sets 0x80, and 0x80 & 0x281 is nonzero, so fromDate is fetched,
        // registered in slot 0 and its value read. A null view model registers null, which drops
        // any earlier observer in that slot.
        if ((dirtyFlags & 0x281L) != 0) {


                if (viewModel != null) {
                    // read viewModel.fromDate
                    viewModelFromDate = viewModel.getFromDate();
                }
                updateLiveDataRegistration(0, viewModelFromDate);


                if (viewModelFromDate != null) {
                    // read viewModel.fromDate.getValue()
                    viewModelFromDateGetValue = viewModelFromDate.getValue();
                }
        }
        // A null onlyMine, or a null value inside it, unboxes to false, so the checkbox shows
        // unchecked.
        if ((dirtyFlags & 0x284L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onlyMine
                    viewModelOnlyMine = viewModel.getOnlyMine();
                }
                updateLiveDataRegistration(2, viewModelOnlyMine);


                if (viewModelOnlyMine != null) {
                    // read viewModel.onlyMine.getValue()
                    viewModelOnlyMineJavaLangObjectNull = viewModelOnlyMine.getValue();
                }


                // read safeUnbox(viewModel.onlyMine.getValue())
                viewModelOnlyMineIsSelected = safeUnbox(viewModelOnlyMineJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x282L) != 0) {


                if (viewModel != null) {
                    // read viewModel.toDate
                    viewModelToDate = viewModel.getToDate();
                }
                updateLiveDataRegistration(1, viewModelToDate);


                if (viewModelToDate != null) {
                    // read viewModel.toDate.getValue()
                    viewModelToDateGetValue = viewModelToDate.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x208L) != 0) {

            // Both rows share one visibility value.
            this.layoutSecond.setVisibility(isOnlyMineViewGONEViewVISIBLE);
            this.layoutLast.setVisibility(isOnlyMineViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            // This runs on an onlyMine change (0x4), a new view model (0x80) or a full rebind.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkOnlyMine, viewModelOnlyMineIsSelected);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The inverse listener is attached only on a full rebind. The null first argument
            // means no plain OnCheckedChangeListener is set alongside it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkOnlyMine, (android.widget.CompoundButton.OnCheckedChangeListener)null, onlyMineCheckedChanged);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            // A null listener clears the click handler.
            this.txtDateFrom.setOnClickListener(dateFromClickListener);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDateFrom, viewModelFromDateGetValue);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.txtDateTo.setOnClickListener(dateToClickListener);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDateTo, viewModelToDateGetValue);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.txtState.setOnClickListener(stateClickListener);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // 0x300 covers a new stateText (0x100) or a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtState, stateText);
        }
    }
}
