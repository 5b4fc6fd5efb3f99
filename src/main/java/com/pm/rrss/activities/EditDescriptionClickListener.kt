package com.pm.rrss.activities

import android.content.Intent
import android.view.View
import com.pm.rrss.util.EDITING_FIELD_DESCRIPTION

class EditDescriptionClickListener (private val activity: EditGroupActivity) : View.OnClickListener {
    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View?) {
        // Uses the same screen as the name editor. The typeField value selects the description
        // field.
        Intent(activity, EditGroupFieldActivity::class.java).apply {
            // Passes null if currentGroup or its group is null.
            putExtra("idGroup", activity.currentGroup?.group?.idGroup)
            putExtra("typeField", EDITING_FIELD_DESCRIPTION)
            activity.startActivity(this)
        }
    }
}
