/*
 * Drives the login screen, which offers four ways in: email and password, Google sign-in, Facebook
 * login, or continuing as a guest. Each credential path first gets a push registration id from
 * FCMRegister, then calls the API. On success it saves the returned user to Database and
 * SharedPreferences and restarts the app through continueBeforeLogin. A social login the server
 * rejects opens ActivityRegister prefilled from userSocial. Results from the Google, Facebook,
 * register and recover screens all come back through onActivityResult, which sends each one on by
 * request code.
 */
package com.zalletor.zalletor.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.AppUtils
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.zalletor.zalletor.BuildConfig
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.activity.ActivityRecoverPassword
import com.zalletor.zalletor.activity.ActivityRegister
import com.zalletor.zalletor.activity.ActivitySplash
import com.zalletor.zalletor.activity.HomeActivity
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.api.BaseCallback
import com.zalletor.zalletor.database.Database
import com.zalletor.zalletor.databinding.FragmentLoginBinding
import com.zalletor.zalletor.fcm.FCMRegister
import com.zalletor.zalletor.manager.SharedPreferences
import com.zalletor.zalletor.model.User
import com.zalletor.zalletor.utils.clearErrorOnTextChanged
import com.zalletor.zalletor.utils.smoothScrollToViewBottom
import com.pm.rrss.viewmodels.GroupListViewModel
import com.pm.rrss.viewmodels.RRSSCoreViewModel
import java.math.BigInteger
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Response

/*
 * Provide login with email and password and social login.
 * - Login with Facebook
 * - Login with Google
 *
 * Allow to register new user or continue as a guest.
 *
 * After a correct login this fragment restarts the app from [ActivitySplash].
 */
class FragmentLogin : FragmentBase() {

    /**
     * Created in onCreate and used with a not-null assertion in onActivityResult, so onCreate must
     * run before any activity result arrives.
     */
    private var mCallbackManager: CallbackManager? = null
    /**
     * Built in onCreateView; the Google button reads signInIntent from it, so the view must be
     * created before that button can be clicked.
     */
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Set just before each social login call (true for Facebook, false for Google) and passed to
     * API.loginSocial to mark which provider issued the token.
     */
    private var loginFB = false
    private var mOpenMainActivity = false
    private lateinit var binding: FragmentLoginBinding
    /**
     * Holds the profile from the latest Google or Facebook sign-in. loginSocialCall reads its
     * email after the server replies, and the register screen receives it when the server rejects
     * the login.
     */
    var userSocial: User = User()

