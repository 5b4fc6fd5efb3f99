/*
 * Host callback for the province picker; null means the user cancelled.
 */
package com.pm.rrss.dialog

import com.pm.rrss.data.model.Province

interface EventProvinceDialogInteface {

    fun didSelectedProvince(
        province: Province?
    )
}
