/*
 * Sealed set of registration events; the only one carries an error message as UiText.
 */
package com.zalletor.zalletor.activity

import com.zalletor.zalletor.v2.util.UiText

sealed class RegisterEvent {
    data class ShowErrorMessage(val message: UiText) : RegisterEvent()
}
