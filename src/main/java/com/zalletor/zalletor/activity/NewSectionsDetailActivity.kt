/*
 * Shows one section, chosen by the launching intent, inside a single host screen. onCreate reads a
 * string extra stored under targetSelectedKey and compares it with the simple class names of known
 * fragments. It then shows the matching fragment in R.id.container under a matching title, except
 * for the support-chat value, which opens an external view and closes the screen. setupToolbar
 * runs only after that choice, so customizeToolbar can see whether a fragment was attached. The
 * work is split between two showFragment overloads: one copies a Bundle into the fragment's
 * arguments, and the other sets the title and commits.
 */
package com.zalletor.zalletor.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.ActivityNewSectionsDetailBinding
import com.zalletor.zalletor.fragment.FragmentCategoriesStore
import com.zalletor.zalletor.fragment.FragmentLeagues
import com.zalletor.zalletor.fragment.FragmentMainClubs
import com.zalletor.zalletor.fragment.FragmentMainFavorites
import com.zalletor.zalletor.fragment.FragmentMainFederation
import com.zalletor.zalletor.fragment.FragmentMainInscriptions
import com.zalletor.zalletor.fragment.FragmentMainNotifications
import com.zalletor.zalletor.fragment.FragmentMainOrganizationCompetitions
import com.zalletor.zalletor.fragment.FragmentMainPulls
import com.zalletor.zalletor.fragment.FragmentMainStore
import com.zalletor.zalletor.fragment.FragmentTours
import com.zalletor.zalletor.fragment.SupportChatFragment
import com.zalletor.zalletor.model.Organization
import com.zalletor.zalletor.v2.ui.booking.fragment.FragmentNewReservationClubs
import com.zalletor.zalletor.v2.ui.competition.fragments.FragmentCompetitions
import com.zalletor.zalletor.v2.ui.match.fragments.BookingContainterFragment
import com.zalletor.zalletor.v2.ui.match.fragments.MatchesFragment

class NewSectionsDetailActivity : ActivityBase() {

    companion object {
        /**
         * Callers put a fragment's simple class name under this key. onCreate compares it with
         * ::class.simpleName, so sender and receiver both follow a class rename.
         */
        const val targetSelectedKey = "com.zalletor.zalletor.NewSettingsActivity.TARGET"
    }

