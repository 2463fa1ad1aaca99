package shared.util;

/**
 * The quick panel's name for the app's toast helper.
 */
public class ToastUtils {

    public static void show(String text) {
        ToastHelper.showToast(text);
    }
}
