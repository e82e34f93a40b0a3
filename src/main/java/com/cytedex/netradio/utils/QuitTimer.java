/*
 * A single shared countdown that ticks once per second on the main thread and reports the
 * milliseconds left to one listener. When it reaches zero, it calls onFinish and pauses
 * App.mPlayerManager if that reports it is playing. init must run before start or stop, since both
 * use the handler it creates. start cancels any pending tick first, so restarting never runs two
 * countdowns.
 */
package com.cytedex.netradio.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cytedex.netradio.App;

public class QuitTimer {
    private Context context;
    private Handler handler;
    private OnTimerListener listener;
    private long timerRemain;

    private static class SingletonHolder {
        private static final QuitTimer sInstance = new QuitTimer();
    }

    public static QuitTimer get() {
        return QuitTimer.SingletonHolder.sInstance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        handler = new Handler(Looper.getMainLooper());
    }

    private QuitTimer() {
    }

    public void setOnTimerListener(OnTimerListener listener) {
        this.listener = listener;
    }

    public void start(long millis) {
        stop();
        if (millis > 0) {
            // The first tick runs at once and subtracts 1000 before reporting, so one second is
            // added: start(5000) stores 6000, the ticks report 5000 down to 1000, and the sixth
            // tick reaches 0 and finishes.
            timerRemain = millis + 1000;
            handler.post(mQuitRunnable);
        } else {
            // Zero or negative input only reports 0; onFinish is not called and playback is left
            // alone.
            timerRemain = 0;
            if (listener != null) {
                listener.onTimer(timerRemain);
            }
        }
    }

    public void stop() {
        if (mQuitRunnable != null) {
            handler.removeCallbacks(mQuitRunnable);
        }
    }

    private Runnable mQuitRunnable = new Runnable() {
        @Override
        public void run() {
            timerRemain -= 1000;
            if (timerRemain > 0) {
                if (listener != null) {
                    listener.onTimer(timerRemain);
                }
                handler.postDelayed(this, 1000);
            } else {
                if (listener != null) {
                    listener.onFinish();
                }
                if (App.mPlayerManager.isPlaying()) {
                    App.mPlayerManager.pause();
                }
            }
        }
    };

    public interface OnTimerListener {
        void onTimer(long remain);

        void onFinish();
    }
}
