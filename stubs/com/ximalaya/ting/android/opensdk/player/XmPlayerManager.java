// Stand-in for the audio SDK's player manager: a plain device with no audio. It keeps the play
// list (tracks, one live radio, or a radio's schedule), the current sound, the play state and a
// position clock run by SystemClock.uptimeMillis, capped at the sound's duration. While it has a
// sound playing or paused it shows the notification given to init; stop and release take it away.
package com.ximalaya.ting.android.opensdk.player;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;
import com.ximalaya.ting.android.opensdk.model.live.schedule.Schedule;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;
import com.ximalaya.ting.android.opensdk.player.appnotification.XmNotificationCreater;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayListControl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * In this stub the player plays no audio: the position is only an uptime clock capped at the
 * sound's duration, so reaching the end neither stops the sound nor moves on, as the SDK's player
 * does by its play mode. playLiveRadioForSDK ignores its schedule and day indexes and always plays
 * live, unlike the SDK, which can play a past programme. init fires onConnected on the next
 * main-thread turn without binding any player service. Only list-loop mode changes playNext and
 * playPre, which then wrap around; in any other mode they stop at the list's ends.
 */
public class XmPlayerManager {
    public interface IConnectListener {
        void onConnected();
    }

    private static XmPlayerManager sInstance;

    private final Context context;
    private final List<IConnectListener> connectListeners = new ArrayList<>();
    private int notificationId;
    private Notification notification;
    private boolean shown;
    private XmPlayListControl.PlayMode playMode = XmPlayListControl.PlayMode.PLAY_MODEL_LIST;
    private final List<PlayableModel> playList = new ArrayList<>();
    private int index = -1;
    private boolean playing;
    // Position at the last start, pause or seek, and the uptime the clock ran from since then.
    private long positionMs;
    private long startedAt;

    private XmPlayerManager(Context context) {
        this.context = context;
    }

    public static synchronized XmPlayerManager getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (sInstance == null || sInstance.context != app) {
            sInstance = new XmPlayerManager(app);
        }
        return sInstance;
    }

    /** Takes the notification to show while playing; the player then connects, on the main thread. */
    public void init(int notificationId, Notification notification) {
        this.notificationId = notificationId;
        this.notification = notification;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (IConnectListener listener : new ArrayList<>(connectListeners)) {
                    listener.onConnected();
                }
            }
        });
    }

    public void addOnConnectedListerner(IConnectListener listener) {
        if (listener != null && !connectListeners.contains(listener)) {
            connectListeners.add(listener);
        }
    }

    public void removeOnConnectedListerner(IConnectListener listener) {
        connectListeners.remove(listener);
    }

    public void setPlayMode(XmPlayListControl.PlayMode mode) {
        playMode = mode;
    }

    public XmPlayListControl.PlayMode getPlayMode() {
        return playMode;
    }

    public void playList(TrackList trackList, int startIndex) {
        if (trackList != null) {
            playList(trackList.getTracks(), startIndex);
        }
    }

    public void playList(List<Track> list, int startIndex) {
        start(list, startIndex);
    }

    /** Plays a radio live; the two numbers choose a past programme, -1 and -1 being live. */
    public void playLiveRadioForSDK(Radio radio, int scheduleIndex, int dayIndex) {
        if (radio != null) {
            start(Collections.singletonList(radio), 0);
        }
    }

    public void playSchedule(List<Schedule> list, int startIndex) {
        start(list, startIndex);
    }

    public void play() {
        if (index < 0 || playing) {
            return;
        }
        long duration = getDuration();
        if (duration > 0 && positionMs >= duration) {
            positionMs = 0;
        }
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        showNotification();
    }

    public void pause() {
        if (!playing) {
            return;
        }
        positionMs = getPlayCurrPositon();
        playing = false;
        showNotification();
    }

    public void stop() {
        playing = false;
        positionMs = 0;
        cancelNotification();
    }

    public boolean isPlaying() {
        return playing;
    }

    public static synchronized void release() {
        if (sInstance != null) {
            sInstance.stop();
            sInstance.connectListeners.clear();
            sInstance = null;
        }
    }

    public PlayableModel getCurrSound() {
        return index >= 0 ? playList.get(index) : null;
    }

    public int getCurrentIndex() {
        return index;
    }

    public int getPlayListSize() {
        return playList.size();
    }

    public void playNext() {
        move(1);
    }

    public void playPre() {
        move(-1);
    }

    /** Milliseconds played of the current sound. */
    public int getPlayCurrPositon() {
        long position = positionMs + (playing ? SystemClock.uptimeMillis() - startedAt : 0);
        long duration = getDuration();
        return (int) (duration > 0 ? Math.min(position, duration) : position);
    }

    /** Milliseconds: a track's length, a scheduled programme's length, 0 for a live radio. */
    public int getDuration() {
        PlayableModel sound = getCurrSound();
        if (sound instanceof Track) {
            return ((Track) sound).getDuration() * 1000;
        }
        if (sound instanceof Schedule) {
            Schedule schedule = (Schedule) sound;
            return (minutes(schedule.getEndTime()) - minutes(schedule.getStartTime())) * 60 * 1000;
        }
        return 0;
    }

    public void seekTo(int ms) {
        if (index < 0) {
            return;
        }
        long duration = getDuration();
        positionMs = Math.max(0, duration > 0 ? Math.min(ms, duration) : ms);
        startedAt = SystemClock.uptimeMillis();
    }

    private void start(List<? extends PlayableModel> list, int startIndex) {
        if (list == null || startIndex < 0 || startIndex >= list.size()) {
            return;
        }
        // The list is copied, as the player keeps its own.
        playList.clear();
        playList.addAll(list);
        index = startIndex;
        positionMs = 0;
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        showNotification();
    }

    private void move(int step) {
        int size = playList.size();
        if (size <= 1) {
            return;
        }
        int next = index + step;
        if (next < 0 || next >= size) {
            if (playMode != XmPlayListControl.PlayMode.PLAY_MODEL_LIST_LOOP) {
                return;
            }
            next = (next + size) % size;
        }
        index = next;
        positionMs = 0;
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        showNotification();
    }

    private void showNotification() {
        if (notification == null) {
            return;
        }
        PlayableModel sound = getCurrSound();
        String title = "";
        String text = "";
        if (sound instanceof Track) {
            title = ((Track) sound).getTrackTitle();
        } else if (sound instanceof Radio) {
            title = ((Radio) sound).getRadioName();
            text = ((Radio) sound).getProgramName();
        } else if (sound instanceof Schedule) {
            title = ((Schedule) sound).getRelatedProgram().getProgramName();
            text = ((Schedule) sound).getRadioName();
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(notificationId, XmNotificationCreater.forSound(notification, title, text));
        shown = true;
    }

    private void cancelNotification() {
        if (shown) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel(notificationId);
            shown = false;
        }
    }

    private static int minutes(String time) {
        int minutes = Integer.parseInt(time.substring(0, 2)) * 60 + Integer.parseInt(time.substring(3, 5));
        // The day's last programme is written to end at 23:59; it runs to midnight.
        return "23:59".equals(time) ? minutes + 1 : minutes;
    }
}
