/*
 * getItemOffsets reserves a gap after each item, and onDraw paints the drawable into that gap for
 * every attached child. Both use isLast and thickness, so the painted divider and the reserved
 * space always match. Any orientation other than VERTICAL is treated as HORIZONTAL.
 */
package com.synovan.bririnia.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the given drawable between list rows: below each row for VERTICAL (1), after each column
 * for HORIZONTAL (0). No divider follows the last item.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final Drawable divider;
    private final int orientation;

    public DividerItemDecoration(Drawable divider, int orientation) {
        this.divider = divider;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A null divider reserves nothing. A view with no adapter position, such as a row being
        // removed, is treated like the last item and gets no gap.
        if (divider == null || isLast(view, parent, state)) {
            outRect.setEmpty();
        } else if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, thickness(divider.getIntrinsicHeight()));
        } else {
            outRect.set(0, 0, thickness(divider.getIntrinsicWidth()), 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == VERTICAL) {
                // Adding the margin and the rounded translation keeps the divider under the row
                // while item animations move it.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                divider.setBounds(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), top + thickness(divider.getIntrinsicHeight()));
            } else {
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                divider.setBounds(left, parent.getPaddingTop(),
                        left + thickness(divider.getIntrinsicWidth()), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(canvas);
        }
    }

    /**
     * A drawable without its own size (a plain colour) is drawn one pixel thick.
     */
    private static int thickness(int intrinsic) {
        return intrinsic > 0 ? intrinsic : 1;
    }

    private boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        // Compares against the item count of the current layout pass: with 5 items, position 4 is
        // last and gets no divider.
        int position = parent.getChildAdapterPosition(view);
        return position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1;
    }
}
