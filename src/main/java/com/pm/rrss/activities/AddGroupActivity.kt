/*
 * Screen that collects a new group's image, name and description in a three-row list, then hands
 * them to AddPlayerGroupActivity. The adapter holds the typed name and description. This activity
 * keeps the picked image path in url and pushes it into the first row. A RESULT_OK from the
 * player-adding screen also closes this screen, and every other activity result is passed to
 * EasyImage as a possible picker response.
 */
package com.pm.rrss.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pm.rrss.R
import com.pm.rrss.adapters.AddGroupAdapter
import com.pm.rrss.adapters.AddGroupListItem
import com.pm.rrss.adapters.DescriptionGroupListItem
import com.pm.rrss.adapters.ImageGroupListItem
import com.pm.rrss.adapters.NameGroupListItem
import com.pm.rrss.util.ActivityBaseRRSS
import com.pm.rrss.util.hideSoftKeyboard
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

class AddGroupActivity : ActivityBaseRRSS() {

    lateinit var adapter: AddGroupAdapter
    private lateinit var easyImage: EasyImage
    var url: String = ""
    /**
     * Request code that separates the player-adding result from image-picker results in
     * onActivityResult.
     */
    private val ACTIVITY_ADD_USER = 123

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_add_group)

        easyImage = EasyImage.Builder(this).build()

        val tvToolbarTitle = findViewById<TextView>(R.id.tvToolbarTitle)
        val btnAction = findViewById<AppCompatButton>(R.id.btnAction)
        val listGroup = findViewById<RecyclerView>(R.id.listGroup)
        val ibBack = findViewById<ImageButton>(R.id.ibBack)

        tvToolbarTitle.text = getString(R.string.new_group)
        btnAction.text = getString(R.string.create_group_title)
        btnAction.setOnClickListener {
            Toast.makeText(
                this,
                "TODO: Pendiente de implementar", Toast.LENGTH_SHORT
            ).show()
        }

        val list = ArrayList<AddGroupListItem>()

        // The adapter receives easyImage so its image row can start the picker; the picked file
        // comes back through onActivityResult.
        adapter = AddGroupAdapter(this, easyImage)

        // Row order matters: the image row must stay at index 0, because the picker callback casts
        // currentList[0] to ImageGroupListItem.
        list.add(ImageGroupListItem("", false))
        list.add(NameGroupListItem(""))
        list.add(DescriptionGroupListItem(""))

        listGroup.adapter = adapter
        listGroup.layoutManager = LinearLayoutManager(this)
        adapter.submitList(list)
        btnAction.text = ""
        btnAction.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_finalizar_social, 0)
        btnAction.setOnClickListener {

            // Only an empty name blocks navigation; the description and the image path may be
            // empty and are sent as they are.
            if (adapter.name.isEmpty())
                Toast.makeText(
                    this, R.string.name_empty,
                    Toast.LENGTH_SHORT
                ).show()
            else {
                val intent = Intent(this, AddPlayerGroupActivity::class.java)
                intent.putExtra("name", adapter.name)
                intent.putExtra("description", adapter.description)
                intent.putExtra("path", url)
                startActivityForResult(
                    intent,
                    ACTIVITY_ADD_USER
                )
            }
        }
        ibBack.setOnClickListener {
            hideSoftKeyboard(this, findViewById<TextView>(R.id.txtName))
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A canceled or any other result code leaves this screen open so the user can edit and try
        // again.
        if (requestCode == ACTIVITY_ADD_USER)
            when (resultCode) {
                Activity.RESULT_OK -> {
                    finish()
                }

                Activity.RESULT_CANCELED -> {
                }
                else -> {
                }
            }
        else {
            easyImage.handleActivityResult(
                requestCode,
                resultCode, data, this,
                object : DefaultCallback() {
                    override fun onMediaFilesPicked(
                        imageFiles: Array<out MediaFile>,
                        source: MediaSource
                    ) {
                        // An empty selection yields an empty path, which also clears the image
                        // row.
                        url = imageFiles.firstOrNull()?.file?.absolutePath ?: ""
                        (adapter.currentList[0] as ImageGroupListItem).url = url
                        // Only row 0 is rebound, so the name and description rows keep their typed
                        // text.
                        adapter.notifyItemChanged(0)

                    }

                    override fun onImagePickerError(error: Throwable, source: MediaSource) {
                        error.printStackTrace()
                    }

                    override fun onCanceled(source: MediaSource) {
                    }
                }
            )
        }
    }

}
