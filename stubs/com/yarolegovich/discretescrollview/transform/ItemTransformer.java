// Stand-in for the DiscreteScrollView library's ItemTransformer (com.yarolegovich:discrete-scrollview
// is not served); the project vendors ScaleTransformer and Pivot, which implement and use it.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/**
 * Changes an item view according to its distance from the centre of the list.
 */
public interface ItemTransformer {

    /**
     * @param item     the item view
     * @param position the item's offset from the centre in item widths: 0 is centred, -1 is one
     *                 item to the start and 1 one item to the end
     */
    void transformItem(View item, float position);
}
