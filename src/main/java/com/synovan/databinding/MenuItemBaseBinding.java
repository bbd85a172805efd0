package com.synovan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base for menu item layouts. Several fields take their view from a parameter with a different
 * name, so renaming either side must keep the pairs below.
 */
public abstract class MenuItemBaseBinding extends ViewDataBinding {

    public final AppCompatImageView imageArrow;
    public final ImageView imageIcon;
    public final LinearLayoutCompat layoutHeader;
    public final LinearLayout layoutList;
    public final LinearLayoutCompat layoutSection;
    public final LinearLayoutCompat layoutItem;
    public final LinearLayoutCompat layoutRow;
    public final LinearLayoutCompat tabsLayout;
    public final TextView textDetail;
    public final AppCompatTextView textFooter;
    public final AppCompatTextView textHint;
    public final AppCompatTextView textLabel;
    public final AppCompatTextView textUnit;
    public final AppCompatTextView textValue;

    protected MenuItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayoutCompat layoutTitle
        , LinearLayoutCompat layoutText
        , LinearLayoutCompat layoutBtnLeft
        , LinearLayoutCompat tabsLayout
        , LinearLayout layoutList
        , LinearLayoutCompat layoutHeader
        , LinearLayoutCompat detailLayout
        , LinearLayoutCompat replyLayout
        , ImageView bgImage
        , AppCompatImageView barcodeScannerImage
        , AppCompatImageView btn_filterview
        , AppCompatImageView notificationImage
        , AppCompatImageView matchSlip_CloseBtn
        , AppCompatImageView matchSlip_closeIcon
        , AppCompatImageView imgClear
        , LinearLayoutCompat nearybyBtnlat
        , LinearLayoutCompat rightLay
        , LinearLayoutCompat subBtnlat
        , LinearLayoutCompat layoutComments
        , AppCompatImageView imageArrow
        , LinearLayoutCompat layoutTile
        , LinearLayoutCompat layoutRow
        , AppCompatTextView tvHead
        , AppCompatTextView textValue
        , AppCompatTextView textHint
        , AppCompatTextView tv_filter_filtertitle
        , TextView tab_Text
        , AppCompatTextView textFooter) {
        super(bindingComponent, root, localFieldCount);
        this.imageArrow = imageArrow;
        this.layoutHeader = layoutHeader;
        this.layoutList = layoutList;
            // Pairs where names differ: layoutSection comes from layoutComments, layoutItem from
            // layoutTile, textDetail from tab_Text, textLabel from tvHead, textUnit from
            // tv_filter_filtertitle and imageIcon from bgImage.
            this.layoutSection = layoutComments;
            this.layoutItem = layoutTile;
            this.layoutRow = layoutRow;
        this.tabsLayout = tabsLayout;
            this.textDetail = tab_Text;
        this.textFooter = textFooter;
        this.textHint = textHint;
            this.textLabel = tvHead;
            this.textUnit = tv_filter_filtertitle;
        this.textValue = textValue;
            this.imageIcon = bgImage;
    }
}
