/*
 * Shows the server error layout with a single try-again action that finishes the hosting activity
 * with an OK result. It uses an empty ServerErrorViewModel, reports no page name and does nothing
 * in onRetry.
 */
package com.synovan.internalServerError;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.emirates.loto.R;
import com.synovan.base.BaseBindingFragment;
import com.synovan.viewmodel.base.BaseViewModel;

public class ServerErrorFragment extends BaseBindingFragment {

    public static ServerErrorFragment newInstance() {


        return new ServerErrorFragment();
    }


    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return ViewModelProviders.of(this).get(ServerErrorViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_server_error;
    }

    @Override
    public void bindViewModel(View binding, BaseViewModel baseViewModel) {
        // An OK result makes the screen that opened this one retry its call.
        binding.findViewById(R.id.btn_try_again).setOnClickListener(v -> {
            // The fragment must still be attached here; the result is set before finish so the
            // calling screen receives it.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        });
    }

    @Override
    protected void onRetry() {

    }
}
