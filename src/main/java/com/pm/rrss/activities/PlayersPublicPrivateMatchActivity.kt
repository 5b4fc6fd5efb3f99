/*
 * Lets the user pick a player for a match from three sources: device contacts that have phone
 * numbers, suggested players for the match, and a name search over players. Contacts are read on
 * the IO dispatcher once READ_CONTACTS is granted and kept in the contacts field, and loadList
 * then posts a sorted copy to the contacts adapter on Main. Typing in the search box restarts a
 * 500 ms timer whose task calls searchPlayers with the trimmed text. didSelectPlayer and
 * didSelectContact both return the chosen item under the "player" extra with result code 12 and
 * close the screen.
 */
package com.pm.rrss.activities

import android.Manifest
import android.content.Intent
import android.database.Cursor
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.pm.rrss.R
import com.pm.rrss.adapters.AddContactPlayerAdapter
import com.pm.rrss.adapters.AddPlayerPrivateMatchAdapter
import com.pm.rrss.adapters.AddSuggestedPrivateMatchAdapter
import com.pm.rrss.data.dto.Contact
import com.pm.rrss.data.model.Player
import com.pm.rrss.databinding.ActivityPlayersPublicPrivateMatchBinding
import com.pm.rrss.util.ActivityBaseRRSS
import com.pm.rrss.util.putSerializableExtra
import com.pm.rrss.viewmodels.EventsListViewModel
import com.pm.rrss.viewmodels.PlayerListViewModel
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.zhanghai.android.fastscroll.FastScrollerBuilder

class PlayersPublicPrivateMatchActivity : ActivityBaseRRSS() {

    private lateinit var binding: ActivityPlayersPublicPrivateMatchBinding

    /**
     * Read from the "eventId" extra in onCreate, and 0 when the extra is missing.
     */
    var idMatch = 0

    /**
     * Read from the "uuid_match" extra and "" when missing; suscribeUI passes it to
     * loadSuggestedPlayers.
     */
    var uuidMatch: String = ""

    private val viewModel: EventsListViewModel by viewModels()
    private val viewModelPlayers: PlayerListViewModel by viewModels()

    //list players
    private lateinit var viewManagerPlayers: RecyclerView.LayoutManager

    //list players suggested
    private lateinit var viewManagerPlayersSuggested: RecyclerView.LayoutManager

    //list contacts
    private lateinit var viewManagerContacts: RecyclerView.LayoutManager

    /**
     * Filled by loadContacts with one entry per phone number, so a contact with two numbers
     * appears twice; cleared when permission is denied.
     */
    private val contacts = ArrayList<Contact>()

    /**
     * The adapter is given this activity.
     */
    private val adapterContacts by lazy { AddContactPlayerAdapter(this) }

    private val adapterPlayersSuggested by lazy { AddSuggestedPrivateMatchAdapter() }

