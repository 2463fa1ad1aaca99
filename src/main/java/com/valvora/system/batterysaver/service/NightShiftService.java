package com.valvora.system.batterysaver.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.view.View;

import com.valvora.system.batterysaver.common.MainApplication;
import com.valvora.system.batterysaver.view.FromBottomToTopView;
import com.valvora.system.batterysaver.view.NightShiftView;

import app.util.PrefUtils;

public class NightShiftService extends Service {

    public FromBottomToTopView slideView;
    public NightShiftView nightShiftView;

    @Override
    public IBinder onBind(Intent intent) {
        System.out.println("--onBind()--");
        return new LocalBinder();
    }


    public class LocalBinder extends Binder {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        nightShiftView = new NightShiftView(NightShiftService.this);
        slideView = new FromBottomToTopView(NightShiftService.this);

        int flags = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        nightShiftView.setSystemUiVisibility(flags);
        slideView.setSystemUiVisibility(flags);
        slideView.addToWindow();
        nightShiftView.addToWindow();
        nightShiftView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        releaseViews();
    }

    public final void releaseViews() {
        if (slideView != null) {
            slideView.removeFromWindow();
        }
        if (nightShiftView != null) {
            nightShiftView.removeFromWindow();
        }
        slideView = null;
        nightShiftView = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (intent.hasExtra("show_shifnight_view")) {
                boolean show = intent.getBooleanExtra("show_shifnight_view", true);
                if (show) {
                    PrefUtils.putBoolean(MainApplication.getContext(), "show_shifnight_view", true);
                    if (nightShiftView == null) {
                        nightShiftView = new NightShiftView(this);
                    }

                    if (nightShiftView.getVisibility() != View.VISIBLE) {
                        nightShiftView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (nightShiftView != null) {
                        nightShiftView.setVisibility(View.GONE);
                    }
                    PrefUtils.putBoolean(MainApplication.getContext(), "show_shifnight_view", false);
                }
            }
        }

        return Service.START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }
}
