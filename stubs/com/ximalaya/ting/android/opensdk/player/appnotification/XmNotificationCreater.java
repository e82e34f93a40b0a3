// Stand-in for the audio SDK's player-notification maker: the notification the player shows while
// it plays, whose tap opens the activity given to initNotification and whose actions 上一首,
// 播放暂停, 下一首 and 关闭 send the intents the app sets. It is built again each time the player
// shows it, so intents set after initNotification are on it too.
package com.ximalaya.ting.android.opensdk.player.appnotification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;

public class XmNotificationCreater {
    private static final String CHANNEL_ID = "xm_player";
    private static XmNotificationCreater sInstance;

    private final Context context;
    private Class<?> activityClass;
    private Notification issued;
    private PendingIntent closeIntent;
    private PendingIntent startOrPauseIntent;
    private PendingIntent nextIntent;
    private PendingIntent preIntent;

    private XmNotificationCreater(Context context) {
        this.context = context;
    }

    public static synchronized XmNotificationCreater getInstanse(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (sInstance == null || sInstance.context != app) {
            sInstance = new XmNotificationCreater(app);
        }
        return sInstance;
    }

    /** The notification to hand to XmPlayerManager.init; a tap on it opens activityClass. */
    public Notification initNotification(Context context, Class<?> activityClass) {
        this.activityClass = activityClass;
        issued = build(String.valueOf(this.context.getApplicationInfo().loadLabel(this.context.getPackageManager())), "");
        return issued;
    }

    public void setClosePendingIntent(PendingIntent pendingIntent) {
        closeIntent = pendingIntent;
    }

    public void setStartOrPausePendingIntent(PendingIntent pendingIntent) {
        startOrPauseIntent = pendingIntent;
    }

    public void setNextPendingIntent(PendingIntent pendingIntent) {
        nextIntent = pendingIntent;
    }

    public void setPrePendingIntent(PendingIntent pendingIntent) {
        preIntent = pendingIntent;
    }

    /**
     * What the player shows for the sound it plays: when given is the notification this maker
     * issued, it is built afresh with that title and text and the intents set by now; any other
     * notification is shown as it is.
     */
    public static synchronized Notification forSound(Notification given, String title, String text) {
        if (sInstance == null || given == null || given != sInstance.issued) {
            return given;
        }
        return sInstance.build(title, text);
    }

    private Notification build(String title, String text) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "播放器", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(title)
                .setContentText(text)
                .setOngoing(true)
                // The default template shows three actions at most; the media one shows all four.
                .setStyle(new Notification.MediaStyle());
        if (activityClass != null) {
            Intent open = new Intent(context, activityClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            builder.setContentIntent(PendingIntent.getActivity(context, 0, open,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        addAction(builder, android.R.drawable.ic_media_previous, "上一首", preIntent);
        addAction(builder, android.R.drawable.ic_media_pause, "播放暂停", startOrPauseIntent);
        addAction(builder, android.R.drawable.ic_media_next, "下一首", nextIntent);
        addAction(builder, android.R.drawable.ic_menu_close_clear_cancel, "关闭", closeIntent);
        return builder.build();
    }

    private void addAction(Notification.Builder builder, int icon, String title, PendingIntent intent) {
        if (intent != null) {
            builder.addAction(new Notification.Action.Builder(Icon.createWithResource(context, icon), title, intent).build());
        }
    }
}
