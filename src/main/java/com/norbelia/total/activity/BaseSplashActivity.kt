/*
 * Shows a splash layout with the app name and plays a five-second grow-and-fade-in animation on
 * the icon. It is open for subclasses, which run their own steps after super.onCreate, since
 * nothing here leaves the screen.
 */
package com.norbelia.total.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.norbelia.total.R
import shared.util.AppInfoHelper

open class BaseSplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_splash_activity)
        val tv_bsc_app_name = findViewById<TextView>(R.id.tv_bsc_app_name)
        val iv_bsc_icon = findViewById<ImageView>(R.id.iv_bsc_icon)
        tv_bsc_app_name.text=(AppInfoHelper.getRealAppName(this))
        val animationSet = AnimatorSet()
        // All three animators run from half scale and half opacity to full, and playTogether makes
        // them one motion.
        val scaleX: ObjectAnimator = ObjectAnimator.ofFloat(iv_bsc_icon, "scaleX", 0.5f, 1f)
        val alpha: ObjectAnimator = ObjectAnimator.ofFloat(iv_bsc_icon, "alpha", 0.5f, 1f)
        val scaleY: ObjectAnimator = ObjectAnimator.ofFloat(iv_bsc_icon, "scaleY", 0.5f, 1f)
        // With a decelerating interpolator over 5000 ms, most of the change happens early and
        // slows toward the end.
        animationSet.setDuration(5000)
        animationSet.interpolator=DecelerateInterpolator()
        animationSet.playTogether(alpha, scaleX, scaleY)
        animationSet.start()
    }
}
