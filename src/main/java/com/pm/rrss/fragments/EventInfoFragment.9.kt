package com.pm.rrss.fragments

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.pm.rrss.R
import com.pm.rrss.activities.MapsSocialActivity
import com.pm.rrss.adapters.SetsAdapter
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.model.EventEx
import com.pm.rrss.data.model.SetMatch
import com.pm.rrss.data.model.SetMatchEx
import com.pm.rrss.data.model.TeamGroupPlayer
import com.pm.rrss.util.digits
import com.pm.rrss.util.format
import com.pm.rrss.util.formatTo
import com.pm.rrss.util.toDate
import com.pm.rrss.viewmodels.EventsListViewModel
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EventInfoFragment : Fragment() {
    private lateinit var viewAdapter: SetsAdapter
    private val viewModel: EventsListViewModel by sharedViewModel()

    var latitude: Double = 0.0
    var longitude: Double = 0.0
    internal val sets = ArrayList<SetMatchEx>()
    private var selectedDate: String = ""
    private var selectedTime: String = ""

    internal var eventEx: EventEx? = null

    private fun showTimePicker(defaultTime: Long) {
        if (eventEx?.canBeEdited(requireContext()) == true) {

            // Preselects one minute past the minute of defaultTime, with its hour unchanged.
            val minutes = format(defaultTime, "mm").toInt() + 1
            val hour = format(defaultTime, "HH").toInt()

            val mTimePicker =
                TimePickerDialog(
                    requireContext(),
                    TimePickerDialog.OnTimeSetListener { _, selectedHour, selectedMinute ->
                        selectedTime = digits(selectedHour, 2) + ":" + digits(selectedMinute, 2)
                        view!!.findViewById<TextView>(R.id.txtTime).text = selectedTime
                    },
                    hour,
                    minutes,
                    true
                )
            mTimePicker.setMessage(getString(R.string.select_time))

            // Cancelling clears the chosen time, so checkAllDataSet rejects the form until a time
            // is picked again.
            mTimePicker.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                getString(android.R.string.cancel)
            ) { _, which ->
                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    selectedTime = ""
                    view!!.findViewById<TextView>(R.id.txtTime).text = selectedTime
                }
            }
            mTimePicker.show()
        }
    }

    fun accEdit() {
        // Elvis binds tighter than ">", so this reads (idMatchRSS ?: 0) > 0: a missing event or a
        // non-positive id saves nothing.
        if (eventEx?.event?.idMatchRSS ?: 0 > 0) {
            eventEx?.event?.latitude = latitude.toFloat()
            eventEx?.event?.longitude = longitude.toFloat()
            eventEx?.event?.address = view!!.findViewById<EditText>(R.id.txtAddress).text.toString()
            try {
                // The match date is replaced only when both date and time are chosen; if parsing
                // fails it is logged, the old date is kept and the other fields are still saved.
                if (selectedDate.isNotEmpty() && selectedTime.isNotEmpty()) {
                    eventEx?.event?.dateMatch =
                        (selectedDate + " " + selectedTime).toDate(TimeZone.getDefault(), "dd-MM-yyyy HH:mm")
                }
            } catch (ex: Exception) {
                Log.e("javaClass", "Error al setear la fecha del partido", ex)
            }
            view!!.findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.VISIBLE

            // The save runs on the IO dispatcher, and accEditFinished is posted back to Main
            // because it touches views. Both are tied to the fragment's lifecycle.
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.editMatch(eventEx!!.event!!)
                lifecycleScope.launch(Dispatchers.Main) { accEditFinished(this@EventInfoFragment) }
            }
        }
    }

    private fun goToMap() {
        if (eventEx?.canBeEdited(requireContext()) == true) {
            val pickerIntent = Intent(requireContext(), MapsSocialActivity::class.java)
            pickerIntent.putExtra("isNewEvent", true)
            // Started from the activity, so the result with request code 11 reaches the activity's
            // onActivityResult, not this fragment's.
            activity?.startActivityForResult(pickerIntent, 11)
        }
    }
    private fun actAdapter() {
        viewAdapter.notifyDataSetChanged()
    }

    private fun addSet() {
        val set = SetMatchEx()
        // The third argument is sets.size + 1, the new set's 1-based position: with two sets it is
        // 3.
        set.set = SetMatch(0, 0, sets.size + 1, 0, 0)
        sets.add(set)
        actAdapter()
    }

    private fun removeSet() {
        // The last remaining set is never removed.
        if (sets.size > 1) {
            sets.removeAt(sets.size - 1)
            actAdapter()
        }
    }

    private fun confirmSet() {
        if (sets.isNotEmpty() && eventEx?.event != null){
            val loggedDevice = PlayerDevice.getLoggedUser(requireContext())
            val iv = eventEx?.teamGroupPlayer
                ?.firstOrNull {p: TeamGroupPlayer -> p.idPlayer.toString() == loggedDevice.idPlayer
                        && p.confirmed == 1
                }
            // Allowed for a confirmed member of the event's players or a group admin. For an admin
            // who is not a confirmed member, iv is null.
            if (iv !== null || eventEx!!.isMeAdminOfGroup(requireContext())) {
                view!!.findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.VISIBLE
                lifecycleScope.launch(Dispatchers.IO) {
                    confirmSetAction(iv, this@EventInfoFragment)
                }
            }
        }
    }
    private fun validateResult() {
        if (sets.isNotEmpty() && eventEx?.event != null){
            val loggedDevice = PlayerDevice.getLoggedUser(requireContext())
            val iv = eventEx?.teamGroupPlayer
                ?.firstOrNull {p: TeamGroupPlayer -> p.idPlayer.toString() == loggedDevice.idPlayer
                        && p.confirmed == 1
                }
            if (iv !== null || eventEx!!.isMeAdminOfGroup(requireContext())) {
                view!!.findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.VISIBLE
                lifecycleScope.launch(Dispatchers.IO) {
                    validateResultAction(iv, this@EventInfoFragment)
                }
            }
        }
    }
    private fun checkAllDataSet(): Boolean {
        if (selectedDate.isNotEmpty() &&
            selectedTime.isNotEmpty() &&
            view!!.findViewById<EditText>(R.id.txtAddress).text.toString().isNotEmpty()
        ) {
            // Returns true only when every field is filled and nothing differs from the stored
            // event. Pending edits must be saved first.
            if (!isEdited())return true
            Toast.makeText(context, " TODO Guarde los datos", Toast.LENGTH_SHORT)
                .show()
        } else {
            Toast.makeText(
                context,
                context?.getString(R.string.rellene_campos),
                Toast.LENGTH_SHORT
            )
                .show()
        }
        return false
    }

    // The address is unchanged if it matches either the event's or the club's address.
    private fun isEdited(): Boolean {
        // The formats match the strings shown by the pickers. A null dateMatch yields null, so any
        // chosen date or time counts as edited.
        return selectedDate != eventEx?.event?.dateMatch?.formatTo(dateFormat = "dd-MM-yyyy") ||
                selectedTime != eventEx?.event?.dateMatch?.formatTo(dateFormat = "HH:mm") ||
                (view!!.findViewById<EditText>(R.id.txtAddress).text.toString() != eventEx?.event?.address &&
                        view!!.findViewById<EditText>(R.id.txtAddress).text.toString() != eventEx?.event?.club?.address)
    }

    fun disableViews() {
        view!!.findViewById<EditText>(R.id.txtAddress).isEnabled = false
        view!!.findViewById<TextView>(R.id.txtDate).isEnabled = false
        view!!.findViewById<TextView>(R.id.txtTime).isEnabled = false
    }
    fun enableViews() {
        view!!.findViewById<EditText>(R.id.txtAddress).isEnabled = true
        view!!.findViewById<TextView>(R.id.txtDate).isEnabled = true
        view!!.findViewById<TextView>(R.id.txtTime).isEnabled = true
    }

    companion object {
        fun newInstance() = EventInfoFragment()
    }

}
