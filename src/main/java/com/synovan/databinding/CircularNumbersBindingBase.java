package com.synovan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CircularNumbersBindingBase extends ViewDataBinding {
    /**
     * localFieldCount sizes the observer slots that a subclass registers with ViewDataBinding.
     */
    protected CircularNumbersBindingBase(Object bindingComponent, View root, int localFieldCount
        , com.synovan.bririnia.widget.CircularNumberView firstNumberView
        , com.synovan.bririnia.widget.CircularNumberView secondNumberView
        , com.synovan.bririnia.widget.CircularNumberView thirdNumberView
        , com.synovan.bririnia.widget.CircularNumberView fourthNumberView
        , com.synovan.bririnia.widget.CircularNumberView fifthNumberView
        , com.synovan.bririnia.widget.CircularNumberView sixthNumberView
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}
