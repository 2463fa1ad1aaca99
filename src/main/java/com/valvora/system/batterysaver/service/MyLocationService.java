package com.valvora.system.batterysaver.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import shared.utils.LocationRequester;

public class MyLocationService extends Service {

    public final String tag = this.getClass().getSimpleName();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.v(tag, "onStartCommand");
        if (intent == null) return Service.START_STICKY;

        boolean isRequest = intent.getBooleanExtra("request", false);
        if (isRequest) {
            new LocationRequester(MyLocationService.this).requestLocation();
        }
        return Service.START_STICKY;
    }

}
