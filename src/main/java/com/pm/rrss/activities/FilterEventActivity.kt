/*
 * Hosts one of two filter fragments and relays the picker dialogs' choices into it. onCreate reads
 * the intent, puts the fragment chosen by typeEvent on screen and keeps it in the matching field,
 * leaving the other field null. Dialog choices arrive through the implemented interfaces and are
 * forwarded to whichever field is set, and Done reads that same fragment's query filter.
 */
package com.pm.rrss.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.pm.rrss.R
import com.pm.rrss.adapters.EventClubSelectedInteface
import com.pm.rrss.data.dto.ClubEvents
import com.pm.rrss.data.model.Category
import com.pm.rrss.data.model.Country
import com.pm.rrss.data.model.Province
import com.pm.rrss.databinding.ActivityFilterEventBinding
import com.pm.rrss.dialog.EventCategoryDialogInteface
import com.pm.rrss.dialog.EventCountryDialogInteface
import com.pm.rrss.dialog.EventProvinceDialogInteface
import com.pm.rrss.dialog.EventStateDialogInteface
import com.pm.rrss.fragments.EventFilterFragment
import com.pm.rrss.fragments.PublicMatchesFilterFragment

/**
 * Filters of a match list. "typeEvent" 4 filters public matches; any other value filters the
 * matches (1) or challenges (2) of the group "idGroup", or the user's own matches (0). Done returns
 * the filter as "match_filters" with RESULT_OK.
 */
class FilterEventActivity : AppCompatActivity(), EventStateDialogInteface, EventCategoryDialogInteface,
    EventCountryDialogInteface, EventProvinceDialogInteface, EventClubSelectedInteface {

    private lateinit var binding: ActivityFilterEventBinding
    /**
     * onCreate sets only one of these two; every forwarding method and Done treat the null one as
     * a no-op.
     */
    private var eventFilterFragment: EventFilterFragment? = null
    private var publicMatchesFilterFragment: PublicMatchesFilterFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter_event)

        val typeEvent = intent.getIntExtra("typeEvent", 0)
        // hasExtra keeps an absent group apart from group 0: no extra gives null, while an extra
        // of 0 gives 0.
        val idGroup = if (intent.hasExtra("idGroup")) intent.getIntExtra("idGroup", 0) else null
        val fragment = if (typeEvent == 4) {
            PublicMatchesFilterFragment.newInstance().also { publicMatchesFilterFragment = it }
        } else {
            EventFilterFragment.newInstance(typeEvent, idGroup).also { eventFilterFragment = it }
        }
        // Runs on every creation, recreation included, so a new fragment replaces any restored one
        // and is the one the field just set points to.
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainerView, fragment).commit()

        binding.title = getString(R.string.filtrar)
        binding.backListener = View.OnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        binding.doneListener = View.OnClickListener {
            // The public fragment's filter wins when that field is set; otherwise the event
            // fragment's is used. If the chosen fragment returns null, the extra is null.
            val filters = publicMatchesFilterFragment?.getQueryFilter() ?: eventFilterFragment?.getQueryFilter()
            setResult(Activity.RESULT_OK, Intent().putExtra("match_filters", filters))
            finish()
        }
    }

    /**
     * State is the only choice that both fragments accept.
     */
    override fun didSelectedState(state: Int) {
        eventFilterFragment?.changeState(state)
        publicMatchesFilterFragment?.changeState(state)
    }

    /**
     * Category, country, province and club reach only the public-matches fragment, so with a
     * typeEvent other than 4 these picks have no effect.
     */
    override fun didSelectedCategory(category: Category?) {
        publicMatchesFilterFragment?.changeCategory(category)
    }

    override fun didSelectedCountry(country: Country?) {
        publicMatchesFilterFragment?.changeCountry(country)
    }

    override fun didSelectedProvince(province: Province?) {
        publicMatchesFilterFragment?.changeProvince(province)
    }

    override fun didSelectedClub(club: ClubEvents) {
        publicMatchesFilterFragment?.selectClub(club)
    }
}
