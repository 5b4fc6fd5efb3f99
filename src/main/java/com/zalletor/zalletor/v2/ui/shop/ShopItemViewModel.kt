/*
 * Holds one shop item, flips its favourite flag in place and reports the change to the API, and
 * passes the item's link through openUrl for an observer to open.
 */
package com.zalletor.zalletor.v2.ui.shop

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.BaseCallback
import com.zalletor.zalletor.model.ShopCategory
import com.zalletor.zalletor.model.ShopItem

class ShopItemViewModel(val app: Application) : AndroidViewModel(app) {

    val shopItem = MutableLiveData<ShopItem>()
    val shopCategory = MutableLiveData<ShopCategory?>()
    val openUrl = MutableLiveData<String?>()

    fun gotoWebClick(shopItem: ShopItem) {
        openUrl.postValue(shopItem.link)
    }

    fun changeFavouriteState(userHash: String) {
        val action: String
        // Only a favourite of exactly 0 counts as unset; any other value, or a null item, takes
        // the remove branch, and a null item skips the API call below.
        if (shopItem.value != null && shopItem.value?.favourite == 0) {
            shopItem.value?.favourite = 1
            action = "add"
        } else {
            shopItem.value?.favourite = 0
            action = "remove"
        }
        // Re-posts the same mutated object so observers see the flip.
        shopItem.postValue(shopItem.value)

        shopItem.value?.run {
            API.changeFavouriteState(action, userHash, id, object : BaseCallback<Boolean>() {})
        }
    }
}
