/*
 * Loads images by URL into ImageViews through Glide, turning ImageOptions into Glide
 * RequestOptions. One shared instance comes from getInstance and is created by a nested holder
 * class on first access. The three-argument load falls back to options whose placeholder is the
 * ic_placeholder drawable.
 */
package com.synovan.imageloading;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.emirates.loto.R;

public class ImageLoader {
    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return ImageLoader.SingletonHolder.instance;
    }

    /**
     * Builds fresh RequestOptions on each call, and null options give Glide's defaults. A priority
     * other than -1 is passed to placeholder as a resource id after the drawable placeholder, so
     * when both are set, the later placeholder call takes effect.
     */
    private RequestOptions toRequestOptions(ImageOptions options) {
        RequestOptions requestOptions = new RequestOptions();
        if (options != null) {
            if (options.getPlaceholder() != null) {
                requestOptions = requestOptions.placeholder(options.getPlaceholder());
            }
            if (options.isCropToFit()) {
                requestOptions = requestOptions.centerCrop();
            }
            if (options.getPriority() != -1) {
                requestOptions = requestOptions.placeholder(options.getPriority());
            }
        }
        return requestOptions;
    }

    /**
     * Creates new options on every call and resolves the placeholder drawable from resources each
     * time.
     */
    private ImageOptions defaultOptions(Context context) {
        ImageOptions options = new ImageOptions();
        options.setPlaceholder(context.getResources().getDrawable(R.drawable.ic_placeholder));
        return options;
    }

    public void load(String url, ImageView view, Context context) {
        load(url, view, context, defaultOptions(context));
    }

    public void load(String url, final ImageView view, Context context, ImageOptions options) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(url)
                .apply(toRequestOptions(options));
        // Returning true from onResourceReady tells Glide the listener handled the result, so
        // Glide leaves the target alone and the drawable is set by hand. Returning false on
        // failure lets Glide run its normal failure handling on the view.
        requestBuilder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                view.setImageDrawable(resource);
                return true;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }
        });
        requestBuilder.into(view);
    }

    /**
     * The JVM creates the instance when this class is first initialized, which happens on the
     * first getInstance call, with no explicit locking.
     */
    private static class SingletonHolder {
        private static final ImageLoader instance = new ImageLoader();
    }
}
