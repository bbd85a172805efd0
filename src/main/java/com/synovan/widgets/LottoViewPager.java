/*
 * A ViewPager whose swiping can be switched off with setPagingEnabled; paging is on after
 * construction.
 */
package com.synovan.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class LottoViewPager extends ViewPager {

    private boolean pagingEnabled;

    public LottoViewPager(Context context) {
        super(context);

        init();
    }

    public LottoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        pagingEnabled = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, the pager neither intercepts nor consumes touches, so swipes do not
        // change pages while child views still get their events; setCurrentItem is not overridden
        // and still works.
        if (pagingEnabled) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pagingEnabled) {
            return super.onTouchEvent(ev);
        } else {
            return false;
        }
    }

    public void setPagingEnabled(boolean uiUnlocked) {
        pagingEnabled = uiUnlocked;
    }
}
