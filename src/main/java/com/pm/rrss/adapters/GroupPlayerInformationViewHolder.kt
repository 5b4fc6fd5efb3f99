/*
 * Caches a player row's views: a name field, an action button and a circular image.
 */
package com.pm.rrss.adapters

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import com.pm.rrss.R
import de.hdodenhof.circleimageview.CircleImageView

internal class GroupPlayerInformationViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    var rootView: View
    var txtName: EditText
    var btnActionPlayer: ImageButton
    var ivImage:CircleImageView
    init {
        rootView = v
        txtName = v.findViewById(R.id.txtName)
        // The action button is looked up by the btnAddPlayer id, so the layout must use that id.
        btnActionPlayer = v.findViewById(R.id.btnAddPlayer)
        ivImage = v.findViewById(R.id.ivImage)
    }
}
