/*
 * Builds a screen for setting up a two-a-side match. The user picks a day from the next 30 days, a
 * half-hour start time, a location and up to three more players, and then sends the match through
 * the core view model. The day and time adapters' callbacks keep selectedDate, selectedTime and
 * the formatted dateMatch in step. The location dialog's result fills matchToCreate's address and
 * coordinates. Player slots 1 to 3 go out to a picker activity and come back through
 * onActivityResult into arrayTeam1 and arrayTeam2. The create button only sends once checkFields
 * passes.
 */
package com.zalletor.zalletor.v2.ui.match.fragments

import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ThreadUtils
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.FragmentNewPrivateMatchBinding
import com.zalletor.zalletor.manager.SharedPreferences
import com.zalletor.zalletor.model.User
import com.zalletor.zalletor.utils.addPlayerOrContact
import com.zalletor.zalletor.v2.data.model.Location
import com.zalletor.zalletor.v2.ui.booking.adapters.DetailsDaysAdapter
import com.zalletor.zalletor.v2.ui.booking.adapters.TimesBookingAdapter
import com.zalletor.zalletor.v2.ui.dialog.LocationFilterFragment
import com.pm.rrss.activities.PlayersPublicPrivateMatchActivity
import com.pm.rrss.data.dto.Contact
import com.pm.rrss.data.model.Event
import com.pm.rrss.data.model.Player
import com.pm.rrss.util.bindImageFromUrl
import com.pm.rrss.viewmodels.EventsListViewModel
import com.pm.rrss.viewmodels.RRSSCoreViewModel
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

class NewPrivateMatchFragment : FragmentBase() {

    private val eventsListViewModel: EventsListViewModel by viewModels()
    private lateinit var adapterDay: DetailsDaysAdapter
    private lateinit var adapterHour: TimesBookingAdapter
    private lateinit var binding: FragmentNewPrivateMatchBinding
    private val rrssCoreViewModel: RRSSCoreViewModel by viewModels()
    private var mUser: User? = null
    /**
     * The player slot whose picker is open: 1 is team 1's second player, 2 and 3 are team 2's
     * first and second; -1 until a slot is tapped.
     */
    private var selectedUser = -1
    private var matchToCreate: Event = Event()
    /**
     * Empty until a day or time is picked; otherwise a UTC "yyyy-MM-dd HH:mm" string sent as the
     * match date.
     */
    private var dateMatch = ""
    /**
     * Team 1 always starts with the signed-in user's uuid at index 0; team 2 keeps player 1 at
     * index 0 and player 2 at index 1 once both are set.
     */
    private var arrayTeam1: Array<String?> = arrayOf()
    private var arrayTeam2: Array<String?> = arrayOf()
    /**
     * Remembers who fills slot 3, so a later pick for slot 2 can put itself ahead of that player
     * in arrayTeam2.
     */
    private var player2Team2Uuid: String? = null
    var selectedTime: ZonedDateTime = ZonedDateTime.now()
    /**
     * Captured when the fragment is built and used by loadHours to tell whether the chosen day is
     * today.
     */
    var now: ZonedDateTime = ZonedDateTime.now()
    var selectedDate: ZonedDateTime = ZonedDateTime.now()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbar()?.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // A match uuid in the launching intent sends the user straight to its booking details.
        // Clearing the intent afterwards stops the same jump on every later resume.
        val uuidMatch = activity?.intent?.extras?.getString("uuid_match")
        if (uuidMatch != null) {
            findNavController().navigate(
                R.id.bookingDetailsFragment, bundleOf("uuid_match" to uuidMatch)
            )
            activity?.intent = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        binding =
            FragmentNewPrivateMatchBinding.inflate(
                inflater, container, false)
        binding.btnBack.setOnClickListener { activity?.onBackPressed() }
        // The creator always takes team 1's first place; the second place is filled later by slot
        // 1.
        arrayTeam1 = arrayOf(getUser()?.uuid!!)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.pnlTimes.layoutManager =
            GridLayoutManager(binding.pnlTimes.context, 5)
        // Converts the picked time to UTC before formatting. For example, 18:30 at UTC+2 gives
        // dateMatch "…-… 16:30".
        adapterHour = TimesBookingAdapter(selectedTime) {
            this.selectedTime = it

            val dateTime = LocalDateTime.ofInstant(
                this.selectedTime.toInstant(), ZoneOffset.UTC)

            dateMatch = "${dateTime.year}-${
                String.format("%02d", dateTime.monthValue)
            }-${
                String.format("%02d", dateTime.dayOfMonth)
            } ${
                String.format("%02d", dateTime.hour)
            }:${
                String.format("%02d", dateTime.minute)
            }"
        }
        binding.pnlTimes.adapter = adapterHour

