package com.synovan.home;

/**
 * Holds a {@link LottoState} for the home screen.
 */
public class StateEvent<T> {

    private LottoState value;

    /**
     * A null value matches no state, so HomeFragment shows its error toast.
     */
    public StateEvent(LottoState value) {
        this.value = value;
    }

    public LottoState getValue() {
        return value;
    }
}
