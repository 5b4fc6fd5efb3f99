/*
 * Shows the settings menu, whose rows depend on whether a user is signed in. onCreate reads the
 * user once into the user field, then loadData fills the header from it and setupEvents wires each
 * row; onResume runs loadData again. Rows that need an account check user at click time. They
 * either open the matching section through prepareSettingsDetail, which launches
 * NewSectionsDetailActivity with a fragment's simple class name, or send the visitor to
 * ActivityLogin.
 */
package com.zalletor.zalletor.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.ActivityNewSettingsBinding
import com.zalletor.zalletor.dialog.DeleteAccountDialog
import com.zalletor.zalletor.fragment.FragmentMainClubs
import com.zalletor.zalletor.fragment.FragmentMainFavorites
import com.zalletor.zalletor.fragment.FragmentMainNotifications
import com.zalletor.zalletor.fragment.SupportChatFragment
import com.zalletor.zalletor.model.User
import com.zalletor.zalletor.utils.visible
import org.jetbrains.anko.startActivity

class NewSettingsActivity : ActivityBase() {
    lateinit var binding: ActivityNewSettingsBinding

    private var user: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNewSettingsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setToolbarBackVisible(true)
        setupToolbar()

        // The user is read only here; onResume refreshes the views from this same object rather
        // than fetching it again.
        user = getUser(false)
        // The delete-account row depends on the user present at creation and is not re-evaluated
        // after logout.
        binding.deleteAccountLayout.visibility = if (user != null) View.VISIBLE else View.GONE

        loadData()
        setupEvents()
    }

    override fun onResume() {
        super.onResume()
        loadData()
        sendScreenName("SETTINGS_SCREEN")
    }

    private fun setupToolbar() {
        setToolbarBackVisible(true)
    }

    /**
     * Every item returns true and so counts as handled; only home triggers back navigation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }

        return true
    }

    private fun loadData() {
        // With no user nothing here runs. This method only ever shows the logout and payment-data
        // views and never hides them.
        user?.let {
            it.run {
                // trimIndent drops the blank first and last lines and the shared indentation,
                // giving two lines. For example, name "A", surname "B" and category "Senior"
                // become "A B" followed by "Senior".
                binding.nameLabel.text =
                    """
                ${this.name} ${this.surname}
                ${this.category.name}
            """.trimIndent()
                // Inside run, url resolves against the user, so the avatar comes from the user's
                // own url.
                binding.avatarImageView.loadUrl(url, true, true, 0)

                binding.logout.visibility = View.VISIBLE

                binding.paymentDataLayout.visible()
            }

        }



    }

    private fun setupEvents() {
        with(binding) {

            profileLayout.setOnClickListener {
                // The destination is chosen on each click, and the user is put as an extra whether
                // it is null or not.
                val nextScreen = if (user != null) NewProfileActivity::class.java else ActivityLogin::class.java

                val intent = Intent(it.context, nextScreen)
                intent.putExtra("com.zalletor.zalletor.EXTRA_USER", user)
                startActivity(intent)
            }

            clubsLayout.setOnClickListener {
                if (user != null) {
                    prepareSettingsDetail(FragmentMainClubs::class.simpleName!!)
                } else {
                    startActivity(Intent(it.context, ActivityLogin::class.java))
                }
            }

            favouritesLayout.setOnClickListener {
                if (user != null) {
                    prepareSettingsDetail(FragmentMainFavorites::class.simpleName!!)
                } else {
                    startActivity(Intent(it.context, ActivityLogin::class.java))
                }
            }

            notificationsLayout.setOnClickListener {
                if (user != null) {
                    prepareSettingsDetail(FragmentMainNotifications::class.simpleName!!)
                } else {
                    startActivity(Intent(it.context, ActivityLogin::class.java))
                }
            }

            otherSettingsLayout.setOnClickListener {
                startActivity(Intent(it.context, ActivitySettings::class.java))
            }

            paymentDataLayout.setOnClickListener {
                startActivity<ActivityPaymentData>()
            }

            shareLayout.setOnClickListener {

                val sendIntent: Intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.settings_message_invitation))
                    putExtra(Intent.EXTRA_TEXT, "https://app-host.example/app/android")
                }
                val shareIntent = Intent.createChooser(sendIntent, getString(R.string.settings_text_share))
                startActivity(shareIntent)
            }

            // This is checked once, at setup. If no user was present then, the tutorial row gets
            // no listener and is not made visible here.
            if (user != null) {
                tutorialLayout.apply {
                    setOnClickListener { startActivity<ActivityTutorialList>() }
                    visible()
                }

            }

            supportChatLayout.setOnClickListener {
                // This row is not gated on user. The detail screen answers this name by opening an
                // external chat view and finishing, not by showing a fragment.
                prepareSettingsDetail(SupportChatFragment::class.simpleName!!)
            }


            logout.setOnClickListener {
                logout()
                // After logout, user is cleared to null, so later user != null
                // checks in these listeners fail.
                user = null
            }

            deleteAccountLayout.setOnClickListener {
                // The dialog is shown under the tag DeleteAccount. Its row is visible only when a
                // user was present in onCreate.
                DeleteAccountDialog().show(supportFragmentManager, "DeleteAccount")
                }
        }
    }

    /**
     * Every caller passes ::class.simpleName, the same form NewSectionsDetailActivity compares
     * against, so the two screens stay in step.
     */
    private fun prepareSettingsDetail(targetSelected: String) {
        val intent = Intent(this, NewSectionsDetailActivity::class.java)
        intent.putExtra(NewSectionsDetailActivity.targetSelectedKey, targetSelected)
        startActivity(intent)
    }
}
