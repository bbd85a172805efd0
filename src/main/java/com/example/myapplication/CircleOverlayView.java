/*
 * Draws a translucent dark layer with a white border over a LinearLayout's children, then fills a
 * rounded horizontal band across the middle with a SRC_OUT white. The layer is painted once into a
 * bitmap by createOverlay and drawn after the children in dispatchDraw. onLayout discards the
 * bitmap, so the next draw builds it again at the new size.
 */
package com.example.myapplication;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.emirates.loto.R;

public class CircleOverlayView extends LinearLayout {

    /**
     * Holds the cached layer. It is null before the first draw and after every layout pass, and
     * dispatchDraw rebuilds it whenever it is null.
     */
    public Bitmap overlayBitmap;
    public CircleOverlayView(Context context) {
        super(context);
    }

    public CircleOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public CircleOverlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Create the overlay bitmap so that we can draw it on top of the children in dispatchDraw
     */
    public void createOverlay() {

        // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 1920 view allocates about 8.3 MB every
        // time the layer is rebuilt.
        overlayBitmap = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas overlayCanvas = new Canvas(overlayBitmap);

        Rect outerRectangle = new Rect(0, 0, getWidth(), getHeight());

        Paint paint = new Paint();

        paint.setColor(getResources().getColor(R.color.black));
        paint.setAlpha(80);
        overlayCanvas.drawRect(outerRectangle, paint);

        overlayCanvas.drawPaint(paint);

        //Text:

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTextSize(40);
        overlayCanvas.drawText("", 100, (getHeight()/2)-100, paint);


        //Border:

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(6);
        overlayCanvas.drawRect(outerRectangle, paint);

        //Hole:

        paint.setColor(0xFFFFFFFF);
        // Under SRC_OUT, the white source is kept only where the layer below is transparent,
        // scaled by one minus that layer's alpha, and it replaces the layer's pixels inside the
        // shape.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        // The band is inset 24 px from each side and spans 80 px above and below the vertical
        // centre; with a height of 1000 it runs from y=420 to y=580.
        RectF innerRectangle = new RectF(24, (getHeight()/2)-80, getWidth()-24, (getHeight()/2)+80);

        overlayCanvas.drawRoundRect(innerRectangle, 30, 30, paint);

    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        // The check runs after super.dispatchDraw, so the children are already drawn and the
        // bitmap goes on top of them.
        if(overlayBitmap==null){
            createOverlay();
        }

        canvas.drawBitmap(overlayBitmap, 0, 0, null);

    }

    @Override
    public boolean isInEditMode() {
        return true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Clearing the bitmap here keeps it from being drawn at the old size after the view is
        // resized.
        overlayBitmap = null;
    }
}
