/*
 * Second registration step: it fills country and city spinners, builds gender-based category radio
 * buttons, and handles play side and consent checkboxes, writing every choice into the
 * activity-scoped RegisterViewModel so it can be restored when the view is rebuilt. Name, email,
 * phone and similar values are read from that view model, not set here. When the register button
 * is tapped, onClickCreateAccount checks the fields that the app config marks as required, then
 * builds a new User or updates the one passed in the activity intent. getGCMAndRegister then gets
 * a push registration id and asks the view model to create the account. When the view model's
 * finalice flag turns true, the host activity finishes with RESULT_OK.
 */
package com.zalletor.zalletor.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels

import com.zalletor.zalletor.ApplicationBase
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.activity.RegisterViewModel
import com.zalletor.zalletor.adapter.spinner.AdapterSpinnerCityWhite
import com.zalletor.zalletor.adapter.spinner.AdapterSpinnerCountryWhite
import com.zalletor.zalletor.database.Database
import com.zalletor.zalletor.databinding.FragmentRegister2Binding
import com.zalletor.zalletor.databinding.ItemCategoryRadioButtonBinding
import com.zalletor.zalletor.databinding.ItemCategoryRadioButtonDividerBinding
import com.zalletor.zalletor.dialog.DialogWebView
import com.zalletor.zalletor.fcm.FCMRegister
import com.zalletor.zalletor.model.City
import com.zalletor.zalletor.model.Country
import com.zalletor.zalletor.model.Require
import com.zalletor.zalletor.model.User
import com.zalletor.zalletor.utils.description

class FragmentRegister2 : FragmentBase() {
	private lateinit var binding : FragmentRegister2Binding

	/**
	 * Scoped to the host activity, so other fragments of the same activity share this instance and
	 * its LiveData.
	 */
	private val registerViewModel : RegisterViewModel by activityViewModels()

	private lateinit var mAdapterCountry : AdapterSpinnerCountryWhite
	private lateinit var mAdapterCity : AdapterSpinnerCityWhite

	/**
	 * Lazy, so the app config is read once, on the first validation.
	 */
	private val requiredFields : Require by lazy { Database.readConfigApp().required }

	/**
	 * Set when the activity intent carries a "userFromLogin" extra. Submitting then updates this
	 * user instead of building a new one, and passes true as the last API argument.
	 */
	private var _userFromLogin : User? = null

