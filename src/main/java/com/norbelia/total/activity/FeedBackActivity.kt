/*
 * Collects feedback text and a contact string, checks their lengths, and sends them through
 * FeedbackService as an RxJava subscription. The request also carries the package name, app name,
 * device type, device name and version. Device and version are read back from the views that
 * initVersionInfo fills during onCreate. While the request is pending, the submit view is disabled
 * and the base-class loading dialog is requested. Success opens a modal confirm popup that
 * finishes the activity. Failure re-enables the view and shows a toast from ApiErrorCodeDesc.
 */
package com.norbelia.total.activity

import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import app.util.ToolbarHelper
import com.lxj.xpopup.XPopup
import com.norbelia.total.R
import com.norbelia.total.net.retrofit.exception.ApiErrorCodeDesc
import shared.util.AppInfoHelper
import shared.util.DeviceInfo
import shared.util.FeedbackBinding
import shared.util.FeedbackService
import shared.util.StatusBarHelper
import shared.util.ToastHelper
import io.reactivex.rxjava3.disposables.CompositeDisposable

class FeedBackActivity : ValvoRaBaseActivity() {

    private lateinit var binding: FeedbackBinding
    /**
     * Created in initVersionInfo, not at declaration. onDestroy disposes it, which cancels every
     * request subscription added in feedback_click.
     */
    lateinit var disposable: CompositeDisposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarHelper.setStatusBarColor(this, false, R.color.color_main)
        ToolbarHelper.setupToolbar(R.string.feed_back, binding.toolbar, this)
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_main))
        initVersionInfo()
    }
    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
    }

    private fun initVersionInfo() {
        disposable = CompositeDisposable()
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            binding.versionText.text = (packageInfo.versionName)
        } catch (e: PackageManager.NameNotFoundException) {
            binding.versionText.setText(R.string.version_not_fond)
            e.printStackTrace()
        }
        binding.deviceTypeButton.setText(DeviceInfo.getDeviceType(this))
        binding.mobileNameText.setText(DeviceInfo.getMobileName())
    }

    /**
     * The public View parameter lets this serve as a layout click handler. That same view is
     * disabled for the duration of the request.
     */
    fun feedback_click(view: View) {
        val mFeedbackContentTxt = findViewById<EditText>(R.id.feedback_content_edit)
        val mFeedbackContactTxt = findViewById<EditText>(R.id.feedback_contact_edit)
        val mFeedbackContent = mFeedbackContentTxt.text.toString().trim()
        val mFeedbackContact = mFeedbackContactTxt.text.toString().trim()
        // Checks run in order: overlong content, then empty content, then overlong contact. For
        // example, 1000 trimmed characters are rejected while 999 pass, and an empty contact is
        // accepted.
        if (mFeedbackContent.length >= 1000) {
            ToastHelper.showRes(R.string.feed_word_more_1000)
            return
        }
        if (TextUtils.isEmpty(mFeedbackContent)) {
            ToastHelper.showText(getString(R.string.feed_text_not_allow_empty))
            return
        }
        if (mFeedbackContact.length >= 100) {
            ToastHelper.showText(getString(R.string.contact_more_100))
            return
        }
        view.isEnabled = false
        view.isClickable = false
        var appName = intent.getStringExtra("app_name")
        // A missing or empty app_name extra falls back to the name from AppInfoHelper.
        appName = if (TextUtils.isEmpty(appName)) AppInfoHelper.getRealAppName(this) else appName!!
        val mDeviceType: String = binding.deviceTypeButton.text.toString().trim()
        val mFeedbackMobileName: String = binding.mobileNameText.text.toString().trim()
        // This is the displayed text, so after a failed package lookup the version-not-found
        // string is sent as the version.
        val mAppVersion: String = binding.versionText.text.toString().trim()
        showDialog()
        val pkg=this.packageName
        val mApiService = FeedbackService()
        val feedback = mApiService
            .feedback(pkg, mFeedbackContent, mFeedbackContact, appName,
                    mDeviceType, mAppVersion, mFeedbackMobileName)
            .subscribe(
                { onFeedbackSuccess(it) },
                { error -> onFeedbackError(view, error) }
            )
        disposable.add(feedback)
    }

    private fun onFeedbackError(view: View, throwable: Throwable) {
        dismissDialog()
        view.isEnabled = true
        view.isClickable = true
        ToastHelper.showText(ApiErrorCodeDesc.getDesc(throwable))
    }

    private fun onFeedbackSuccess(data: Any?) {
        dismissDialog()
        // Back press and outside taps are disabled, and the cancel button is hidden below. The
        // only way out is the confirm button, which calls closeActivity.
        val confirmPopupView = XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm(getString(R.string.feedback_success)
                        , getString(R.string.feedback_success_desc)
                        , "", getString(R.string.ok), { this.closeActivity() }, null, true)
        confirmPopupView.isHideCancel = true
        confirmPopupView.show()
    }

    private fun closeActivity() {
        this.finish()
    }
}
