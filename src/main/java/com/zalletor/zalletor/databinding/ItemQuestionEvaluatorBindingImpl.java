/*
 * Keeps a Question and a click listener in step with a row made of a LinearLayout root, a CheckBox
 * and a text view. Each setter stores its value, sets its dirty bit under the object lock,
 * notifies property observers and requests a rebind. executeBindings later takes and clears those
 * bits and writes only the views whose inputs changed. The constructor runs invalidateAll last, so
 * the first pass writes every view.
 */
package com.zalletor.zalletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalletor.zalletor.v2.data.model.Question;

public class ItemQuestionEvaluatorBindingImpl extends ItemQuestionEvaluatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CheckBox mboundView1;

    /* dirty flags:
        0x1L: clickListener
        0x2L: question
        0x4L: invalidate all
    */
    private long mDirtyFlags = -1L;

    public ItemQuestionEvaluatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped from the root: index 0 is the LinearLayout, 1 the CheckBox and 2
        // the text view, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemQuestionEvaluatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        // Without this call no bits would be set and the views would keep their layout defaults
        // until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 is part of every mask tested in
                // executeBindings (0x6 and 0x5), so it already covers the clickListener and
                // question bits.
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
        // Ids other than 26 and 129 make the method return false, which tells the caller the
        // variable does not belong to this layout.
        if (26 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (129 == variableId) {
            setQuestion((Question) variable);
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
        // The id passed here is the same one setVariable maps to this setter.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setQuestion(@Nullable Question Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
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
            // The flags are copied and zeroed inside the lock, so a setter that runs during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        String questionText = null;
        boolean questionSelected = false;
        Question question = mQuestion;

        // 0x6 is the question bit (0x2) or invalidate-all (0x4); after only setClickListener the
        // flags are 0x1, 0x1 & 0x6 is 0, and the checkbox and text are left alone.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null question keeps the defaults, so the text is cleared and the box
                // unchecked.
                if (question != null) {
                    // read question.text
                    questionText = question.getText();
                    // read question.selected
                    questionSelected = question.getSelected();
                }
        }
        // 0x5 is the clickListener bit (0x1) or invalidate-all (0x4); a null listener is passed
        // through as is.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, questionSelected);
            TextViewBindingAdapter.setText(this.tvText, questionText);
        }
    }
}
