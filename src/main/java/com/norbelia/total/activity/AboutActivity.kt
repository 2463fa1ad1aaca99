package com.norbelia.total.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.util.ToolbarHelper
import com.norbelia.total.R
import shared.util.AboutBinding
import shared.util.AdParamsHolder
import shared.util.AppInfoHelper
import shared.util.ExternalLinks
import shared.util.StatusBarHelper
import shared.util.VersionUtils
import shared.util.WebPages
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AboutActivity : ValvoRaBaseActivity() {

    private lateinit var binding: AboutBinding

    private fun openUserAgreement(view: View) {
        WebPages.openUserAgreement(this)
    }

    private fun openPrivacyPolicy(view: View) {
        WebPages.openUserPrivacy(this)
    }

    private fun openGitHub(view: View) {
        ExternalLinks.toGitHub(this)
    }

    private fun openGitee(view: View) {
        ExternalLinks.toGitee(this)
    }

    /**
     * The page title comes from the help string resource, and the url is the one captured from the
     * ad params when onCreate ran.
     */
    private fun openHelpUrl(help_url: String, view: View) {
        WebPages.openUrl(this@AboutActivity,
                help_url, resources.getString(R.string.help))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val mToolbar = findViewById<Toolbar>(R.id.toolbar)
        mToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_main))
        binding.appNameText.text=AppInfoHelper.getRealAppName(this)
        StatusBarHelper.setStatusBarColor(this, true, R.color.color_main)
        ToolbarHelper.setupToolbar(R.string.about, mToolbar, this)
        binding.extraLayout.visibility = if (AdParamsHolder.isEnabled()) View.VISIBLE else View.GONE
        binding.versionText.text = String.format(getString(R.string.current_version), VersionUtils.getVersionName(this))
        // The year is formatted from the device clock with the default locale, so the shown year
        // follows the device rather than a fixed value.
        binding.copyrightText.text = String.format(getString(R.string.copyright), SimpleDateFormat("yyyy", Locale.getDefault()).format(Date()))
        binding.userAgreementItem.setOnItemClickListener { view ->
            openUserAgreement(view)
        }
        binding.privacyItem.setOnItemClickListener { view ->
            openPrivacyPolicy(view)
        }
        binding.gitHubItem.setOnItemClickListener { v ->
            openGitHub(v)
        }
        binding.giteeItem.setOnItemClickListener { v ->
            openGitee(v)
        }
        val adParams = AdParamsHolder.getParams()
        // With no params, the help label and item keep their layout visibility and get no click
        // listener.
        if (adParams != null) {
            val help_url = adParams.help_url
            // TextUtils.isEmpty treats null and "" alike, so a missing help_url hides both the
            // label and the item. The listener below is still set, but a gone item cannot be
            // tapped.
            binding.helpLabel.visibility = if (TextUtils.isEmpty(help_url)) View.GONE else View.VISIBLE
            binding.helpItem.visibility = if (TextUtils.isEmpty(help_url)) View.GONE else View.VISIBLE
            binding.helpItem.setOnClickListener { view -> openHelpUrl(help_url, view) }
        }
    }


}