	override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View? {
		binding = FragmentRegister2Binding.inflate(layoutInflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
		activity?.intent?.getParcelableExtra<User>("userFromLogin")?.let { _userFromLogin = it }
		initUi()
		super.onViewCreated(view, savedInstanceState)
	}

	private fun initUi() {
		// Spinners ciudad / provincia
		registerViewModel.setUpCountriesSpinner()
		// The spinner and its placeholder at position 0 must exist before the saved index is
		// applied, because that index counts the placeholder.
		setUpCountrySpinner()
		binding.spinnerCountry.setSelection(registerViewModel.selectedCountryIndex)

		// Loading
		registerViewModel.isLoading.observe(viewLifecycleOwner) {
			binding.isLoading.isVisible = it
			binding.btnRegister.isEnabled = !it
		}

		// The config categories are seeded only when the view model has none, so a list it already
		// holds is kept.
		if (registerViewModel.categoryList.value == null || registerViewModel.categoryList.value!!.isEmpty()) {
			registerViewModel.categoryList.value = getApplicationBase()!!.configApp!!.categories
		}

		// Aceptar terminos y condiciones
		binding.cbTyC.isChecked = registerViewModel.areTermsAndConditionsAccepted
		binding.cbUoE.isChecked = registerViewModel.isTheUseOfUserEmailAccepted
		binding.cbTyC.setOnCheckedChangeListener { _ , isChecked ->
			registerViewModel.areTermsAndConditionsAccepted = isChecked
		}
		binding.cbUoE.setOnCheckedChangeListener { _ , isChecked ->
			registerViewModel.isTheUseOfUserEmailAccepted = isChecked
		}
		// Genero
		if (registerViewModel.isMaleChecked == true) {
			binding.rgGender.check(binding.rbMale.id)
			binding.rbMale.performClick()
		}
		if (registerViewModel.isMaleChecked == false) {
			binding.rgGender.check(binding.rbFemale.id)
			binding.rbFemale.performClick()
		}

		binding.imgbtnBack.setOnClickListener {
			activity?.onBackPressed()
		}

		binding.btnRegister.setOnClickListener {
			onClickCreateAccount()
		}

		// No gender chosen (null) shows the "m" category list by default.
		setupCategories(if (registerViewModel.isMaleChecked != false) "m" else "f")
		// The side listeners are not attached yet, so these clicks only restore the checked state.
		when (registerViewModel.selectedSide.value) {
			"l" -> binding.rbBackhand.performClick()
			"r" -> binding.rbDrive.performClick()
			"b" -> binding.rbBoth.performClick()
		}

		// Listeners Gender
		binding.rbMale.setOnClickListener {
			// Switching gender rebuilds the list and clears the chosen category, because a
			// category from the other list no longer applies.
			setupCategories("m")
			registerViewModel.isMaleChecked = true
			registerViewModel.selectedCategory.value = null
		}
		binding.rbFemale.setOnClickListener {
			setupCategories("f")
			registerViewModel.isMaleChecked = false
			registerViewModel.selectedCategory.value = null
		}
		binding.rbBackhand.setOnClickListener {
			registerViewModel.selectedSide.value = "l"
		}
		binding.rbDrive.setOnClickListener {
			registerViewModel.selectedSide.value = "r"
		}
		binding.rbBoth.setOnClickListener {
			registerViewModel.selectedSide.value = "b"
		}
		binding.tvTyC.setOnClickListener {
			DialogWebView.newInstance("https://courts-app.example/app/privacy/" + ApplicationBase.LANG).show(requireActivity().supportFragmentManager, "DialogWebView")
		}
		binding.tvemailUse.setOnClickListener {
			DialogWebView.newInstance("https://courts-app.example/app/privacy/" + ApplicationBase.LANG).show(requireActivity().supportFragmentManager, "DialogWebView")
		}
	}

	private fun setUpCountrySpinner() {
		// The adapter starts empty with a name-only placeholder at index 0. Each countryList
		// emission is appended after it with addAll, without clearing.
		mAdapterCountry = AdapterSpinnerCountryWhite(context, arrayListOf(), false)
		binding.spinnerCountry.adapter = mAdapterCountry
		val country = Country()
		country.name = getString(R.string.select_country)
		mAdapterCountry.insert(country, 0)
		registerViewModel.countryList.observe(viewLifecycleOwner) {
			mAdapterCountry.addAll(it)
		}
		binding.spinnerCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
			override fun onItemSelected(adapterView : AdapterView<*>? , view : View? , pos : Int , id : Long) {
				val country = binding.spinnerCountry.getItemAtPosition(pos) as Country
				// Stored so initUi can restore the selection after the view is recreated.
				registerViewModel.selectedCountryIndex = pos
				// Each country change replaces the city adapter with one built from that country's
				// cities.
				setupProvincesSpinner(country.cities)
			}

			override fun onNothingSelected(adapterView : AdapterView<*>?) {}
		}
	}

