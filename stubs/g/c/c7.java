// Stand-in for the obfuscated notification helper g.c.c7 of the original build: c7.d is
// NotificationCompat.Builder under short names. Each member hands on to the real
// androidx.core.app.NotificationCompat.Builder; the builder posts to one default channel, which it
// creates on Android 8 and later.
package g.c;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

public class c7 {
    public static final String CHANNEL_ID = "default";

    public static class d {
        private final NotificationCompat.Builder builder;

        public d(Context context) {
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                    manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                            context.getApplicationInfo().loadLabel(context.getPackageManager()),
                            NotificationManager.IMPORTANCE_DEFAULT));
                }
            }
            builder = new NotificationCompat.Builder(context, CHANNEL_ID);
        }

        /** setContent */
        public d h(RemoteViews views) {
            builder.setContent(views);
            return this;
        }

        /** setContentIntent */
        public d i(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        /** setWhen */
        public d z(long when) {
            builder.setWhen(when);
            return this;
        }

        /** setTicker */
        public d y(CharSequence ticker) {
            builder.setTicker(ticker);
            return this;
        }

        /** setPriority */
        public d t(int priority) {
            builder.setPriority(priority);
            return this;
        }

        /** setOngoing */
        public d s(boolean ongoing) {
            builder.setOngoing(ongoing);
            return this;
        }

        /** setSmallIcon */
        public d v(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        /** setSmallIcon with a level */
        public d w(int icon, int level) {
            builder.setSmallIcon(icon, level);
            return this;
        }

        /** setContentTitle */
        public d k(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        /** setContentText */
        public d j(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        /** setDefaults */
        public d l(int defaults) {
            builder.setDefaults(defaults);
            return this;
        }

        /** setAutoCancel */
        public d f(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        /** build */
        public Notification b() {
            return builder.build();
        }
    }
}
