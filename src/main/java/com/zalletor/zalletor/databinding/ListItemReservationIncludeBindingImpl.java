/*
 * Keeps a reservation row's views in sync with a product and three click listeners. Each setter
 * stores its value, ORs a bit into mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits in one step and updates only the views whose
 * inputs changed. Product data drives the name, the per-unit price text, the switch's checked
 * state and whether the switch or the quantity box is visible, while each listener goes to its own
 * view. invalidateAll sets a separate bit that every update block tests, so the first pass writes
 * everything.
 */
package com.zalletor.zalletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalletor.zalletor.model.Amount;
import com.zalletor.zalletor.model.RelatedProduct;

public class ListItemReservationIncludeBindingImpl extends ListItemReservationIncludeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final AppCompatTextView mboundView1;

    @NonNull
    private final AppCompatTextView mboundView2;

    @NonNull
    private final AppCompatImageView mboundView5;

    @NonNull
    private final AppCompatImageView mboundView7;

    /**
     * One bit per input: 0x1 add listener, 0x2 product, 0x4 less listener, 0x8 switch listener,
     * 0x10 full invalidation. It starts at -1, so every bit reads as set until invalidateAll
     * overwrites it.
     */
    private long mDirtyFlags = -1L;

    public ListItemReservationIncludeBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the inflated tree and fills an eight-slot array, one slot per view the
        // layout marks for binding; the private constructor reads the slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ListItemReservationIncludeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots 4, 3 and 6 become the public quantity box, switch and quantity text; slots 0, 1,
        // 2, 5 and 7 are kept privately below.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (SwitchMaterial) bindings[3], (AppCompatTextView) bindings[6]
        );
        // Each tag that mapBindings used to find a view is cleared once the view is stored.
        this.lyQuantity.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.switchInclude.setTag(null);
        this.tvQuantity.setTag(null);
        // Tags the root with this binding so a later bind on the same view can return it;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 on its own already matches every mask tested in
            // executeBindings (0x12, 0x14, 0x11, 0x18).
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left by a setter or by invalidateAll means executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false so the caller knows nothing was set.
        if (5 == variableId) {
            setAddOnClick((View.OnClickListener) variable);
        } else if (125 == variableId) {
            setProduct((RelatedProduct) variable);
        } else if (84 == variableId) {
            setLessOnClick((View.OnClickListener) variable);
        } else if (171 == variableId) {
            setSwitchOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAddOnClick(@Nullable View.OnClickListener AddOnClick) {
        this.mAddOnClick = AddOnClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setProduct(@Nullable RelatedProduct Product) {
        this.mProduct = Product;
        synchronized (this) {
            // Bit 0x2 reruns only the product-driven block; the three listener blocks stay
            // untouched unless their own bits are set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    public void setLessOnClick(@Nullable View.OnClickListener LessOnClick) {
        this.mLessOnClick = LessOnClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    public void setSwitchOnClick(@Nullable View.OnClickListener SwitchOnClick) {
        this.mSwitchOnClick = SwitchOnClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener addOnClick = mAddOnClick;
        RelatedProduct product = mProduct;
        View.OnClickListener lessOnClick = mLessOnClick;
        View.OnClickListener switchOnClick = mSwitchOnClick;
        String productName = null;
        Amount productAmount = null;
        int productMaxQuantity = 0;
        int productCount = 0;
        String productItemCount = null;
        String productAmountGetPriceString = null;
        String productAmountGetCurrency = null;
        String productAmountGetPriceStringProductAmountGetCurrency = null;
        String pricePerUnit = null;
        boolean productMaxQuantityEqualsOne = false;
        boolean productMaxQuantityGreaterThanOne = false;
        boolean productCountEqualsOne = false;
        int switchIncludeVisibility = 0;
        int lyQuantityVisibility = 0;

        // Mask 0x12 matches a product change or a full invalidation.
        if ((dirtyFlags & 0x12L) != 0) {

            // With a null product every read keeps its default: max quantity 0 and count 0, so
            // both the switch and the quantity box end up GONE and the switch is unchecked.
            if (product != null) {
                // read product.name
                productName = product.getName();
                // read product.max_quantity
                productMaxQuantity = product.getMax_quantity();
                // read product.amount
                productAmount = product.getAmount();
                // read product.count
                productCount = product.getCount();
                // read product.itemCount
                productItemCount = product.getItemCount();
            }

            // read product.max_quantity == 1
            productMaxQuantityEqualsOne = productMaxQuantity == 1;
            // read product.max_quantity > 1
            productMaxQuantityGreaterThanOne = productMaxQuantity > 1;
            // read product.count == 1
            productCountEqualsOne = productCount == 1;
            if ((dirtyFlags & 0x12L) != 0) {
                if (productMaxQuantityEqualsOne) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (productMaxQuantityGreaterThanOne) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            if (productAmount != null) {
                // read product.amount.getPriceString()
                productAmountGetPriceString = productAmount.getPriceString();
                // read product.amount.getCurrency()
                productAmountGetCurrency = productAmount.getCurrency();
            }

            // read product.max_quantity == 1 ? View.VISIBLE : View.GONE
            switchIncludeVisibility = productMaxQuantityEqualsOne ? View.VISIBLE : View.GONE;
            // read product.max_quantity > 1 ? View.VISIBLE : View.GONE
            lyQuantityVisibility = productMaxQuantityGreaterThanOne ? View.VISIBLE : View.GONE;
            // The price text joins the price string, the currency and "/u.", so "12.50" and "EUR"
            // give "12.50EUR/u.".
            productAmountGetPriceStringProductAmountGetCurrency = productAmountGetPriceString + productAmountGetCurrency;
            pricePerUnit = productAmountGetPriceStringProductAmountGetCurrency + "/u.";
        }

        // At most one of the switch and the quantity box is visible: max quantity 1 shows the
        // switch, 3 shows the box, and 0 hides both. The switch is checked only when count is
        // exactly 1.
        if ((dirtyFlags & 0x12L) != 0) {
            this.lyQuantity.setVisibility(lyQuantityVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, productName);
            TextViewBindingAdapter.setText(this.mboundView2, pricePerUnit);
            CompoundButtonBindingAdapter.setChecked(this.switchInclude, productCountEqualsOne);
            this.switchInclude.setVisibility(switchIncludeVisibility);
            TextViewBindingAdapter.setText(this.tvQuantity, productItemCount);
        }

        // Each listener block also runs on bit 0x10, so after invalidateAll a null listener is
        // still written, which clears any listener set earlier.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView5.setOnClickListener(lessOnClick);
        }

        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView7.setOnClickListener(addOnClick);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.switchInclude.setOnClickListener(switchOnClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the base was given a local field count of 0,
        // so a field change never triggers a rebind here.
        return false;
    }
}
