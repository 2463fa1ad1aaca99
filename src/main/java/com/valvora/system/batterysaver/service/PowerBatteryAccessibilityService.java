package com.valvora.system.batterysaver.service;

import android.accessibilityservice.AccessibilityService;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import java.util.List;

public class PowerBatteryAccessibilityService extends AccessibilityService {
    public static boolean canDo = false;
    public boolean supportsViewId;
    public BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public final void onReceive(Context context, Intent intent) {
            PowerBatteryAccessibilityService.setCanDo(intent.getBooleanExtra("cando", false));
        }
    };

    public static boolean callbackEnabled = true;

    public static boolean setCanDo(boolean value) {
        canDo = value;
        return value;
    }

    // Result codes: -3 no button found, -2 only disabled buttons, -1 click failed, 0 not allowed, 1 clicked
    @TargetApi(16)
    public static int clickButtons(List<AccessibilityNodeInfo> nodes) {
        int result = -3;
        if (nodes != null && !nodes.isEmpty()) {
            for (int i = 0; i < nodes.size(); ++i) {
                AccessibilityNodeInfo node = nodes.get(i);
                if (node != null && node.getClassName().equals(Button.class.getName())) {
                    if (!node.isEnabled()) {
                        if (result < -2) {
                            result = -2;
                        }
                    } else {
                        if (!canDo) {
                            return 0;
                        }

                        int clicked = node.performAction(AccessibilityNodeInfo.ACTION_CLICK) ? 1 : -1;
                        if (result < clicked) {
                            result = clicked;
                        }

                        node.recycle();
                    }
                }
            }
        }

        return result;
    }

    @TargetApi(16)
    public static int clickByText(AccessibilityNodeInfo root, String... texts) {
        int result = -3;

        for (String text : texts) {
            int found = clickButtons(root.findAccessibilityNodeInfosByText(text));
            if (found > result) {
                result = found;
            }

            if (result == 1) {
                break;
            }
        }

        return result;
    }

    @TargetApi(18)
    public final int clickByViewId(AccessibilityNodeInfo root, String... viewIds) {
        if (!this.supportsViewId) {
            return -4;
        } else {
            int result = -3;

            for (String viewId : viewIds) {
                result = Math.max(result, clickButtons(root.findAccessibilityNodeInfosByViewId(viewId)));
                if (result == 1) {
                    return result;
                }
            }

            return result;
        }
    }

    public static final int[] labelIds = new int[]{
            android.R.string.ok,
            android.R.string.yes};
    public static final String[] forceStopIds = new String[]{"com.android.settings:id/force_stop_button"};
    public static final String[] confirmTexts = new String[]{
            "\u662f", "ok", "\u786e\u5b9a", "\u5f37\u5236\u505c\u6b62",
            "\u0645\u0648\u0627\u0641\u0642", "Aceptar", "Oke", "Tamam", "yes", "\u041e\u041a", "\u0414\u0430",
            "\u0412\u043e \u0440\u0435\u0434", "\u0398\u0136", "\u200f\u0646\u0639\u0645", "Ja", "S\u00ed", "Oui", "Ya",
            "Si", "\u306f\u3044", "Sim", "Evet", "\uc608", "\u1799\u179b\u17cb\u1796\u17d2\u179a\u1798",
            "\u101c\u102f\u1015\u103a\u1019\u100a\u103a", "\u0e43\u0e0a\u0e48", "\u0d94\u0dc0\u0dca",
            "\u0cb9\u0ccc\u0ca6\u0cc1", "B\u0259li", "Da", "Ano", "Bai", "J\u00e1", "Ndiyo",
            "\u200f\u0628\u06d5\u06b5\u06ce", "J\u0101", "Taip", "Igen", "Ha", "Tak", "\u00c1no", "Kyll\u00e4",
            "C\u00f3", "\u039d\u03b1\u03b9", "\u0418\u04d9", "\u0422\u0430\u043a", "\u10d3\u10d8\u10d0\u10ee",
            "\u0531\u0575\u0578", "\u200f\u0628\u0644\u0647", "\u12a0\u12ce", "\u0920\u0940\u0915 \u091b",
            "\u0939\u094b\u092f", "\u0939\u094b", "\u0939\u093e\u0901", "\u09b9\u09cd\u09af\u09be\u0981",
            "\u0a39\u0a3e\u0a02", "\u0ab9\u0abe", "\u0b86\u0bae\u0bcd", "Oldu", "Onartu",
            "\u10d9\u10d0\u10e0\u10d2\u10d8"
    };
    public static final String[] forceStopTexts = new String[]{
            "结束运行", "强行停止", "فرض الإيقاف", "Beenden erzwingen", "Forzar detención", "Forcer l'arrêt",
            "Termina", "強制停止", "Forçar parada", "Durmaya zorla"};
    public static final String[] labelStrings = new String[2];

    public final void loadStrings(int[] ids, String[] strings) {
        if (ids.length != strings.length) {
            throw new IllegalArgumentException("ids.length 必须和 strings.length 相同");
        } else {
            for (int i = 0; i < ids.length; ++i) {
                strings[i] = this.getString(ids[i]);
            }

        }
    }

    public final String getForceStopLabel() {
        try {
            Context settingsContext = this.createPackageContext("com.android.settings",
                    Context.CONTEXT_IGNORE_SECURITY | Context.CONTEXT_INCLUDE_CODE);
            Resources resources = settingsContext.getResources();
            String label = settingsContext.getString(
                    resources.getIdentifier("force_stop", "string", "com.android.settings"));
            return label;
        } catch (Exception e) {
            return null;
        }
    }

    public final void sendResult(int result) {
        Intent intent = new Intent();
        intent.setAction("PowerAccessibilityService.Callback");
        intent.setPackage(this.getPackageName());
        intent.putExtra("result", result);
        if (callbackEnabled) {
            this.sendBroadcast(intent);
        }

    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (canDo) {
            AccessibilityNodeInfo source = event.getSource();
            if (source != null) {
                if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
                    if (event.getClassName() == null) {
                        return;
                    }

                    String className = event.getClassName().toString();
                    int result;
                    if (className.endsWith("InstalledAppDetailsTop")) {
                        result = clickByViewId(source, forceStopIds);
                        if (result == 1) {
                            return;
                        } else {
                            if (callbackEnabled) {
                                result = Math.max(result, clickByText(source, getForceStopLabel()));
                            }

                            if (result == 1) {
                                return;
                            } else {
                                result = Math.max(result, clickByText(source, forceStopTexts));
                                if (result == 1) {
                                    return;
                                } else {
                                    this.sendResult(result);
                                    return;
                                }
                            }
                        }
                    }

                    if (className.endsWith("AlertDialog")) {
                        result = clickByViewId(source);
                        if (result != 1) {
                            this.loadStrings(labelIds, labelStrings);
                            result = Math.max(result, clickByText(source, labelStrings));
                        }

                        if (result != 1) {
                            result = Math.max(result, clickByText(source, confirmTexts));
                        }

                        this.sendResult(result);
                    }
                }
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.supportsViewId = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
        if (this.getForceStopLabel() == null) {
            callbackEnabled = false;
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction("PowerAccessibilityService.ChangeCando.battery");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(this.receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(this.receiver, filter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.unregisterReceiver(this.receiver);
    }

    @Override
    public void onInterrupt() {
    }
}
