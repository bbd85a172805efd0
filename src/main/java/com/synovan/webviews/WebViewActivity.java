/*
 * Hosts a WebViewFragment for a page chosen by the "pagekey" intent extra. initViews looks the key
 * up in the web page config map to get the URL, passes both the key and the URL to the fragment,
 * and then titles the toolbar from the key. The toolbar's navigation button finishes the activity.
 */
package com.synovan.webviews;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.emirates.loto.R;
import com.synovan.ConfigStore;
import com.synovan.databinding.AppBarBindingBase;
import com.synovan.base.BaseBindingActivity;

import java.util.Objects;

public class WebViewActivity extends BaseBindingActivity<AppBarBindingBase> {

    AppBarBindingBase binding;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        binding = getBinding();
        setupToolbar(binding.toolbarLayout.toolbar);

        // The intent must carry extras, or requireNonNull throws; the key itself may still be
        // null.
        String pagekey = Objects.requireNonNull(getIntent().getExtras()).getString("pagekey");
        // A key missing from the config map gives a null URL, which is passed on unchanged.
        String pageURL = ConfigStore.getWebPageConfig().getMap().get(pagekey);

        // WebViewFragment reads these argument names: "pageUrl" for loading and "pagekey" for its
        // page name.
        Bundle bundle = new Bundle();
        bundle.putString("pageUrl", pageURL);
        bundle.putString("pagekey", pagekey);

        Fragment fragment = new WebViewFragment();
        fragment.setArguments(bundle);

        swapFragment(getBinding().contentFrame.getId(), fragment);

        // A null key skips titling and leaves the toolbar as setupToolbar configured it.
        if (pagekey != null) {
            switch (pagekey) {
                case "about-us":
                    getSupportActionBar().setTitle(getString(R.string.menu_about));
                    break;
                case "claim-process":
                    getSupportActionBar().setTitle(getString(R.string.how_to_claim));
                    break;
                case "how-to-play":
                    getSupportActionBar().setTitle(getString(R.string.how_to_play));
                    break;
                case "faq":
                    getSupportActionBar().setTitle(getString(R.string.faqs));
                    break;
                case "latest-press-information":
                    getSupportActionBar().setTitle(getString(R.string.press_info));
                    break;
                // Both registration pages share one title.
                case "where-do-i-find-my-product-code":
                case "how-to-register-your-card":
                    getSupportActionBar().setTitle(getString(R.string.menu_register_product));
                    break;
                case "legal":
                    getSupportActionBar().setTitle(getString(R.string.legal));
                    break;
                case "privacy-policy":
                    getSupportActionBar().setTitle(getString(R.string.privacy_policy));
                    break;
                case "saturday-night-live":
                    getSupportActionBar().setTitle(getString(R.string.drwa_live_stream));
                    break;
                case "support-initiatives":
                    getSupportActionBar().setTitle(getString(R.string.our_initiatives));
                    break;
                case "fraud-awareness":
                    getSupportActionBar().setTitle(getString(R.string.fraud_awareness));
                    break;
                default:
                    // Any key not listed hides the whole action bar instead of showing a default
                    // title.
                    getSupportActionBar().hide();
                    break;
            }
        }

        getBinding().toolbarLayout.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
