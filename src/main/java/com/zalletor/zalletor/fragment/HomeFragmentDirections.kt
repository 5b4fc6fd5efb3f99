/*
 * Builds navigation from the home fragment: the factory wraps a string in a private NavDirections
 * value that supplies the action id and argument bundle.
 */
package com.zalletor.zalletor.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalletor.zalletor.R

class HomeFragmentDirections private constructor() {
  private data class ActionHomeFragmentToNewSectionsActivity(
    val comZalletorZalletorNewSettingsActivityTARGET: String) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_newSectionsActivity

    override val arguments: Bundle get() {
      val result = Bundle()
      // This key must match the argument name the destination reads, or its value arrives unset.
      result.putString("com.zalletor.zalletor.NewSettingsActivity.TARGET",
          this.comZalletorZalletorNewSettingsActivityTARGET)
      return result
    }
  }

  companion object {
    fun actionHomeFragmentToNewSectionsActivity(comZalletorZalletorNewSettingsActivityTARGET: String): NavDirections =
        ActionHomeFragmentToNewSectionsActivity(comZalletorZalletorNewSettingsActivityTARGET)
  }
}
