/*
 * Implements the shop-category item binding. Setting the category or the selected flag records a
 * dirty bit and requests a rebind, and executeBindings later applies both values to the views in
 * one pass. The card background becomes the secondary colour when selected and white otherwise.
 * The image is loaded from the category's active icon URL when selected and from its plain icon
 * URL otherwise. The flag field is read and changed under the instance lock, and executeBindings
 * snapshots and clears it before touching any view.
 */
package com.zalletor.zalletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;

public class ItemListShopCategoryBindingImpl extends ItemListShopCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings resolves only the views counted in the constructor call:
        // the card root and the image.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemListShopCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 2 views, with the CardView root at
        // index 0 and the ImageView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemListShopCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Once the views are mapped, their layout tags are cleared, and setRootTag then stores
        // this binding on the root.
        this.img.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so that the first executeBindings pass treats every expression as dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x4. The masks 0x7 and
                // 0x6 both include 0x4, and the 0x18 bits are derived inside the 0x7 block, so a
                // full invalidate refreshes both the image and the card colour.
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
        // Ids 20 and 145 stand for category and selected, the same numbers the setters pass to
        // notifyPropertyChanged. Any other id returns false, telling the caller that the variable
        // does not belong to this layout.
        if (20 == variableId) {
            setCategory((com.zalletor.zalletor.model.ShopCategory) variable);
        }
        else if (145 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable com.zalletor.zalletor.model.ShopCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x1 passes the 0x7 mask but not the 0x6 mask in executeBindings. A new category
            // therefore reloads the image but leaves the card colour as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x2 falls inside both the 0x7 and 0x6 masks, so changing the selection reloads
            // the image and also recolours the card.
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
        // Copies and zeroes the flags under the lock, so a setter call made during this pass sets
        // fresh bits for the next rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalletor.zalletor.model.ShopCategory category = mCategory;
        int selectedColorSecondaryColorWhite = 0;
        java.lang.String categoryIconActive = null;
        java.lang.String categoryIcon = null;
        java.lang.String selectedCategoryIconActiveCategoryIcon = null;
        boolean safeUnboxSelected = false;
        java.lang.Boolean selected = mSelected;

        if (((dirtyFlags & 0x7L) != 0)) {


                // read safeUnbox(selected)
                safeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            // Bit 0x10 (selected) or 0x8 (not selected) decides which category field is read in
            // the block below.
            if ((dirtyFlags & 0x7L) != 0) {
                if(safeUnboxSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(safeUnboxSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // getColorFromResource resolves R.color.secondary or R.color.white through the card
            // view. For example, selected set to null unboxes to false and gives white.
            if ((dirtyFlags & 0x6L) != 0) {

                    // read selected ? @color/secondary : @color/white
                    selectedColorSecondaryColorWhite = getColorFromResource(this.mboundView0, ((safeUnboxSelected) ? (R.color.secondary) : (R.color.white)));
            }
        }
        // Only one of the icon fields is read, and a null category leaves both null, so the image
        // is then bound with a null URL.
        if ((dirtyFlags & 0x18L) != 0) {

            if ((dirtyFlags & 0x10L) != 0) {
                if (category != null) {
                    // read category.iconActive
                    categoryIconActive = category.iconActive;
                }
            }
            if ((dirtyFlags & 0x8L) != 0) {
                if (category != null) {
                    // read category.icon
                    categoryIcon = category.icon;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read selected ? category.iconActive : category.icon
                selectedCategoryIconActiveCategoryIcon = ((safeUnboxSelected) ? (categoryIconActive) : (categoryIcon));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // bindImageFromUrl from the adapter package receives the chosen URL on any change to
            // category or selection, and on a full invalidate.
            com.zalletor.zalletor.adapter.BindingAdaptersKt.bindImageFromUrl(this.img, selectedCategoryIconActiveCategoryIcon);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only on a selection change or a full invalidate; a category-only change keeps
            // the previous background.
            this.mboundView0.setCardBackgroundColor(selectedColorSecondaryColorWhite);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
        flag 3 (0x8L): selected ? category.iconActive : category.icon, selected false
        flag 4 (0x10L): selected ? category.iconActive : category.icon, selected true
        flag 5 (0x20L): selected ? @color/secondary : @color/white, selected false
        flag 6 (0x40L): selected ? @color/secondary : @color/white, selected true
    flag mapping end*/
}
