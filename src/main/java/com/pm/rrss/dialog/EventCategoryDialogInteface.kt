/*
 * Host callback for the category picker; null means the user cancelled.
 */
package com.pm.rrss.dialog

import com.pm.rrss.data.model.Category

interface EventCategoryDialogInteface {

    fun didSelectedCategory(
        category: Category?
    )
}