        // Picking a day rebuilds the time slots for that day and moves selectedTime onto the new
        // date, keeping its clock time and zone. It then reformats dateMatch, so a day change
        // alone also sets a date.
        adapterDay = DetailsDaysAdapter(ZonedDateTime.now()) {
            this.selectedDate = it
            this.adapterHour.submitList(loadHours().toList())
            this.selectedTime = this.selectedTime.with(this.selectedDate.toLocalDate())

            val dateTime = LocalDateTime.ofInstant(
                this.selectedTime.toInstant(), ZoneOffset.UTC)

            dateMatch = "${dateTime.year}-${
                String.format("%02d", dateTime.monthValue)
            }-${
                String.format("%02d", dateTime.dayOfMonth)
            } ${
                String.format("%02d", dateTime.hour)
            }:${
                String.format("%02d", dateTime.minute)
            }"
        }
        // The day strip gets 30 entries starting from today.
        adapterDay.submitList(loadDays().toList())
        binding.pnlDay.adapter = adapterDay

        mUser = getUser()
        drawUser()

        binding.ivPlayer2Team1.setOnClickListener {
            goToSelectPlayer(1)
        }
        binding.ivPlayer1Team2.setOnClickListener {
            goToSelectPlayer(2)
        }
        binding.ivPlayer2Team2.setOnClickListener {
            goToSelectPlayer(3)
        }

        // Each tap reopens the dialog and registers the "location" listener again; a new listener
        // for the same key replaces the earlier one.
        binding.tvLocation.setOnClickListener {
            LocationFilterFragment().show(
                childFragmentManager, "dialog")
            childFragmentManager.setFragmentResultListener(
                "location", viewLifecycleOwner) { requestKey, result ->
                if (requestKey == "location") {
                    val gcd: Geocoder? = context?.let {
                        Geocoder(
                            it, Locale.getDefault())
                    }
                    result.getParcelable<Location>("location")
                        ?.let {
                            // The picked address stands unless a lookup below names the place;
                            // "near me" names none.
                            matchToCreate.address =
                                if (it.address == getString(R.string.near_me)) "" else it.address
                            try {
                                // Asks the device geocoder for at most one address at the picked
                                // coordinates. A missing context leaves gcd null, and the !! then
                                // throws into the catch below.
                                val addresses = gcd?.getFromLocation(
                                    it.lat.toDouble(),
                                    it.long.toDouble(),
                                    1)?.toMutableList()!!
                                if (addresses.isNotEmpty()) {
                                    // Missing address parts come out as "null," and are dropped
                                    binding.tvLocation.text = ((addresses[0].thoroughfare
                                            + ", "
                                            + addresses[0].locality
                                            + ", "
                                            + addresses[0].countryName).replace(
                                        "null,",
                                        ""
                                    )).trim()
                                    matchToCreate.address =
                                        binding.tvLocation.text.toString()
                                } else {
                                    // When the device finds nothing and the pick was "near me",
                                    // the address comes from the remote geocoding call instead.
                                    // Only its first result's formatted_address is used.
                                    if (it.address ==
                                        getString(R.string.near_me) || it.address ==
                                        getString(R.string.near_me)) {
                                        val directionResult =
                                            queryGoogleDistanceApi(
                                                it.lat, it.long)
                                        if (directionResult != null) {
                                            val remoteAddresses =
                                                JSONObject(
                                                    directionResult    .getJSONArray(
                                                        "results")[0].toString())
                                                    .getString("formatted_address")
                                            it.address =
                                                remoteAddresses
                                            binding.tvLocation.text = it.address
                                            matchToCreate.address =
                                                remoteAddresses
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                Log.e(
                                    binding.javaClass.name,
                                    "Error al obtener localizacion")
                            }
                            // This runs whatever the lookup did, so the label ends up showing the
                            // location's own address, which only the remote lookup updates. A
                            // device-geocoded line survives only in matchToCreate.address.
                            binding.tvLocation.text = it.address
                            matchToCreate.longitude =
                                it.long.toFloat()
                            matchToCreate.latitude =
                                it.lat.toFloat()
                        }
                }
            }
        }
        binding.btnCreateMatch.setOnClickListener {
            if (!checkFields()) return@setOnClickListener
            // The request runs on the IO dispatcher. Only an IOException is turned into a null
            // result here.
            lifecycleScope.launch(Dispatchers.IO) {
                val created = try {
                    // The visibility code is "4" when the publish box is ticked and "3" otherwise.
                    rrssCoreViewModel.createPublicMatch(
                        matchToCreate.address,
                        matchToCreate.latitude.toDouble(),
                        matchToCreate.longitude.toDouble(),
                        dateMatch,
                        null,
                        if (binding.cbPublishMatch.isChecked) "4" else "3",
                        arrayTeam1,
                        arrayTeam2,
                        requireContext())
                } catch (e: IOException) {
                    null
                }
                ThreadUtils.runOnUiThread {
                    // A refused or unsent match is said so and the form stays, to be put right.
                    if (created == null) {
                        Toast.makeText(context, R.string.error_al_hacer_la_operacion, Toast.LENGTH_SHORT).show()
                        return@runOnUiThread
                    }
                    Toast.makeText(
                        context,
                        R.string.match_created,
                        Toast.LENGTH_SHORT).show()
                    // On success the back stack returns to the matches list, which stays on the
                    // stack because inclusive is false.
                    findNavController().popBackStack(
                        R.id.matchesFragment, false)
                }
            }
        }
        binding.executePendingBindings()
        return binding.root
    }

    /**
     * Stores which slot is being filled before the picker opens. Request code 12 is what
     * onActivityResult matches on.
     */
    private fun goToSelectPlayer(player: Int) {
        this.selectedUser = player
        startActivityForResult(
            Intent(
                context,
                PlayersPublicPrivateMatchActivity::class.java),
            12)
    }

    /**
     * Only the location is checked. A "near me" pick that no lookup could name leaves the address
     * blank and so blocks creation.
     */
    private fun checkFields(): Boolean {
        if (this.matchToCreate.address.isBlank()) {
            Toast.makeText(
                context,
                R.string.error_empty_location,
                Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    override fun onActivityResult(requestCode: Int,
        resultCode: Int,
        data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Slots 1 picks use team 1's uuid and slots 2 and 3 use team 2's; any other value passes
        // an empty team.
        val team = when (this.selectedUser) {
            in listOf(
                0, 1) -> this.matchToCreate.team1.uuidTeam
            in listOf(2, 3) -> this.matchToCreate.team2.uuidTeam
            else -> ""
        }
        if (requestCode == 12) {
            // Both callbacks, for a chosen player and for a chosen contact, hand the pick and its
            // uuid to fillSelectedPlayerUi for the slot stored in selectedUser.
            addPlayerOrContact(
                data,
                team,
                eventsListViewModel, null, null, null,
                { player, playerUuid, _ ->
                    fillSelectedPlayerUi(
                        player,
                        playerUuid)
                },
                { contact, playerUuid, _ ->
                    fillSelectedPlayerUi(
                        contact,
                        playerUuid)
                }
            )
        }
    }

    /**
     * Does nothing without a signed-in user; the avatar is only loaded when the user has an image
     * url.
     */
    private fun drawUser() {
        if (mUser == null) return
        if (mUser!!.url != null) {
            binding.ivPlayer1Team1.bindImageFromUrl(mUser!!.url!!)
        }
        // The label shows the first four characters of the category name, or all of a shorter one.
        binding.tvPlayer1Team1Category.text = mUser!!.category.name.take(4)
    }

    private fun fillSelectedPlayerUi(player: Any,
        uuid: String) {
        // Anything other than a Player or Contact is rejected before the destructuring below, so
        // its else branch is never reached.
        if (player !is Player && player !is Contact) {
            throw IllegalStateException("Player or contact was expected")
        }
        // A contact has no image path or category, so both come back empty and its slot shows the
        // default image and no category.
        val (path, name, category) = player.let {
            when (player) {
                is Player -> listOf(player.path,
                    player.namePlayer,
                    player.categoryDescription)
                is Contact -> listOf("", player.name, "")
                else -> listOf("", "")
            }
        }
        // Only the first word of the name is shown, e.g. "Ana María López" becomes "Ana".
        val nameFull = name.split(" ")[0]
        // A uuid already on either team is refused, so no player can fill two slots.
        if ((arrayTeam1 + arrayTeam2).contains(uuid)) {
            Toast.makeText(
                context,
                R.string.repeated_player,
                Toast.LENGTH_SHORT).show()
            return
        }
        when (this.selectedUser) {
            1 -> {
                if (path.isBlank()) {
                    binding.ivPlayer2Team1.setImageResource(
                        R.drawable.ic_no_user_image_v2)
                } else {
                    binding.ivPlayer2Team1.bindImageFromUrl(path)
                }
                binding.tvPlayer2Team1.text = nameFull
                binding.tvPlayer2Team1Category.text = category
                // Rebuilds team 1 as creator plus the new pick, replacing any earlier slot-1 pick.
                arrayTeam1 = arrayOf(
                    this.arrayTeam1[0], uuid)
            }
            2 -> {
                if (path.isBlank()) {
                    binding.ivPlayer1Team2.setImageResource(
                        R.drawable.ic_no_user_image_v2)
                } else {
                    binding.ivPlayer1Team2.bindImageFromUrl(path)
                }
                binding.tvPlayer1Team2.text = nameFull
                binding.tvPlayer1Team2Category.text = category
                if (this.arrayTeam2.isEmpty()) {
                    this.arrayTeam2 = arrayOf(uuid)
                } else if (this.arrayTeam2.size == 1) {
                    // With one uuid in team 2, index 1 is out of range, so the catch decides the
                    // order. If that uuid is slot 3's player, the result is [new, slot3];
                    // otherwise the old slot-2 pick is dropped and the result is [new].
                    this.arrayTeam2 = try {
                        arrayOf(
                            uuid, this.arrayTeam2[1])
                    } catch (e: IndexOutOfBoundsException) {
                        if (this.arrayTeam2[0] == player2Team2Uuid) arrayOf(
                            uuid, this.arrayTeam2[0]) else arrayOf(uuid)
                    }
                } else if (this.arrayTeam2.size == 2) {
                    // With both places filled, only team 2's first place is replaced.
                    this.arrayTeam2[0] = uuid
                }
            }
            3 -> {
                if (path.isBlank()) {
                    binding.ivPlayer2Team2.setImageResource(
                        R.drawable.ic_no_user_image_v2)
                } else {
                    binding.ivPlayer2Team2.bindImageFromUrl(path)
                }
                binding.tvPlayer2Team2.text = nameFull
                binding.tvPlayer2Team2Category.text = category
                player2Team2Uuid = uuid
                // Slot 3 goes last: alone it becomes [uuid], after one pick it becomes [existing,
                // uuid], and with two it replaces index 1.
                if (this.arrayTeam2.isEmpty()) {
                    this.arrayTeam2 = arrayOf(uuid)
                } else if (this.arrayTeam2.size == 1) {
                    this.arrayTeam2 = arrayOf(
                        this.arrayTeam2[0], uuid)
                } else if (this.arrayTeam2.size == 2) {
                    this.arrayTeam2[1] = uuid
                }
            }
        }
    }

    private fun loadHours(): ArrayList<ZonedDateTime> {
        val values = arrayListOf<ZonedDateTime>()
        // The day counts as today when its day of month and month match now's. Then, if its hour
        // is 9 or later, the first slot is rounded up to the next half hour; any other day starts
        // at 9:00.
        var value = if (this.now.dayOfMonth ==
            this.selectedDate.dayOfMonth && this.now.month.value ==
            this.selectedDate.month.value && this.selectedDate.hour >=
            9) {
            when {
                // For example, 14:40 becomes 15:00, while 14:10 would become 14:30.
                this.selectedDate.minute >= 30 -> {
                    this.selectedDate
                        .minusMinutes(
                            this.selectedDate.minute
                                .toLong())
                        .plusHours(1)
                }
                else -> {
                    this.selectedDate
                        .minusMinutes(
                            this.selectedDate.minute
                                .toLong())
                        .plusMinutes(30)
                }
            }
        } else {
            this.selectedDate
                .minusHours(this.selectedDate.hour.toLong()).let {
                    it.minusMinutes(it.minute.toLong())
                }.plusHours(9)
        }
        // Rounding past midnight, e.g. from 23:40 to 00:00 of the next day, leaves the day with no
        // slots and returns an empty list.
        if (value.toLocalDate() != this.selectedDate.toLocalDate()) return values
        // Adds a slot every 30 minutes up to and including 23:30. From 14:30 that gives 19 slots,
        // and from 9:00 it gives 30.
        do {
            values.add(value)
            if (value.hour == 23 && value.minute == 30) break
            value = value.plusMinutes(30)
        } while (true)
        return values
    }

    private fun loadDays(): ArrayList<ZonedDateTime> {
        val values = arrayListOf<ZonedDateTime>()
        // Each entry is today plus x days at the current clock time in the system zone, so index 0
        // is now and index 29 is 29 days ahead.
        for (x in 0 until 30) {
            values.add(ZonedDateTime.now()
                .withZoneSameInstant(ZoneId.systemDefault())
                .plusDays(x.toLong()))
        }
        return values
    }

    /**
     * The caller reads results[0].formatted_address from the parsed body, so an empty results
     * array throws into its catch.
     */
    fun queryGoogleDistanceApi(lat: String,
        lon: String): JSONObject {
        // Permitting everything on the calling thread lets this blocking request run from the UI
        // callback without StrictMode's network check.
        val policy =
            StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        // The language parameter comes from the app's stored locale, so the formatted address
        // follows the app's language setting.
        val url = URL("https://maps.googleapis.com/maps/api/geocode/json?latlng=$lat, $lon&key=" + getString(
            R.string.directions_apikey) + "" + "&language=${getCurrentLocale()}")
        val jsonResponse = StringBuilder()
        val con = url.openConnection() as HttpURLConnection
        try {
            // Reads the body in chunks of up to 1024 characters until the stream ends. The finally
            // block disconnects even when reading fails.
            InputStreamReader(
                con.inputStream).use { input ->
                val buff = CharArray(1024)
                while (true) {
                    val s = input.read(buff)
                    if (s == -1) break
                    jsonResponse.appendRange(buff, 0, s)
                }
            }
        } finally {
            con.disconnect()
        }
        return JSONObject(jsonResponse.toString())
    }

    private fun getCurrentLocale(): String {
        return SharedPreferences(context).getCustomLocale()
    }
}
