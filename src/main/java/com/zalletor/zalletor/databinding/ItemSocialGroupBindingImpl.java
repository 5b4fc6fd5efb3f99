/*
 * Keeps the item_social_group row in step with three inputs: a click listener on the root
 * ConstraintLayout, an image URL for the icon and a GroupEx whose inner group name fills the
 * title. Each setter sets one dirty bit, notifies observers and requests a rebind. executeBindings
 * takes and clears the bits under the lock and writes only the views whose inputs changed. The
 * constructor calls invalidateAll so the first pass fills all three views.
 */
package com.zalletor.zalletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pm.rrss.adapters.BindingAdaptersKt;
import com.pm.rrss.data.model.Group;
import com.pm.rrss.data.model.GroupEx;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemSocialGroupBindingImpl extends ItemSocialGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;

    /* dirty flags:
        0x1L: clickListener
        0x2L: group
        0x4L: urlImage
        0x8L: invalidate all
    */
    private long mDirtyFlags = -1L;

    public ItemSocialGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0, 1 and 2 hold the root layout, the icon and the title, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSocialGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask used in executeBindings (0xa, 0xc and 0x9), so setting
                // it alone forces every view to be rewritten.
                mDirtyFlags = 0x8L;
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
        // An unrecognised id returns false, so the caller learns the variable does not belong to
        // this layout.
        if (26 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (65 == variableId) {
            setGroup((GroupEx) variable);
        }
        else if (197 == variableId) {
            setUrlImage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Each setter uses the same id here that setVariable maps to it: 26, 65 or 197.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setGroup(@Nullable GroupEx Group) {
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setUrlImage(@Nullable String UrlImage) {
        this.mUrlImage = UrlImage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(197);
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing inside the lock means a setter that fires mid-binding leaves new
            // bits behind for the next pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        GroupEx group = mGroup;
        String urlImage = mUrlImage;
        String groupGroupNameGroup = null;
        Group groupGroup = null;

        // 0xa is the group bit (0x2) or invalidate-all (0x8); after only setUrlImage the flags are
        // 0x4, and 0x4 & 0xa is 0, so the title is not rewritten.
        if ((dirtyFlags & 0xaL) != 0) {
                if (group != null) {
                    // read group.group
                    groupGroup = group.getGroup();
                }

                // This check is outside the group null check because groupGroup stays null when
                // group is null, so a missing group or inner group gives a null title.
                if (groupGroup != null) {
                    // read group.group.nameGroup
                    groupGroupNameGroup = groupGroup.getNameGroup();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is the urlImage bit (0x4) or invalidate-all; a null URL is passed to the adapter
            // unchanged.
            BindingAdaptersKt.bindImageFromUrl(this.ivIcon, urlImage);
        }
        // 0x9 is the clickListener bit (0x1) or invalidate-all.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, groupGroupNameGroup);
        }
    }
}
