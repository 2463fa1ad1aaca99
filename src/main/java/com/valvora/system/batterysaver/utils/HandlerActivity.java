package com.valvora.system.batterysaver.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** An activity that runs a chain of steps as messages on its own main-thread handler. */
public class HandlerActivity extends Activity {

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            HandlerActivity.this.handleMessage(msg);
        }
    };

    public void handleMessage(Message msg) {
    }

    public void sendMessage(int what) {
        handler.sendEmptyMessage(what);
    }

    public void sendMessageDelayed(int what, long delayMillis) {
        handler.sendEmptyMessageDelayed(what, delayMillis);
    }
}
