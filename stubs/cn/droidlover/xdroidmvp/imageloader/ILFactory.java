// Stand-in for XDroidMvp's ILFactory: gives the ILoader, which hands each load to Glide 3.7
// (http, file:, android.resource: and file:///android_asset/ urls alike); circle and rounded
// corners are Glide bitmap transformations.
package cn.droidlover.xdroidmvp.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class ILFactory {
    private static ILoader loader;

    public static synchronized ILoader getLoader() {
        if (loader == null) {
            loader = new GlideLoader();
        }
        return loader;
    }

    private static class GlideLoader implements ILoader {
        @Override
        public void loadNet(ImageView target, String url, Options options) {
            request(target, url, options).into(target);
        }

        @Override
        public void loadCircle(String url, ImageView target, Options options) {
            Context context = target.getContext();
            request(target, url, options).transform(new Rounded(context, -1)).into(target);
        }

        @Override
        public void loadCorner(String url, ImageView target, int radius, Options options) {
            Context context = target.getContext();
            request(target, url, options).transform(new CenterCrop(context), new Rounded(context, radius)).into(target);
        }

        private DrawableRequestBuilder<String> request(ImageView target, String url, Options options) {
            DrawableRequestBuilder<String> builder = Glide.with(target.getContext()).load(url);
            if (options != null) {
                builder = builder.placeholder(options.loadingResId).error(options.loadErrorResId);
            }
            return builder;
        }
    }

    /** Rounds the corners by radius pixels; a negative radius cuts the centred circle. */
    private static class Rounded extends BitmapTransformation {
        private final int radius;

        Rounded(Context context, int radius) {
            super(context);
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            int width = source.getWidth();
            int height = source.getHeight();
            int left = 0;
            int top = 0;
            if (radius < 0) {
                int size = Math.min(width, height);
                left = (width - size) / 2;
                top = (height - size) / 2;
                width = size;
                height = size;
            }
            Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            if (left != 0 || top != 0) {
                Matrix matrix = new Matrix();
                matrix.setTranslate(-left, -top);
                shader.setLocalMatrix(matrix);
            }
            paint.setShader(shader);
            float r = radius < 0 ? width / 2f : radius;
            new Canvas(result).drawRoundRect(new RectF(0, 0, width, height), r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            return "ILFactory.Rounded" + radius;
        }
    }
}
