package com.synovan.bririnia.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.Gravity;

import androidx.core.content.ContextCompat;

import com.emirates.loto.R;
import com.synovan.bririnia.model.LottoSeriesItem;
import com.synovan.widgets.TeshrinTextView;

/**
 * One ball of the 49-number grid, built in code; the grid's layout manager sizes its cell. A
 * visible ball is a red ring with its number, a selected one is filled red; a ball outside the
 * range being picked is hidden but keeps its cell.
 */
public class LottoSeriesView extends TeshrinTextView {

    private final GradientDrawable ball = new GradientDrawable();

    public LottoSeriesView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(16);
        ball.setShape(GradientDrawable.OVAL);
    }

    public void bind(LottoSeriesItem item) {
        setText(item.getName());
        setSelected(item.isSelected());
        setVisibility(item.isVisible() ? VISIBLE : INVISIBLE);

        int red = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        ball.setStroke(Math.round(getResources().getDisplayMetrics().density), red);
        ball.setColor(item.isSelected() ? red : ContextCompat.getColor(getContext(), R.color.white));
        setTextColor(ContextCompat.getColor(getContext(), item.isSelected() ? R.color.white : R.color.black));
        invalidate();
    }

    /**
     * Centres a round ball in the cell, a little smaller than its shorter side.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int margin = Math.round(3 * getResources().getDisplayMetrics().density);
        int diameter = Math.max(0, Math.min(w, h) - 2 * margin);
        int insetX = (w - diameter) / 2;
        int insetY = (h - diameter) / 2;
        setBackground(new InsetDrawable(ball, insetX, insetY, w - diameter - insetX, h - diameter - insetY));
    }
}
