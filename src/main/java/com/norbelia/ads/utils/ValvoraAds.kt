/*
 * Wraps the Pangolin ad SDK (TTAdSdk) and the app's launch flow. It initializes the SDK, loads and
 * shows reward, full-screen and banner ads, asks for runtime permissions through confirm dialogs,
 * and sends startup to the policy screen, a splash ad or the main activity. All of it lives in
 * companion functions, which share state only through AdConfig.instance (its params and isReady
 * flag), PolicyState.instance.isAgreed and one MMKV flag. initSdk has to succeed before
 * showRewardVideoAd or showInterstitial will do anything, because both return early while isReady
 * is false. Startup runs startAppWithSplash, which may first poll for ad params, and then
 * openSplashOrMain.
 */
package com.norbelia.ads.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.norbelia.total.R
import com.norbelia.total.activity.PolicyAgreementActivity
import com.norbelia.total.activity.SplashAdActivity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import app.common.AdConfig
import app.common.AppContext
import app.common.AppSetup
import app.common.DebugMode
import app.common.NetUtils
import app.common.PolicyState
import app.common.ScreenUtils
import app.common.TaskRunner
import shared.util.AppInfoHelper
import shared.util.LogHelper
import java.util.Collections
import java.util.Random
import java.util.Timer
import java.util.TimerTask
import kotlin.LazyThreadSafetyMode

class ValvoraAds {

    companion object {

        /**
         * The singleton carries no state of its own, because the class body holds only this
         * companion, so callers use the companion functions directly.
         */
        val instance: ValvoraAds by lazy(
            mode = LazyThreadSafetyMode.SYNCHRONIZED
        ) {
            ValvoraAds()
        }

        @JvmField
        var defaultTag: String = ""

        /**
         * Each guard returns without touching isReady. A call made before consent, or before
         * params hold an app id, leaves the flag false so that a later call can try again. Once
         * the flag is set, every further call does nothing.
         */
        fun initSdk() {
            val config = AdConfig.instance
            if (config.isReady) return
            if (!PolicyState.instance.isAgreed) return // 尚未获得同意
            val context = AppContext.get()
            val adParams = config.params
            if (null == adParams || TextUtils.isEmpty(adParams.pangolin_app_id)
            ) return
            TTAdSdk.init(
                context,
                TTAdConfig.Builder()
                    .appId(adParams.pangolin_app_id)
                    .useTextureView(true)
                    .appName(AppInfoHelper.getRealAppName(context))
                    .titleBarTheme(1)
                    .allowShowNotify(true)
                    .debug(false)
                    .directDownloadNetworkType(4, 5, 3, 2, 1)
                    .supportMultiProcess(false)
                    .build()
            )
            // Set only after TTAdSdk.init returns, so the reward and interstitial calls reject
            // requests until this line has run.
            config.isReady = true
        }

        fun showRewardVideoAd(activity: Activity) {
            var adId = ""
            // Reading the id is wrapped so that any exception just leaves adId empty, and the
            // empty check below then ends the call quietly.
            try {
                adId = AdConfig.instance.params?.pangolin_excitation_id ?: ""
            } catch (e: Exception) {
                Log.e("ValvoraAds", "showFullScreen: ${e.message}")
            }
            if (TextUtils.isEmpty(adId)) return
            if (!AdConfig.instance.isReady) {
                Log.e("ValvoraAds", "loadRewardVideoAD: 穿山甲广告尚未初始化")
                return
            }
            // A fresh TTAdNative is made on every call, and the accepted size is the full screen
            // in pixels as reported by ScreenUtils.
            val adNative = TTAdSdk.getAdManager().createAdNative(activity)
            adNative.loadRewardVideoAd(
                AdSlot.Builder()
                    .setCodeId(adId)
                    .setExpressViewAcceptedSize(
                        ScreenUtils.screenWidth(activity).toFloat(),
                        ScreenUtils.screenHeight(activity).toFloat(),
                    )
                    .build(),
                object : TTAdNative.RewardVideoAdListener {
                    override fun onError(code: Int, message: String) {
                        Log.e("ValvoraAds", "Callback --> onError: $code, $message")
                    }

                    // The ad is shown as soon as it loads, without waiting for
                    // onRewardVideoCached, which only logs.
                    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                        Log.e("ValvoraAds", "Callback --> onRewardVideoAdLoad")
                        ad.showRewardVideoAd(activity)
                    }

                    @Deprecated("Deprecated in Java")
                    override fun onRewardVideoCached() {
                        Log.e("ValvoraAds", "Callback --> onRewardVideoCached")
                    }
                }
            )
        }

