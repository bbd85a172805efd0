package com.synovan.bririnia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.emirates.loto.R;
import com.synovan.databinding.CircularNumbersBindingBase;

import datamanager.model.bririnia.play.Series;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of six circles that holds a pick, one number per range. Circle positions are 1-based
 * where a range position is meant (setNumber, selectCircle) and 0-based in highlightCircle, the
 * way the play screen counts its ranges.
 */
public class CircularNumberLayout extends FrameLayout {

    private static final int[] CIRCLE_IDS = {R.id.cnumberview1, R.id.cnumberview2, R.id.cnumberview3,
            R.id.cnumberview4, R.id.cnumberview5, R.id.cnumberview6};

    private final CircularNumberView[] circles = new CircularNumberView[CIRCLE_IDS.length];

    public CircularNumberLayout(Context context) {
        this(context, null);
    }

    public CircularNumberLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularNumberLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        CircularNumbersBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.circular_image_number_layout, this, true);
        for (int i = 0; i < CIRCLE_IDS.length; i++) {
            circles[i] = binding.getRoot().findViewById(CIRCLE_IDS[i]);
        }
    }

    /**
     * Gives circle k the k-th range, in list order.
     */
    public void setSeriesData(ArrayList<Series> seriesList) {
        for (int i = 0; i < circles.length; i++) {
            circles[i].setSeries(i < seriesList.size() ? seriesList.get(i) : null);
        }
    }

    public void setOnCircleChangedListener(CircularNumberView.OnCircleChangedListener listener) {
        for (CircularNumberView circle : circles) {
            circle.setOnCircleChangedListener(listener);
        }
    }

    /**
     * Puts the number into the circle at the 1-based position; other positions are ignored.
     */
    public void setNumber(int position, String number) {
        if (position >= 1 && position <= circles.length) {
            circles[position - 1].setNumber(number);
        }
    }

    public void clearNumbers() {
        for (CircularNumberView circle : circles) {
            circle.clearNumber();
        }
    }

    public int getSelectedCount() {
        int count = 0;
        for (CircularNumberView circle : circles) {
            if (circle.hasNumber()) {
                count++;
            }
        }
        return count;
    }

    /**
     * The picked numbers in circle order, as shown (e.g. "07"); empty circles are left out.
     */
    public List<String> getSelectData() {
        List<String> numbers = new ArrayList<>();
        for (CircularNumberView circle : circles) {
            if (circle.hasNumber()) {
                numbers.add(circle.getNumber());
            }
        }
        return numbers;
    }

    /**
     * Marks the circle at the 1-based position (as a string, like Series.getPosition()) as the
     * current one.
     */
    public void selectCircle(String position) {
        int index;
        try {
            index = Integer.parseInt(position) - 1;
        } catch (NumberFormatException e) {
            index = -1;
        }
        for (int i = 0; i < circles.length; i++) {
            circles[i].setSelected(i == index);
        }
    }

    /**
     * Pulses the circle at the 0-based index and stops any other pulse. An index outside the six
     * circles only stops the pulses.
     */
    public void highlightCircle(Context context, int index) {
        clearAnimation();
        if (index >= 0 && index < circles.length) {
            Animation pulse = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
            pulse.setRepeatCount(Animation.INFINITE);
            pulse.setRepeatMode(Animation.REVERSE);
            circles[index].startAnimation(pulse);
        }
    }

    /**
     * Also stops the pulse on every circle.
     */
    @Override
    public void clearAnimation() {
        super.clearAnimation();
        for (CircularNumberView circle : circles) {
            if (circle != null) {
                circle.clearAnimation();
            }
        }
    }
}
