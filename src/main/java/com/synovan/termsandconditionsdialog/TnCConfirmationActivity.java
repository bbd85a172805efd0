/*
 * Hosts TnCDialogFragment in the container of a plain frame layout and turns the fragment's
 * callback into an activity result before finishing. The back key is ignored, so the activity
 * closes only through one of the two callbacks.
 */
package com.synovan.termsandconditionsdialog;

import android.app.Activity;

import com.emirates.loto.R;
import com.synovan.base.BaseBindingActivity;
import com.synovan.databinding.FrameLayoutBinding;
import com.synovan.session.SessionStore;

public class TnCConfirmationActivity extends BaseBindingActivity<FrameLayoutBinding> {


    public TnCConfirmationActivity() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tnc_confirmation;
    }

    @Override
    protected void initViews() {
        // The fragment gets the current session token. A null session here would fail before the
        // fragment is created.
        TnCDialogFragment dialogFragment = TnCDialogFragment.newInstance(SessionStore.getSession().getToken(), new TnCDialogFragment.Callback() {
            @Override
            public void onAccepted() {
                // Reports RESULT_CANCELED to the caller. The fragment calls onAccepted when there
                // is no session or no token, after logging out in the latter case.
                setResult(Activity.RESULT_CANCELED);
                finish();
            }

            @Override
            public void onDeclined() {

                // The fragment calls onDeclined on its TNC_ACCEPTED event, so that path ends here
                // with RESULT_OK.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        swapFragment(((FrameLayoutBinding) getBinding()).container.getId(),dialogFragment);
    }





    /**
     * Left empty so back presses cannot close the activity without a result.
     */
    @Override
    public void onBackPressed() {

    }
}
