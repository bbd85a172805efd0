package com.synovan.imageloading;

import android.graphics.drawable.Drawable;

public class ImageOptions {
    private boolean cropToFit;
    private Drawable placeholder;
    /**
     * -1 means no priority was chosen. ImageLoader skips priority when it sees -1, so -1 itself
     * can't be requested.
     */
    private int priority = -1;

    public Drawable getPlaceholder() {
        return placeholder;
    }

    /**
     * Setters return this so calls can be chained.
     */
    public ImageOptions setPriority(int priority) {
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
