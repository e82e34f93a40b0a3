/*
 * The player screen. launch (and App's float tap) pass the title, isRadio (0 a live radio found by
 * that name, 1 an album track already given to the player) and a cover url. A radio is looked up
 * through PPlayAct.postRadio and shown by showRadio; an album track is read from the player. The
 * screen then keeps play/pause, the seek bar and the programme or track name in step with the
 * player once a second while it is in front, and offers like, a sleep timer through QuitTimer and
 * the play table: a radio's schedule, or the album's track list.
 */
package com.cytedex.netradio.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.cytedex.netradio.App;
import com.cytedex.netradio.R;
import com.cytedex.netradio.constant.Constants;
import com.cytedex.netradio.present.PPlayAct;
import com.cytedex.netradio.rxbus.LikePostEvent;
import com.cytedex.netradio.rxbus.PlayDetailsEvent;
import com.cytedex.netradio.utils.LikeManager;
import com.cytedex.netradio.utils.QuitTimer;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;
import com.ximalaya.ting.android.opensdk.model.live.radio.RadioList;
import com.ximalaya.ting.android.opensdk.model.live.schedule.Schedule;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.Locale;

public class PlayingActivity extends XActivity<PPlayAct> {
    @BindView(R.id.v_center)
    View vCenter;
    @BindView(R.id.left_radios)
    ImageView leftRadios;
    @BindView(R.id.right_radios)
    ImageView rightRadios;
    @BindView(R.id.play_act_timeclick)
    LinearLayout playActTimeclick;
    @BindView(R.id.play_table_join)
    LinearLayout playTableJoin;
    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    @BindView(R.id.progress_txt)
    TextView progressTxt;
    @BindView(R.id.iv_point)
    ImageView ivPoint;
    @BindView(R.id.rl_cd)
    RelativeLayout rlCd;
    @BindView(R.id.like_back)
    ImageView likeBack;
    @BindView(R.id.like_titles)
    TextView likeTitles;
    @BindView(R.id.play_act_title)
    TextView playActTitle;
    @BindView(R.id.play_act_dec)
    TextView playActDec;
    @BindView(R.id.play_act_start)
    ImageView playActStart;
    @BindView(R.id.play_act_time)
    ImageView playActTime;
    @BindView(R.id.play_act_like)
    ImageView playActLike;
    @BindView(R.id.play_act_centerimg)
    ImageView playActCenterimg;
    @BindView(R.id.play_act_timetxt)
    TextView playActTimetxt;

    // Sleep timer choices in minutes; 0 turns a running timer off.
    private static final String[] TIMER_ITEMS = {"不开启", "15分钟", "30分钟", "60分钟", "90分钟"};
    private static final int[] TIMER_MINUTES = {0, 15, 30, 60, 90};