    private val adapterPlayers by lazy { AddPlayerPrivateMatchAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPlayersPublicPrivateMatchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        idMatch = intent.getIntExtra("eventId", 0)
        uuidMatch = intent.getStringExtra("uuid_match") ?: ""

        // Stays hidden until suscribeUI shows it just before starting the suggestion load.
        binding.activitySuggestions.visibility = View.GONE

        viewManagerContacts = LinearLayoutManager(this)
        // Suggestions scroll as a single horizontal row; contacts and players scroll vertically.
        viewManagerPlayersSuggested = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewManagerPlayers = LinearLayoutManager(this)

        binding.let {
            it.lifecycleOwner = this
            it.viewModel = viewModel
            // The hint text takes the app name as its format argument.
            it.searchHint = String.format(getString(R.string.search_player_app), AppUtils.getAppName())
        }

        FastScrollerBuilder(binding.listContacts).build()

        binding.listContacts.apply {
            layoutManager = viewManagerContacts
            adapter = adapterContacts
        }

        binding.listSuggestion.apply {
            layoutManager = viewManagerPlayersSuggested
            adapter = adapterPlayersSuggested
        }

        binding.listPlayers.apply {
            layoutManager = viewManagerPlayers
            adapter = adapterPlayers
        }

        findViewById<ImageButton>(R.id.ibBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.select_player_title)
        findViewById<TextView>(R.id.tvToolbarTitle).setTypeface(findViewById<TextView>(R.id.tvToolbarTitle).typeface, Typeface.BOLD)

        // Done before the permission check and the search watcher are set up, so the search box
        // cannot take focus when the screen first opens.
        preventSoftKeyboardFromAppearingInitially()

        // If granted, contacts are loaded. If denied, an empty list is submitted, which also hides
        // the contacts progress view. If a rationale is due, a dialog is shown unless the activity
        // is already finishing.
        Dexter.withContext(this).withPermission(Manifest.permission.READ_CONTACTS).withListener(object : PermissionListener {
            override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                loadContacts()
            }

            override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                contacts.clear()
                loadList(null)
            }

            override fun onPermissionRationaleShouldBeShown(p0: PermissionRequest?, p1: PermissionToken?) {
                if (!this@PlayersPublicPrivateMatchActivity.isFinishing) {
                    val title = resources.getString(R.string.permisos)
                    val msg = resources.getString(R.string.permiso_agenda)
                    showDialogOnPermissionRationale(p1, title, msg)
                }
            }

        }).check()

        // INVISIBLE keeps the progress view's space in the layout; the results list stays GONE.
        binding.activityPlayers.visibility = View.INVISIBLE
        binding.listPlayers.visibility = View.GONE


        findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            // Debounce: each change cancels the pending timer and makes a new one, so only the
            // last change in a burst runs a search. Typing "a" at 0 ms and "b" at 300 ms gives a
            // single search for "ab" at about 800 ms.
            var timer: Timer = Timer()
            val delay = 500L

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only input counts as not searching, because the text is trimmed
                // first.
                binding.isSearchingPM =
                    findViewById<EditText>(R.id.etSearch).text?.toString()?.trim().orEmpty().isNotEmpty()
                timer.cancel()
                timer = Timer()
                timer.schedule(
                    object : TimerTask() {
                        override fun run() {
                            // The text is read again when the timer fires, not taken from the
                            // value passed to onTextChanged.
                            val name = findViewById<EditText>(R.id.etSearch).text?.toString()?.trim().orEmpty()
                            searchPlayers(name)
                        }
                    },
                    delay
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })

        suscribeUI()
    }

    /**
     * Shows the contacts progress view, then on IO walks every contact. For each contact whose
     * HAS_PHONE_NUMBER is above 0, it queries the phone table by CONTACT_ID and adds one Contact
     * per number. It ends with loadList(null), which hides the progress view again.
     */
    private fun loadContacts() {
        binding.activityContact.visibility = View.VISIBLE
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val cr = contentResolver
            val cursor: Cursor? = cr?.query(
                ContactsContract.Contacts.CONTENT_URI,
                null, null, null, null)
            if ((cursor?.count ?: 0) > 0) {
                while (cursor?.moveToNext() == true) {
                    val id = cursor.getString(
                        cursor.getColumnIndex(ContactsContract.Contacts._ID))
                    val name = cursor.getString(cursor.getColumnIndex(
                        ContactsContract.Contacts.DISPLAY_NAME))
                    val hasPhone = cursor.getString(cursor.getColumnIndex(
                        ContactsContract.Contacts.HAS_PHONE_NUMBER)).toInt()
                    // A contact with no thumbnail gets "" instead of null.
                    val photo = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI)) ?: ""

                    // Contacts without a phone number are skipped and never reach the list.
                    if (hasPhone > 0) {
                        val pCur: Cursor? = contentResolver?.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", arrayOf(id), null)
                        if ((pCur?.count ?: 0) > 0) {
                            while (pCur?.moveToNext() == true) {
                                val phoneNo = pCur.getString(pCur.getColumnIndex(
                                        ContactsContract.CommonDataKinds.Phone.NUMBER))
                                contacts.add(Contact(name, phoneNo, "", photo))
                            }
                        }
                        // Each phone cursor is closed before moving to the next contact; the outer
                        // cursor is closed after the loop.
                        pCur?.close()
                    }
                }
            }
            cursor?.close()

            loadList(null)
        }
    }

    /**
     * A null or empty name gives every contact sorted by name. Otherwise a contact is kept if its
     * name or phone contains the text, ignoring case. For example, "ana" keeps "Mariana" but not
     * "Bob", and "600" keeps phone "600123123". The copy is then sorted by name.
     */
    private fun loadList(name: String?) {
        val list = ArrayList<Contact>()
        if (name.isNullOrEmpty()) {
            list.addAll(contacts.sortedBy { it.name })
        } else {
            list.addAll(contacts.filter { contact ->
                contact.name.contains(name, true) || contact.phone.contains(name, true)
            }.sortedBy { it.name })
        }

        // The adapter and view are changed on Main, because loadContacts calls this from the IO
        // dispatcher.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            adapterContacts.submitList(list)
            binding.activityContact.visibility = View.GONE
        }
    }

    /**
     * The observer is registered before the load starts, so the emitted list hides the progress
     * view and fills the suggestion row.
     */
    private fun suscribeUI() {


        viewModel.sugPlayers.observe(this, { list ->
            binding.activitySuggestions.visibility = View.GONE
            adapterPlayersSuggested.submitList(list)
        })

        binding.activitySuggestions.visibility = View.VISIBLE
        // Suggestions are requested for uuidMatch, which is "" if the intent had no match uuid.
        lifecycleScope.launch(Dispatchers.IO) {
            this@PlayersPublicPrivateMatchActivity.viewModel.loadSuggestedPlayers(uuidMatch)
        }

    }

    private fun preventSoftKeyboardFromAppearingInitially() {
        findViewById<EditText>(R.id.etSearch).isFocusable = false
        findViewById<EditText>(R.id.etSearch).isFocusableInTouchMode = false

        // After 500 ms the search box becomes focusable again, on the main thread.
        Handler().postDelayed({
            lifecycleScope.launch(Dispatchers.Main) {
                findViewById<EditText>(R.id.etSearch)?.let {
                    it.isFocusable = true
                    it.isFocusableInTouchMode = true
                }
            }
        }, 500)
    }

    /**
     * Shows the players progress view, fetches players that match the name on IO, then on Main
     * hides the view and hands the result to the players adapter.
     */
    internal fun searchPlayers(name: String) {
        GlobalScope.launch(Dispatchers.Main) {
            binding.activityPlayers.visibility = View.VISIBLE
        }

        GlobalScope.launch(Dispatchers.IO) {
            val players = viewModelPlayers.getAllPlayers(name)
            GlobalScope.launch(Dispatchers.Main) {
                binding.activityPlayers.visibility = View.INVISIBLE

                adapterPlayers.submitList(players)
                // Forces a full redraw of the list after the new list is submitted.
                adapterPlayers.notifyDataSetChanged()
            }
        }
    }

    /**
     * Puts the Player under "player" with result code 12 and closes the screen.
     */
    fun didSelectPlayer(player: Player) {
        val intent = Intent()
        intent.putSerializableExtra("player", player)
        setResult(12, intent)
        finish()
    }

    /**
     * Uses the same "player" key and code 12 as didSelectPlayer, so the caller has to check
     * whether the extra is a Contact or a Player.
     */
    fun didSelectContact(contact: Contact) {
        val intent = Intent()
        intent.putSerializableExtra("player", contact)
        setResult(12, intent)
        finish()
    }

}
