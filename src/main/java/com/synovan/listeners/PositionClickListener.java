/*
 * Turns a click on a view into a callback that carries a position fixed when the listener is
 * built, so one callback can serve many rows and still tell them apart.
 */
package com.synovan.listeners;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    final ItemClickCallback callback;
    final int position;

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }

    public PositionClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }
}
