/*
 * Shows a proposed match date, time, club and optional court, and lets the user accept or reject
 * the proposal. Button clicks send actions to the view model. The view model's state flow redraws
 * the views, and its event flow shows a toast and closes the screen after a successful accept or
 * reject. The binding must be inflated before the collectors start, because they write to its
 * views.
 */
package com.zalletor.zalletor.v2.ui.competition.activities

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.ActivityValidateDateAndClubBinding
import com.zalletor.zalletor.v2.ui.competition.ValidateDateAndClubAction
import com.zalletor.zalletor.v2.ui.competition.ValidateDateAndClubEvent
import com.zalletor.zalletor.v2.ui.competition.ValidateDateAndClubViewModel
import kotlinx.coroutines.flow.collectLatest

class ValidateDateAndClubActivity : ActivityBase() {

    /**
     * Assigned in onCreate before the listeners or collectors can touch it.
     */
    private lateinit var binding: ActivityValidateDateAndClubBinding

    /**
     * Scoped to this activity, so it survives configuration changes and keeps its state.
     */
    private val viewModel: ValidateDateAndClubViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityValidateDateAndClubBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbarBackVisible(true)
        subscribeToEvents()
        initUi()
    }

    private fun initUi() {
        binding.btnAcceptProposal.setOnClickListener {
            viewModel.onAction(ValidateDateAndClubAction.AcceptProposal)
        }
        binding.btnRejectProposal.setOnClickListener {
            viewModel.onAction(ValidateDateAndClubAction.RejectProposal)
        }
    }

    private fun subscribeToEvents() {
        // Runs only while the activity is at least started. collectLatest drops an unfinished
        // redraw when a newer state arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.state.collectLatest { state ->
                binding.pbIsLoading.visibility = if (state.isLoading) View.VISIBLE else View.GONE
                binding.tvDate.text = state.date
                binding.tvTime.text = state.time
                binding.tvClubName.text = state.clubName
                // The text is set even when court is null, but the next step hides the view in
                // that case.
                binding.tvCourt.text = "${getString(R.string.court)} ${state.court}"
                binding.tvCourt.visibility = if (state.court != null) View.VISIBLE else View.GONE
                // The heading names the court only when one is present, otherwise just the club.
                binding.tvTitleClubAndCourt.setText(if (state.court != null) R.string.club_and_court else R.string.club_v2)
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.eventFlow.collectLatest { event ->
                when (event) {
                    is ValidateDateAndClubEvent.OnProposalAccepted -> {
                        Toast.makeText(this@ValidateDateAndClubActivity, R.string.proposal_successfully_accepted, Toast.LENGTH_LONG).show()
                        // A success closes the screen.
                        finish()
                    }
                    is ValidateDateAndClubEvent.OnProposalRejected -> {
                        Toast.makeText(this@ValidateDateAndClubActivity, R.string.proposal_successfully_rejected, Toast.LENGTH_LONG).show()
                        finish()
                    }
                    is ValidateDateAndClubEvent.OnShowErrorMessage -> {
                        // An error only shows the message, so the screen stays open for another
                        // try.
                        Toast.makeText(this@ValidateDateAndClubActivity, event.message.asString(applicationContext), Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }
}