    String title;
    String url;
    // 0 a live radio, 1 an album track.
    int isRadio;
    // The radio found for the title; null until showRadio has one.
    Radio radio;
    // While the user drags the seek bar the poll leaves its progress alone.
    boolean isSeeking = false;

    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            showProgress();
            handler.postDelayed(this, 1000);
        }
    };

    public static void launch(Activity activity, String title, int isRadio, String url) {
        Router.newIntent(activity)
                .to(PlayingActivity.class)
                .putString("xradio", title)
                .putInt("isRadio", isRadio)
                .putString("url", url)
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("xradio");
        url = getIntent().getStringExtra("url");
        isRadio = getIntent().getIntExtra("isRadio", 0);
        likeTitles.setText(title);
        showLike();
        initSeekBar();
        initTimer();
        playActTitle.setText(title);
        if (isRadio == 0) {
            getP().postRadio(title);
        } else {
            playActDec.setText(Constants.albumTitle);
            PlayableModel sound = App.mPlayerManager.getCurrSound();
            if (TextUtils.isEmpty(url) && sound instanceof Track) {
                url = ((Track) sound).getCoverUrlLarge();
            }
            ILFactory.getLoader().loadCircle(url, playActCenterimg, new ILoader.Options(R.mipmap.ic_launcher, R.mipmap.ic_launcher));
            BusProvider.getBus().post(new PlayDetailsEvent(title, url, isRadio));
        }
        showProgress();
    }

    /**
     * The search answer for the title: the radio of that exact name, else the first one found.
     */
    public void showRadio(RadioList radioList) {
        if (radioList == null || radioList.getRadios() == null || radioList.getRadios().isEmpty()) {
            return;
        }
        radio = radioList.getRadios().get(0);
        for (Radio r : radioList.getRadios()) {
            if (r.getRadioName().equals(title)) {
                radio = r;
                break;
            }
        }
        playActTitle.setText(radio.getRadioName());
        playActDec.setText(radio.getProgramName());
        url = radio.getCoverUrlLarge();
        ILFactory.getLoader().loadCircle(url, playActCenterimg, new ILoader.Options(R.mipmap.ic_launcher, R.mipmap.ic_launcher));
        BusProvider.getBus().post(new PlayDetailsEvent(title, url, isRadio));
    }

    private void initSeekBar() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    progressTxt.setText(formatTime(progress) + "/" + formatTime(seekBar.getMax()));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeeking = false;
                App.mPlayerManager.seekTo(seekBar.getProgress());
            }
        });
    }

    private void initTimer() {
        QuitTimer.get().setOnTimerListener(new QuitTimer.OnTimerListener() {
            @Override
            public void onTimer(long remain) {
                playActTimetxt.setText(remain > 0 ? formatTime(remain) : "");
            }

            @Override
            public void onFinish() {
                playActTimetxt.setText("");
                playActStart.setImageResource(R.drawable.play);
            }
        });
    }

    /**
     * Brings the play button, the seek bar, the progress text and the programme or track name in
     * line with the player.
     */
    private void showProgress() {
        int duration = App.mPlayerManager.getDuration();
        int position = App.mPlayerManager.getPlayCurrPositon();
        playActStart.setImageResource(App.mPlayerManager.isPlaying() ? R.drawable.stop : R.drawable.play);
        if (!isSeeking) {
            seekBar.setMax(duration);
            seekBar.setProgress(position);
            progressTxt.setText(formatTime(position) + "/" + formatTime(duration));
        }
        PlayableModel sound = App.mPlayerManager.getCurrSound();
        if (sound instanceof Track) {
            playActTitle.setText(((Track) sound).getTrackTitle());
            likeTitles.setText(((Track) sound).getTrackTitle());
        } else if (sound instanceof Schedule) {
            playActDec.setText(((Schedule) sound).getRelatedProgram().getProgramName());
        } else if (sound instanceof Radio) {
            playActDec.setText(((Radio) sound).getProgramName());
        }
    }

    /** Tells the floating player which album track the player has switched to. */
    public static void postTrack(PlayableModel sound) {
        if (sound instanceof Track) {
            Track track = (Track) sound;
            BusProvider.getBus().post(new PlayDetailsEvent(track.getTrackTitle(), track.getCoverUrlMiddle(), 1));
        }
    }

    private static String formatTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    private boolean isLike() {
        if (isRadio == 0) {
            return LikeManager.isLikeRadios(title);
        }
        return LikeManager.isLikeAlbums(Constants.albumTitle);
    }

    private void showLike() {
        playActLike.setImageResource(isLike() ? R.drawable.album_press : R.drawable.album_normal);
    }

    private void showTimerDialog() {
        new AlertDialog.Builder(this)
                .setTitle("定时关闭")
                .setItems(TIMER_ITEMS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        QuitTimer.get().start(TIMER_MINUTES[which] * 60 * 1000L);
                    }
                })
                .show();
    }

    @OnClick({R.id.left_radios, R.id.right_radios, R.id.play_act_timeclick, R.id.play_table_join, R.id.like_back, R.id.play_act_start, R.id.play_act_like})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_radios:
                App.mPlayerManager.playPre();
                postTrack(App.mPlayerManager.getCurrSound());
                showProgress();
                break;
            case R.id.right_radios:
                App.mPlayerManager.playNext();
                postTrack(App.mPlayerManager.getCurrSound());
                showProgress();
                break;
            case R.id.play_act_timeclick:
                showTimerDialog();
                break;
            case R.id.play_table_join:
                if (isRadio == 0) {
                    // The schedule needs the radio's id, known once the search has answered.
                    if (radio != null) {
                        PlayTableActivity.launch(context, (int) radio.getDataId(), radio.getRadioName());
                    }
                } else {
                    // With isTable set and is_table 0, a tapped track plays and the list closes
                    // back to this screen instead of opening another player.
                    Constants.isTable = true;
                    AlbumDetailsActivity.launch(this, Constants.albumID, Constants.albumTitle, 0);
                }
                break;
            case R.id.like_back:
                finish();
                break;
            case R.id.play_act_start:
                // The icon shows the opposite action of the new state: pausing shows play,
                // starting shows stop.
                if (App.mPlayerManager.isPlaying()) {
                    playActStart.setImageResource(R.drawable.play);
                    App.mPlayerManager.pause();
                } else {
                    playActStart.setImageResource(R.drawable.stop);
                    App.mPlayerManager.play();
                }
                break;
            case R.id.play_act_like:
                if (isRadio == 0) {
                    if (isLike()) {
                        LikeManager.disLikeRadios(title, context);
                    } else {
                        LikeManager.likeRadios(title, context);
                    }
                } else {
                    if (isLike()) {
                        LikeManager.disLikeAlbums(Constants.albumTitle, context);
                    } else {
                        LikeManager.likeAlbums(Constants.albumTitle, context);
                    }
                }
                showLike();
                BusProvider.getBus().post(new LikePostEvent());
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Constants.isTable) {
            // Back from the album's play table, where a tapped track may have switched the sound.
            Constants.isTable = false;
            postTrack(App.mPlayerManager.getCurrSound());
        }
        handler.post(progressRunnable);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(progressRunnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        QuitTimer.get().setOnTimerListener(null);
    }

    @Override
    public PPlayAct newP() {
        return new PPlayAct();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_playing;
    }

    @Override
    public boolean useFloat() {
        return false;
    }

    @Override
    protected void initFloat() {

    }
}
