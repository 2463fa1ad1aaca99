package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.View;
import android.view.ViewGroup;

/**
 * Puts the ad of a slot into its container. The ad network is not part of this build and never
 * fills, so each container is left empty and hidden, as on a no-fill. launch(...) turns the
 * flashlight on or off.
 */
public class AdHelper {
    private static boolean torchOn;

    public static void loadAd(ViewGroup container, int slot, String label) {
        setAdVisibility(container, View.GONE);
    }

    public static void loadAd(ViewGroup container, String label) {
        loadAd(container, 0, label);
    }

    public static void loadAd(ViewGroup container, int slot) {
        loadAd(container, slot, null);
    }

    public static void showAd(ViewGroup container, int slot, String label) {
        loadAd(container, slot, label);
    }

    public static void showAd(ViewGroup container, String label) {
        loadAd(container, 0, label);
    }

    public static void showNativeAd(ViewGroup container, int slot, String label) {
        loadAd(container, slot, label);
    }

    /** Shows or hides an ad container. */
    public static void setAdVisibility(View container, int visibility) {
        if (container != null) {
            container.setVisibility(visibility);
        }
    }

    /** Toggles the camera flashlight (the quick panels' flashlight button). */
    public static void launch(Context context, String feature) {
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            return;
        }
        try {
            CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            for (String id : manager.getCameraIdList()) {
                Boolean flash = manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(flash)) {
                    manager.setTorchMode(id, !torchOn);
                    torchOn = !torchOn;
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
