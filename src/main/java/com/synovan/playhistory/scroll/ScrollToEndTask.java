/*
 * Runnable that tells the owner's adapter a row was inserted at the last index of its entries.
 */
package com.synovan.playhistory.scroll;

class ScrollToEndTask implements Runnable {

    final PlayHistoryFragment owner;

    ScrollToEndTask(PlayHistoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.adapter.notifyItemInserted(owner.entries.size() - 1);
    }
}
