// Stand-in for XDroidMvp's ILoader: the image loading calls the app makes, with the placeholder
// and error images in Options.
package cn.droidlover.xdroidmvp.imageloader;

import android.widget.ImageView;

public interface ILoader {
    void loadNet(ImageView target, String url, Options options);

    void loadCircle(String url, ImageView target, Options options);

    void loadCorner(String url, ImageView target, int radius, Options options);

    class Options {
        public int loadingResId;
        public int loadErrorResId;

        public Options(int loadingResId, int loadErrorResId) {
            this.loadingResId = loadingResId;
            this.loadErrorResId = loadErrorResId;
        }
    }
}
