/*
 * Lets the user pick a club from a list fetched for the country id in the launching intent, then
 * returns the club's name and id to the caller as an OK result and closes. The fetch stores the
 * clubs in clubsList once and shows them. After that, filter text is conflated and debounced, then
 * matched against that stored list, so filtering never fetches again. Both paths render through
 * updateAdapter, which also sets each row's click to deliver the result.
 */
package com.zalletor.zalletor.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.adapter.listview.ClubNameItemItem
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.databinding.ActivityClubFilterBinding
import com.zalletor.zalletor.model.Club
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActivityClubFilter : ActivityBase() {

    private lateinit var binding: ActivityClubFilterBinding
    val adapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Conflated, so it keeps only the latest text: quick edits replace each other before the
     * debounce sees them.
     */
    private val changeChannel = ConflatedBroadcastChannel<String>()
    var clubsList: List<Club?> = listOf()

    /**
     * Keys the chosen club is returned under; the caller must read the result with these same
     * strings.
     */
    val EXTRA_CLUB_NAME = "com.zalletor.zalletor.intent.EXTRA_CLUB_NAME"
    val EXTRA_CLUB_ID = "com.zalletor.zalletor.intent.EXTRA_CLUB_ID"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClubFilterBinding.inflate(layoutInflater)
        setToolbarBackVisible(true)
        enableFonts = false

        binding.rv.adapter = adapter

        binding.etFilter.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Empty text is sent too, so clearing the field shows the full list again.
                s?.let { changeChannel.trySend(it.toString()) }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Filter the loaded clubs by name once typing pauses
        changeChannel.asFlow()
                .debounce(1000L)
                .onEach { text ->
                    withContext(Dispatchers.IO) {
                        // Case-insensitive substring match in the default locale, so typing "uni"
                        // keeps a club named "United FC". Text typed before the load finishes is
                        // matched against the empty initial list and shows nothing.
                        val newData = clubsList.filter { (it!!.name.lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault()))) }
                        withContext(Dispatchers.Main) { updateAdapter(newData) }
                    }
                }
                .launchIn(lifecycleScope)

        lifecycleScope.launch {
            showLoadingView(true, null)
            flow {
                val hash = userHash
                // Falls back to country id 1 when the intent has no such extra.
                val countryId = intent.getLongExtra("com.zalletor.zalletor.intent.EXTRA_COUNTRY_ID", 1L)
                // A null data field throws here and lands in the catch below, which hides the
                // loading view and shows the toast.
                emit(API.endpoints.clubsFlow(hash, countryId, API.DEFAULT_PARAMS).data!!)
            }.catch {
                withContext(Dispatchers.Main) { showLoadingView(false, "") }
                ToastUtils.showLong(R.string.generic_trying_latter)
            }.flowOn(Dispatchers.IO)
                    .collect {
                        // Saved so later filter text is matched against the full fetched list, not
                        // the currently filtered rows.
                        clubsList = it
                        withContext(Dispatchers.Main) {
                            showLoadingView(false, "")
                            updateAdapter(it)
                        }
                    }
        }

        setContentView(binding.root)
    }

    internal fun updateAdapter(models: List<Club?>) {
        adapter.update(models.map { item ->
            ClubNameItemItem(item!!) {
                val data = Intent()
                data.putExtra(EXTRA_CLUB_NAME, it.name)
                data.putExtra(EXTRA_CLUB_ID, it.id)
                // The caller receives this intent in its activity-result callback once finish()
                // closes the screen.
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        })
        adapter.notifyDataSetChanged()
    }
}
