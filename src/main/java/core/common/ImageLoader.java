package core.common;

import android.content.Context;
import android.widget.ImageView;

/** Puts an image resource into an ImageView: with(context).load(res).into(view). */
public class ImageLoader {
    private int resId;

    public static ImageLoader with(Context context) {
        return new ImageLoader();
    }

    public ImageLoader load(int resId) {
        this.resId = resId;
        return this;
    }

    public void into(ImageView view) {
        view.setImageResource(resId);
    }
}
