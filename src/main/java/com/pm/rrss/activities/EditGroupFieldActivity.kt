/*
 * Lets the user edit either the name or the description of one stored group, chosen by the
 * "typeField" extra, with the group id taken from the "idGroup" extra. On creation it loads the
 * group through GroupListViewModel, copies the chosen field into a single text box and hides the
 * progress bar. The check button writes the trimmed text back into the loaded Group object and
 * asks the view model to persist it on the IO dispatcher. The screen closes only when the view
 * model reports success, and saving acts only once the group has loaded.
 */
package com.pm.rrss.activities

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.pm.rrss.R
import com.pm.rrss.data.model.Group
import com.pm.rrss.util.EDITING_FIELD_DESCRIPTION
import com.pm.rrss.util.EDITING_FIELD_NAME
import com.pm.rrss.viewmodels.GroupListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditGroupFieldActivity: AppCompatActivity() {
    /**
     * Null until the coroutine in onCreate returns; the save handlers read and mutate this same
     * instance.
     */
    var group: Group? = null
    /**
     * Read from the "idGroup" extra, falling back to 0 when the extra is absent.
     */
    private var idGroup = 0
    val viewModel by viewModels<GroupListViewModel>()
    var typeField: Int = EDITING_FIELD_NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_group_field)
        idGroup = intent.getIntExtra("idGroup", 0)
        typeField = intent.getIntExtra("typeField", 0)
        // The toolbar title is set only when the extra is present and matches one of the two
        // constants; otherwise the layout's own title stays.
        if (intent.hasExtra("typeField")) {
            if (typeField == EDITING_FIELD_NAME) {
                findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.name_of_group)
            }
            else if (typeField ==  EDITING_FIELD_DESCRIPTION) {
                findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.description)
            }
        }

        // Stays visible until the loaded field has been copied into the text box.
        findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.VISIBLE
        lifecycleScope.launch(Dispatchers.Main) {
            group = viewModel.getGroup(idGroup)
            lifecycleScope.launch(Dispatchers.Main) {
                if (typeField == EDITING_FIELD_NAME)
                    findViewById<EditText>(R.id.txtName).setText(group?.nameGroup)
                else if (typeField ==  EDITING_FIELD_DESCRIPTION)
                    findViewById<EditText>(R.id.txtName).setText(group?.descriptionGroup)
                findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.GONE
            }
        }
        findViewById<ImageButton>(R.id.ibCheck).visibility = View.VISIBLE
        findViewById<ImageButton>(R.id.ibCheck).setOnClickListener {
            if (typeField == EDITING_FIELD_NAME) {
                // Only the name is checked for emptiness; an empty description is saved as it is.
                if (findViewById<EditText>(R.id.txtName).text.isNullOrEmpty()) {
                    Toast.makeText(
                        this,
                        R.string.name_empty,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // If the group hasn't loaded yet, the tap does nothing and no progress bar is
                    // shown.
                    group?.let {
                        findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.VISIBLE
                        lifecycleScope.launch(Dispatchers.IO) {
                            // The text is trimmed before saving, so "  Team  " is stored as
                            // "Team".
                            group?.nameGroup =
                                findViewById<EditText>(R.id.txtName).text.trim().toString()
                            val result: Boolean = viewModel.refreshNameOfGroup(
                                group!!
                            )
                            lifecycleScope.launch(Dispatchers.Main) {
                                findViewById<ProgressBar>(R.id.progressBarRRSS).visibility =
                                    View.GONE
                                // On a false result the screen stays open with the edited text, so
                                // the user can try again.
                                if (result) {
                                    finish()
                                }
                            }
                        }
                    }
                }
            } else if (typeField == EDITING_FIELD_DESCRIPTION) {
                // Same flow as the name branch, but it calls refreshDescriptionOfGroup and skips
                // the empty check.
                group?.let {
                    findViewById<ProgressBar>(R.id.progressBarRRSS).visibility = View.VISIBLE
                    lifecycleScope.launch(Dispatchers.IO) {
                        group?.descriptionGroup =
                            findViewById<EditText>(R.id.txtName).text.trim().toString()
                        val result: Boolean = viewModel.refreshDescriptionOfGroup(
                            group!!
                        )
                        lifecycleScope.launch(Dispatchers.Main) {
                            findViewById<ProgressBar>(R.id.progressBarRRSS).visibility =
                                View.GONE
                            if (result) {
                                finish()
                            }
                        }
                    }
                }
            }
        }
        // Leaves without saving; the group object changes only inside the check handlers.
        findViewById<ImageButton>(R.id.ibBack).setOnClickListener {
            finish()
        }
    }
}
