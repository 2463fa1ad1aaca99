// Stand-in for material-dialogs' MaterialDialog (com.afollestad:material-dialogs), whose served builds need the
// old support library. Only the members the app calls; it hands on to AppCompat's AlertDialog.
package com.afollestad.materialdialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public class MaterialDialog {
    public final AlertDialog dialog;
    public final EditText input;

    public interface InputCallback {
        void onInput(MaterialDialog dialog, CharSequence input);
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    MaterialDialog(AlertDialog dialog, EditText input) {
        this.dialog = dialog;
        this.input = input;
    }

    /** The input field. */
    public EditText getInputEditText() {
        return input;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {
        final Context context;
        int background, titleColor, contentColor, positiveColor, negativeColor;
        int positiveText, negativeText, title;
        boolean cancelable = true;
        CharSequence hint, prefill;
        InputCallback inputCallback;
        SingleButtonCallback anyCallback;

        public Builder(Context context) {
            this.context = context;
        }

        /** Background colour. */
        public Builder backgroundColor(int color) { background = color; return this; }
        /** Title colour. */
        public Builder titleColor(int color) { titleColor = color; return this; }
        /** Content (input text) colour. */
        public Builder contentColor(int color) { contentColor = color; return this; }
        /** Negative button colour. */
        public Builder negativeColor(int color) { negativeColor = color; return this; }
        /** Positive button colour. */
        public Builder positiveColor(int color) { positiveColor = color; return this; }
        /** Positive button text. */
        public Builder positiveText(int textRes) { positiveText = textRes; return this; }
        /** Negative button text. */
        public Builder negativeText(int textRes) { negativeText = textRes; return this; }
        /** Title. */
        public Builder title(int textRes) { title = textRes; return this; }
        /** Cancelable by Back or a touch outside. */
        public Builder cancelable(boolean cancelable) { this.cancelable = cancelable; return this; }

        public Builder input(CharSequence hint, CharSequence prefill, InputCallback callback) {
            this.hint = hint;
            this.prefill = prefill;
            this.inputCallback = callback;
            return this;
        }

        /** Called for any button. */
        public Builder onAny(SingleButtonCallback callback) { anyCallback = callback; return this; }

        /** Builds and shows the dialog. Buttons do not dismiss it by themselves: the callback does. */
        public MaterialDialog show() {
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
            content.setPadding(pad, pad, pad, 0);
            if (title != 0) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setTextSize(18);
                if (titleColor != 0) titleView.setTextColor(titleColor);
                content.addView(titleView);
            }
            EditText editText = null;
            if (inputCallback != null) {
                editText = new EditText(context);
                editText.setId(android.R.id.input);
                editText.setHint(hint);
                editText.setText(prefill);
                if (contentColor != 0) editText.setTextColor(contentColor);
                content.addView(editText);
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(content).setCancelable(cancelable);
            if (positiveText != 0) builder.setPositiveButton(positiveText, null);
            if (negativeText != 0) builder.setNegativeButton(negativeText, null);
            final MaterialDialog md = new MaterialDialog(builder.create(), editText);
            if (background != 0) md.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(background));
            md.dialog.show();
            hook(md, DialogInterface.BUTTON_POSITIVE, DialogAction.POSITIVE, positiveColor);
            hook(md, DialogInterface.BUTTON_NEGATIVE, DialogAction.NEGATIVE, negativeColor);
            return md;
        }

        void hook(final MaterialDialog md, int which, final DialogAction action, int color) {
            Button button = md.dialog.getButton(which);
            if (button == null) return;
            if (color != 0) button.setTextColor(color);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (action == DialogAction.POSITIVE && inputCallback != null) {
                        inputCallback.onInput(md, md.input.getText());
                    }
                    if (anyCallback != null) anyCallback.onClick(md, action);
                }
            });
        }
    }
}
