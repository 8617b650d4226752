/*
 * Shows a static placeholder screen; tapping its image finishes the activity with the left_in and
 * right_out transition, without any ad SDK call.
 */
package com.obvinor.smokeeffect.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.obvinor.smokeeffect.R
import unnamed.ImageBaseBinding

class CommingSoonActivity : AppCompatActivity() {
    var binding: ImageBaseBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comming_soon)

        binding!!.image.setOnClickListener {
            this.finish()
            overridePendingTransition(R.anim.left_in, R.anim.right_out)
        }
    }


}
