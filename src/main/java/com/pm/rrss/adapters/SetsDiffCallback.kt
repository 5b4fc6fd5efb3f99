/*
 * Lets a ListAdapter of SetMatchEx rows match sets by id and redraw a row when its match, set
 * number or either score changes.
 */
package com.pm.rrss.adapters

import androidx.recyclerview.widget.DiffUtil
import com.pm.rrss.data.model.SetMatchEx

internal class SetsDiffCallback : DiffUtil.ItemCallback<SetMatchEx>() {

    override fun areItemsTheSame(oldItem: SetMatchEx, newItem: SetMatchEx) =
            oldItem.set?.id == newItem.set?.id

    /**
     * A change in either score, such as t1Set going from 3 to 4, makes the contents differ and the
     * row is rebound.
     */
    override fun areContentsTheSame(oldItem: SetMatchEx, newItem: SetMatchEx) =
            oldItem.set?.idMatch == newItem.set?.idMatch &&
                    oldItem.set?.numberSet == newItem.set?.numberSet &&
                    oldItem.set?.t1Set == newItem.set?.t1Set &&
                    oldItem.set?.t2Set == newItem.set?.t2Set
}
