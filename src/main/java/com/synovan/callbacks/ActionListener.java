/*
 * Two callbacks a host supplies: play presses and refresh requests.
 */
package com.synovan.callbacks;

public interface ActionListener {
    void onPlayClick();

    void onRefresh();
}
