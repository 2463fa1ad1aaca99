package com.norbelia.total.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.common.PolicyState
import com.norbelia.ads.utils.ValvoraAds
import com.norbelia.total.R

/**
 * First-run policy screen. Agreeing records it and goes on with the start to the class in the
 * "mainActivity" extra; declining leaves the app.
 */
class PolicyAgreementActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_policy_agreement)
        findViewById<View>(R.id.policy_agree).setOnClickListener {
            PolicyState.instance.isAgreed = true
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            val mainActivity = intent.getSerializableExtra("mainActivity") as Class<Any>
            ValvoraAds.startAppWithSplash(this, mainActivity)
        }
        findViewById<View>(R.id.policy_disagree).setOnClickListener { finish() }
    }
}