    lateinit var binding: ActivityNewSectionsDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNewSectionsDetailBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)


        // With no extras, or a value that matches no branch, no fragment is shown: the container
        // stays empty and customizeToolbar sets the toolbar title to empty. A missing key returns
        // the default and, like any unknown value, matches nothing.
        val extras = intent.extras
        if (extras != null) {
            val value: String = extras.getString(targetSelectedKey, "")
            if (value == FragmentMainNotifications::class.simpleName) {
                showFragment(FragmentMainNotifications.newInstance(), getString(R.string.drawer_notification))
            } else if (value == FragmentMainClubs::class.simpleName) {
                showFragment(FragmentMainClubs.newInstance(), getString(R.string.drawer_clubs))
            } else if (value == FragmentMainFavorites::class.simpleName) {
                showFragment(FragmentMainFavorites.newInstance(), getString(R.string.drawer_favorites))
            }
            else if (value == MatchesFragment::class.simpleName) {
                // These fragments are built with their constructors rather than newInstance, and
                // this screen gives them no arguments.
                showFragment(MatchesFragment(), getString(R.string.matches_fragment))
            }
            else if (value == FragmentNewReservationClubs::class.simpleName) {
                showFragment(FragmentNewReservationClubs(), getString(R.string.new_reservation))
            }
            else if (value == BookingContainterFragment::class.simpleName) {
                showFragment(BookingContainterFragment(), getString(R.string.title_bookings))
            }
            else if (value == SupportChatFragment::class.simpleName) {
                // This branch shows no fragment. It hands the chat address to whatever app handles
                // ACTION_VIEW and calls finish, but onCreate still continues to setupToolbar
                // afterwards.
                Log.d(javaClass.name, "Vamos al soporte")
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://app-host.example/chat")
                startActivity(intent)
                finish()
            }
            else if (value == FragmentMainInscriptions::class.simpleName) {
                showFragment(FragmentMainInscriptions.newInstance(), getString(R.string.drawer_inscriptions))
            }
            else if (value == FragmentMainPulls::class.simpleName) {
                showFragment(FragmentMainPulls.newInstance(), getString(R.string.drawer_pulls))
            }
            else if (value == FragmentCompetitions::class.simpleName) {
                // The tab position comes as a separate int extra; when it is absent, 0 is passed
                // to newInstance.
                val tabPosition = extras.getInt("com.zalletor.zalletor.FragmentCompetitions.TAB_POSITION", 0)
                showFragment(FragmentCompetitions.newInstance(tabPosition),
                    getString( R.string.inscriptions_type_tournement))
            }
            else if (value == FragmentLeagues::class.simpleName) {
                showFragment(FragmentLeagues.newInstance(),
                    getString( R.string.inscriptions_type_ligue))
            }
            else if (value == FragmentTours::class.simpleName) {
                showFragment(FragmentTours.newInstance(),
                    getString( R.string.tours_circuit))
            }
            else if (value == FragmentMainFederation::class.simpleName) {
                showFragment(FragmentMainFederation.newInstance(),
                    getString( R.string.drawer_federations))
            }
            else if (value == FragmentCategoriesStore::class.simpleName) {
                // Passing extras selects the three-parameter overload. The whole launching Bundle,
                // target key included, then becomes the fragment's arguments and replaces any that
                // newInstance set.
                showFragment(FragmentCategoriesStore.newInstance(),
                    getString(R.string.drawer_store), extras
                )
            }
            else if (value == FragmentMainStore::class.simpleName) {
                showFragment(FragmentMainStore.newInstance(),
                    getString(R.string.drawer_store), extras
                )
            }
            else if (value == FragmentMainOrganizationCompetitions::class.simpleName) {
                // Precondition: the organization extra must be present and must be an
                // Organization. Otherwise the !! or the cast throws, and onCreate fails.
                val organization = intent.getParcelableExtra<Parcelable>("com.zalletor.zalletor.intent.EXTRA_ORGANIZATION")!! as Organization

                showFragment(
                    FragmentMainOrganizationCompetitions.newInstance(organization),
                    organization.name
                )
            }
        }
        // This must come after the fragment choice: commitNow has already attached any fragment by
        // now, so customizeToolbar can find it in the container.
        setupToolbar()
    }

    /**
     * Two-argument calls resolve to this overload rather than the Bundle one, because Kotlin
     * prefers the candidate that needs no defaulted parameter.
     */
    private fun showFragment(fragment: androidx.fragment.app.Fragment, title: String = "") {
        setTitle(title)
        // The tag is the fragment's fully qualified class name. commitNow() is synchronous, so the
        // fragment is attached when this returns.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment, fragment::class.java.name).commitNow()
    }


    private fun showFragment(fragment: androidx.fragment.app.Fragment, title: String = "", bundle: Bundle? = null) {
        // Only a non-null bundle is assigned, so passing null leaves the fragment's existing
        // arguments untouched.
        bundle?.let {
            fragment.arguments = bundle
        }
        // With two arguments this resolves to the two-parameter overload, not back to this one, so
        // there is no recursion.
        showFragment(fragment, title)
    }

    private fun setupToolbar() {
        setToolbarBackVisible(true)
        customizeToolbar()
    }

    /**
     * With a fragment in the container, the base class customizes the toolbar; with none, only the
     * title is set to empty.
     */
    override fun customizeToolbar() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        if (fragment != null) {
            super.customizeToolbar()
        } else {
            toolbar?.title = ""
        }
    }

}
