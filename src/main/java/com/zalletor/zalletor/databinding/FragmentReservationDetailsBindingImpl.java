/*
 * Builds the concrete reservation details binding: the views are found once in the constructor and
 * handed to the abstract parent. A static SparseIntArray maps each view id to a slot in the array
 * that mapBindings fills, and slot 0 holds the NestedScrollView root. The layout has no variables
 * or expressions, so the dirty flag only records that a rebind was asked for, and executeBindings
 * just clears it.
 */
package com.zalletor.zalletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalletor.zalletor.R;

public class FragmentReservationDetailsBindingImpl extends FragmentReservationDetailsBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These slot numbers must match the indices read in the private constructor. For example,
    // R.id.rvCourts is stored at 5 and read back as bindings[5] for the rvCourts argument; a
    // mismatch would cast the wrong view.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ly_content, 1);
    sViewsWithIds.put(R.id.pbIsLoading, 2);
    sViewsWithIds.put(R.id.rvDateSelector, 3);
    sViewsWithIds.put(R.id.rvTimeSelector, 4);
    sViewsWithIds.put(R.id.rvCourts, 5);
    sViewsWithIds.put(R.id.tvNoCourtsAvailableMessage, 6);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public FragmentReservationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 7: the root at index 0 plus the six views with ids at indices 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentReservationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.zalletor.zalletor.v2.util.ExtendedRecyclerView) bindings[3]
        , (com.zalletor.zalletor.v2.util.ExtendedRecyclerView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // The root's own tag is cleared, and then setRootTag stores this binding on the root view so
    // the binding can later be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding uses; setting it marks the binding dirty so that
        // requestRebind schedules an executeBindings pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports true from construction until the first executeBindings has run and set the flag
      // back to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
