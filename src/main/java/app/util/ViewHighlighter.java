package app.util;

import android.graphics.Paint;
import android.widget.TextView;

/** Underlines a text so it reads as a link. */
public class ViewHighlighter {

    public static void apply(TextView view) {
        view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
