/*
 * Hosts ServerErrorFragment in the container of its bound layout. Back presses are swallowed, so
 * back does nothing and the fragment's try-again button is the way out.
 */
package com.synovan.internalServerError;

import com.emirates.loto.R;
import com.synovan.base.BaseBindingActivity;
import com.synovan.databinding.FrameLayoutBinding;

public class InternalServerErrorActivity extends BaseBindingActivity<FrameLayoutBinding> {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tnc_confirmation;
    }

    @Override
    protected void initViews() {
        swapFragment(getBinding().container.getId(), ServerErrorFragment.newInstance());
    }

    @Override
    public void onBackPressed() {

    }
}
