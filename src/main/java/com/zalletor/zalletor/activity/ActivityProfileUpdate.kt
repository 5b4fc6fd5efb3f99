package com.zalletor.zalletor.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.pm.rrss.util.bindImageFromUrl
import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.database.Database
import com.zalletor.zalletor.databinding.ActivityProfileUpdateBinding
import com.zalletor.zalletor.model.User
import com.zalletor.zalletor.utils.apiCallback
import com.zalletor.zalletor.utils.dataOrShowMessage

/**
 * Edit the own profile: name, surname, e-mail, phone, DNI and ZIP code. Takes EXTRA_USER; saving
 * sends the user to the server and stores the answer.
 */
class ActivityProfileUpdate : ActivityBase() {

    private lateinit var binding: ActivityProfileUpdateBinding
    private var mEditedUser: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mEditedUser = intent.extras?.getParcelable(EXTRA_USER) ?: getUser(false)
        if (mEditedUser == null) {
            finish()
            return
        }
        binding = ActivityProfileUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbarBackVisible(true)
        bindUser(mEditedUser!!)
    }

    private fun bindUser(user: User) = with(binding) {
        activityProfileUpdateEtName.setText(user.name)
        activityProfileUpdateEtSurname.setText(user.surname)
        activityProfileUpdateEtEmail.setText(user.email)
        activityProfileUpdateEtPhone.setText(user.phone)
        activityProfileUpdateEtDni.setText(user.dni)
        activityProfileUpdateEtZip.setText(user.zipcode)
        activityProfileUpdateIvAvatar.bindImageFromUrl(user.url)
        // Category changes, federative sync and visibility are not handled on this screen.
        activityProfileUpdateLlSyncFederate.visibility = View.GONE
        activityProfileUpdateLlChangeProfileVisibility.visibility = View.GONE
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
            if (name.isEmpty()) {
                activityProfileUpdateTilName.error = getString(R.string.error_mandatory_field)
                return
            }
            activityProfileUpdateTilName.error = null
            user.name = name
            user.surname = activityProfileUpdateEtSurname.text.toString().trim()
            user.email = activityProfileUpdateEtEmail.text.toString().trim()
            user.phone = activityProfileUpdateEtPhone.text.toString().trim()
            user.dni = activityProfileUpdateEtDni.text.toString().trim()
            user.zipcode = activityProfileUpdateEtZip.text.toString().trim()
        }
        showLoadingView(true, null)
        API.userUpdate(user, null, apiCallback(this, { showLoadingView(false, null) }) { body: APIResponse<User> ->
            showLoadingView(false, null)
            body.dataOrShowMessage(this)?.let {
                Database.saveUser(it)
                finish()
            }
        })
    }

    companion object {
        const val EXTRA_USER = "com.zalletor.zalletor.intent.EXTRA_USER"
    }
}