    /**
     * Scoped to this fragment; each successful login or user check stores the returned user's uuid
     * through it.
     */
    val rrssCoreViewModel by viewModels<RRSSCoreViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Facebook SDK sends its login result to this manager, and only to callbacks
        // registered on it with LoginManager.
        mCallbackManager = CallbackManager.Factory.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // This string resource is the server client key passed to requestIdToken, so that
        // account.idToken is filled in the sign-in result.
        val string = getString(R.string.app_key_web)
        val build =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(string)
                .requestEmail().build()
        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), build)
        binding = FragmentLoginBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mOpenMainActivity = arguments?.getBoolean("com.zalletor.zalletor.intent.EXTRA_MAIN") ?: true
        // Registers a layout listener that keeps the login button in view whenever the layout
        // changes, such as when the keyboard opens.
        adjustLayoutWhenKeyboardIsOpen(binding)

        // Hide the alternative login options for this app package
        if (AppUtils.getAppPackageName() == "com.zalletor.uspa") {
            binding.fragmentLoginAs.visibility = View.INVISIBLE
            binding.fragmentLoginSeparator.visibility = View.INVISIBLE
        }
        binding.fragmentLoginTilEmail.clearErrorOnTextChanged()
        binding.fragmentLoginTilPassword.clearErrorOnTextChanged()

        // Option sign as a guest user.
        binding.fragmentLoginLlSkip.setOnClickListener {
            // Guest mode stores only the guest flag and does not touch the logged-in user id. The
            // home screen opens and the host activity finishes, so pressing back does not return
            // here.
            val prefs = SharedPreferences(activity)
            prefs.setGuestUser(true)
            startActivity(Intent(activity, HomeActivity::class.java))
            requireActivity().finish()
        }

        // By social network.
        binding.fragmentLoginBtnContinueGoogle.setOnClickListener {
            // The result comes back in onActivityResult under REQUEST_CODE_REGISTER_GOOGLE, where
            // the account is read and sent to the server.
            val signInIntent: Intent = mGoogleSignInClient.signInIntent
            startActivityForResult(signInIntent, REQUEST_CODE_REGISTER_GOOGLE)
        }
        binding.fragmentLoginBtnContinueFb.setOnClickListener {
            onClickLoginWithFacebook()
        }
        // With PM stand alone user
        binding.fragmentLoginBtnLogin.setOnClickListener {
            onClickLogin()
        }
        binding.fragmentLoginLlSignUpArea.setOnClickListener {
            // When REGISTER_URL is set, sign-up opens in a browser and no result comes back. Only
            // when it is null does ActivityRegister start for a result, and RESULT_OK from it
            // finishes the login.
            BuildConfig.REGISTER_URL?.let {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(it)
                startActivity(i)
            } ?: startActivityForResult(
                Intent(activity, ActivityRegister::class.java), REQUEST_CODE_REGISTER
            )
        }
        binding.fragmentLoginTvRecoverPassword.setOnClickListener {
            startActivityForResult(
                Intent(activity, ActivityRecoverPassword::class.java), REQUEST_CODE_RECOVER
            )
        }
        // The focus request waits 150 ms for the layout to settle. isAdded guards against the
        // fragment having been detached during the wait.
        binding.fragmentLoginScrollview.postDelayed({
            if (isAdded) {
                binding.fragmentLoginEtEmail.requestFocus()
            }
        }, 150)
    }

    private fun adjustLayoutWhenKeyboardIsOpen(binding: FragmentLoginBinding) {
        // The listener fires on every global layout pass, not only when the keyboard opens, and it
        // is never removed.
        binding.fragmentLoginScrollview.viewTreeObserver.addOnGlobalLayoutListener {
            // Posting defers the scroll until the current layout pass is done, so the scroll uses
            // the new sizes of the views.
            binding.fragmentLoginScrollview.post {
                binding.fragmentLoginScrollview.smoothScrollToViewBottom(binding.fragmentLoginBtnLogin)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        sendScreenName("Login")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed to the Facebook manager first, because the Facebook login screen
        // reports back through this method with its own request code.
        mCallbackManager!!.onActivityResult(requestCode, resultCode, data)
        // When the recover screen returns RESULT_REGISTER, the sign-up area is clicked, following
        // the same path as a manual tap.
        if (requestCode == REQUEST_CODE_RECOVER && resultCode == ActivityRecoverPassword.RESULT_REGISTER) {
            // Clicking the real sign-up view reuses its listener, so the choice between the URL
            // and ActivityRegister is made in one place.
            val btnRegister= view?.findViewById<View>(R.id.fragment_login_ll_sign_up_area)
            btnRegister?.performClick()
        }
        // RESULT_OK from the register screen is treated as a completed login; no further server
        // call is made from here.
        if (requestCode == REQUEST_CODE_REGISTER) {
            if (resultCode == Activity.RESULT_OK) {
                continueBeforeLogin()
            }
        }
        // This code is used for registering after both Facebook and Google sign-ins, because
        // loginSocialCall starts the register screen with it for either provider.
        if (requestCode == REQUEST_CODE_REGISTER_FACEBOOK) {
            if (resultCode == Activity.RESULT_OK) {
                continueBeforeLogin()
            }
        }
        if (requestCode == REQUEST_CODE_REGISTER_GOOGLE) {
            try {
                // getResult throws ApiException when sign-in failed or was cancelled, and the
                // not-null assertions below throw when id or idToken is missing. Every such
                // failure lands in the catch and shows the generic error toast.
                val completedTask = GoogleSignIn.getSignedInAccountFromIntent(data)
                val account = completedTask.getResult(ApiException::class.java) as GoogleSignInAccount
                userSocial = User()
                // The Google id is a decimal string. Going through BigInteger means an id beyond
                // the Long range keeps only its low 64 bits instead of failing to parse.
                userSocial.id = BigInteger(account.id!!).toLong()
                userSocial.email = account.email
                userSocial.name = account.givenName
                userSocial.surname = account.familyName
                // The Google ID token, not an access token, is sent as the social id, with loginFB
                // false.
                loginFB = false
                getGCMAndLoginSocial(userSocial, account.idToken!!)
            } catch (e: Exception) {
                e.printStackTrace()
                showToastError()
            }
        }
    }

    private fun onClickLogin() {
        // Both fields are trimmed, so "  " counts as blank. Each blank field gets its own error,
        // and the request goes out only when both are filled in.
        val email = binding.fragmentLoginEtEmail.text.toString().trim()
        val password = binding.fragmentLoginEtPassword.text.toString().trim()
        if (email.isBlank() || password.isBlank()) {
            if (email.isBlank()) {
                binding.fragmentLoginTilEmail.isErrorEnabled = true
                binding.fragmentLoginTilEmail.error = getString(R.string.error_the_email_cant_be_empty)
            }
            if (password.isBlank()) {
                binding.fragmentLoginTilPassword.isErrorEnabled = true
                binding.fragmentLoginTilPassword.error =
                    getString(R.string.error_the_password_cant_be_empty)
            }
        } else {
            getGCMAndLogin(email, password)
        }
    }

    /**
     * Start the Facebook login and handle its result.
     */
    private fun onClickLoginWithFacebook() {
        // A callback is registered on the shared manager before logInWithReadPermissions starts
        // the flow; the result reaches it through onActivityResult.
        LoginManager.getInstance()
            .registerCallback(mCallbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    val accessToken = loginResult.accessToken
                    requestUserFromFacebook(accessToken)
                }

                override fun onCancel() {
                    // On cancel or error the SDK session is logged out, so the next attempt starts
                    // without a leftover token.
                    LoginManager.getInstance().logOut()
                    Toast.makeText(
                        activity, getString(R.string.login_message_fb_canceled), Toast.LENGTH_LONG
                    ).show()
                }

                override fun onError(exception: FacebookException) {
                    LoginManager.getInstance().logOut()
                    Toast.makeText(
                        activity, getString(R.string.login_message_fb_error), Toast.LENGTH_LONG
                    ).show()
                }
            })

        // Email is requested because requestUserFromFacebook stops the login without one.
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("email", "public_profile"))
    }

    /**
     * Request user from Facebook.
     */
    private fun requestUserFromFacebook(accessToken: AccessToken) {
        showProgressDialog(true, getString(R.string.generic_please_wait))
        // The progress dialog stays up until the server replies. Every early exit in this callback
        // closes it and logs out of Facebook.
        val request = GraphRequest.newMeRequest(accessToken) { `object`, response ->
            if (response?.error == null) {
                if (`object` != null && `object`.has("email")) {
                    // optLong returns 0 when "id" is missing or not a number, so the user id would
                    // be 0 in that case.
                    val id = `object`.optLong("id")
                    userSocial = User()
                    userSocial.id = id
                    // A null fallback keeps an absent email as null, while name and surname fall
                    // back to fixed placeholder text.
                    userSocial.email = `object`.optString("email", null)
                    userSocial.name = `object`.optString("first_name", "Nombre")
                    userSocial.surname = `object`.optString("last_name", "Apellidos")
                    userSocial.genre = `object`.optString("gender")

                    // The key can be present but empty. Trimming everything up to and including '
                    // ' catches values such as " " as well as control characters.
                    if (userSocial.email == null || userSocial.email!!.trim { it <= ' ' }.isEmpty()) {
                        showProgressDialog(false, null)
                        LoginManager.getInstance().logOut()
                        Toast.makeText(
                            activity,
                            getString(R.string.login_message_fb_need_email),
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        // The Facebook access token string is what the server gets as the social
                        // id.
                        loginFB = true
                        getGCMAndLoginSocial(userSocial, accessToken.token)
                    }
                } else {
                    showProgressDialog(false, null)
                    LoginManager.getInstance().logOut()
                    Toast.makeText(
                        activity, getString(R.string.login_message_fb_need_email), Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                // A Graph API error shows the same need-email message as a missing email.
                showProgressDialog(false, null)
                LoginManager.getInstance().logOut()
                Toast.makeText(
                    activity, getString(R.string.login_message_fb_need_email), Toast.LENGTH_LONG
                ).show()
            }
        }
        val parameters = Bundle()
        // Graph only returns the fields listed here. Only id, email, first_name, last_name and
        // gender are read above.
        parameters.putString("fields", "id, email, first_name, middle_name, last_name, gender, location")
        request.parameters = parameters
        request.executeAsync()
    }

    /**
     * Obtain the FCM token and login in PM Server.
     * @param username String
     * @param password String
     */
    private fun getGCMAndLogin(username: String, password: String) {
        // The login request waits for the registration id, so nothing reaches the server until
        // FCMRegister calls back.
        showProgressDialog(true, null)
        val register = FCMRegister(activity)
        register.register { registrationId -> apiDoLogin(username, password, registrationId) }
    }

    private fun apiDoLogin(username: String, password: String, registrationId: String?) {
        showProgressDialog(true, null)
        API.login(username, password, registrationId, object : BaseCallback<User>() {

            override fun onResponse(call: Call<APIResponse<User>?>, response: Response<APIResponse<User>?>) {
                // The reply can arrive after the fragment is detached; returning early avoids
                // using getString and the view model with no host.
                if (!isAdded) {
                    return
                }
                val apiResponse = response.body()
                if (response.isSuccessful && apiResponse != null) {
                    if (apiResponse.isSuccess) {
                        val currentUser = apiResponse.data
                        if (currentUser != null) {
                            // The email the user typed replaces the one in the response before
                            // saving, so the stored user always has the login email.
                            currentUser.email = username
                            Database.saveUser(currentUser)
                            rrssCoreViewModel.putPmId(currentUser.uuid)
                            val prefs = SharedPreferences(activity)
                            // The stored id and login flag are what apiUpdateUser and other
                            // screens use to find this user in Database.
                            prefs.setUserLoginId(currentUser.id.toLong())
                            prefs.setUserLogin(true)
                            // The progress dialog is left open on this path, because
                            // continueBeforeLogin finishes the activity.
                            checkUserSocialAndContinue()
                        }
                    } else {
                        // A failed login with no message only closes the dialog, without telling
                        // the user why.
                        if (apiResponse.message != null) {
                            Toast.makeText(activity, apiResponse.message, Toast.LENGTH_LONG).show()
                        }
                        showProgressDialog(false, null)
                    }
                } else {
                    // HTTP errors and empty bodies are only logged, with no toast.
                    Log.d(TAG, response.message())
                    showProgressDialog(false, null)
                }
            }

            override fun onFailure(call: Call<APIResponse<User>?>, throwable: Throwable) {
                if (isAdded) {
                    Toast.makeText(activity, getString(R.string.generic_trying_latter), Toast.LENGTH_LONG).show()
                    showProgressDialog(false, null)
                }
            }
        })
    }

    private fun apiUpdateUser() {
        // Returns quietly unless a login flag is stored and the stored user has a hash. The hash
        // is then sent to checkUser, and the refreshed user replaces the saved one.
        val prefs = SharedPreferences(context)
        if (!prefs.isUserLogin()) {
            return
        }
        val user = Database.readUser(prefs.getUserLoginId())
        if (user?.hash == null) {
            return
        }

        API.checkUser(user.hash!!, null, object : BaseCallback<User>() {

            override fun onResponse(call: Call<APIResponse<User>?>, response: Response<APIResponse<User>?>) {
                val apiResponse = response.body()
                if (response.isSuccessful && apiResponse != null) {
                    if (apiResponse.isSuccess) {
                        val currentUser = apiResponse.data
                        if (currentUser != null) {
                            // Cache-busting query parameter on the user URL.
                            currentUser.url = currentUser.url + "?cache=" + Date().time
                            Database.saveUser(currentUser)
                            rrssCoreViewModel.putPmId(currentUser.uuid)
                            checkUserSocialAndContinue()
                        }
                    }
                }
                showProgressDialog(false, null)
            }

            override fun onFailure(call: Call<APIResponse<User>?>, throwable: Throwable) {
                throwable.printStackTrace()
                showProgressDialog(false, null)
            }
        })
    }

    private fun checkUserSocialAndContinue() {
        // ViewModelProvider(this) returns the same instance for the fragment's lifetime.
        val mGroupListViewModel = ViewModelProvider(this)[GroupListViewModel::class.java]
        // userLogged is read on the IO dispatcher, and only afterwards does control go back to the
        // main thread.
        GlobalScope.launch(Dispatchers.IO) {
            mGroupListViewModel.userLogged
            withContext(Dispatchers.Main) {
                // By the time the main-thread block runs, the fragment may be detached; continuing
                // then would start an activity with no host.
                if (isAdded) {
                    continueBeforeLogin()
                }
            }
        }
    }

    /**
     * Obtain the FCM token and login in PM Server when the user has login with Facebook
     * or Google.
     * @param userFacebook [User]
     * @param loginSocialId String
     */
    private fun getGCMAndLoginSocial(userFacebook: User, loginSocialId: String) {
        showProgressDialog(true, null)
        val register = FCMRegister(activity)
        register.register { registrationId -> apiDoLoginSocial(userFacebook, registrationId, loginSocialId) }
    }

    /**
     * Shared by the Google and Facebook paths. A successful reply logs the user in, and a reply
     * the API marks as not successful is taken to mean the user must register first.
     */
    private val loginSocialCall: BaseCallback<User> = object : BaseCallback<User>() {
        override fun onResponse(call: Call<APIResponse<User>?>, response: Response<APIResponse<User>?>) {

            if (!isAdded) {
                return
            }
            // The dialog closes before the branch, so the register screen does not open under a
            // spinner.
            showProgressDialog(false, null)
            val apiResponse = response.body()
            if (response.isSuccessful && apiResponse != null) {
                if (apiResponse.isSuccess) { // Login
                    val currentUser = apiResponse.data
                    if (currentUser != null) {
                        currentUser.email = userSocial.email
                        Database.saveUser(currentUser)
                        rrssCoreViewModel.putPmId(currentUser.uuid)

                        val prefs = SharedPreferences(activity)
                        prefs.setUserLoginId(currentUser.id.toLong())
                        prefs.setUserLogin(true)
                        continueBeforeLogin()
                    }
                } else { // Register
                    // userSocial goes to the register screen as the userFromLogin extra so the
                    // form is prefilled. RESULT_OK from it then reaches continueBeforeLogin.
                    startActivityForResult(
                        Intent(
                            activity, ActivityRegister::class.java
                        ).putExtras(bundleOf("userFromLogin" to userSocial)),
                        REQUEST_CODE_REGISTER_FACEBOOK)
                }
            } else {
                // Unlike apiDoLogin, a failed HTTP reply here only logs; the dialog was already
                // closed above.
                Log.d(TAG, response.message())
            }
        }

        override fun onFailure(call: Call<APIResponse<User>?>, throwable: Throwable) {
            if (isAdded) {
                Toast.makeText(activity, getString(R.string.generic_trying_latter), Toast.LENGTH_LONG).show()
                showProgressDialog(false, null)
            }
        }
    }

    private fun apiDoLoginSocial(userFacebook: User, registrationId: String?, loginSocialId: String?) {
        showProgressDialog(true, null)
        // loginFB must already be set for the current provider, because it is read here at call
        // time.
        API.loginSocial(userFacebook, registrationId, loginSocialId, loginSocialCall, loginFB)
    }

    internal fun continueBeforeLogin() {
        val intent = Intent(activity, ActivitySplash::class.java)
        // CLEAR_TASK together with NEW_TASK removes every activity in the task and makes the
        // splash screen the new root, so back cannot return to login.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        activity?.apply {
            // RESULT_OK goes to whichever activity started the host, before it finishes.
            setResult(Activity.RESULT_OK)
            finish()
        }

    }

    companion object {

        /**
         * The EXTRA_MAIN key is written as a literal, here and in onViewCreated; the two must stay
         * identical or the flag falls back to true.
         */
        @JvmStatic
        fun newInstance(showLogo: Boolean, openMainActivity: Boolean): FragmentLogin {
            val bundle = Bundle()
            bundle.putBoolean(EXTRA_SHOW_LOGO, showLogo)
            bundle.putBoolean("com.zalletor.zalletor.intent.EXTRA_MAIN", openMainActivity)
            val fragment = FragmentLogin()
            fragment.arguments = bundle
            return fragment
        }

        private const val TAG = "FragmentLogin"
        /**
         * The four codes must stay distinct, since onActivityResult decides which flow a result
         * belongs to only by comparing against them.
         */
        private const val REQUEST_CODE_REGISTER = 10
        private const val REQUEST_CODE_RECOVER = 12
        private const val REQUEST_CODE_REGISTER_FACEBOOK = 11
        private const val REQUEST_CODE_REGISTER_GOOGLE = 13
        private const val EXTRA_SHOW_LOGO = "com.zalletor.zalletor.intent.EXTRA_SHOW_LOGO"
    }
}
