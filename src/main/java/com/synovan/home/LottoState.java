package com.synovan.home;

/**
 * States reported to the home screen.
 */
public enum LottoState {
    /**
     * HomeFragment shows a different banner for each of these states.
     */
    NO_CURRENT_LOTTO,
    NO_LATEST_RESULT,
    CURRENT_LOTTO
}
