/*
 * Base activity that sets up the status bar, reports pause and resume to MobclickAgent, and offers
 * a delayed loading dialog. A show request builds a new LoadingDialog and posts a runnable that
 * displays it after 500 ms. dismissDialog removes that runnable first, so a quick response never
 * flashes the dialog.
 */
package com.norbelia.total.activity

import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.norbelia.total.R
import com.umeng.analytics.MobclickAgent
import shared.util.LoadingDialog
import shared.util.StatusBarHelper

open class ValvoRaBaseActivity : AppCompatActivity() {
    private var dialog: LoadingDialog? = null
    private val handler =Handler()
    private val showDialogRunnable= Runnable {
        dialog?.show()
    }

    /**
     * The pending show is cancelled before the finishing check, so it is dropped even for a
     * finishing activity. The reference is cleared only if the dialog was actually showing.
     */
    open fun dismissDialog() {
        handler.removeCallbacks(showDialogRunnable)
        if (isFinishing) {
            return
        }
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
                dialog = null
            }
        }
    }

    open fun showDialog() {
        showDialogWithMessage(null)
    }

    // The dialog only appears if it is not dismissed within 500 ms
    open fun showDialogWithMessage(message:String?){
        // Clears any earlier dialog or pending show before the new dialog replaces the reference
        // that the runnable reads.
        dismissDialog()
        dialog = LoadingDialog.Builder(this).setMessage(message).create()
        handler.postDelayed(showDialogRunnable,500)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.prepareWindow(this)
        StatusBarHelper.setStatusBarColor(this, false, R.color.color_main)
        StatusBarHelper.setStatusBarLightMode(this, false)
    }
    override fun onDestroy() {
        super.onDestroy()
        dismissDialog()
        // dismissDialog keeps a finishing activity's dialog up, so it is closed here with it.
        dialog?.dismiss()
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }
}
