package com.pm.rrss.activities

import android.content.Intent
import android.view.View
import com.pm.rrss.util.EDITING_FIELD_NAME

class EditNameClickListener (private val activity: EditGroupActivity) : View.OnClickListener {
    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View?) {
        Intent(activity, EditGroupFieldActivity::class.java).apply {
            // Passes null if currentGroup or its group is null, so the editor can receive no
            // usable id.
            putExtra("idGroup", activity.currentGroup?.group?.idGroup)
            putExtra("typeField", EDITING_FIELD_NAME)
            activity.startActivity(this)
        }
    }
}
