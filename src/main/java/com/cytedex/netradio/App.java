/*
 * Sets up the radio app for the whole process. On creation it initializes the audio SDK and
 * player, the quit timer, the event bus and the HTTP provider, and builds the floating mini-player
 * only when a FloatInitEvent arrives. The mini-player keeps the latest PlayDetailsEvent in a
 * field, shows its title and round cover, and passes it to PlayingActivity when tapped. The static
 * player manager and context are assigned during onCreate, and other code reads them through the
 * static members. Resources are forced back to the default font scale, so text size ignores the
 * system setting.
 */
package com.cytedex.netradio;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.multidex.MultiDex;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.NetProvider;
import cn.droidlover.xdroidmvp.net.RequestHandler;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.rxbus.RxBus;
import com.cytedex.netradio.activity.AdviceActivity;
import com.cytedex.netradio.activity.MainActivity;
import com.cytedex.netradio.activity.PlayTableActivity;
import com.cytedex.netradio.activity.PlayingActivity;
import com.cytedex.netradio.activity.SearchRadiosActivity;
import com.cytedex.netradio.reciver.MyPlayerReceiver;
import com.cytedex.netradio.rxbus.FloatInitEvent;
import com.cytedex.netradio.rxbus.PlayDetailsEvent;
import com.cytedex.netradio.utils.QuitTimer;
import com.cytedex.netradio.utils.ToastUtils;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.ximalaya.ting.android.opensdk.player.appnotification.XmNotificationCreater;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayListControl;
import com.ximalaya.ting.android.opensdk.util.BaseUtil;
import com.yhao.floatwindow.FloatWindow;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.litepal.LitePalApplication;

public class App extends LitePalApplication {
    /**
     * Assigned in onCreate; getContext returns null if it is read before the Application has been
     * created.
     */
    private static Context context;
    /**
     * Shared player handle assigned in initPlayer; onTerminate releases it only when it was set.
     */
    public static XmPlayerManager mPlayerManager;
    RelativeLayout playerLayout;
    ImageView deleteImg;
    TextView playerTitleTxt;
    ImageView playerRadioImg;
    /**
     * Latest playback details from the bus; it is null until the first event, which is why the
     * click handler checks it.
     */
    PlayDetailsEvent playDetailsEvent;
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files before onCreate runs, so classes outside the main dex
        // can load during startup.
        MultiDex.install(this);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that getContext is non-null for everything that runs after this line.
        context=this;
        ToastUtils.init(this);

        initXimalaya();
        QuitTimer.get().init(this);

