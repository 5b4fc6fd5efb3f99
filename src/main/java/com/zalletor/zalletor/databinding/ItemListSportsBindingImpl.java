/*
 * Implements the sports item binding. The listener and sport setters each set a dirty bit and
 * request a rebind, and executeBindings later writes the sport's icon into the image, its
 * description into the text, and the listener onto the root layout. The dirty mask decides which
 * writes run, so a listener change does not reload the image and a sport change does not reset the
 * listener. The flag field is changed only under the instance lock, and executeBindings clears it
 * before binding.
 */
package com.zalletor.zalletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemListSportsBindingImpl extends ItemListSportsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemListSportsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views in order: the ConstraintLayout root at 0, the image at 1 and
        // the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListSportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imgSport.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtSport.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which lies inside both the 0x6 and 0x5 masks, so the first pass binds the
        // image, the text and the listener together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 26 and 163 stand for clickListener and sport, matching the notifyPropertyChanged
        // calls in the setters; unknown ids return false.
        if (26 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (163 == variableId) {
            setSport((com.zalletor.zalletor.v2.data.model.Sport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 meets only the 0x5 mask, so a new listener is attached without re-reading
            // the sport.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setSport(@Nullable com.zalletor.zalletor.v2.data.model.Sport Sport) {
        this.mSport = Sport;
        synchronized(this) {
            // Bit 0x2 meets the 0x6 masks, which refreshes the image and text but not the
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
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
            // Snapshots and clears the flags under the lock, so setter calls made during this pass
            // set new bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String sportDesSport = null;
        com.zalletor.zalletor.v2.data.model.Sport sport = mSport;
        java.lang.String sportIcon = null;
        boolean sportIconJavaLangObjectNull = false;
        java.lang.String sportIconEmptyString = null;

        if ((dirtyFlags & 0x6L) != 0) {


            // A null sport leaves both the description and the icon null, which later become an
            // empty icon string and null text.
            if (sport != null) {
                // read sport.desSport
                sportDesSport = sport.getDesSport();
                // read sport.icon
                sportIcon = sport.getIcon();
            }


            // read sport.icon == null
            sportIconJavaLangObjectNull = (sportIcon) == (null);
            if ((dirtyFlags & 0x6L) != 0) {
                if(sportIconJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read sport.icon == null ? "" : sport.icon
                sportIconEmptyString = ((sportIconJavaLangObjectNull) ? ("") : (sportIcon));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.zalletor.zalletor.adapter.BindingAdaptersKt.bindImageListFromUrl(this.imgSport, sportIconEmptyString);
            // The description is written in the same pass as the image, so after a sport change
            // the text and the icon come from the same Sport.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSport, sportDesSport);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Mask 0x5 means the listener changed or everything was invalidated; a null listener
            // is passed to the root as is.
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): sport
        flag 2 (0x4L): null
        flag 3 (0x8L): sport.icon == null ? "" : sport.icon, icon not null
        flag 4 (0x10L): sport.icon == null ? "" : sport.icon, icon null
    flag mapping end*/
}
