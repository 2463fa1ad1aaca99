/*
 * Sets up the battery saver's process-wide state at start: it publishes itself in static fields,
 * starts BatteryService and builds five ProfileSettings presets, the last read from current audio,
 * Wi-Fi, Bluetooth, SIM, brightness and haptic settings. A background ProfileLoadTask picks
 * battery capacity and usage-time estimates by screen size class and parses a raw XML table of
 * device models. On the main thread it then overwrites those estimates when the device's
 * manufacturer and model appear in the table. Results go to AppConfig statics and to a
 * Gson-serialised BatteryProfile saved through PrefsHelper.
 */
package com.valvora.system.batterysaver.common;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.android.internal.os.PowerProfile;
import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.bean.ProcessInfo;
import com.valvora.system.batterysaver.bean.data.BatteryInfo;
import com.valvora.system.batterysaver.service.BatteryService;
import com.google.gson.Gson;

import core.util.AppConfig;
import app.common.AppSetup;
import app.core.SimChecker;
import app.core.BatteryProfile;
import core.util.PrefsHelper;
import app.core.ServiceRegistry;
import app.core.DeviceModel;
import app.core.ManufacturerEntry;
import app.core.ProfileItem;
import app.util.ProfileSettings;
import app.core.BatteryCache;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class MainApplication extends MultiDexApplication {
    public static List<ProfileItem> profileItems = new ArrayList<ProfileItem>();
    public static List<ProcessInfo> processList = new ArrayList<ProcessInfo>();
    public static List<ProcessInfo> highPowerProcesses = new ArrayList<ProcessInfo>();
    /**
     * instance, globalContext and appContext all point to this object once onCreate has run; the
     * static methods below that read instance need onCreate to have set it first.
     */
    public static MainApplication instance = null;
    public static MainApplication globalContext = null;
    public static Context appContext = null;
    public static boolean enabledFlag = false;
    public static ProfileSettings lowPowerProfile = null;
    public ServiceRegistry serviceRegistry;
    public boolean firstLaunch;
    /**
     * Screen size class from getScreenSizeCategory, 1 to 4, also stored through PrefsHelper.
     */
    public static int screenSize;
    public String xmlText;
    /**
     * Parsed battery_stats table, set by ProfileLoadTask in the background and read in its
     * onPostExecute.
     */
    public Document xmlDocument;
    public ProfileLoadTask loadTask;
    public static ProfileSettings performanceProfile = null;
    /**
     * audioManager and wifiManager are fetched lazily by initDefaultProfile and reused on later
     * refreshes.
     */
    public static AudioManager audioManager;
    public static WifiManager wifiManager;
    public static ProfileSettings balancedProfile = null;
    public static ProfileSettings ultraSaveProfile = null;
    public static ProfileSettings defaultProfile = null;

    /**
     * Order matters here: instance is set before initProfiles, which returns early while instance
     * is null. screenSize is computed before ProfileLoadTask is built, because its constructor
     * copies the value.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        globalContext = this;
        appContext = this;
        AppSetup.instance.onAppCreate(this, false);
        serviceRegistry = new ServiceRegistry(MainApplication.this);
        // Runs on its own thread, so BatteryCache.batteryInfo can still be unset while the rest of
        // onCreate and any early readers run.
        loadBatteryInfo();
        logDisplayMetrics();
        Runtime.getRuntime().gc();
        firstLaunch = PrefsHelper.isFirstLaunch(this);
        screenSize = getScreenSizeCategory(MainApplication.this);
        // loadState is reset to 0 on every process start.
        AppConfig.loadState = 0;
        PrefsHelper.setScreenSize(MainApplication.this, screenSize);
        if (firstLaunch) {
            PrefsHelper.setFirstLaunch(MainApplication.this, true);
        }
        loadTask = new ProfileLoadTask(screenSize);
        // The string passed to execute is not read by doInBackground.
        loadTask.execute("Asyntask Calling taskYear_Wise_Model ");
        startBatteryService();
        initProfiles();
    }

    public final void startBatteryService() {
        startService(new Intent(this, BatteryService.class));
    }

    public final void loadBatteryInfo() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                BatteryCache.batteryInfo = new BatteryInfo(MainApplication.this).load();
            }
        }.start();
    }


    /**
     * Only one of the four checks can be true, since each compares the same masked screenLayout
     * value. Example: a large screen gives largeCheck true and smallCheck false, so screenSize
     * goes from 1 to 2 through !smallCheck, then to 3; a small screen stays at 1.
     */
    public int getScreenSizeCategory(Context context) {
        boolean xlargeCheck = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
        Log.e("xlarge", xlargeCheck + "");
        boolean largeCheck = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        Log.e("large", largeCheck + "");
        boolean normalCheck = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL);
        Log.e("nrml", normalCheck + "");
        boolean smallCheck = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL);
        Log.e("small", smallCheck + "");
        // Larger categories take precedence; an undefined size counts as normal
        int screenSize = 1;
        if (!smallCheck) {
            screenSize = 2;
        }
        if (normalCheck) {
            screenSize = 2;
        }
        if (largeCheck) {
            screenSize = 3;
        }
        if (xlargeCheck) {
            screenSize = 4;
        }

        return screenSize;
    }

    public final void logDisplayMetrics() {
        int width = getResources().getDisplayMetrics().widthPixels;
        float density = getResources().getDisplayMetrics().density;
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext() {
        return instance;
    }

    /** Rebuilds the preset profiles and re-reads the device's own settings (BatteryService, per battery broadcast). */
    public static void refresh() {
        initProfiles();
    }

    public static ProfileSettings getPerformanceProfile() {
        return performanceProfile;
    }

    public static ProfileSettings getDefaultProfile() {
        return defaultProfile;
    }

    public static ProfileSettings getBalancedProfile() {
        return balancedProfile;
    }

    public static ProfileSettings getLowPowerProfile() {
        return lowPowerProfile;
    }

    public static ProfileSettings getUltraSaveProfile() {
        return ultraSaveProfile;
    }

    /**
     * Reuses one defaultProfile across calls and overwrites its fields from the device's current
     * state. Mobile data and location are always set false, and Bluetooth keeps its previous value
     * when there is no adapter.
     */
    public static void initDefaultProfile() {
        if (defaultProfile == null)
            defaultProfile = new ProfileSettings();



        if (defaultProfile != null) {
            defaultProfile.setProfileId(-5);

            if (audioManager == null)
                audioManager = (AudioManager) instance.getSystemService(Context.AUDIO_SERVICE);

            // Silent here means the voice-call stream volume is 0, not the ringer mode.
            if (audioManager != null)
                defaultProfile.setSilentMode(audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL) == 0);


            defaultProfile.setMobileData(false);
            if (wifiManager == null)
                wifiManager = (WifiManager) instance.getSystemService(WIFI_SERVICE);
            if (audioManager != null) {
                int nRingerMode = audioManager.getRingerMode();
                defaultProfile.setVibrate(nRingerMode == AudioManager.RINGER_MODE_VIBRATE);
            }
            if (wifiManager != null) {
                // If isWifiEnabled throws, Wi-Fi is recorded as off and the stack trace is
                // printed.
                try {
                    defaultProfile.setWifi(wifiManager.isWifiEnabled());
                } catch (Exception e) {
                    defaultProfile.setWifi(false);
                    e.printStackTrace();
                }
            }
            final BluetoothAdapter bluetoothAdapter = BluetoothAdapter
                    .getDefaultAdapter();// will get
            // default
            // bluetooth
            // adapter
            // here

            if (bluetoothAdapter != null) {
                defaultProfile.setBluetooth(bluetoothAdapter.isEnabled());

            }

            TelephonyManager telephonyManager = ((TelephonyManager) instance
                    .getSystemService(Context.TELEPHONY_SERVICE));

            // An absent SIM gives false straight away; any other SIM state defers to
            // SimChecker.hasSim.
            if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
                defaultProfile.setSim(false);

            } else {
                boolean isSimReady = SimChecker.hasSim(instance);

                defaultProfile.setSim(isSimReady);
            }
            defaultProfile.setName(instance.getString(R.string.default_profile));
            // Converts the 0–255 system brightness to a percentage with integer division: 128
            // gives 12800 / 255 = 50, 255 gives 100, and a missing setting gives 0.
            defaultProfile.setBrightness((getScreenBrightness()) * 100 / 255);

            defaultProfile.setLocation(false);

            // A missing haptic setting defaults to 0, which maps to false; only the value 1 counts
            // as enabled.
            int mHapticFeedbackEnabled = Settings.System.getInt(instance.getContentResolver(),
                    Settings.System.HAPTIC_FEEDBACK_ENABLED, 0);
            defaultProfile.setHapticFeedback(mHapticFeedbackEnabled == 1);
        }
    }

    /**
     * Falls back to 0 when the brightness setting cannot be found.
     */
    public static int getScreenBrightness() {
        int nScreenBrightness = 0;
        try {
            nScreenBrightness = Settings.System.getInt(instance.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return nScreenBrightness;
    }

    /**
     * Creates new preset objects on every call, so references taken earlier from the getters keep
     * the old objects. The presets use ids -1 to -4, and the device-based default, id -5, is
     * refreshed last.
     */
    public static void initProfiles() {
        if (instance == null)
            return;


        lowPowerProfile = new ProfileSettings();
        lowPowerProfile.setProfileId(-2);
        lowPowerProfile.setSilentMode(false);
        lowPowerProfile.setMobileData(false);
        lowPowerProfile.setVibrate(false);
        lowPowerProfile.setWifi(false);
        lowPowerProfile.setBluetooth(false);
        lowPowerProfile.setSim(false);
        lowPowerProfile.setName(instance.getResources().getString(R.string.power_saver));
        lowPowerProfile.setBrightness(10);
        // Levels used across the presets: balanced 1, power saver and performance 2, ultra save 3.
        lowPowerProfile.setLevel(2);

        lowPowerProfile.setLocation(false);
        lowPowerProfile.setHapticFeedback(false);

        balancedProfile = new ProfileSettings();
        balancedProfile.setProfileId(-1);
        balancedProfile.setSilentMode(false);
        balancedProfile.setMobileData(true);
        balancedProfile.setVibrate(false);
        balancedProfile.setWifi(true);
        balancedProfile.setBluetooth(false);
        balancedProfile.setSim(false);
        balancedProfile.setName(instance.getResources().getString(R.string.mode_balanced));
        balancedProfile.setBrightness(50);
        balancedProfile.setLevel(1);

        balancedProfile.setLocation(false);
        balancedProfile.setHapticFeedback(false);


        ultraSaveProfile = new ProfileSettings();
        ultraSaveProfile.setProfileId(-3);
        ultraSaveProfile.setSilentMode(false);
        ultraSaveProfile.setMobileData(false);
        ultraSaveProfile.setVibrate(false);
        ultraSaveProfile.setWifi(true);
        ultraSaveProfile.setBluetooth(false);
        ultraSaveProfile.setSim(false);
        ultraSaveProfile.setName(instance.getResources().getString(R.string.ultra_save));
        ultraSaveProfile.setBrightness(50);
        ultraSaveProfile.setLevel(3);

        ultraSaveProfile.setLocation(false);
        ultraSaveProfile.setHapticFeedback(false);


        performanceProfile = new ProfileSettings();
        performanceProfile.setProfileId(-4);
        performanceProfile.setSilentMode(true);
        performanceProfile.setMobileData(true);
        performanceProfile.setVibrate(false);
        performanceProfile.setWifi(false);
        performanceProfile.setBluetooth(false);
        performanceProfile.setSim(false);
        performanceProfile.setName(instance.getResources().getString(R.string.performance));
        performanceProfile.setBrightness(10);
        performanceProfile.setLevel(2);

        performanceProfile.setLocation(true);
        performanceProfile.setHapticFeedback(false);
        initDefaultProfile();
    }

    /**
     * These static accessors take the application explicitly. setXmlDocument returns its argument,
     * so the parse result can be stored and used in one expression.
     */
    public static ProfileLoadTask getLoadTask(MainApplication mainApplication) {
        return mainApplication.loadTask;
    }

    public static String getXmlText(MainApplication mainApplication) {
        return mainApplication.xmlText;
    }

    public static Document getXmlDocument(MainApplication mainApplication) {
        return mainApplication.xmlDocument;
    }

    public static Document setXmlDocument(MainApplication mainApplication, Document xmlDocument) {
        mainApplication.xmlDocument = xmlDocument;
        return xmlDocument;
    }

    /**
     * Runs in two phases. doInBackground sets estimates from screen size and parses the XML off
     * the main thread; onPostExecute then builds the manufacturer list on the main thread and
     * applies model-specific data.
     */
    public class ProfileLoadTask extends AsyncTask<String, Void, String> {
        public int screenSize_;
        public BatteryProfile batteryProfile;
        public String storedManufacturer;

        public ProfileLoadTask(int screenSize) {
            screenSize_ = screenSize;
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public String doInBackground(String... params) {


            batteryProfile = new BatteryProfile();
            PowerProfile mPowerProfile_;
            double batterCapacity;

            // Capacity comes from the internal PowerProfile and is cast to int before conversion,
            // so 3000.7 becomes "3000". This first save happens even if later steps fail.
            mPowerProfile_ = new PowerProfile(getApplicationContext());
            batterCapacity = mPowerProfile_.getBatteryCapacity();
            String batCapacity = String.valueOf((int) batterCapacity);
            batteryProfile.setCapacity(batCapacity);
            PrefsHelper.saveBatteryProfile(MainApplication.this, new Gson().toJson(batteryProfile));


            // For the values 1 to 4 that getScreenSizeCategory returns, one branch runs; each
            // writes the same five times to AppConfig and batteryProfile, then saves again.
            // Example: a normal screen (2) gives standby "607", talk "8", internet "10", music
            // "35" and video "25".
            if (screenSize_ == 1) {

                AppConfig.standbyTime = "700";
                batteryProfile.setStandbyTime(AppConfig.standbyTime);

                AppConfig.talkTime = "8";
                batteryProfile.setTalkTime(AppConfig.talkTime);

                AppConfig.internetTime = "10";
                batteryProfile.setInternetTime(AppConfig.internetTime);

                AppConfig.musicTime = "27";
                batteryProfile.setMusicTime(AppConfig.musicTime);

                AppConfig.videoTime = "16";
                batteryProfile.setVideoTime(AppConfig.videoTime);

                PrefsHelper.saveBatteryProfile(MainApplication.this, new Gson().toJson(batteryProfile));
            }
            if (screenSize_ == 2) {

                AppConfig.standbyTime = "607";
                batteryProfile.setStandbyTime(AppConfig.standbyTime);

                AppConfig.talkTime = "8";
                batteryProfile.setTalkTime(AppConfig.talkTime);

                AppConfig.internetTime = "10";
                batteryProfile.setInternetTime(AppConfig.internetTime);

                AppConfig.musicTime = "35";
                batteryProfile.setMusicTime(AppConfig.musicTime);

                AppConfig.videoTime = "25";
                batteryProfile.setVideoTime(AppConfig.videoTime);

                PrefsHelper.saveBatteryProfile(MainApplication.this, new Gson().toJson(batteryProfile));
            }
            if (screenSize_ == 3) {

                AppConfig.standbyTime = "216";
                batteryProfile.setStandbyTime(AppConfig.standbyTime);

                AppConfig.talkTime = "28";
                batteryProfile.setTalkTime(AppConfig.talkTime);

                AppConfig.internetTime = "20";
                batteryProfile.setInternetTime(AppConfig.internetTime);

                AppConfig.musicTime = "45";
                batteryProfile.setMusicTime(AppConfig.musicTime);

                AppConfig.videoTime = "35";
                batteryProfile.setVideoTime(AppConfig.videoTime);

                PrefsHelper.saveBatteryProfile(MainApplication.this, new Gson().toJson(batteryProfile));
            }
            if (screenSize_ == 4) {

                AppConfig.standbyTime = "1230";
                batteryProfile.setStandbyTime(AppConfig.standbyTime);

                AppConfig.talkTime = "28";
                batteryProfile.setTalkTime(AppConfig.talkTime);

                AppConfig.internetTime = "80";
                batteryProfile.setInternetTime(AppConfig.internetTime);

                AppConfig.musicTime = "110";
                batteryProfile.setMusicTime(AppConfig.musicTime);

                AppConfig.videoTime = "90";
                batteryProfile.setVideoTime(AppConfig.videoTime);

                PrefsHelper.saveBatteryProfile(MainApplication.this, new Gson().toJson(batteryProfile));
            }

            // Any failure while opening or parsing is only logged; setXmlDocument is reached only
            // after parse succeeds.
            try {
                InputStream xmlFile = getResources().openRawResource(
                        R.raw.battery_stats);
                DocumentBuilderFactory builderFactory = DocumentBuilderFactory
                        .newInstance();
                DocumentBuilder builder = builderFactory
                        .newDocumentBuilder();
                setXmlDocument(MainApplication.this, builder.parse(xmlFile));
                getXmlDocument(MainApplication.this).getDocumentElement().normalize();
                xmlFile.close();
            } catch (Throwable t) {
                Log.e("Exception :", t.toString());
            }


            // Returns the xmlText field; onPostExecute does not use this result.
            return getXmlText(MainApplication.this);

        }

        @Override
        public void onPostExecute(String result) {
            // getElementsByTagName matches at any depth, so Model and data elements are collected
            // under each enclosing Manufacturer in document order.
            NodeList nList = getXmlDocument(MainApplication.this).getElementsByTagName("Manufacturer");

            for (int i = 0; i < nList.getLength(); i++) {

                Element element = (Element) nList.item(i);
                // The attribute names "comapny" and "make" must match the XML exactly; a missing
                // attribute yields an empty string name.
                String brand = element.getAttribute("comapny");
                ManufacturerEntry obj = new ManufacturerEntry();
                obj.setName(brand);

                ArrayList<DeviceModel> deviceModel = new ArrayList<>();
                NodeList Carray = element.getElementsByTagName("Model");
                for (int ki = 0; ki < Carray.getLength(); ki++) {
                    Element entry = (Element) Carray.item(ki);
                    String brand2 = entry.getAttribute("make");
                    DeviceModel dev_model = new DeviceModel();
                    dev_model.setName(brand2);

                    NodeList dataList = entry.getElementsByTagName("data");
                    String[] stringarray = new String[dataList.getLength()];
                    for (int ki1 = 0; ki1 < dataList.getLength(); ki1++) {
                        Element data_entry = (Element) dataList.item(ki1);
                        // Takes the value of each data element's first child, so each data element
                        // is expected to contain text.
                        stringarray[ki1] = data_entry.getFirstChild().getNodeValue();
                    }
                    dev_model.setData(stringarray);
                    deviceModel.add(dev_model);
                }

                obj.setModels(deviceModel);
                // Appends to AppConfig.manufacturers without clearing it first.
                AppConfig.manufacturers.add(obj);
            }

            String platform_man = android.os.Build.MANUFACTURER;
            String platform_mod = android.os.Build.MODEL;

            // Matches the device's Build.MANUFACTURER and Build.MODEL against the table, ignoring
            // case.
            for (int vi = 0; vi < AppConfig.manufacturers.size(); vi++) {
                String manufacturer_name = AppConfig.manufacturers.get(vi).getName();
                if (platform_man.equalsIgnoreCase(manufacturer_name)) {
                    for (int vj = 0; vj < AppConfig.manufacturers.get(vi)
                            .getModels().size(); vj++) {

                        String mode_name = AppConfig.manufacturers.get(vi)
                                .getModels().get(vj).getName();
                        if (mode_name.equalsIgnoreCase(platform_mod)) {

                            batteryProfile.setManufacturer(manufacturer_name);
                            batteryProfile.setModel(mode_name);

                            // A matched model's data array must hold at least seven entries: index
                            // 0 is capacity, 1 standby, 2 talk, 3 internet, 5 music and 6 video;
                            // index 4 is not read.
                            AppConfig.selectedModelData = AppConfig.manufacturers.get(vi)
                                    .getModels().get(vj).getData();
                            Log.e("display_data", AppConfig.selectedModelData.length + "");
                            AppConfig.batteryMah = AppConfig.selectedModelData[0];
                            batteryProfile.setCapacity(AppConfig.batteryMah);
                            Log.e("batterymAH", AppConfig.batteryMah + "");
                            AppConfig.standbyTime = AppConfig.selectedModelData[1];
                            batteryProfile.setStandbyTime(AppConfig.standbyTime);
                            Log.e("standbytime", AppConfig.standbyTime + "");

                            AppConfig.talkTime = AppConfig.selectedModelData[2];
                            batteryProfile.setTalkTime(AppConfig.talkTime);
                            Log.e("talktime", AppConfig.talkTime + "");

                            AppConfig.internetTime = AppConfig.selectedModelData[3];
                            batteryProfile.setInternetTime(AppConfig.internetTime);
                            Log.e("internet", AppConfig.internetTime + "");

                            AppConfig.musicTime = AppConfig.selectedModelData[5];
                            batteryProfile.setMusicTime(AppConfig.musicTime);
                            Log.e("music", AppConfig.musicTime + "");
                            AppConfig.videoTime = AppConfig.selectedModelData[6];
                            batteryProfile.setVideoTime(AppConfig.videoTime);
                            Log.e("video", AppConfig.videoTime + "");

                            PrefsHelper.saveBatteryProfile(MainApplication.this, new Gson().toJson(batteryProfile));

                            // The break only leaves the model loop. The outer loop goes on, so a
                            // later manufacturer entry with the same name could match and
                            // overwrite these values.
                            break;
                        }
                    }


                }
            }
            // When a manufacturer was already stored, the first-launch and manufacturer-loaded
            // flags are both cleared.
            storedManufacturer = PrefsHelper.getStoredManufacturer(MainApplication.this);
            if (!storedManufacturer.equalsIgnoreCase("") && storedManufacturer != null) {
                PrefsHelper.setFirstLaunch(MainApplication.this, false);
                PrefsHelper.setManufacturerLoaded(MainApplication.this, false);

            }
            getLoadTask(MainApplication.this).cancel(true);

        }

    }
}
