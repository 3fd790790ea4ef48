/*
 * Supplies the Matisse image picker with an ImageEngine that loads every picture through Glide
 * into the given ImageView. The two thumbnail methods decode to a still bitmap, cropped to a
 * square of the requested size and showing the placeholder while loading. The two full-size
 * methods scale the image to fit inside the requested box at high priority, and only the GIF one
 * keeps the animation. Each call stands alone, with no state kept between calls.
 */
package cn.calnevel.cxlevee;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

public class GlideLoadEngine implements ImageEngine {
    public GlideLoadEngine() {
    }

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, final ImageView imageView, Uri uri) {

        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);

    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // A GIF thumbnail is also decoded as a bitmap, so the picker grid shows a still frame
        // rather than an animation.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {

        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions()
                        .override(resizeX,resizeY)
                        .priority(Priority.HIGH)
                        .fitCenter()
                )
                .into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resizeX,resizeY)
                        .priority(Priority.HIGH)
                        .fitCenter()
                )
                .into(imageView);
    }

    @Override
    public boolean supportAnimatedGif() {
        // Returning true tells the picker that animated GIFs can be shown, which matches
        // loadGifImage decoding them through asGif.
        return true;
    }

}
