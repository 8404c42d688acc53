/*
 * Static Glide wrappers that load a URL or a drawable resource into an ImageView with a chosen
 * look: plain, circular, rounded corners with or without a centre crop, blurred, or an animated
 * GIF. Each request is tied to the lifecycle of the given context. The rounded-corner loaders take
 * their radius in dp and convert it through DensityUtils, so DensityUtils.init must have run
 * first.
 */
package com.ck.basemodel.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ck.basemodel.R;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class GlideUtil {
    /**
     * 普通加载
     *
     * @param url       加载路径
     * @param imageView ImageView
     */
    public static void load(Context context, String url, ImageView imageView) {
        // ALL caches both the downloaded data and the transformed result on disk.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载用户头像
     *
     * @param context   上下文
     * @param url       加载路径
     * @param imageView ImageView
     */
    public static void loadHeadIma(Context context, String url, ImageView imageView) {
        loadCircular(context, url, imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param context;  上下文
     * @param url;      加载路径
     * @param imageView ImageView
     */
    public static void loadCircular(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions().circleCrop();
        // If the URL fails to load, the default user drawable is shown; dontAnimate removes the
        // fade-in.
        Glide.with(context)
                .load(url)
                .centerCrop()
                .error(R.drawable.default_user)
                .apply(options.dontAnimate())
                .into(imageView);
    }

    /**
     * 加载圆角
     *
     * @param context;  上下文
     * @param url;      加载路径
     * @param imageView ImageView
     */
    public static void loadCircular(Context context, String url, ImageView imageView, int radius) {
        // asBitmap decodes a still image, so a GIF URL shows only its first frame. Corners are
        // rounded after the centre crop: radius 8 at density 2.0 becomes 16 px.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(radius)))
                .into(imageView);
    }

    /**
     * 加载圆角不裁剪
     *
     * @param context;  上下文
     * @param url;      加载路径
     * @param imageView ImageView
     */
    public static void loadCircular1(Context context, String url, ImageView imageView, int radius) {
        // Without CenterCrop, the whole image is kept and only its corners are rounded.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .transform(new RoundedCorners(DensityUtils.dp2px(radius)))
                .into(imageView);
    }

    /**
     * 加载模糊图片
     *
     * @param url       加载路径
     * @param imageView ImageView
     */
    public static void loadImg(Context context, String url, ImageView imageView) {
        // BlurTransformation gets radius 23 and sampling 4, so it blurs a quarter-size copy after
        // the centre crop.
        Glide.with(context)
                .load(url)
                .dontAnimate()
                .centerCrop()
                .transform(new CenterCrop(), new BlurTransformation(23, 4))
                .into(imageView);
    }

    public static void loadGif(Context context, String url, final ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    public static void loadGif(Context context, int resId, final ImageView imageView) {
        // When the context is null or the activity is finishing, the method returns without
        // starting a request, so no load is begun for a page that is closing.
        if (context == null) return;
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        Glide.with(context).asGif().load(resId).into(imageView);
    }

}
