/*
 * Shows a splash ad from the ad SDK before moving on to the activity class passed in the
 * "mainActivity" extra. The slot id comes from the "postId" extra. When that id is empty or
 * AdParamsHolder reports ads disabled, nothing is loaded and the screen moves on at once. Load
 * errors, timeouts, ad skip and countdown end all call startMainActivity, which starts the target
 * and finishes this screen. The two nested listener classes keep the activity only to log status
 * and forward those events.
 */
package com.norbelia.total.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.norbelia.total.R
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTSplashAd
import app.common.ScreenUtils
import shared.util.AdParamsHolder
import shared.util.LogHelper
import shared.util.StatusBarHelper

class SplashAdActivity : ValvoRaBaseActivity() {

    private var  splashContainer: FrameLayout?  =null

    lateinit var ttAdNative: TTAdNative

    /**
     * Destination class supplied by the caller; every exit path starts it.
     */
    private var startMainActivity: Class<Activity>? = null

    /**
     * Set in onStop, for example when another screen covers this one. The next onResume then moves
     * on instead of returning to the ad.
     */
    private var mIsExit = false

    private val messages = ArrayList<String>()
    private var codeId: String? = ""

    /**
     * Load timeout in milliseconds. 3000 gives the SDK three seconds before onTimeout sends the
     * user on.
     */
    private val AD_TIME_OUT = 3000


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.prepareWindow(this)
        StatusBarHelper.setStatusBarColor(this, true, R.color.color_main)
        setContentView(R.layout.activity_splash_chuanshanjia)
        val bundle = intent.extras
        // The extras bundle is required here; starting this screen without any extras makes this
        // line throw.
        codeId = bundle!!.getString("postId")

        @Suppress("UNCHECKED_CAST")
        startMainActivity = intent.getSerializableExtra("mainActivity") as Class<Activity>?
        splashContainer = findViewById<View>(R.id.splash_container) as FrameLayout
        if (TextUtils.isEmpty(codeId)) {
            startMainActivity()
            return
        }
        if (!AdParamsHolder.isEnabled()) {
            startMainActivity()
            return
        }

        loadSplashAd()
    }
    private val tag = "SplashAdActivity"
    class SplashAdInteractionListener(private val activity: SplashAdActivity) : TTSplashAd.AdInteractionListener {

        override fun onAdClicked(view: View, type: Int) {
            activity.logAdStatus("开屏广告点击")
        }

        override fun onAdShow(view: View, type: Int) {
            activity.logAdStatus("开屏广告展示")
        }

        override fun onAdSkip() {
            activity.logAdStatus("开屏广告跳过")
            activity.startMainActivity()
        }

        override fun onAdTimeOver() {
            activity.logAdStatus("开屏广告倒计时结束")
            activity.startMainActivity()
        }
    }

    class SplashAdDownloadListener(private val activity: SplashAdActivity) : TTAppDownloadListener {
        /**
         * Limits the in-progress message to the first onDownloadActive call, however many calls
         * follow.
         */
        private var hasShow = false

        override fun onIdle() {}

        override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
            if (!hasShow) {
                activity.logAdStatus("下载中...")
                hasShow = true
            }
        }

        override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
            activity.logAdStatus("下载暂停...")
        }

        override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
            activity.logAdStatus("下载失败...")
        }

        override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
            activity.logAdStatus("下载完成...")
        }

        override fun onInstalled(fileName: String, appName: String) {
            activity.logAdStatus("安装完成...")
        }
    }

    private fun logAdStatus(status: String) {
        Log.e(tag,"SampleAds:$status")
    }

    override fun onDestroy() {
        super.onDestroy()
        splashContainer?.removeAllViews()
    }

    override fun onResume() {
        //判断是否该跳转到主页面
        if (mIsExit) {
            startMainActivity()
        }
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        mIsExit = true
    }

    private fun startMainActivity() {
        this@SplashAdActivity.startActivity(Intent(this@SplashAdActivity, startMainActivity))
        finish()
    }

    /**
     * 穿山甲SDK开屏广告，加载
     */
    private fun loadSplashAd() {
        ttAdNative = TTAdSdk.getAdManager().createAdNative(this)
        // The accepted image size is the screen width and height as ScreenUtils reports them.
        val adSlot: AdSlot = AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(ScreenUtils.screenWidth(this), ScreenUtils
                        .screenHeight(this))
                .build()

        ttAdNative.loadSplashAd(adSlot, object : TTAdNative.SplashAdListener {
            override fun onError(code: Int, message: String) {
                LogHelper.error(tag,"加载错误 错误码:$code,错误信息:$message")
                logAdStatus(message)
                startMainActivity()
            }


            override fun onSplashAdLoad(ad: TTSplashAd) {
                logAdStatus("开屏广告请求成功")
                val view: View = ad.splashView
                // The ad view is attached only while the container exists and the activity is not
                // finishing. Otherwise the user is sent on immediately.
                if (splashContainer != null && !isFinishing) {
                    splashContainer?.removeAllViews()
                    splashContainer?.addView(view)
                } else {
                    startMainActivity()
                }
                //设置开屏广告交互监听
                ad.setSplashInteractionListener(SplashAdInteractionListener(this@SplashAdActivity))
                // A download listener is attached only when interactionType equals 4. Other ads
                // get only the interaction listener.
                if (ad.interactionType == 4) {
                    val downloadListener = SplashAdDownloadListener(this@SplashAdActivity)
                    ad.setDownloadListener(downloadListener)
                }
            }

            override fun onTimeout() {
                logAdStatus("开屏广告加载超时")
                startMainActivity()
            }
        }, AD_TIME_OUT)
    }
}
