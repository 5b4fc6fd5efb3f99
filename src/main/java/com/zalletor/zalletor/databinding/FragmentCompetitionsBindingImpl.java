/*
 * Concrete binding for fragment_competitions that declares no variables or expressions, so its
 * real work is wiring views at construction. mapBindings walks the view tree once and fills an
 * array of 11 slots: slot 0 holds the root, and slots 1 to 10 hold the views listed in
 * sViewsWithIds. The private constructor casts each slot to its field type. After that, the
 * dirty-flag methods only record and clear a pending rebind.
 */
package com.zalletor.zalletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.widget.CustomDrawerLayout;

public class FragmentCompetitionsBindingImpl extends FragmentCompetitionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and every slot must stay below the
        // 11 passed to mapBindings. Example: R.id.vpTabs maps to 8, so bindings[8] is cast to
        // ViewPager2 and becomes vpTabs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.tvCompetitions, 3);
        sViewsWithIds.put(R.id.ivCountrySelector, 4);
        sViewsWithIds.put(R.id.btnFilter, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.spCountries, 7);
        sViewsWithIds.put(R.id.vpTabs, 8);
        sViewsWithIds.put(R.id.nvFilters, 9);
        sViewsWithIds.put(R.id.fcvFilters, 10);
    }

    public FragmentCompetitionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCompetitionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[5]
            , (CustomDrawerLayout) bindings[0]
            , (FragmentContainerView) bindings[10]
            , (ImageView) bindings[4]
            , (LinearLayoutCompat) bindings[1]
            , (NavigationView) bindings[9]
            , (Spinner) bindings[7]
            , (TabLayout) bindings[6]
            , (TextView) bindings[3]
            , (ViewPager2) bindings[8]
            );
        // Clears the marker tag that mapBindings used to recognise the root. setRootTag then
        // stores this binding on root, so DataBindingUtil.getBinding on that view returns it.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit used here. requestRebind schedules executeBindings,
                // which clears it again.
                mDirtyFlags = 0x1L;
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
        // This layout has no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, execution only clears the flags, so hasPendingBindings
        // returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
