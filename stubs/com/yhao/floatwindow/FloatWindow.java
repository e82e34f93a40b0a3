// Stand-in for FloatWindow: one overlay view added through the WindowManager (sizes and place as
// fractions of the screen: type 0 = of the width, 1 = of the height). As each activity resumes
// it is shown when the activity's class is in the filter list (show = true) or not in it
// (show = false); it is hidden when the app goes to the background unless desktop show is set.
// It starts hidden until an activity resumes. get() gives the last built window; a new build
// replaces it.
package com.yhao.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import java.util.Arrays;
import java.util.List;

public class FloatWindow {
    private static FloatWindow current;

    private final Context context;
    private final View view;
    private final WindowManager windowManager;
    private final boolean filterShow;
    private final List<Class<?>> filterClasses;
    private final boolean desktopShow;
    private final Application.ActivityLifecycleCallbacks callbacks;
    private Activity resumedActivity;

    private FloatWindow(Builder b) {
        context = b.context;
        view = b.view;
        filterShow = b.filterShow;
        filterClasses = b.filterClasses;
        desktopShow = b.desktopShow;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = Build.VERSION.SDK_INT >= 26
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.format = PixelFormat.RGBA_8888;
        params.gravity = Gravity.TOP | Gravity.START;
        params.width = b.width < 0 ? WindowManager.LayoutParams.WRAP_CONTENT : b.width;
        params.height = b.height < 0 ? WindowManager.LayoutParams.WRAP_CONTENT : b.height;
        params.x = b.x;
        params.y = b.y;
        view.setVisibility(View.GONE);
        // The view is added without checking the overlay permission, and from Android 8 the
        // WindowManager refuses a TYPE_APPLICATION_OVERLAY window when that permission is missing;
        // the library asks for the permission through FloatActivity before it adds the view.
        windowManager.addView(view, params);
        callbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                resumedActivity = activity;
                if (filterClasses.contains(activity.getClass()) == filterShow) {
                    show();
                } else {
                    hide();
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (resumedActivity == activity) {
                    resumedActivity = null;
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (resumedActivity == null && !desktopShow) {
                    hide();
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(callbacks);
    }

    public static Builder with(Context context) {
        return new Builder(context.getApplicationContext());
    }

    public static FloatWindow get() {
        return current;
    }

    public void show() {
        view.setVisibility(View.VISIBLE);
    }

    public void hide() {
        view.setVisibility(View.GONE);
    }

    private void destroy() {
        ((Application) context.getApplicationContext()).unregisterActivityLifecycleCallbacks(callbacks);
        windowManager.removeView(view);
    }

    public static class Builder {
        private final Context context;
        private View view;
        private int width = -1;
        private int height = -1;
        private int x;
        private int y;
        private boolean filterShow = true;
        private List<Class<?>> filterClasses = Arrays.<Class<?>>asList();
        private boolean desktopShow;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setWidth(int screenType, float ratio) {
            width = screenPart(screenType, ratio);
            return this;
        }

        public Builder setHeight(int screenType, float ratio) {
            height = screenPart(screenType, ratio);
            return this;
        }

        public Builder setX(int screenType, float ratio) {
            x = screenPart(screenType, ratio);
            return this;
        }

        public Builder setY(int screenType, float ratio) {
            y = screenPart(screenType, ratio);
            return this;
        }

        /** The window is not dragged, whatever the type: it stays where it is put. */
        public Builder setMoveType(int moveType) {
            return this;
        }

        public Builder setFilter(boolean show, Class<?>... activities) {
            filterShow = show;
            filterClasses = Arrays.asList(activities);
            return this;
        }

        public Builder setDesktopShow(boolean show) {
            desktopShow = show;
            return this;
        }

        /**
         * A second build destroys the window made before it and takes its place in get(). The
         * library keys its windows by tag and throws IllegalArgumentException when a build reuses
         * a tag that is already added.
         */
        public void build() {
            if (current != null) {
                current.destroy();
            }
            current = new FloatWindow(this);
        }

        private int screenPart(int screenType, float ratio) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            return (int) ((screenType == 0 ? metrics.widthPixels : metrics.heightPixels) * ratio);
        }
    }
}
