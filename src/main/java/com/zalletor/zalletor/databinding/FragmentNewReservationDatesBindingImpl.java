/*
 * Binds a reservation-dates layout to a BookingViewModel, a no-time flag and five click listeners.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * then copies and clears those bits under the lock and updates only the views whose bits are set.
 * The view model's clubSelected LiveData is observed as local field 0, so its changes set bit 0x1
 * through onFieldChange. Bit 0x100 marks a full rebind: every update branch tests it, and the
 * constructor sets it through invalidateAll so the first pass fills every view.
 */
package com.zalletor.zalletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.adapter.BindingAdaptersKt;

@SuppressWarnings("unchecked")
public class FragmentNewReservationDatesBindingImpl extends FragmentNewReservationDatesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout IDs of views that have no binding expression to slots 11 to 17 of the array
        // filled by mapBindings. Slots 0 to 10 hold the bound views, whose tags the constructor
        // clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_top_bar, 11);
        sViewsWithIds.put(R.id.scrollView2, 12);
        sViewsWithIds.put(R.id.ly_content, 13);
        sViewsWithIds.put(R.id.court_list_dates, 14);
        sViewsWithIds.put(R.id.court_list, 15);
        sViewsWithIds.put(R.id.ly_weather, 16);
        sViewsWithIds.put(R.id.rv_weather, 17);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // pending rebind flags; 0x100 requests a full rebind
    private long mDirtyFlags = -1L;

    public FragmentNewReservationDatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 18 covers slots 0 to 17, which is every index the constructors cast
        // from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentNewReservationDatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields (only clubSelected, id 0). The casts must
        // follow the parameter order of the superclass constructor, or views land in the wrong
        // fields or fail to cast.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            );
        this.courtListTime.setTag(null);
        this.imvClubImg.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rootView.setTag(null);
        // Links this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills every view, not just those
        // touched by later setters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone already satisfies every branch mask
                // in executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits in mDirtyFlags count here. The extra branch bits that executeBindings sets
            // go into its local copy, never into this field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing. A value of the wrong type throws ClassCastException
        // at the cast.
        if (107 == variableId) {
            setNoTime((java.lang.Boolean) variable);
        }
        else if (203 == variableId) {
            setWebClick((android.view.View.OnClickListener) variable);
        }
        else if (56 == variableId) {
            setEmailClick((android.view.View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setBackClick((android.view.View.OnClickListener) variable);
        }
        else if (60 == variableId) {
            setFavouriteClick((android.view.View.OnClickListener) variable);
        }
        else if (115 == variableId) {
            setPhoneClick((android.view.View.OnClickListener) variable);
        }
        else if (201 == variableId) {
            setViewModel((com.zalletor.zalletor.v2.ui.booking.BookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its own bit under the lock,
     * notify, then request a rebind. Here 0x2 is the bit, and it drives the visibility branch.
     */
    public void setNoTime(@Nullable java.lang.Boolean NoTime) {
        this.mNoTime = NoTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public void setWebClick(@Nullable android.view.View.OnClickListener WebClick) {
        this.mWebClick = WebClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public void setEmailClick(@Nullable android.view.View.OnClickListener EmailClick) {
        this.mEmailClick = EmailClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setBackClick(@Nullable android.view.View.OnClickListener BackClick) {
        this.mBackClick = BackClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setFavouriteClick(@Nullable android.view.View.OnClickListener FavouriteClick) {
        this.mFavouriteClick = FavouriteClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setPhoneClick(@Nullable android.view.View.OnClickListener PhoneClick) {
        this.mPhoneClick = PhoneClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is part of mask 0x181, so a new view model makes executeBindings re-read
     * clubSelected and move the LiveData observation to it.
     */
    public void setViewModel(@Nullable com.zalletor.zalletor.v2.ui.booking.BookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClubSelected((androidx.lifecycle.MediatorLiveData<com.zalletor.zalletor.model.ClubBookingDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClubSelected(androidx.lifecycle.MediatorLiveData<com.zalletor.zalletor.model.ClubBookingDetails> ViewModelClubSelected, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Returning true tells the caller that a rebind is needed,
        // and false leaves the views alone.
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
        // Snapshotting and clearing under the lock means a setter running during this pass sets a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean noTime = mNoTime;
        android.view.View.OnClickListener webClick = mWebClick;
        android.view.View.OnClickListener emailClick = mEmailClick;
        android.view.View.OnClickListener backClick = mBackClick;
        android.view.View.OnClickListener favouriteClick = mFavouriteClick;
        android.view.View.OnClickListener phoneClick = mPhoneClick;
        com.zalletor.zalletor.v2.ui.booking.BookingViewModel viewModel = mViewModel;
        java.lang.String viewModelClubSelectedAddressJavaLangString = null;
        com.zalletor.zalletor.model.ClubBookingDetails viewModelClubSelectedGetValue = null;
        java.lang.String viewModelClubSelectedNameJavaLangString = null;
        android.graphics.drawable.Drawable viewModelClubSelectedFavoritesIcOnIcOffMboundView3AndroidContentContextGetDrawableViewModelClubSelectedFavoritesIcOnIcOff = null;
        boolean viewModelClubSelectedFavoritesBoolean = false;
        int noTimeVisibilityInt0 = 0;
        int noTimeVisibilityInt08 = 0;
        java.lang.String viewModelClubSelectedImgJavaLangString = null;
        androidx.lifecycle.MediatorLiveData<com.zalletor.zalletor.model.ClubBookingDetails> viewModelClubSelected = null;

        // 0x181 combines full rebind (0x100), new view model (0x80) and a LiveData change (0x1).
        if ((dirtyFlags & 0x181L) != 0) {



                if (viewModel != null) {
                    // read viewModel.clubSelected
                    viewModelClubSelected = viewModel.getClubSelected();
                }
                // Runs even when viewModelClubSelected is null, so the observation of the previous
                // LiveData is dropped when the view model becomes null.
                updateLiveDataRegistration(0, viewModelClubSelected);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // read !(safeUnbox(noTime))
            boolean noTimeBooleanNoTime = !(androidx.databinding.ViewDataBinding.safeUnbox(noTime));
            if((dirtyFlags & 0x102L) != 0) {
                if(noTimeBooleanNoTime) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }


            // read safeUnbox(noTime) ? View.GONE : View.VISIBLE
            noTimeVisibilityInt0 = ((androidx.databinding.ViewDataBinding.safeUnbox(noTime)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read !(safeUnbox(noTime)) ? View.GONE : View.VISIBLE
            noTimeVisibilityInt08 = ((noTimeBooleanNoTime) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x181L) != 0) {



                if (viewModelClubSelected != null) {
                    // read viewModel.clubSelected.getValue()
                    viewModelClubSelectedGetValue = viewModelClubSelected.getValue();
                }


                // With no view model or no value, name, address and image stay null and favorites
                // stays false. The views then get null text, a null image URL and the
                // ic_favorite_off drawable.
                if (viewModelClubSelectedGetValue != null) {
                    // read viewModel.clubSelected.getValue().getName()
                    viewModelClubSelectedNameJavaLangString = viewModelClubSelectedGetValue.getName();
                    // read viewModel.clubSelected.getValue().getAddress()
                    viewModelClubSelectedAddressJavaLangString = viewModelClubSelectedGetValue.getAddress();
                    // read viewModel.clubSelected.getValue().getImg()
                    viewModelClubSelectedImgJavaLangString = viewModelClubSelectedGetValue.getImg();
                    // read viewModel.clubSelected.getValue().getFavorites()
                    viewModelClubSelectedFavoritesBoolean = viewModelClubSelectedGetValue.getFavorites();
                }
            if((dirtyFlags & 0x181L) != 0) {
                if(viewModelClubSelectedFavoritesBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.clubSelected.getValue().getFavorites() ? @drawable/ic_favorite_on : @drawable/ic_favorite_off
                viewModelClubSelectedFavoritesIcOnIcOffMboundView3AndroidContentContextGetDrawableViewModelClubSelectedFavoritesIcOnIcOff = ((viewModelClubSelectedFavoritesBoolean) ? (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_favorite_on)) : (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_favorite_off)));
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // courtListTime and mboundView6 always get opposite visibilities, because the two
            // values come from the same flag negated.
            this.courtListTime.setVisibility(noTimeVisibilityInt0);
            this.mboundView6.setVisibility(noTimeVisibilityInt08);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The image, favourite icon, name and address all change together whenever any bit of
            // 0x181 is set.
            BindingAdaptersKt.bindImageListBookingFromUrl(this.imvClubImg, viewModelClubSelectedImgJavaLangString);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelClubSelectedFavoritesIcOnIcOffMboundView3AndroidContentContextGetDrawableViewModelClubSelectedFavoritesIcOnIcOff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelClubSelectedNameJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelClubSelectedAddressJavaLangString);
        }
        // Each listener branch tests only its own setter's bit plus 0x100. For example,
        // setEmailClick sets 0x8, and of these listener views only mboundView10 is updated on the
        // next pass.
        if ((dirtyFlags & 0x108L) != 0) {

            this.mboundView10.setOnClickListener(emailClick);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // A null backClick passed to setOnClickListener removes any earlier listener from
            // mboundView2.
            this.mboundView2.setOnClickListener(backClick);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.mboundView3.setOnClickListener(favouriteClick);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.mboundView8.setOnClickListener(webClick);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView9.setOnClickListener(phoneClick);
        }
    }
}
