/*
 * Exposes a screen's views as public final fields: the root LinearLayoutCompat, a
 * CircularNumberLayout, an action row, the section layouts, a header, a footer, a RecyclerView and
 * three TeshrinTextViews. Each field is assigned once in the constructor, so callers reach the
 * views directly. No variables or rebind logic live here; those belong to subclasses. The
 * bottomBar and frame arguments are received but not kept.
 */
package com.synovan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BririNiaBinding extends ViewDataBinding {


    /**
     * These three fields are assigned from the line1, numberLayout and actionsLayout arguments.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    public final com.synovan.bririnia.widget.CircularNumberLayout numberLayout;
    public final android.widget.LinearLayout actionsLayout;
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat section1Layout;
    public final androidx.appcompat.widget.LinearLayoutCompat section2Layout;
    public final androidx.appcompat.widget.LinearLayoutCompat section3Layout;
    public final androidx.appcompat.widget.LinearLayoutCompat section4Layout;
    public final android.widget.RelativeLayout headerLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat footerLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.synovan.widgets.TeshrinTextView titleText;
    public final com.synovan.widgets.TeshrinTextView subtitleText;
    public final com.synovan.widgets.TeshrinTextView noteText;

    protected BririNiaBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat line1
        , android.widget.LinearLayout bottomBar
        , com.synovan.bririnia.widget.CircularNumberLayout numberLayout
        , android.widget.LinearLayout actionsLayout
        , android.widget.FrameLayout frame
        , androidx.appcompat.widget.LinearLayoutCompat section1
        , androidx.appcompat.widget.LinearLayoutCompat section2
        , androidx.appcompat.widget.LinearLayoutCompat section3
        , androidx.appcompat.widget.LinearLayoutCompat section4
        , androidx.appcompat.widget.LinearLayoutCompat section5
        , android.widget.RelativeLayout header
        , androidx.appcompat.widget.LinearLayoutCompat footer
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.synovan.widgets.TeshrinTextView titleText
        , com.synovan.widgets.TeshrinTextView subtitleText
        , com.synovan.widgets.TeshrinTextView noteText
    ) {
        // localFieldCount is passed through unchanged for the base to size its observed-field
        // tracking.
        super(bindingComponent, root, localFieldCount);
        // rootLayout takes the argument named line1.
        this.rootLayout = line1;
        this.numberLayout = numberLayout;
        this.actionsLayout = actionsLayout;
        this.section1Layout = section1;
        this.section2Layout = section2;
        this.section3Layout = section3;
        this.section4Layout = section5;
        this.headerLayout = header;
        this.footerLayout = footer;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
    }
}
