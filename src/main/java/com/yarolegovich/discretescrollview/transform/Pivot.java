/*
 * Sets a view's pivot point on one axis, either at a fixed pixel offset or at the view's start,
 * middle or end edge. A Pivot stores an axis code and an offset code. applyPivot turns them into
 * pixels from the view's width or height at the moment it is called, so it must run after the view
 * has been measured. The nested enums build Pivots for the named positions on each axis.
 */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

// axis: 0 = horizontal, 1 = vertical; offset: 0 = start, -1 = center, -2 = end, otherwise pixels
public class Pivot {

    private int axis;
    private int offset;

    public Pivot(int axis, int offset) {
        this.axis = axis;
        this.offset = offset;
    }

    public int getAxis() {
        return axis;
    }

    /**
     * Axis values other than 0 and 1 leave the view unchanged. Example: axis 0 with offset -1 on a
     * view 300 px wide gives pivotX 150.
     */
    public void applyPivot(View view) {
        if (axis == 0) {
            float pivot;
            // Offset 0 has no case of its own: it falls to default and yields 0, the left edge, by
            // the same path a positive pixel offset takes.
            switch (offset) {
                case -2: {
                    pivot = view.getWidth();
                    break;
                }
                case -1: {
                    pivot = view.getWidth() / 2f;
                    break;
                }
                default: {
                    //Offset was provided
                    pivot = offset;
                    break;
                }
            }
            view.setPivotX(pivot);
        } else if (axis == 1) {
            float pivot;
            switch (offset) {
                case -2: {
                    // The bottom edge is the full height, for example 200 for a view 200 px tall.
                    pivot = view.getHeight();
                    break;
                }
                case -1: {
                    pivot = view.getHeight() / 2f;
                    break;
                }
                default: {
                    //Offset was provided
                    pivot = offset;
                    break;
                }
            }
            view.setPivotY(pivot);
        }
    }

    /**
     * Each call to toPivot returns a new Pivot on axis 1.
     */
    public enum VerticalPivot {

        TOP {
            @Override
            public Pivot toPivot() {
                return new Pivot(1, 0);
            }
        }, CENTER {
            @Override
            public Pivot toPivot() {
                return new Pivot(1, -1);
            }
        }, BOTTOM {
            @Override
            public Pivot toPivot() {
                return new Pivot(1, -2);
            }
        };

        public abstract Pivot toPivot();
    }

    /**
     * Same as VerticalPivot but on axis 0, so these Pivots only affect pivotX.
     */
    public enum HorizontalPivot {

        LEFT {
            @Override
            public Pivot toPivot() {
                return new Pivot(0, 0);
            }
        }, CENTER {
            @Override
            public Pivot toPivot() {
                return new Pivot(0, -1);
            }
        }, RIGHT {
            @Override
            public Pivot toPivot() {
                return new Pivot(0, -2);
            }
        };

        public abstract Pivot toPivot();
    }
}
