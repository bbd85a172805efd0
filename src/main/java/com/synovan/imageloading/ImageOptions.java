package com.synovan.imageloading;

import android.graphics.drawable.Drawable;

public class ImageOptions {
    private boolean cropToFit;
    private Drawable placeholder;
    /**
     * A placeholder drawable resource id; -1 means none was chosen. ImageLoader skips it when it
     * sees -1.
     */
    private int priority = -1;

    public Drawable getPlaceholder() {
        return placeholder;
    }

    /**
     * Setters return this so calls can be chained.
     */
    public ImageOptions setPlaceholder(int priority) {
        this.priority = priority;
        return this;
    }

    public ImageOptions setPlaceholder(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isCropToFit() {
        return cropToFit;
    }
}
