package shared.utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;

/** Finds the nodes of another app's window by that app's own string names or by view ids. */
public class NodeFinder {

    /** Nodes whose text is one of pkg's strings with these resource names, or null. */
    public static List<AccessibilityNodeInfo> findByStringNames(Context context, AccessibilityNodeInfo root,
                                                                String[] resNames, String pkg) {
        Resources res;
        try {
            res = context.getPackageManager().getResourcesForApplication(pkg);
        } catch (Exception e) {
            return null;
        }
        for (String name : resNames) {
            int id = res.getIdentifier(name, "string", pkg);
            if (id != 0) {
                List<AccessibilityNodeInfo> nodes = root.findAccessibilityNodeInfosByText(res.getString(id));
                if (nodes != null && !nodes.isEmpty()) {
                    return nodes;
                }
            }
        }
        return null;
    }

    /** Nodes with one of these view ids ("package:id/name"), or null. */
    public static List<AccessibilityNodeInfo> findByViewIds(Context context, AccessibilityNodeInfo root, String[] viewIds) {
        for (String viewId : viewIds) {
            List<AccessibilityNodeInfo> nodes = root.findAccessibilityNodeInfosByViewId(viewId);
            if (nodes != null && !nodes.isEmpty()) {
                return nodes;
            }
        }
        return null;
    }
}
