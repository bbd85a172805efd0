/*
 * Handles the submit-success dialog shown when too few plays remain for another submission. Its OK
 * opens a second dialog whose OK leaves the screen through the host's back handling.
 */
package com.synovan.bririnia.view.play;

import com.emirates.loto.R;
import com.synovan.base.BaseFragment;

class NoPlaysListener implements BaseFragment.ConfirmListener {

    final BririNiaFragment fragment;

    NoPlaysListener(BririNiaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositive() {
        // The second dialog tells the user more plays are needed; dismissing the first dialog any
        // other way does nothing.
        fragment.showConfirmDialog("", fragment.getString(R.string.you_need_more_plays_to_participate), fragment.getString(R.string.ok), null, new BaseFragment.ConfirmListener() {
            @Override
            public void onPositive() {
                fragment.getActivity().onBackPressed();
            }

            @Override
            public void onNegative() {

            }
        });
    }

    @Override
    public void onNegative() {

    }
}
