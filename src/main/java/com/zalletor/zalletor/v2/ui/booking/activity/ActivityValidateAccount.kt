/*
 * Shows a screen whose button asks the server to send an account-validation email for the current
 * user, then offers to open an email app. onCreate inflates the data-binding layout, points the
 * button's validationClick at apiDoCheckEmail and sets up the toolbar. apiDoCheckEmail shows a
 * progress dialog and calls API.activeEmail with userHash. A successful reply opens a confirm
 * dialog whose two choices both end by finishing the activity; an unsuccessful reply or a network
 * failure shows a toast instead.
 */
package com.zalletor.zalletor.v2.ui.booking.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.api.BaseCallback
import com.zalletor.zalletor.databinding.ActivityValidateAccountBinding
import com.zalletor.zalletor.utils.FontUtils
import retrofit2.Call
import retrofit2.Response

class ActivityValidateAccount : ActivityBase() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// enableFonts is set to false before the check below, so FontUtils.setupFonts is skipped
		// on this screen.
		enableFonts = false
		val binding = ActivityValidateAccountBinding.inflate(layoutInflater)

		binding.lifecycleOwner = this
		binding.apply {
			validationClick = View.OnClickListener {
				apiDoCheckEmail()
			}
		}

		binding.executePendingBindings()

		setContentView(binding.root)

		// The toolbar is customised and set as the action bar only when the binding actually has
		// one.
		this.appBarLayout = binding.appBarLayout
		this.toolbar = binding.toolbar
		this.toolbar?.let {
			customizeToolbar()
			setSupportActionBar(it)
		}

		if (enableFonts)
			FontUtils.setupFonts(binding.root)

		setToolbarBackVisible(true)
	}

	/** RETROFIT  */
	private fun apiDoCheckEmail() {
		showProgressDialog(true, getString(R.string.generic_please_wait))
		API.activeEmail(userHash, object : BaseCallback<Any>() {
			override fun onResponse(
				call: Call<APIResponse<Any>>,
				response: Response<APIResponse<Any>>
			) {
				// A reply that arrives after the screen started finishing is dropped, so no dialog
				// or toast is shown for it.
				if (isFinishing)
					return
				showProgressDialog(false, null)
				val body = response.body()
				// A reply counts as a success only with a 2xx status and a parsed body; otherwise
				// the HTTP status message is shown as a toast.
				if (response.isSuccessful && body != null) {

					showConfirmDialog("",
						getString(R.string.email_validation_sent),
						{
							// ACTION_MAIN with CATEGORY_APP_EMAIL lets the user pick an email app
							// to check for the validation message.
							val emailIntent = Intent(Intent.ACTION_MAIN)
							emailIntent.addCategory(Intent.CATEGORY_APP_EMAIL)
							startActivity(Intent.createChooser(emailIntent, ""))
							finish()
						}, getString(R.string.mail),
						getString(R.string.close), { finish() })
				} else {
					Toast.makeText(
						this@ActivityValidateAccount,
						response.message(),
						Toast.LENGTH_LONG
					).show()
				}
			}

			override fun onFailure(call: Call<APIResponse<Any>>, throwable: Throwable) {
				if (!isFinishing) {
					Toast.makeText(
						this@ActivityValidateAccount,
						getString(R.string.generic_trying_latter),
						Toast.LENGTH_LONG
					).show()
					showProgressDialog(false, null)
				}
			}
		})
	}
}
