/*
 * Keeps references to the two buttons, the search field, the icon, the result list, the
 * empty-state text and the count text of a search layout, as found by a concrete binding subclass.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractSearchBinding extends ViewDataBinding {
    public final Button btnFirst;
    public final Button btnSecond;
    public final EditText editSearch;
    public final ImageView imageIcon;
    public final RecyclerView listItems;
    public final TextView textEmpty;
    public final TextView textCount;

    /**
     * Arguments are matched by position, so a subclass must pass them in exactly this sequence or
     * fields of the same type will point at the wrong views.
     */
    protected AbstractSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnFirst
        , Button btnSecond
        , CardView cardViewButtons
        , EditText editSearch
        , TextView textEdit
        , ImageView imageIcon
        , TextView textLabel
        , RecyclerView listItems
        , LinearLayout viewEmptyList
        , TextView textEmpty
        , TextView textCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.editSearch = editSearch;
        this.imageIcon = imageIcon;
        this.listItems = listItems;
        this.textEmpty = textEmpty;
        this.textCount = textCount;
    }

}
