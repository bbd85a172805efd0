/*
 * Gives subclass bindings typed access to the views of a page with a WebView, header and footer
 * layouts and many TeshrinTextView labels, plus a protected PlayNowViewModel slot. Five text views
 * are stored twice, under their layout names and under second names, so both fields of a pair
 * always refer to the same view. The constructor takes every view in layout order and passes the
 * first three arguments to ViewDataBinding.
 */
package com.synovan.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.synovan.playnow.PlayNowViewModel;
import com.synovan.widgets.TeshrinTextView;

public abstract class WebPageBaseBinding extends ViewDataBinding {

    public final Button button;
    public final RelativeLayout layoutFooter;
    public final RelativeLayout layoutHeader;
    public final TeshrinTextView textAdditional;
    /**
     * Starts null; it is protected so subclass bindings can hold the PlayNowViewModel.
     */
    protected PlayNowViewModel mViewModel;

    public final TeshrinTextView textButton;
    public final TeshrinTextView textButtonLeft;
    public final TeshrinTextView textButtonRight;
    public final TeshrinTextView textFooter;
    public final TeshrinTextView textHeading;
    public final TeshrinTextView textHeadingSecond;
    public final TeshrinTextView textPostDate;
    public final TeshrinTextView textStatus;

    public final WebView webView;

    // the countdown digits under the names the play-now screen uses: two for days, two for hours,
    // the first for minutes (textStatus, textButtonLeft and textButtonRight hold the rest)
    public final TeshrinTextView textTitle;
    public final TeshrinTextView textSubtitle;
    public final TeshrinTextView textAmount;
    public final TeshrinTextView textDate;
    public final TeshrinTextView textTotal;

    /**
     * Most parameters share the type TeshrinTextView, so swapped arguments compile silently.
     * textAdditional is the fourteenth view argument, not textAdditionalFirst.
     */
    protected WebPageBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TeshrinTextView textButton
        , TeshrinTextView textHeading
        , TeshrinTextView textHeadingSecond
        , TeshrinTextView textPostDate
        , ImageView textImage
        , TeshrinTextView textAdditionalFirst
            , TeshrinTextView textAdditionalSecond
            , TeshrinTextView textAdditionalThird
            , TeshrinTextView textAdditionalFourth
        , LinearLayout layoutLeft
            , LinearLayout layoutMiddle
            , LinearLayout layoutRight
            , LinearLayout layoutBottom
        , TeshrinTextView textAdditional
            , TeshrinTextView textStatus
        , RelativeLayout layoutHeader
        , RelativeLayout layoutFooter
            , TeshrinTextView textButtonLeft
            , TeshrinTextView textButtonRight
            , Button button
            , TeshrinTextView textFooter
        , WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.textButton = textButton;
        this.textHeading = textHeading;
        this.textHeadingSecond = textHeadingSecond;
        this.textPostDate = textPostDate;
            this.textAdditional = textAdditional;
        this.textStatus = textStatus;
        this.layoutHeader = layoutHeader;
        this.layoutFooter = layoutFooter;
        this.textButtonLeft = textButtonLeft;
        this.textButtonRight = textButtonRight;
        this.button = button;
        this.textFooter = textFooter;
        this.webView = webView;
        // textTitle, textSubtitle, textAmount and textDate alias textButton, textHeading,
        // textHeadingSecond and textPostDate, so setting text through either name of a pair
        // changes one view.
        this.textTitle = textButton;
        this.textSubtitle = textHeading;
        this.textAmount = textHeadingSecond;
        this.textDate = textPostDate;
        // textTotal aliases textAdditional, not any of the views from textAdditionalFirst to
        // textAdditionalFourth.
        this.textTotal = textAdditional;
    }
}
