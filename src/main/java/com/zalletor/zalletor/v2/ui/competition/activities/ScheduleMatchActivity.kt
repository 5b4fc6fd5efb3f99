/*
 * Drives the screen for proposing, or editing, a match date, time, club and court. onCreate
 * inflates the layout, starts collecting the view model's event and state flows, and then wires
 * the pickers, spinners and button. Each user choice made through the listeners is sent to the
 * view model as a ScheduleMatchAction, and the state collector redraws the fields, errors, title
 * and button text from each new ScheduleMatchState. A success event shows a toast and closes the
 * screen, while an error event only shows a toast.
 */
package com.zalletor.zalletor.v2.ui.competition.activities

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.ActivityScheduleMatchBinding
import com.zalletor.zalletor.model.Club
import com.zalletor.zalletor.utils.setTextAsHtml
import com.zalletor.zalletor.v2.ui.competition.ScheduleMatchAction
import com.zalletor.zalletor.v2.ui.competition.ScheduleMatchEvent
import com.zalletor.zalletor.v2.ui.competition.ScheduleMatchState
import com.zalletor.zalletor.v2.ui.competition.ScheduleMatchViewModel
import com.zalletor.zalletor.v2.util.CustomTimePickerDialog2
import com.zalletor.zalletor.v2.util.HintArrayAdapter
import com.zalletor.zalletor.v2.util.SpinnerSelection
import com.zalletor.zalletor.v2.util.asString
import com.zalletor.zalletor.v2.util.setHintAdapter
import com.zalletor.zalletor.v2.util.setSelectionForHintAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class ScheduleMatchActivity : Hilt_ScheduleMatchActivity() {

    companion object {
        const val EXTRA_LEAGUE = "EXTRA_LEAGUE"
        const val EXTRA_MATCH = "EXTRA_MATCH"
    }

    internal lateinit var binding: ActivityScheduleMatchBinding
    internal val viewModel: ScheduleMatchViewModel by viewModels()

    /**
     * Labels each Club by its name, with a hint row shown before a choice. By lazy delays the
     * getString call until first use in initUi, when the activity already has a usable context; a
     * plain field initializer would run before that.
     */
    private val clubArrayAdapter by lazy {
        HintArrayAdapter<Club>(
            this,
            hint = getString(R.string.select_a_club)
        ) { club -> club.name }
    }

    private val courtArrayAdapter by lazy {
        HintArrayAdapter<Int>(this, hint = getString(R.string.select_a_court))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScheduleMatchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbarBackVisible(true)

        // launchWhenStarted blocks start only once the activity is started, which is after
        // onCreate returns. So the adapters and listeners set up in initUi exist before the first
        // state is drawn, even though this call comes first.
        subscribeToEvents()
        initUi()
    }

    private fun initUi() {
        // Date & Time
        binding.tieMatchDate.setOnClickListener {
            // The state is read when the field is clicked, so the dialog opens on the stored date,
            // or on today for any part that is still null.
            with(viewModel.state.value) {
                // DatePickerDialog counts months from zero while the state counts from one. A
                // stored month of 3 is passed as 2, and a picked month of 2 is sent back as 3.
                val picker = DatePickerDialog(
                    this@ScheduleMatchActivity,
                    AlertDialog.THEME_HOLO_LIGHT,
                    { _, year, month, day ->
                        viewModel.onAction(
                            ScheduleMatchAction.SelectMatchDate(
                                year = year,
                                month = month + 1,
                                dayOfMonth = day
                            )
                        )
                    },
                    matchYear ?: Calendar.getInstance().get(Calendar.YEAR),
                    matchMonth?.minus(1) ?: Calendar.getInstance().get(Calendar.MONTH),
                    matchDayOfMonth ?: Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                )
                picker.show()
            }
        }

        binding.tieMatchTime.setOnClickListener {
            with(viewModel.state.value) {
                // Opens on the stored hour and minute, falling back to the current time for each
                // one that is null.
                val picker = CustomTimePickerDialog2(
                    this@ScheduleMatchActivity,
                    AlertDialog.THEME_HOLO_LIGHT,
                    matchHourOfDay ?: Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
                    matchMinute ?: Calendar.getInstance().get(Calendar.MINUTE),
                    true,
                    15,
                    { _, hourOfDay, minute ->
                        viewModel.onAction(
                            ScheduleMatchAction.SelectMatchTime(
                                hourOfDay = hourOfDay,
                                minute = minute
                            )
                        )
                    }
                )
                picker.show()
            }
        }

        binding.tvRememberMessage.setTextAsHtml(R.string.schedule_match_remember_message)

        binding.spnClub.apply {
            // The listener below casts each item to SpinnerSelection, so any adapter set from the
            // layout that is not a HintArrayAdapter is rejected at once.
            if (adapter != null && adapter !is HintArrayAdapter<*>) {
                throw IllegalStateException("Adapter must be of type ${HintArrayAdapter::class.qualifiedName}")
            }

            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    @Suppress("UNCHECKED_CAST")
                    val spinnerSelection = parent.getItemAtPosition(position) as SpinnerSelection<Club>
                    // The hint row has no value, so choosing it sends no action and leaves the
                    // club already in state unchanged.
                    spinnerSelection.value?.let {
                        viewModel.onAction(
                            ScheduleMatchAction.SelectClub(it)
                        )
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            // Set after the listener, so a selection made while the adapter is attached reaches
            // the listener.
            setHintAdapter(clubArrayAdapter)
        }

        binding.spnCourt.apply {
            if (adapter != null && adapter !is HintArrayAdapter<*>) {
                throw IllegalStateException("Adapter must be of type ${HintArrayAdapter::class.qualifiedName}")
            }

            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    @Suppress("UNCHECKED_CAST")
                    val spinnerSelection = parent.getItemAtPosition(position) as SpinnerSelection<Int>
                    // As with clubs, the hint row sends nothing, so the court in state stays as it
                    // was.
                    spinnerSelection.value?.let {
                        viewModel.onAction(
                            ScheduleMatchAction.SelectCourt(it)
                        )
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            setHintAdapter(courtArrayAdapter)
        }

        binding.btnProposeToOpponents.setOnClickListener {
            viewModel.onAction(
                ScheduleMatchAction.ProposeMatchSchedule
            )
        }
    }

    private fun subscribeToEvents() {
        lifecycleScope.launchWhenStarted {
            // Success events end the screen after the toast, and the toast stays on screen after
            // finish. Error events keep the screen open so the user can correct the input.
            viewModel.eventFlow.collect { event ->
                when (event) {
                    is ScheduleMatchEvent.OnMatchScheduleProposed -> {
                        Toast.makeText(
                            this@ScheduleMatchActivity,
                            R.string.the_club_and_date_have_been_successfully_proposed,
                            Toast.LENGTH_LONG
                        )
                            .show()
                        finish()
                    }
                    is ScheduleMatchEvent.OnMatchScheduleEdited -> {
                        Toast.makeText(
                            this@ScheduleMatchActivity,
                            R.string.the_club_and_date_proposal_has_been_successfully_updated,
                            Toast.LENGTH_LONG
                        )
                            .show()
                        finish()
                    }
                    is ScheduleMatchEvent.OnShowErrorMessage -> {
                        Toast.makeText(
                            this@ScheduleMatchActivity,
                            event.message.asString(applicationContext),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            // Every emission redraws the whole form, so the view is rebuilt from state alone and
            // keeps no separate copy of the user's choices.
            viewModel.state.collectLatest { state ->
                binding.llContent.isVisible = state.isLoading.not()
                binding.pbIsLoading.isVisible = state.isLoading

                // Uses the club-only title just when there is one club and the court list is null
                // or empty. For example, one club with no courts gives club_v2, and two clubs give
                // club_and_court.
                binding.tvClubAndCourtTitle.setText(
                    if (state.clubs.size == 1 && state.courts.orEmpty().isEmpty()) {
                        R.string.club_v2
                    } else {
                        R.string.club_and_court
                    }
                )

                with(binding) {
                    bindDateAndTime(this, state)
                    bindClubAndCourt(this, state)
                    btnProposeToOpponents.setText(
                        if (state.scheduleProposal == null) {
                            R.string.propose_to_opponents
                        } else {
                            R.string.edit_date_and_club
                        }
                    )
                }
            }
        }
    }

    private fun bindDateAndTime(binding: ActivityScheduleMatchBinding, state: ScheduleMatchState) {
        // Only the year is checked here, and month and day are formatted from the state as they
        // stand. For example, month 3 and day 7 give "07-03-" followed by the year.
        if (state.matchYear != null) {
            val month = String.format("%02d", state.matchMonth)
            val day = String.format("%02d", state.matchDayOfMonth)

            binding.tieMatchDate.setText("$day-$month-${state.matchYear}")
        } else {
            binding.tieMatchDate.setText("")
        }

        // Only the hour is checked. For example, hour 9 and minute 5 give "09:05".
        if (state.matchHourOfDay != null) {
            val hour = String.format("%02d", state.matchHourOfDay)
            val minute = String.format("%02d", state.matchMinute)

            binding.tieMatchTime.setText("$hour:$minute")
        } else {
            binding.tieMatchTime.setText("")
        }

        // A single space turns on the layout's error styling without showing text in it. The real
        // message goes in the separate TextView below.
        binding.tilMatchDate.error = if (state.matchDateError != null) " " else null
        binding.tvMatchDateError.isVisible = state.matchDateError != null
        binding.tvMatchDateError.text = state.matchDateError.asString(applicationContext)

        binding.tilMatchTime.error = if (state.matchTimeError != null) " " else null
        binding.tvMatchTimeError.isVisible = state.matchTimeError != null
        binding.tvMatchTimeError.text = state.matchTimeError.asString(applicationContext)
    }

    private fun bindClubAndCourt(binding: ActivityScheduleMatchBinding, state: ScheduleMatchState) {
        val clubs = state.clubs

        // The lists are reset on every state, so the adapters always mirror the view model.
        clubArrayAdapter.setList(clubs)

        // indexOf gives -1 when no club is selected or when the selected club is not in the list,
        // and that value is passed on as it is.
        val selectedClubIndex = clubs.indexOf(state.selectedClub)

        binding.spnClub.setSelectionForHintAdapter(selectedClubIndex)

        val courts = state.courts.orEmpty()

        courtArrayAdapter.setList(courts)

        val selectedCourtIndex = courts.indexOf(state.selectedCourt)

        binding.spnCourt.setSelectionForHintAdapter(selectedCourtIndex)
        // A null court list is treated as empty, so the court spinner is hidden whenever there are
        // no courts.
        binding.spnCourt.isVisible = courts.isNotEmpty()

        // The error border uses the same stroke width as the text input boxes. A width of 0 hides
        // the border when there is no error.
        val strokeWidth = resources.getDimension(R.dimen.textInputLayout_boxStrokeWidth).toInt()

        binding.cvClubStrokeError.strokeWidth = if (state.clubError != null) strokeWidth else 0
        binding.tvClubError.isVisible = state.clubError != null
        binding.tvClubError.text = state.clubError.asString(applicationContext)

        // The court error shows the same way as the club error, through a border on its card and a
        // message in its own TextView.
        binding.cvCourtStrokeError.strokeWidth = if (state.courtError != null) strokeWidth else 0
        binding.tvCourtError.isVisible = state.courtError != null
        binding.tvCourtError.text = state.courtError.asString(applicationContext)
    }

}
