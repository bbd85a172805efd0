package com.synovan.gender;

import com.emirates.loto.R;

/**
 * code holds the string form of each value. NONE has an empty code and stands for the unselected
 * state.
 */
public enum Gender {
    NONE(""), MALE("1"), FEMALE("2"), NOT_SPECIFIED("3");

    public String code;
    Gender(String code) {
        this.code=code;
    }

    /**
     * Get string resource id for given gender
     * @param gender {@link Gender}
     * @return string resource id
     */
    public static int getLabelResId(Gender gender) {
        // A null gender throws here. The default branch returns 0, which is not a valid resource
        // id.
        switch (gender){
            case NONE:
                return R.string.gender;
            case MALE:
                return R.string.male;
            case FEMALE:
                return R.string.female;
            case NOT_SPECIFIED:
                return R.string.not_specified;
            default:
                return 0;
        }
    }
}
