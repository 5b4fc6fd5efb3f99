/*
 * Hosts the slider layout and swallows the back button, so this screen closes only when code
 * finishes it, such as the fragment's finished-flow handler.
 */
package com.zalletor.zalletor.v2.ui.infoSlider

import android.os.Bundle
import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.databinding.ActivitySliderInfoBinding

class SliderInfoActivity : ActivityBase() {
    private lateinit var binding: ActivitySliderInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySliderInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onBackPressed() {
        //NO BACK ON THIS PAGE
    }
}
