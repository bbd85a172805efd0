/*
 * Base activity that makes the status bar white with dark icons, inflates a plain layout resource
 * without data binding, and then calls initViews unless the device check fails.
 */
package com.synovan.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.emirates.loto.R;

import io.fabric.sdk.android.services.common.CommonUtils;

public abstract class LayoutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR draws dark status bar icons, which keeps them readable
        // on the white color set next.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(Color.WHITE);
        setContentView(getLayoutResId());
        // When CommonUtils.isRooted(this) is true, initViews is skipped and OK on the rooted_device message goes
        // back.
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
}
