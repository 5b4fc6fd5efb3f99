/*
 * Binds the generic matches tab layout and nests the included empty-list layout inside the
 * rlEmptyMessage container. The constructor maps six slots: the root RelativeLayout, the
 * container, the included binding in slot 2 and three views found by id. The outer binding pushes
 * no values to its own views, so invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the included binding to keep it in step.
 */
package com.zalletor.zalletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalletor.zalletor.R;

public class FragmentGenericMatchesTabBindingImpl extends FragmentGenericMatchesTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots match the array size passed to mapBindings; the include sits inside the view
        // in slot 1, and its binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[]{"layout_empty_list"},
                new int[]{2},
                new int[]{R.layout.layout_empty_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.rvMatchesList, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final LayoutEmptyListBinding mboundView1;

    public FragmentGenericMatchesTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentGenericMatchesTabBindingImpl(DataBindingComponent bindingComponent, View root,
                                                 Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[5]
                , (RelativeLayout) bindings[1]
                , (RecyclerView) bindings[4]
                , (SwipeRefreshLayout) bindings[3]
        );
        // Slot 0 is the root and slot 1 the container, both taken from tags, which are cleared
        // below.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LayoutEmptyListBinding) bindings[2];
        // Registers the included binding as a child, so it is rebound along with this one.
        setContainedBinding(this.mboundView1);
        this.rlEmptyMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is this binding's only stale mark; the child is invalidated separately on
            // the next line.
            mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding too.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only one variable id is recognised; any other id returns false and changes nothing.
        if (201 == variableId) {
            setViewModel((com.zalletor.zalletor.v2.ui.match.GenericMatchesTabViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalletor.zalletor.v2.ui.match.GenericMatchesTabViewModel ViewModel) {
        // Only stores the view model: no dirty bit or rebind follows, and executeBindings does not
        // read it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both share one lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags gate nothing here, so they are only cleared before the included binding
            // runs its pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