        /** Loads an interstitial with the configured id and shows it once loaded. */
        fun showInterstitial(activity: Activity) {
            // Unlike showRewardVideoAd, a missing id or an uninitialized SDK ends this call
            // without any log. Load errors are only logged and nothing is retried.
            val adId = AdConfig.instance.params?.pangolin_interstitial_id ?: ""
            if (TextUtils.isEmpty(adId) || !AdConfig.instance.isReady) return
            TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(
                AdSlot.Builder().setCodeId(adId).build(),
                object : TTAdNative.FullScreenVideoAdListener {
                    override fun onError(code: Int, message: String) {
                        Log.e("ValvoraAds", "showInterstitial: $code, $message")
                    }

                    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                        ad.showFullScreenVideoAd(activity)
                    }
                }
            )
        }

        /**
         * Runtime permissions do not exist below Android 6.0, so there the listener fires at once
         * and no dialog is shown.
         */
        fun requestPermissions(
            activity: Activity,
            onPermissOver: AppSetup.Companion.OnPermissionOverListener? = null
        ) {
            // Android 6.0及以上版本动态请求权限
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                onPermissOver?.onPermissionOver()
                return
            }
            // The body runs through TaskRunner under this name. Inside it the three lists are
            // parallel: index i ties a permission to its dialog title (the reason) and content
            // (the name), and i is also the request code given to
            // ActivityCompat.requestPermissions.
            TaskRunner.instance.run("requestPermissionIfNecessary") {
                //定位
                //存储 读取手机状态
                val permissions = mutableListOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE,
                )
                val requestNecessaryReasons: MutableList<String> = mutableListOf(
                    activity.getString(R.string.reqiest_necessary_location),
                    activity.getString(R.string.reqiest_necessary_sd),
                    activity.getString(R.string.reqiest_necessary_read_phone),
                )
                val permissionNames: MutableList<String> = mutableListOf(
                    activity.getString(R.string.permission_location),
                    activity.getString(R.string.permission_sd),
                    activity.getString(R.string.permission_read_phone),
                )
                if (DebugMode.instance.isEnabled) {
                    // One seed for all three, so they are shuffled alike and stay in step.
                    val seed = System.nanoTime()
                    Collections.shuffle(permissions, Random(seed))
                    Collections.shuffle(requestNecessaryReasons, Random(seed))
                    Collections.shuffle(permissionNames, Random(seed))
                }
                val permissionsCount = permissions.size
                // lastDenied is the highest index still denied after any shuffle. For example,
                // with location and phone state denied but storage granted in the default order,
                // it is 2. With none denied it is -1, so the listener fires on the next line and
                // the loop shows nothing.
                val lastDenied = permissions.indexOfLast {
                    ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_DENIED
                }
                if (lastDenied < 0) onPermissOver?.onPermissionOver()
                // Each denied permission gets its own dialog, which back presses and outside taps
                // cannot dismiss. All dialogs are built in this one pass, so two denied
                // permissions open two dialogs.
                for (i in 0 until permissionsCount) {
                    val permission = permissions[i]
                    val grant = ContextCompat.checkSelfPermission(activity, permission)
                    if (grant == PackageManager.PERMISSION_DENIED) {
                        XPopup.Builder(activity)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asConfirm(
                                requestNecessaryReasons[i],
                                permissionNames[i],
                                "",
                                activity.getString(R.string.ok),
                                {
                                    // The system request is made only after the user confirms the
                                    // explanation, and it asks for this single permission.
                                    ActivityCompat.requestPermissions(
                                        activity, arrayOf(permission), i
                                    )
                                    // The completion listener is called only from the dialog for
                                    // the last denied permission (at once when none is denied),
                                    // on either confirm or cancel.
                                    if (i == lastDenied) {
                                        onPermissOver?.onPermissionOver()
                                    }
                                },
                                {
                                    // Cancelling makes no system request, so this permission stays
                                    // denied.
                                    if (i == lastDenied) {
                                        onPermissOver?.onPermissionOver()
                                    }
                                },
                                false
                            ).apply {
                                // isHideCancel is set false here as well as by the last asConfirm
                                // argument, which keeps the cancel button visible.
                                this.isHideCancel = false
                            }
                            .show()
                    }
                }
            }
        }

        /**
         * Needs consent and a configured banner id even when the caller passes its own adId; a
         * non-empty adId then takes precedence over the configured one in the slot. Unlike the
         * other ad calls, this one does not check isReady.
         */
        fun loadBannerAd(
            activity: Activity,
            adContainer: FrameLayout,
            adId: String,
            margin: Int,
        ) {
            if (!PolicyState.instance.isAgreed) return
            val adId4Banner = AdConfig.instance.params?.pangolin_banner_id ?: ""
            if (TextUtils.isEmpty(adId4Banner)) return // 不具备条件不展示

            // 宽度不足不展示广告
            val expectSize = ((ScreenUtils.screenWidth(activity) - margin).toFloat())
            // The slot width is the screen width minus margin, converted to dp, and the height is
            // half of that. For example, if px2dp turns 1080 px into 360 dp, the slot asks for 360
            // by 180. The call ends when the converted width is 0 or less.
            val expectSizeDp = ScreenUtils.px2dp(activity, expectSize.toInt())
            if (expectSizeDp <= 0) return
            // Permission dialogs are started here with no completion listener, and the ad load
            // goes ahead without waiting for them.
            requestPermissions(activity)
            val adSlot = AdSlot.Builder()
                .setCodeId(if (TextUtils.isEmpty(adId)) adId4Banner else adId)
                .setSupportDeepLink(true)
                .setAdCount(3)
                .setExpressViewAcceptedSize(expectSizeDp.toFloat(), expectSizeDp / 2f)
                .build()
            val adNative = TTAdSdk.getAdManager().createAdNative(activity)
            adNative.loadBannerExpressAd(
                adSlot,
                object : TTAdNative.NativeExpressAdListener {
                    override fun onError(code: Int, message: String) {
                        Log.e("ValvoraAds", "onError: load error : $code, $message")
                        // A failed load clears the container, so no earlier banner stays visible.
                        adContainer.removeAllViews()
                    }

                    override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                        Log.e("ValvoraAds", "onNativeExpressAdLoad")
                        if (ads.isEmpty()) {
                            Log.e("ValvoraAds", "null????")
                            return
                        }
                        // Up to three ads may be requested, yet only the first is used. It rotates
                        // every 30000 ms and is rendered here, and the container is filled later
                        // by onRenderSuccess.
                        val ad = ads[0]
                        ad.setSlideIntervalTime(30 * 1000)
                        ad.render()
                        ad.setExpressInteractionListener(object :
                            TTNativeExpressAd.ExpressAdInteractionListener {
                            override fun onAdClicked(view: View?, type: Int) {
                                Log.e("ValvoraAds", "onAdClicked")
                            }

                            override fun onAdShow(view: View?, type: Int) {
                                Log.e("ValvoraAds", "onAdShow")
                            }

                            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                                Log.e("ValvoraAds", "onRenderFail")
                                Log.e("ValvoraAds", "onRenderFail msg:$msg code $code")
                            }

                            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                                Log.e("ValvoraAds", " onRenderSuccess.-code=")
                                // The rendered view replaces whatever the container held, so a
                                // later successful load swaps the banner rather than stacking it.
                                adContainer.removeAllViews()
                                adContainer.addView(view)
                            }
                        })
                    }
                })
        }

        fun <T : Any> startAppWithSplash(context: Activity, mainActivity: Class<T>) {
            // The MMKV flag "initFirst" defaults to false when absent. In that case the user goes
            // to PolicyAgreementActivity with the main activity class as an extra, and this
            // activity finishes.
            val initFirst = MMKV.defaultMMKV().decodeBool("initFirst", false)
            if (!initFirst) {
                context.startActivity(
                    Intent(context, PolicyAgreementActivity::class.java)
                        .apply {
                            putExtra("mainActivity", mainActivity)
                        }
                )
                context.finish()
                return
            }
            AppSetup.initialize(context.application)
            // If the open-screen id is already known, the splash or main screen opens at once;
            // otherwise the timer below polls AdConfig.
            var postId = AdConfig.instance.params?.pangolin_open_screen_id ?: ""
            if (TextUtils.isEmpty(postId)) {
                val interval = 100L
                var count = 0
                val timer = Timer()
                // Ticks run at 1, 101, 201 ms and so on, and count is raised before the test. So
                // count > 10 is first met on the 11th tick, about 1001 ms in. The wait ends sooner
                // once params appear or the device is offline. The task runs on the Timer's own
                // thread, not the main thread.
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        LogHelper.d("ValvoraAds", "showSplashAd: $count")
                        count++
                        val config = AdConfig.instance
                        if (null != config.params || count > 1000 / interval
                            || !NetUtils.isConnected(context)
                        ) {// 有广告或者超出1s
                            // postId is read again from the latest params and may still be empty,
                            // in which case openSplashOrMain goes straight to the main activity.
                            postId = config.params?.pangolin_open_screen_id ?: ""
                            openSplashOrMain(context, postId, mainActivity)
                            // This stops the task, and then the Timer and its thread.
                            cancel() // 任务取消
                            timer.cancel()
                        }
                    }
                }, 1L, interval) // 1ms 后开始执行 每 100ms 执行一次
            } else openSplashOrMain(context, postId, mainActivity)
        }

        fun <T : Any> openSplashOrMain(
            activity: Activity,
            postId: String?,
            mainActivity: Class<T>
        ) {
            val intentSplash = Intent(activity, SplashAdActivity::class.java)
                .putExtra("postId", postId)
                .putExtra("mainActivity", mainActivity)
            // The splash is used only with a non-empty id and consent; otherwise the main activity
            // opens directly. The class travels in the splash intent as a Serializable extra.
            val intent2Open = if (TextUtils.isEmpty(postId) || !PolicyState.instance.isAgreed) {
                Intent(activity, mainActivity)
            } else intentSplash
            activity.startActivity(intent2Open)
            // Passing zero for both resources turns off the transition, and finishing removes this
            // launcher activity from the back stack.
            activity.overridePendingTransition(0, 0) // 不需要动画
            activity.finish()
        }
    }

}
