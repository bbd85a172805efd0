package com.synovan.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;

import io.fabric.sdk.android.services.common.CommonUtils;

/**
 * Base activity for screens whose layout is inflated through data binding.
 */
public abstract class BaseBindingActivity<T extends ViewDataBinding> extends BaseActivity {

    private T binding;

    /**
     * Method to set the given toolbar as the action bar.
     *
     * @param toolbar the toolbar, ignored when null.
     */
    protected void setupToolbar(Toolbar toolbar) {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark status bar icons, so they stay visible on the white bar set below.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(Color.WHITE);
        // binding stays null until this runs. getBinding() returns null before onCreate.
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        // When CommonUtils.isRooted(this) is true, initViews is never called. The screen shows only the
        // rooted_device message, and OK leaves through onBackPressed.
        if (CommonUtils.isRooted(this)) {
            showConfirmDialog(null,
                    getString(R.string.rooted_device),
                    getString(R.string.ok),
                    null,
                    new ConfirmListener() {
                        @Override
                        public void onPositive() {
                            onBackPressed();
                        }

                        @Override
                        public void onNegative() {

                        }
                    });
        } else {
            initViews();
        }
    }

    public T getBinding() {
        return binding;
    }
}
