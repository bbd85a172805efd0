/*
 * Outcomes of lotto loading and play requests, carried to the fragment through StatusValue.
 */
package com.synovan.playnow;

public enum PlayState {

    PLAY_LOTTO_API_SUCCESS,

    CURRENT_LOTTO,

    NOT_ENOUGH_TOKEN_FOR_LOTTO,

    NOT_ELIGIBLE_AGE,

    NO_CURRENT_LOTTO,

    SUBMISSION_ALREADY_EXISTS,

    LOTTO_NOT_STARTED
}
