/*
 * Copies the title of a QuestionTest model into tvTitle on the evaluation-info layout, and uses a
 * bitmask of dirty flags to batch updates. The constructor maps the layout's views into a
 * three-slot array, keeps the root container, clears view tags, and marks everything dirty so the
 * first pass runs. setQuestionTestModel sets flag 0x1 and requests a rebind. executeBindings later
 * copies and clears the flags under the object's lock, then writes the title. Every read and write
 * of mDirtyFlags synchronizes on this binding.
 */
package com.zalletor.zalletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalletor.zalletor.R;

public class FragmentEvaluationInfoBindingImpl extends FragmentEvaluationInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The list view has no expression, so it only gets an id-mapped slot, 2. Slots 0 and 1
        // hold the root container and tvTitle, which is why three slots are requested below.
        sViewsWithIds.put(R.id.listQuestions, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEvaluationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentEvaluationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and tvTitle tags are cleared once the views have been captured into fields.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings write the title even if no model
        // was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set. The 0x3 mask in executeBindings still matches it, so a full
                // rebind follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from the model setter or from
            // invalidateAll. executeBindings resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the only variable id handled. Any other id leaves the binding unchanged and
        // returns false.
        if (130 == variableId) {
            setQuestionTestModel((com.zalletor.zalletor.v2.data.model.QuestionTest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestionTestModel(@Nullable com.zalletor.zalletor.v2.data.model.QuestionTest QuestionTestModel) {
        this.mQuestionTestModel = QuestionTestModel;
        synchronized(this) {
            // The OR keeps flags that are already pending. For example, 0x2 left by invalidateAll
            // stays set, and the next pass sees 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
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
            // The flags are copied and cleared in one locked step. A setter that runs during this
            // pass then marks the next pass instead of having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalletor.zalletor.v2.data.model.QuestionTest QuestionTestModel = mQuestionTestModel;
        java.lang.String QuestionTestModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the title stays null, and null is handed to the text view.
                if (QuestionTestModel != null) {
                    // read QuestionTestModel.title
                    QuestionTestModelTitle = QuestionTestModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, QuestionTestModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): QuestionTestModel
        flag 1 (0x2L): null
    flag mapping end*/
}
