package shared.util;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norbelia.total.R;

/** View binding of layout activity_about (generated style). */
public final class AboutBinding {
    private final LinearLayout rootView;
    public final TextView appNameText;
    public final TextView copyrightText;
    public final LinearLayout extraLayout;
    public final AboutItemView gitHubItem;
    public final AboutItemView giteeItem;
    public final AboutItemView helpItem;
    public final TextView helpLabel;
    public final AboutItemView privacyItem;
    public final AboutItemView userAgreementItem;
    public final TextView versionText;

    private AboutBinding(LinearLayout rootView, TextView appNameText, TextView copyrightText,
            LinearLayout extraLayout, AboutItemView gitHubItem, AboutItemView giteeItem, AboutItemView helpItem,
            TextView helpLabel, AboutItemView privacyItem, AboutItemView userAgreementItem, TextView versionText) {
        this.rootView = rootView;
        this.appNameText = appNameText;
        this.copyrightText = copyrightText;
        this.extraLayout = extraLayout;
        this.gitHubItem = gitHubItem;
        this.giteeItem = giteeItem;
        this.helpItem = helpItem;
        this.helpLabel = helpLabel;
        this.privacyItem = privacyItem;
        this.userAgreementItem = userAgreementItem;
        this.versionText = versionText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static AboutBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_about, null, false));
    }

    public static AboutBinding bind(View rootView) {
        return new AboutBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.app_name_text),
                rootView.findViewById(R.id.copyright_text),
                rootView.findViewById(R.id.extra_layout),
                rootView.findViewById(R.id.git_hub_item),
                rootView.findViewById(R.id.gitee_item),
                rootView.findViewById(R.id.help_item),
                rootView.findViewById(R.id.help_label),
                rootView.findViewById(R.id.privacy_item),
                rootView.findViewById(R.id.user_agreement_item),
                rootView.findViewById(R.id.version_text));
    }
}
