/*
 * Fills the form from the user in the intent, or from getUser when none is given, and writes the
 * trimmed fields back into that same object before sending it. Visibility and the category request
 * are separate server calls made on their own clicks, apart from the save menu. Saving requires a
 * non-empty name. The user the server returns, not the edited one, is stored in Database before
 * the screen closes.
 */
package com.zalletor.zalletor.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import com.pm.rrss.util.bindImageFromUrl
import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.adapter.spinner.AdapterSpinnerCategory
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.database.Database
import com.zalletor.zalletor.databinding.ActivityProfileUpdateBinding
import com.zalletor.zalletor.model.Category
import com.zalletor.zalletor.model.User
import com.zalletor.zalletor.utils.apiCallback
import com.zalletor.zalletor.utils.dataOrShowMessage

/**
 * Edit the own profile: name, surname, nick, e-mail, phone, DNI and ZIP code. Takes EXTRA_USER;
 * saving sends the user to the server and stores the answer. The profile's visibility switch and
 * the category change request are sent as they are used.
 */
class ActivityProfileUpdate : ActivityBase() {

    private lateinit var binding: ActivityProfileUpdateBinding
    private var mEditedUser: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A user in the intent takes precedence over getUser(false).
        mEditedUser = intent.extras?.getParcelable(EXTRA_USER) ?: getUser(false)
        if (mEditedUser == null) {
            finish()
            return
        }
        binding = ActivityProfileUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbarBackVisible(true)
        // Non-null here, because the check above returns otherwise.
        bindUser(mEditedUser!!)
    }

    private fun bindUser(user: User) = with(binding) {
        activityProfileUpdateEtName.setText(user.name)
        activityProfileUpdateEtSurname.setText(user.surname)
        activityProfileUpdateEtNick.setText(user.username_social)
        activityProfileUpdateEtEmail.setText(user.email)
        activityProfileUpdateEtPhone.setText(user.phone)
        activityProfileUpdateEtDni.setText(user.dni)
        activityProfileUpdateEtZip.setText(user.zipcode)
        activityProfileUpdateIvAvatar.bindImageFromUrl(user.url)
        // Federative sync is not handled on this screen.
        activityProfileUpdateLlSyncFederate.visibility = View.GONE
        // Only the value 1 counts as visible; any other value shows the switch off.
        activityProfileUpdateSwChangeProfileVisibility.isChecked = user.visible == 1
        activityProfileUpdateSwChangeProfileVisibility.setOnClickListener { changeVisibility() }
        activityProfileUpdateSpinnerNewCategory.adapter = AdapterSpinnerCategory(
            this@ActivityProfileUpdate, ArrayList(applicationBase.configApp?.categories ?: emptyList()), false)
        // The request controls start hidden behind the prompt text.
        showCategoryChange(false)
        activityProfileUpdateTvWantChangeCategory.setOnClickListener { showCategoryChange(true) }
        activityProfileUpdateBtnCancelChangeCategory.setOnClickListener { showCategoryChange(false) }
        activityProfileUpdateBtnChangeCategory.setOnClickListener { requestCategoryChange() }
    }

    private fun showCategoryChange(show: Boolean) = with(binding) {
        val visibility = if (show) View.VISIBLE else View.GONE
        activityProfileUpdateSpinnerNewCategory.visibility = visibility
        activityProfileUpdateTilRequestCategoryChange.visibility = visibility
        activityProfileUpdateBtnChangeCategory.visibility = visibility
        activityProfileUpdateBtnCancelChangeCategory.visibility = visibility
        // The prompt and the controls swap, so only one of them is visible at a time.
        activityProfileUpdateTvWantChangeCategory.visibility = if (show) View.GONE else View.VISIBLE
    }

    /** The server answers the new state (true: public); the switch shows it. */
    private fun changeVisibility() {
        val user = mEditedUser ?: return
        val switch = binding.activityProfileUpdateSwChangeProfileVisibility
        // The second lambda given to apiCallback puts the switch back to the stored value, so a
        // tap the server did not confirm is undone.
        API.changeProfileVisibility(user.hash, apiCallback(this, { switch.isChecked = user.visible == 1 }) { body: APIResponse<Boolean> ->
            body.dataOrShowMessage(this)?.let { user.visible = if (it) 1 else 0 }
            switch.isChecked = user.visible == 1
        })
    }

    private fun requestCategoryChange() {
        val user = mEditedUser ?: return
        // Nothing is sent if the selection is not a Category or has no id.
        val category = binding.activityProfileUpdateSpinnerNewCategory.selectedItem as? Category ?: return
        val categoryId = category.id ?: return
        // The reason is trimmed and may be sent empty.
        val reason = binding.activityProfileUpdateEtRequestCategoryChangeReason.text.toString().trim()
        API.requestCategoryChange(user.hash, categoryId, reason, apiCallback(this) { body: APIResponse<Boolean> ->
            body.dataOrShowMessage(this)?.let {
                Toast.makeText(this, R.string.profile_update_category_change_requested, Toast.LENGTH_LONG).show()
                showCategoryChange(false)
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            save()
            return true
        }
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun save() {
        val user = mEditedUser ?: return
        with(binding) {
            val name = activityProfileUpdateEtName.text.toString().trim()
            // An empty or all-space name stops the save and marks the field before any property of
            // the user is changed.
            if (name.isEmpty()) {
                activityProfileUpdateTilName.error = getString(R.string.error_mandatory_field)
                return
            }
            // Cleared once the name passes, so an earlier error does not linger.
            activityProfileUpdateTilName.error = null
            // The fields are written to mEditedUser itself, so they stay changed in memory even if
            // the request then fails.
            user.name = name
            user.surname = activityProfileUpdateEtSurname.text.toString().trim()
            user.username_social = activityProfileUpdateEtNick.text.toString().trim()
            user.email = activityProfileUpdateEtEmail.text.toString().trim()
            user.phone = activityProfileUpdateEtPhone.text.toString().trim()
            user.dni = activityProfileUpdateEtDni.text.toString().trim()
            user.zipcode = activityProfileUpdateEtZip.text.toString().trim()
        }
        showLoadingView(true, null)
        API.userUpdate(user, null, apiCallback(this, { showLoadingView(false, null) }) { body: APIResponse<User> ->
            showLoadingView(false, null)
            body.dataOrShowMessage(this)?.let {
                // Stores the user the server returned rather than the local edit.
                Database.saveUser(it)
                finish()
            }
        })
    }

    companion object {
        const val EXTRA_USER = "com.zalletor.zalletor.intent.EXTRA_USER"
    }
}
