/*
 * Shrinks an item in proportion to its distance from position 0, scaling X and Y equally about two
 * configurable pivots. transformItem applies both pivots and then maps the position linearly
 * between maxScale and minScale. The Builder edits a single transformer instance and derives
 * scaleDiff only in build, so the min and max setters can be called in any order before build.
 */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public class ScaleTransformer implements ItemTransformer {

    private Pivot pivotX;
    private Pivot pivotY;

    private float minScale;
    /**
     * Amount added on top of minScale at position 0. After build it equals maxScale minus
     * minScale.
     */
    private float scaleDiff;

    public ScaleTransformer() {
        pivotX = Pivot.HorizontalPivot.CENTER.toPivot();
        pivotY = Pivot.VerticalPivot.CENTER.toPivot();
        minScale = 0.8f;
        scaleDiff = 0.2f;
    }

    @Override
    public void transformItem(View item, float position) {
        // Pivots are recomputed on each call because they depend on the item's current size.
        pivotX.applyPivot(item);
        pivotY.applyPivot(item);

        // Position is not clamped. With the defaults, 0 gives 0.8+1*0.2=1.0, ±0.5 gives 0.9, ±1
        // gives 0.8, and ±2 gives 0.6, which is below minScale.
        float scaleFactor = 1f - Math.abs(position);
        float scale = minScale + scaleFactor * scaleDiff;
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {

        /**
         * The builder mutates this one instance directly, so build hands back the same object each
         * time.
         */
        private ScaleTransformer transformer;
        private float maxScale;

        public Builder() {
            transformer = new ScaleTransformer();
            maxScale = 1.f;
        }

        public Builder setMinScale(float scale) {
            transformer.minScale = scale;
            return this;
        }

        public Builder setMaxScale(float scale) {
            this.maxScale = scale;
            return this;
        }

        public Builder setPivotX(Pivot pivotX) {
            checkAxis(pivotX, 0);
            transformer.pivotX = pivotX;
            return this;
        }

        public Builder setPivotY(Pivot pivotY) {
            checkAxis(pivotY, 1);
            transformer.pivotY = pivotY;
            return this;
        }

        public Builder setHorizontalPivot(Pivot.HorizontalPivot horizontalPivot) {
            return setPivotX(horizontalPivot.toPivot());
        }

        public Builder setVerticalPivot(Pivot.VerticalPivot verticalPivot) {
            return setPivotY(verticalPivot.toPivot());
        }

        public ScaleTransformer build() {
            // With setMinScale(0.5) and the default max of 1.0, scaleDiff becomes 0.5.
            transformer.scaleDiff = maxScale - transformer.minScale;
            return transformer;
        }

        /**
         * Passing VerticalPivot.TOP.toPivot() to setPivotX, for example, throws
         * IllegalArgumentException because its axis is 1, not 0.
         */
        private void checkAxis(Pivot pivot, int axis) {
            if (pivot.getAxis() != axis) {
                throw new IllegalArgumentException("You passed a Pivot for wrong axis.");
            }
        }
    }

}