	private fun setupProvincesSpinner(provinces : ArrayList<City>) {
		// ArrayList(provinces) makes a copy, so inserting the placeholder does not change the
		// country's own city list. Selecting index 0 stores the placeholder City in selectedCity,
		// and the city check in onClickCreateAccount rejects it by its id.
		mAdapterCity = AdapterSpinnerCityWhite(context, ArrayList(provinces), false)
		binding.spinnerCity.adapter = mAdapterCity
		val city = City()
		city.name = getString(R.string.select_city)
		mAdapterCity.insert(city, 0)
		binding.spinnerCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
			override fun onItemSelected(parent : AdapterView<*>? , view : View? , position : Int , id : Long) {
				val city = parent?.getItemAtPosition(position) as City
				registerViewModel.selectedCity.value = city
			}

			override fun onNothingSelected(parent : AdapterView<*>?) {}
		}
	}

	private fun setupCategories(genderType : String) {
		val categories = getApplicationBase()!!.configApp!!.getCategoriesByGender(genderType)
		// Categories are ordered by description text, Z before A.
		val categoriesSorted = categories.sortedByDescending { it.description }
		// The old buttons and dividers are removed first, because this runs on every gender click.
		binding.rgCategory.removeAllViews()
		val group = binding.rgCategory
		categoriesSorted.forEachIndexed { index , category ->
			val categoryBinding = ItemCategoryRadioButtonBinding.inflate(LayoutInflater.from(group.context) , group , true)
			// Each inflated item gets a fresh generated id, since the same layout is inflated
			// several times into one group.
			categoryBinding.root.id = View.generateViewId()
			categoryBinding.radioButton.text = category.description
			categoryBinding.radioButton.setOnClickListener {
				registerViewModel.selectedCategory.value = category
			}
			// Dividers go only between items: 3 categories give 3 buttons and 2 dividers.
			if (index != categoriesSorted.lastIndex) {
				val itemBinding = ItemCategoryRadioButtonDividerBinding.inflate(LayoutInflater.from(group.context) , group , true)
				itemBinding.root.id = View.generateViewId()
			}
		}
	}

	private fun onClickCreateAccount() {

		// Null LiveData values become empty strings before trimming.
		val name = (registerViewModel.name.value ?: "").trim()
		val tutorName = (registerViewModel.tutorName.value ?: "").trim()
		val tutorEmail = (registerViewModel.tutorEmail.value ?: "").trim()
		val nick = (registerViewModel.nick.value ?: "").trim()
		val surname = (registerViewModel.surname.value ?: "").trim()
		val email = (registerViewModel.email.value ?: "").trim()
		val password = (registerViewModel.password.value ?: "").trim()
		val dni = (registerViewModel.dni.value ?: "").trim()
		val phone = (registerViewModel.phoneNumber.value ?: "").trim()
		val phoneCode = registerViewModel.phoneCode.value
		val birthDate = registerViewModel.birthDate.value
		// -1 when the spinner has no selection. Index 0 is the placeholder country.
		val selectedCountryPos = binding.spinnerCountry.selectedItemPosition
		val city = registerViewModel.selectedCity.value
		val femaleChecked = binding.rbFemale.isChecked
		val maleChecked = binding.rbMale.isChecked
		val category = registerViewModel.selectedCategory.value
		val side = registerViewModel.selectedSide.value

		// Get selected items
		val selectedCountry = if (selectedCountryPos != -1) mAdapterCountry.getItem(selectedCountryPos) else null

		// Validations
		if(requiredFields.isRequired(requiredFields.country_id)) {
			// The placeholder country has no id, so it fails here.
			if (selectedCountry?.id == null) {
				Toast.makeText(context , R.string.please_select_your_country, Toast.LENGTH_SHORT).show()
				return
			}
		}

		if(requiredFields.isRequired(requiredFields.city_id)) {
			// Rejects a missing city, the placeholder, or an id of -1.
			if (city?.id ==null  || city.id?.toInt() ==-1 ) {
				Toast.makeText(context , R.string.please_select_your_city, Toast.LENGTH_SHORT).show()
				return
			}
		}

		if(requiredFields.isRequired(requiredFields.genre)) {
			if (!maleChecked && !femaleChecked) {
				Toast.makeText(context , R.string.register_message_select_gender, Toast.LENGTH_SHORT).show()
				return
			}
		}

		if(requiredFields.isRequired(requiredFields.category_id)) {
			if (category == null) {
				Toast.makeText(context , R.string.please_select_a_category, Toast.LENGTH_SHORT).show()
				return
			}
		}
		if(requiredFields.isRequired(requiredFields.side)) {
			// "-" is treated the same as no side.
			if (side.isNullOrBlank() || side == "-") {
				Toast.makeText(context, R.string.select_your_play_side, Toast.LENGTH_SHORT).show()
				return
			}
		}

		// Gender from radio buttons
		val genre = when {
			// Female is checked first. Null when neither button is checked.
			femaleChecked -> "f"
			maleChecked -> "m"
			else -> null
		}

		// This check runs even when country is not required. It triggers only at position -1,
		// because position 0 returns the placeholder, which is not null.
		if (selectedCountry == null) {
			Toast.makeText(context , R.string.register_message_select_city, Toast.LENGTH_SHORT).show()
			binding.spinnerCountry.requestFocus()
			return
		}

		// Accepting the terms is always required. The value of 1 is passed for the first three
		// consent arguments; the newsletter one follows the email-use checkbox.
		val acceptDpg = if (binding.cbTyC.isChecked) 1 else null
		val acceptNewsletter = if (binding.cbUoE.isChecked) 1 else null
		// Without the terms checkbox nothing is submitted, whatever the required-field config
		// says.
		if (acceptDpg == null) {
			Toast.makeText(context , R.string.register_message_accept_conditions, Toast.LENGTH_SHORT).show()
			binding.cbTyC.requestFocus()
			return
		}

		// A new user takes every form value. A user from login keeps its own name, email and other
		// details.
		val modelRegister = if (_userFromLogin == null) {
			User().apply {
				this.email = email.trim()
				username_social = nick.trim()
				this.name = name.trim()
				this.surname = surname.trim()
				this.tutorName = tutorName.trim()
				this.tutorEmail = tutorEmail.trim()
				this.category = category
				this.city = city
				this.country = selectedCountry
				this.genre = genre
				dob = birthDate
				this.dni = dni.trim()
				this.phone = phone.trim()
				phone_code = phoneCode
				this.side = registerViewModel.selectedSide.value
			}
		} else {
			// Only these five fields are overwritten. The intent's user object is changed in place
			// and then submitted.
			_userFromLogin!!.category = category
			_userFromLogin!!.genre = genre
			_userFromLogin!!.city = city
			_userFromLogin!!.country = selectedCountry
			_userFromLogin!!.side = registerViewModel.selectedSide.value
			_userFromLogin!!
		}
		// The confirmation email is the model's own email, which for a user from login is the
		// email already stored on that user.
		getGCMAndRegister(modelRegister, password , modelRegister.email, acceptDpg, acceptDpg, acceptDpg, acceptNewsletter)
	}

	private fun getGCMAndRegister(user : User , password : String , confirmFederatedEmail : String , acceptDPG : Int? , acceptDPGM : Int? , acceptDPGMM : Int? , acceptDPG_Newsletter : Int?) {
		// Watches for the view model's completion flag. A true value finishes the activity with
		// RESULT_OK for its caller.
		registerViewModel.finalice.observe(viewLifecycleOwner) {
			if (it) {
				requireActivity().setResult(Activity.RESULT_OK)
				requireActivity().finish()
			}
		}
		val fcmRegister = FCMRegister(context)
		// The account API is called only inside this callback, after a push registration id has
		// been obtained.
		fcmRegister.register { regID ->
			registerViewModel.apiDoCreateAccount(
				user ,
				password ,
				regID ,
				confirmFederatedEmail ,
				acceptDPG ,
				acceptDPGM ,
				acceptDPGMM ,
				acceptDPG_Newsletter ,
				_userFromLogin != null
			)
		}
	}
}