        // Registering with the bus comes before the subscribe call below; onTerminate reverses it
        // with unregister.
        BusProvider.getBus().register(this);
        initNet();
        // The float window is built only when a FloatInitEvent arrives, not at startup. Each event
        // builds another window and adds another PlayDetailsEvent subscription.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<FloatInitEvent>() {
            @Override
            public void onEvent(FloatInitEvent floatInitEvent) {
                initFloatView();
            }
        });

    }
    private void initXimalaya(){
        // The app key, package id and secret are set on the singleton request object, and then
        // player setup follows.
        CommonRequest mXimalaya =  CommonRequest.getInstanse();
        mXimalaya.setAppkey("YOUR_APP_KEY");
        mXimalaya.setPackid("com.cytedex.netradio");
        mXimalaya.init(this,"YOUR_APP_SECRET");
        // 初始化播放器
        initPlayer();


        // Application.onCreate runs once in each process of the app; the notification buttons are
        // wired only where isPlayerProcess returns true.
        if(BaseUtil.isPlayerProcess(this))
        {
            XmNotificationCreater mXmNotificationCreater =  XmNotificationCreater.getInstanse(this);
            Intent intent = new Intent(MyPlayerReceiver.ACTION_CLOSE);
            intent.setClass(this,MyPlayerReceiver.class);
            // All four broadcasts use request code 0 and flags 0. PendingIntents that match on
            // action and component are shared, so each of the four distinct actions gets its own.
            PendingIntent pendingIntent =  PendingIntent.getBroadcast(this,0,intent,0);
            mXmNotificationCreater.setClosePendingIntent(pendingIntent);
            Intent intent1 = new Intent(MyPlayerReceiver.ACTION_PAUSE_START);
            intent1.setClass(this,MyPlayerReceiver.class);
            PendingIntent pendingIntent1 =  PendingIntent.getBroadcast(this,0,intent1,0);
            mXmNotificationCreater.setStartOrPausePendingIntent(pendingIntent1);
            Intent intent2 = new Intent(MyPlayerReceiver.ACTION_PLAY_NEXT);
            intent2.setClass(this,MyPlayerReceiver.class);
            PendingIntent pendingIntent2 =  PendingIntent.getBroadcast(this,0,intent2,0);
            mXmNotificationCreater.setNextPendingIntent(pendingIntent2);
            Intent intent3 = new Intent(MyPlayerReceiver.ACTION_PLAY_PRE);
            intent3.setClass(this,MyPlayerReceiver.class);
            PendingIntent pendingIntent3 =  PendingIntent.getBroadcast(this,0,intent3,0);
            mXmNotificationCreater.setPrePendingIntent(pendingIntent3);

        }
    }

    private void initNet(){
        // One provider serves all XApi clients: no interceptors, no extra HTTPS setup, no cookie
        // jar or request handler, and progress dispatch and logging are off.
        XApi.registerProvider(new NetProvider() {
            @Override
            public Interceptor[] configInterceptors() {
                return new Interceptor[0];
            }

            @Override
            public void configHttps(OkHttpClient.Builder builder) {

            }

            @Override
            public CookieJar configCookie() {
                return null;
            }

            @Override
            public long configConnectTimeoutMills() {
                // The connect limit is 1 second and the read limit is 3 seconds; a request that
                // goes past either fails with a timeout error.
                return 1000;
            }

            @Override
            public long configReadTimeoutMills() {
                return 3000;
            }

            @Override
            public boolean handleError(NetError error) {
                // Returning false reports that the provider did not handle the error itself.
                return false;
            }

            @Override
            public RequestHandler configHandler() {
                return null;
            }

            @Override
            public boolean dispatchProgressEnable() {
                return false;
            }

            @Override
            public boolean configLogEnable() {
                return false;
            }
        });
    }

    private void initFloatView(){

        // Inflated with the application context and a null parent because the view goes into a
        // window that FloatWindow owns, not into an activity layout.
        View view = View.inflate(getApplicationContext(), R.layout.play_float_window, null);
        playerRadioImg=view.findViewById(R.id.player_radio_img);
        playerTitleTxt=view.findViewById(R.id.player_title_txt);
        playerLayout=view.findViewById(R.id.player_layout);
        deleteImg=view.findViewById(R.id.delete);
        // Size and position are given as screen ratios rather than pixels. With the filter flag
        // false, the window is hidden while any listed activity is in front, and
        // setDesktopShow(false) keeps it off the desktop.
        FloatWindow
                .with(getApplicationContext())
                .setView(view)
                .setWidth(0, 1f)                               //设置控件宽高
                .setHeight(1, 0.1f)
                .setX(0, 0f)                                   //设置控件初始位置
                .setY(1, 0.772f)
                .setMoveType(1)
                .setFilter(false, PlayingActivity.class, MainActivity.class, PlayTableActivity.class,SearchRadiosActivity.class, AdviceActivity.class)
                .setDesktopShow(false)
                .build();

        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FloatWindow.get() returns the default window and can be null. Hiding leaves the
                // window built, and the static isDeleted flag on XActivity records that the user
                // dismissed it.
                if (FloatWindow.get() != null) {
                    FloatWindow.get().hide();
                    XActivity.isDeleted=true;
                }
            }
        });

        playerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until the first PlayDetailsEvent arrives, tapping the mini-player does nothing.
                if(playDetailsEvent!=null){
                    Intent intent=new Intent(App.this, PlayingActivity.class);
                    intent.putExtra("xradio",playDetailsEvent.getTitle());
                    intent.putExtra("url",playDetailsEvent.getUrl());
                    intent.putExtra("isRadio",playDetailsEvent.getIsRadio());
                    // NEW_TASK is required because startActivity is called from the Application
                    // context, not from an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

            }
        });

        // Each event replaces the cached details and refreshes the mini-player; the URL loaded
        // here as the round cover is the same one passed later as the url extra.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<PlayDetailsEvent>() {
            @Override
            public void onEvent(PlayDetailsEvent event) {
                playDetailsEvent=event;
                playerTitleTxt.setText(playDetailsEvent.getTitle());
                // The net drawable serves as both placeholder and error image, so an empty or
                // failed URL still shows an icon.
                ILFactory.getLoader().loadCircle(playDetailsEvent.getUrl(),playerRadioImg,new ILoader.Options(R.drawable.net,R.drawable.net));

            }
        });
    }

    private void initPlayer() {
        mPlayerManager = XmPlayerManager.getInstance(this);

        XmNotificationCreater mXmNotificationCreater =  XmNotificationCreater.getInstanse(this);


        // The notification is built with MainActivity as its target class and handed to the
        // player's init below.
        Notification notification = mXmNotificationCreater.initNotification(getApplicationContext(), MainActivity.class);
        // The id is the current time in milliseconds narrowed to int, which keeps only the low 32
        // bits; for example, 4,294,967,297 ms becomes 1.
        mPlayerManager.init((int)System.currentTimeMillis(), notification);

        // The listener removes itself on the first connection, so the loop play mode is set once
        // and only after the player reports it is connected.
        mPlayerManager.addOnConnectedListerner(new XmPlayerManager.IConnectListener() {
            @Override
            public void onConnected() {
                mPlayerManager.removeOnConnectedListerner(this);
                //设置循环播放
                mPlayerManager.setPlayMode(XmPlayListControl.PlayMode.PLAY_MODEL_LIST_LOOP);
            }
        });
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android calls onTerminate only in emulated processes, so this release and the bus
        // unregister do not run on real devices.
        if (mPlayerManager != null) {
            XmPlayerManager.release();
        }
        BusProvider.getBus().unregister(this);
    }

    public static Context getContext(){
        return context;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A non-default font scale triggers getResources first, which resets the configuration
        // before the framework handles the change.
        if (newConfig.fontScale != 1) {//非默认值
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Whenever fontScale is not 1, the configuration is replaced with defaults; for example, a
        // system scale of 1.3 becomes 1.0. This check runs on every getResources call.
        if (resources.getConfiguration().fontScale != 1) {//非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        }
        return resources;
    }


}
