/*
 * Displays cached weather and requests updates. onCreate binds the views, registers a receiver for
 * weather broadcasts, may start an update, and calls loadWeatherData. That method parses the JSON
 * saved in WeatherPrefs and, when a WeatherData is available, fills the screen through
 * showWeather; otherwise it shows the spinner and posts a timeout that closes the activity. Later
 * success or refresh broadcasts reload from the cache, while a failure broadcast only shows a
 * message. showWeather cancels the pending timeout, and onDestroy unregisters the receiver and
 * cancels the timeout as well.
 */
package com.valvora.system.batterysaver.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvora.system.batterysaver.MainActivity;
import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.common.BaseActivity;
import com.valvora.system.batterysaver.helper.WeatherManager;
import com.valvora.system.batterysaver.view.TempGraphView;
import com.valvora.system.batterysaver.view.WindPath;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import app.util.EventLogger;
import common.core.WeatherData;
import common.core.WeatherPrefs;

import java.util.Date;

public class WeatherActivity
        extends BaseActivity
        implements View.OnClickListener
{
    /**
     * These view fields are filled when ButterKnife.bind in onCreate runs
     * WeatherActivity_ViewBinding; they are null before that call.
     */
    @BindView(2131296633)
    public TempGraphView mHourChartView;
    @BindView(2131296635)
    public TextView mHumidityText;
    @BindView(2131297130)
    public SwipeRefreshLayout mRefreshLayout;
    @BindView(2131297204)
    public NestedScrollView mScrollView;
    @BindView(R.id.time)
    public TextView mTimeTextView;
    @BindView(2131297406)
    public Toolbar mToolbar;
    @BindView(2131297884)
    public TextView mWindText;
    @BindView(2131297885)
    public TextView mWindText2;
    @BindView(2131296512)
    public LinearLayout mDatalayout;
    @BindView(2131296513)
    public TextView mDataSorce;
    @BindView(2131296515)
    public TempGraphView mDayChartView;
    @BindView(2131297399)
    public TextView mFeelsLike;
    @BindView(2131297109)
    public TextView mPressureText;
    @BindView(2131297131)
    public TextView mRefreshTime;
    @BindView(2131297811)
    public TextView mSunriseText;
    @BindView(2131297812)
    public TextView mSunsetText;
    @BindView(2131297403)
    public TextView mStates;
    @BindView(2131297404)
    public TextView mTemp;
    @BindView(2131297401)
    public TextView mTempMax;
    @BindView(2131297402)
    public TextView mTempMin;
    @BindView(2131297398)
    public RelativeLayout mTopLayout;
    @BindView(2131297869)
    public TextView mVisibilityText;
    @BindView(2131297400)
    public ImageView mWeatherIcon;
    @BindView(2131297883)
    public WindPath mWindPath;
    /**
     * Built and registered in onCreate.
     */
    public IntentFilter actionFilter;
    public final String tag = getClass().getSimpleName();
    /**
     * Passed unchanged to WeatherManager.startUpdate on both the automatic path and the
     * pull-to-refresh path.
     */
    public int updateInterval = 5;
    /**
     * Last weather that parsed successfully. It persists across calls, so an empty or unparseable
     * cache leaves the previous value in place.
     */
    public WeatherData weatherData;
    public boolean refreshing = false;
    public boolean hasFailed = false;
    public int loadCount = 0;
    /**
     * Receives only the actions added to actionFilter in onCreate; every handled action ends by
     * stopping the spinner.
     */
    public BroadcastReceiver weatherReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if (intent.getAction().equals("weather_success_action"))
            {
                // On success, re-reads the cache that the update wrote.
                loadWeatherData();
                hideRefreshIndicator();
            }
            else if (intent.getAction().equals("weather_refresh_action"))
            {
                // A refresh does the same reload, preceded by a long toast.
                Toast.makeText(WeatherActivity.this, 2131820975, Toast.LENGTH_LONG).show();
                loadWeatherData();
                hideRefreshIndicator();
            }
            else if (intent.getAction().equals("weather_fail_action"))
            {
                // A failure leaves whatever is on screen and only stops the spinner.
                Toast.makeText(WeatherActivity.this, 2131820754, Toast.LENGTH_LONG).show();
                hideRefreshIndicator();
            }
        }
    };
    /**
     * Message 100 is the no-data timeout posted by loadWeatherData. showWeather and onDestroy
     * remove it, so it fires only when ten seconds pass without any data being shown.
     */
    public Handler timeoutHandler = new Handler()
    {
        @Override
        public void handleMessage(Message message)
        {
            super.handleMessage(message);
            if (message.what == 100)
            {
                Toast.makeText(WeatherActivity.this, 2131820920, Toast.LENGTH_SHORT).show();
                // The timeout closes the screen after a short toast.
                finish();
            }
        }
    };

    public final void loadWeatherData()
    {
        String json = WeatherPrefs.getWeatherJson(this);
        Log.e("newsjson", json);
        Gson gson = new Gson();
        // An empty string means nothing has been cached yet. With JSON present, the layout is
        // shown and the spinner stopped before parsing; a parse error is only logged, and
        // weatherData keeps its earlier value, which may be null.
        if (!"".equals(json))
        {
            mDatalayout.setVisibility(View.VISIBLE);
            hideRefreshIndicator();
            try
            {
                this.weatherData = gson.fromJson(json, WeatherData.class);
            }
            catch (JsonSyntaxException e)
            {
                Log.e("error", e.toString());
            }
        }
        // weatherData is non-null here either from this parse or from an earlier call.
        if (this.weatherData != null)
        {
            WeatherData.Current current = this.weatherData.getCurrent();
            WeatherData.Forecast forecast = this.weatherData.getForecast();
            showWeather(current, forecast);
            return;
        }
        // no data yet: show the refresh spinner and give up after 10 seconds
        mDatalayout.setVisibility(View.INVISIBLE);
        mRefreshLayout.setRefreshing(true);
        this.timeoutHandler.sendEmptyMessageDelayed(100, 10000L);
    }

    /**
     * Fills the screen from the cached weather and cancels the no-data timeout.
     */
    public final void showWeather(WeatherData.Current current, WeatherData.Forecast forecast)
    {
        // Cancels the timeout that was posted while there was no data, so a screen that did fill
        // is not closed.
        this.timeoutHandler.removeMessages(100);
        mRefreshLayout.setRefreshing(false);
        // Reads weatherData's fields directly, so current and forecast must both be non-null.
        mToolbar.setSubtitle(this.weatherData.city);
        mTemp.setText(getString(R.string.weather_temp, current.temp));
        mStates.setText(current.state);
        mTempMin.setText(getString(R.string.weather_temp, current.tempMin));
        mTempMax.setText(getString(R.string.weather_temp, current.tempMax));
        mFeelsLike.setText(getString(R.string.weather_feels_like, current.feelsLike));
        // The icons "sunny" and "rain" get their own drawables; any other value, including null,
        // falls back to cloudy.
        mWeatherIcon.setImageResource("sunny".equals(current.icon) ? R.drawable.weather_sunny
                : "rain".equals(current.icon) ? R.drawable.weather_rain : R.drawable.weather_cloudy);
        mTimeTextView.setText(current.time);
        mSunriseText.setText(getString(R.string.weather_sunrise, current.sunrise));
        mSunsetText.setText(getString(R.string.weather_sunset, current.sunset));
        mHumidityText.setText(getString(R.string.weather_humidity, current.humidity));
        mPressureText.setText(getString(R.string.weather_pressure, current.pressure));
        mVisibilityText.setText(getString(R.string.weather_visibility, current.visibility));
        mWindText.setText(current.windDirection);
        mWindText2.setText(getString(R.string.weather_wind_speed, current.windSpeed));
        mWindPath.setSpeed(current.windSpeed);
        // Copies the hourly list into parallel label and temperature arrays of equal length: 24
        // hourly entries give two 24-element arrays, with entry i supplying label i and
        // temperature i.
        int hours = forecast.hourly.size();
        String[] hourLabels = new String[hours];
        int[] hourTemps = new int[hours];
        for (int i = 0; i < hours; i++)
        {
            hourLabels[i] = forecast.hourly.get(i).time;
            hourTemps[i] = forecast.hourly.get(i).temp;
        }
        mHourChartView.setData(hourLabels, hourTemps);
        int days = forecast.daily.size();
        String[] dayLabels = new String[days];
        int[] dayMax = new int[days];
        int[] dayMin = new int[days];
        // Daily entries become three parallel arrays, with the max and min temperatures kept
        // separate for the chart.
        for (int i = 0; i < days; i++)
        {
            dayLabels[i] = forecast.daily.get(i).day;
            dayMax[i] = forecast.daily.get(i).max;
            dayMin[i] = forecast.daily.get(i).min;
        }
        mDayChartView.setData(dayLabels, dayMax, dayMin);
        // The last update time is stored in WeatherPrefs as epoch milliseconds, the same unit
        // onCreate compares with currentTimeMillis; it is formatted in the device's 12- or 24-hour
        // style.
        mRefreshTime.setText(getString(R.string.weather_refresh_time,
                DateFormat.getTimeFormat(this).format(new Date(WeatherPrefs.getLastUpdateTime(this)))));
        mDataSorce.setText(this.weatherData.source);
    }

    public final void setupTransparentStatusBar()
    {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The first child of the content frame is the layout's root; marking it fitsSystemWindows
        // pads it below the translucent status bar.
        View contentChild = ((ViewGroup)window.findViewById(android.R.id.content)).getChildAt(0);
        if (contentChild != null)
        {
            contentChild.setFitsSystemWindows(true);
        }
        contentChild.setBackgroundColor(getResources().getColor(2131099720));
    }

    public final void hideRefreshIndicator()
    {
        // The null check lets this run even while the refresh layout field is unset.
        if (mRefreshLayout != null)
        {
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back returns through MainActivity.returnToMain.
        MainActivity.returnToMain(this);
    }

    @Override
    public void onClick(View view)
    {
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.widget_screen_view_1);
        // Binding has to come before any use of the m-fields, including the refresh listener set
        // on the next line.
        ButterKnife.bind(this);
        // Pull-to-refresh starts an update; its result arrives later as one of the broadcasts
        // handled above.
        mRefreshLayout.setOnRefreshListener(() -> WeatherManager.startUpdate(this, this.updateInterval));
        setupTransparentStatusBar();
        EventLogger.getInstance(this).logEvent("屏幕浏览天气界面", "页面开启");
        actionFilter = new IntentFilter();
        actionFilter.addAction("android.intent.action.TIME_TICK");
        actionFilter.addAction("weather_fail_action");
        actionFilter.addAction("weather_refresh_action");
        actionFilter.addAction("weather_success_action");
        registerReceiver(weatherReceiver, actionFilter);
        // An automatic update runs only if all four conditions hold: cityId is 0, no load is in
        // progress, more than 600000 ms (ten minutes) have passed since the last update, and auto
        // update is on. A last update 11 minutes ago gives 660000 > 600000 and updates; 9 minutes
        // gives 540000 and does not.
        if ((WeatherPrefs.getCityId(this) == 0L) && (!WeatherPrefs.isLoading(this)) && (System.currentTimeMillis() - WeatherPrefs.getLastUpdateTime(this) > 600000L) && (WeatherPrefs.isAutoUpdate(this)))
        {
            // Clears the pending-update flag before starting the update.
            WeatherPrefs.setPendingUpdate(this, false);
            WeatherManager.startUpdate(this, this.updateInterval);
        }
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(2131820726);
            actionBar.setDisplayShowTitleEnabled(true);
        }
        // The toolbar's up arrow behaves like Back.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                onBackPressed();
            }
        });
        // Fills the screen from the cache, or shows the spinner and starts the ten-second timeout.
        loadWeatherData();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        unregisterReceiver(weatherReceiver);
        // Drops a pending timeout so it cannot toast or call finish after destruction.
        this.timeoutHandler.removeMessages(100);
    }
}
