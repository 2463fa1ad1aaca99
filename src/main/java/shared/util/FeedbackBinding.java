package shared.util;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.norbelia.total.R;

/** View binding of layout activity_feedback (generated style). */
public final class FeedbackBinding {
    private final LinearLayout rootView;
    public final Button deviceTypeButton;
    public final TextView mobileNameText;
    public final Toolbar toolbar;
    public final TextView versionText;

    private FeedbackBinding(LinearLayout rootView, Button deviceTypeButton, TextView mobileNameText,
            Toolbar toolbar, TextView versionText) {
        this.rootView = rootView;
        this.deviceTypeButton = deviceTypeButton;
        this.mobileNameText = mobileNameText;
        this.toolbar = toolbar;
        this.versionText = versionText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FeedbackBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_feedback, null, false));
    }

    public static FeedbackBinding bind(View rootView) {
        return new FeedbackBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.device_type_button),
                rootView.findViewById(R.id.mobile_name_text),
                rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.version_text));
    }
}
