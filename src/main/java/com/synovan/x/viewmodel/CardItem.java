/*
 * Holds a card's title and icon, set once in the constructor and read by CardAdapter.
 */
package com.synovan.x.viewmodel;

import android.graphics.drawable.Drawable;

public class CardItem {

    private String title;
    private Drawable icon;

    public CardItem(String title, Drawable icon) {
        this.title = title;
        this.icon = icon;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
