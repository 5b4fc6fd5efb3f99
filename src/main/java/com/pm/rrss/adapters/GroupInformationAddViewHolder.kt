/*
 * Caches the name input of the add-group information row, found once in init.
 */
package com.pm.rrss.adapters

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.pm.rrss.R

internal class GroupInformationAddViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    var rootView: View
    var txtName: EditText
    init {
        rootView = v
        txtName = v.findViewById(R.id.txtName)
    }
}
