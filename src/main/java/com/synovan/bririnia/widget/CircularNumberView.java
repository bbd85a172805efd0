package com.synovan.bririnia.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.emirates.loto.R;
import com.synovan.databinding.SmileyCircleBaseBinding;

import datamanager.model.bririnia.play.Series;

/**
 * One of the six circles above the number grid. It holds the range it stands for and the number
 * picked from it; an empty circle shows its smiley instead of a number. A tap selects the circle
 * and reports its range.
 */
public class CircularNumberView extends FrameLayout {

    /**
     * Told when a circle is tapped, with the circle's range and whether it is now selected.
     */
    public interface OnCircleChangedListener {
        void onSeriesSelected(Series series, boolean isSelected);
    }

    private static final int CIRCLE_SIZE_DP = 40;

    private SmileyCircleBaseBinding binding;
    private TextView numberText;
    private ImageView smileyImage;
    private Series series;
    private String number;
    private OnCircleChangedListener listener;

    public CircularNumberView(Context context) {
        this(context, null);
    }

    public CircularNumberView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.circular_number_view, this, true);
        numberText = binding.getRoot().findViewById(R.id.tv_number);
        smileyImage = binding.getRoot().findViewById(R.id.iv_circular_smiley);
        // The content sits in the middle of the circle, which is sized by its background.
        View content = binding.getRoot().findViewById(R.id.linear_circular);
        ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity = Gravity.CENTER;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelected(true);
                if (listener != null && series != null) {
                    listener.onSeriesSelected(series, isSelected());
                }
            }
        });
        showNumber();
    }

    public void setSeries(Series series) {
        this.series = series;
    }

    public void setOnCircleChangedListener(OnCircleChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the number, or the smiley when it is null or empty.
     */
    public void setNumber(String number) {
        this.number = TextUtils.isEmpty(number) ? null : number;
        showNumber();
    }

    public String getNumber() {
        return number;
    }

    public boolean hasNumber() {
        return number != null;
    }

    public void clearNumber() {
        setNumber(null);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        showNumber();
    }

    /**
     * A filled circle is red with a white number. An empty one is a ring, red while it is the
     * selected circle and grey otherwise.
     */
    private void showNumber() {
        if (numberText == null) {
            return;
        }
        int red = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        int grey = ContextCompat.getColor(getContext(), R.color.color_cecece);
        int white = ContextCompat.getColor(getContext(), R.color.white);
        float density = getResources().getDisplayMetrics().density;
        int stroke = Math.round(2 * density);

        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setSize(Math.round(CIRCLE_SIZE_DP * density), Math.round(CIRCLE_SIZE_DP * density));
        if (number != null) {
            circle.setColor(red);
            circle.setStroke(stroke, red);
            numberText.setText(number);
            numberText.setTextColor(white);
            numberText.setVisibility(View.VISIBLE);
            smileyImage.setVisibility(View.GONE);
        } else {
            circle.setColor(white);
            circle.setStroke(stroke, isSelected() ? red : grey);
            numberText.setText("");
            numberText.setVisibility(View.GONE);
            smileyImage.setVisibility(View.VISIBLE);
        }
        binding.circleFrame.setBackground(circle);
    }
}
