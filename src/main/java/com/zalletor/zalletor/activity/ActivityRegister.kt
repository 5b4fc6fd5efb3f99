/*
 * Shows the registration layout and, while the screen is at least started, collects error events
 * from the view model and shows each one as a short toast, resolving the event's message text
 * against this activity.
 */
package com.zalletor.zalletor.activity

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.R

class ActivityRegister : ActivityBase() {

    private val viewModel: RegisterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)

        subscribeToEvents()
    }

    private fun subscribeToEvents() {
        // launchWhenStarted suspends the collection whenever the lifecycle drops below STARTED, so
        // toasts are only raised while the screen is visible.
        lifecycleScope.launchWhenStarted {
            viewModel.eventFlow.collect { event ->
                when (event) {
                    is RegisterEvent.ShowErrorMessage -> {
                        Toast.makeText(this@ActivityRegister, event.message.asString(this@ActivityRegister), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

    }
}
