/*
 * Binds the state bottom dialog's accept and cancel buttons to their two click-listener variables.
 * A setter records which listener changed as a bit in mDirtyFlags (0x1 accept, 0x2 cancel) and
 * requests a rebind. executeBindings takes those bits and sets only the matching button's
 * listener. No observable data is registered, so only the setters and invalidateAll (0x4) lead to
 * a pass.
 */
package com.pm.rrss.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pm.rrss.BR;
import com.pm.rrss.R;

public class FragmentEventStateBottomDialogBindingImpl extends FragmentEventStateBottomDialogBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// pnlActions and listStates are found by id and stored at indexes 3 and 4, after the root
		// and the two buttons at 0 to 2. That is why mapBindings is sized 5.
		sViewsWithIds.put(R.id.pnlActions, 3);
		sViewsWithIds.put(R.id.listStates, 4);
	}

	@NonNull
	private final ConstraintLayout layoutRoot;
	@NonNull
	private final Button btnCancel;
	@NonNull
	private final Button btnAccept;
	/**
	 * Starts at -1, but the constructor's invalidateAll replaces it with 0x4.
	 */
	private long mDirtyFlags = -1L;

	public FragmentEventStateBottomDialogBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private FragmentEventStateBottomDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 0 observable slots, which is why onFieldChange below always returns false.
		super(bindingComponent, root, 0
				, (androidx.recyclerview.widget.RecyclerView) bindings[4]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
		);
		this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.layoutRoot.setTag(null);
		this.btnCancel = (android.widget.Button) bindings[1];
		this.btnCancel.setTag(null);
		this.btnAccept = (android.widget.Button) bindings[2];
		this.btnAccept.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * 0x4 is in both masks in executeBindings, so the next pass sets both listeners.
	 */
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns false for any id other than the two listeners; a value of the wrong type throws
	 * ClassCastException.
	 */
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.acceptButtonListener == variableId) {
			setAcceptButtonListener((android.view.View.OnClickListener) variable);
		} else if (BR.cancelButtonListener == variableId) {
			setCancelButtonListener((android.view.View.OnClickListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setAcceptButtonListener(@Nullable View.OnClickListener AcceptButtonListener) {
		this.mAcceptButtonListener = AcceptButtonListener;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.acceptButtonListener);
		super.requestRebind();
	}

	public void setCancelButtonListener(@Nullable View.OnClickListener CancelButtonListener) {
		this.mCancelButtonListener = CancelButtonListener;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.cancelButtonListener);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(
			int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The flags are copied and cleared under the lock, so a setter called during the pass gets
		// its own pass.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		android.view.View.OnClickListener acceptButtonListener = mAcceptButtonListener;
		android.view.View.OnClickListener cancelButtonListener = mCancelButtonListener;

		// Example: setAcceptButtonListener sets 0x1. 0x1 & 0x5 is 1 and 0x1 & 0x6 is 0, so only
		// btnAccept is updated. A null listener clears that button's handler.
		if ((dirtyFlags & 0x5L) != 0) {

			this.btnAccept.setOnClickListener(acceptButtonListener);
		}
		if ((dirtyFlags & 0x6L) != 0) {

			this.btnCancel.setOnClickListener(cancelButtonListener);
		}
	}
}
