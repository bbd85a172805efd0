/*
 * Lays out a grid that never scrolls and stretches every item so that the rows (vertical
 * orientation) or the columns (horizontal orientation) share the space inside the padding exactly.
 * All three layout-param factories pass their result through sizeItem. It divides the available
 * width or height by the number of rows or columns the current item count needs. Sizes are fixed
 * when the params are made, from the view size and item count at that moment.
 */
package com.synovan.bririnia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpanningLinearLayoutManager extends GridLayoutManager {

    public SpanningLinearLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public SpanningLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Space left inside the left and right padding; the height version below does the same with
     * top and bottom padding.
     */
    private int getAvailableWidth() {
        return getWidth() - getPaddingRight() - getPaddingLeft();
    }

    private int getAvailableHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /**
     * Scrolling is off in both directions because sizeItem makes the items fit the visible area.
     */
    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    // Stretches each item so that all rows (or columns) share the available space equally
    private RecyclerView.LayoutParams sizeItem(RecyclerView.LayoutParams layoutParams){
        // Any other getOrientation() value leaves the params unchanged.
        if(getOrientation()==HORIZONTAL){
            // The divisor is getItemCount() / getSpanCount() rounded up. For example, 49 / 7
            // gives 7, so the space is split into seven equal parts.
            layoutParams.width = (int) (Math.round(getAvailableWidth() / Math.ceil((getItemCount()) / (double)getSpanCount())));
        }else if(getOrientation()==VERTICAL) {
            // For example, 50 items in 7 spans need ceil(50 / 7.0) = 8 rows, so an available
            // height of 800 gives each item a height of 100.
            layoutParams.height = (int) (Math.round(getAvailableHeight() / Math.ceil((getItemCount()) / (double)getSpanCount())));
        }

        return layoutParams;
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        RecyclerView.LayoutParams params = super.generateLayoutParams(c, attrs);

        return sizeItem(params);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        RecyclerView.LayoutParams params = super.generateLayoutParams(lp);

        return sizeItem(params);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return super.checkLayoutParams(lp);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        RecyclerView.LayoutParams params = super.generateDefaultLayoutParams();

        return sizeItem(params);
    }
}
