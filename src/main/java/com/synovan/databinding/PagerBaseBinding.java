/*
 * Base binding for a pager layout with tab icons, tab texts and a LottoViewPager. Of all the views
 * the constructor receives in layout order, it keeps only the RelativeLayout as a public final
 * field. It forwards the first three arguments to ViewDataBinding.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.synovan.widgets.LottoViewPager;
import com.synovan.widgets.TeshrinTextView;

public abstract class PagerBaseBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;


    protected PagerBaseBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayoutCompat ll_empty_layout
        , LinearLayoutCompat ll_lastPlayDate
        , RelativeLayout rootLayout
        , LinearLayoutCompat tabCountLayout
        , LinearLayoutCompat tabRefreshLayout
        , AppCompatImageView tab1
        , AppCompatImageView tab2
        , AppCompatImageView tab3
        , AppCompatImageView tab4
        , AppCompatImageView tab5
        , LinearLayoutCompat tabsCountNumLayout
        , LinearLayoutCompat tabsLayout
        , TeshrinTextView tabTxt1
        , TeshrinTextView tabTxt2
        , TeshrinTextView tabTxt3
        , TeshrinTextView tabTxt4
        , TeshrinTextView tabTxt5
        , LottoViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        // rootLayout is the third view argument, after two LinearLayoutCompat views, so passing
        // the root first would fail to compile only if the types differ, and here they do.
        this.rootLayout = rootLayout;
    }
}
